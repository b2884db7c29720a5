package app.ui;

import androidx.lifecycle.v_2;
import androidx.lifecycle.ViewModel;

import app.settings.push.PushPrefs;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * Holds the UI state for the duel screen; isRunning and isFinished start false, and mineAsHome
 * starts from the saved push preference.
 */
public final class DuelViewModel extends ViewModel {

    public DuelMonitorService.DuelMonitorBinder duel;

    public v_2<Boolean> isLoading = new v_2<>();

    public final v_2<Boolean> isConnected = new v_2<>();

    public final v_2<Integer> count = new v_2<>();

    public final v_2<Boolean> isRunning = new v_2<>(false);

    public final v_2<Boolean> isFinished = new v_2<>(false);

    public final v_2<Boolean> mineAsHome = new v_2<>(PushPrefs.isMineAsHome());

    /**
     * Reads the count through the bound service, so `duel` must be set first; it is dereferenced
     * without a null check.
     */
    public final v_2<Integer> getDuelCount() {
        DuelMonitorService.DuelMonitorBinder binder = this.duel;
        return binder.service.getCount();
    }
}
