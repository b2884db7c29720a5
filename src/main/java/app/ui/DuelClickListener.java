/*
 * Handles two button clicks on the duel screen, chosen by kind. Kind 0 clears the duel list after
 * a failed status and collapses the header. Any other kind marks a restart as pending on the
 * fragment and asks the monitor binder to restart. Both paths reach the service through the
 * fragment's view model.
 */
package app.ui;

import android.util.ArraySet;
import android.view.View;

import java.util.Objects;

import app.duel.monitor.DuelMonitorListener;
import app.duel.monitor.DuelMonitorClient;
import app.duel.monitor.DuelStatusCodes;
import kotlin.ranges.IntRange;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

public final class DuelClickListener implements View.OnClickListener {

    /**
     * An [Integer] value, representing the kind of this [View.OnClickListener].
     */
    public final int kind;

    /**
     * The Fragment.
     */
    public final DuelFragment fragment;

    /**
     * Instantiates a new Duel click listener.
     *
     * @param fragment The Fragment.
     * @param kind     The kind of this [View.OnClickListener].
     */
    public DuelClickListener(DuelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        if (i == 0) {
            DuelMonitorService.DuelMonitorBinder duelMonitorBinder = fragment.getViewModel().duel;
            DuelMonitorClient registry = duelMonitorBinder.registry;
            // A missing registry throws NullPointerException here, before any state is touched.
            Objects.requireNonNull(registry);
            IntRange failureRange = DuelStatusCodes.failureRange;
            Integer status = registry.status.getValue();
            // The list is only wiped while the status lies in the failure range; a null status or
            // any other code skips clearing and only collapses the header.
            if (status != null && failureRange.contains(status.intValue())) {
                registry.duels.clear();
                // With loaded false, DuelObserver stops expanding the header for a failure status
                // until loaded is set again.
                registry.loaded = false;
                ArraySet<DuelMonitorListener> listeners = registry.listeners;
                if (listeners != null) {
                    for (DuelMonitorListener listener : listeners) {
                        listener.onCleared();
                    }
                }
            }
            fragment.setHeaderExpanded(false);
        } else {
            // pendingRestart is set before restart() is called, the same order DialogClickListener
            // uses before forceRestart().
            fragment.pendingRestart = true;
            DuelMonitorService.DuelMonitorBinder binder = fragment.getViewModel().duel;
            binder.restart();
        }
    }
}
