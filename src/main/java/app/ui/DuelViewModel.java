package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings.push.PushPrefs;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * Holds the UI state for the duel screen; isRunning and isFinished start false, and mineAsHome
 * starts from the saved push preference.
 */
public final class DuelViewModel extends ViewModel {

    public DuelMonitorService.DuelMonitorBinder duel;

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isConnected = new MutableLiveData<>();

    public final MutableLiveData<Integer> count = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isRunning = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isFinished = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> mineAsHome = new MutableLiveData<>(PushPrefs.isMineAsHome());

    /**
     * Reads the count through the bound service, so `duel` must be set first; it is dereferenced
     * without a null check.
     */
    public final MutableLiveData<Integer> getDuelCount() {
        DuelMonitorService.DuelMonitorBinder binder = this.duel;
        return binder.service.getCount();
    }
}
