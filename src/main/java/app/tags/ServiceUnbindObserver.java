/*
 * Lifecycle observer that, on destroy, detaches the details panel from the duel monitor service:
 * it removes the panel from the binder's listener set and then unbinds the activity, using the
 * panel as the service connection.
 */
package app.tags;

import android.os.IBinder;
import android.util.ArraySet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.duel.monitor.DuelMonitorListener;

import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;
import lanmetor.tool.mycard.main.detail.DuelDetailsPanel;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

public final class ServiceUnbindObserver implements LifecycleEventObserver {

    public final IBinder binder;

    public final DuelDetailsPanel detailsPanel;

    public final DuelDetailsActivity activity;

    public ServiceUnbindObserver(IBinder binder, DuelDetailsPanel detailsPanel, DuelDetailsActivity activity) {
        this.binder = binder;
        this.detailsPanel = detailsPanel;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The binder must be a DuelMonitorBinder or this cast throws; every other lifecycle
            // event is ignored.
            ArraySet<DuelMonitorListener> listeners =
                    ((DuelMonitorService.DuelMonitorBinder) binder).monitorRegistry.listeners;
            if (listeners != null) {
                listeners.remove(detailsPanel);
            }
            // Listener removal comes first, while the binding is still held; a null listener set
            // skips it but still unbinds.
            activity.unbindService(detailsPanel);
        }
    }
}
