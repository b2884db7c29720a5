package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings.push.PushPrefs;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * Holds the UI state for the duel screen; isRunning and updateAvailable start false, and mineAsHome
 * starts from the saved push preference.
 */
public final class DuelViewModel extends ViewModel {

    public DuelMonitorService.DuelMonitorBinder duel;

    public MutableLiveData<Boolean> serviceBound = new MutableLiveData<>();

    public final MutableLiveData<Boolean> navigationBarShown = new MutableLiveData<>();

    public final MutableLiveData<Integer> navigationBarHeight = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isRunning = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> updateAvailable = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> mineAsHome = new MutableLiveData<>(PushPrefs.isMineAsHome());

    /**
     * Reads the status through the bound service, so `duel` must be set first; it is dereferenced
     * without a null check.
     */
    public final MutableLiveData<Integer> getStatus() {
        DuelMonitorService.DuelMonitorBinder binder = this.duel;
        return binder.registry.status;
    }
}
