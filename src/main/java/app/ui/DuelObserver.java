/*
 * Reacts to three kinds of LiveData on the duel screen, picked by kind. DuelFragment uses kind 0
 * as its status observer, kind 1 for the running flag and kind 2 for the service-bound flag. A
 * status value expands or collapses the header, sets the prompt text and may show a toast. The
 * running flag shows or hides the connectivity prompt, and a true bound flag prepares the list and
 * attaches both status observers.
 */
package app.ui;

import android.transition.AutoTransition;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.duel.monitor.DuelStatusCodes;
import app.util.AppUtils;
import app.util.ToastUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * kind 0 observes the duel status code, kind 1 the running flag, and other kinds the service-bound
 * flag. obj must have the matching type.
 */
public final class DuelObserver implements Observer {

    /**
     * An [Integer] value, representing the kind of this [Observer].
     */
    public final int kind;

    /**
     * The Fragment.
     */
    public final DuelFragment fragment;

    /**
     * Instantiates a new Duel observer.
     *
     * @param fragment The Fragment.
     * @param kind     The kind of this [Observer].
     */
    public DuelObserver(DuelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean bound = true;
        boolean expanded = false;
        // Default prompt, kept for a null status and for any code not matched below.
        int prompt = R.string.service_is_idle;
        switch (kind) {
            case 0:
                Integer num = (Integer) obj;
                DuelMonitorService.DuelMonitorBinder duelMonitorBinder = fragment.getViewModel().duel;
                // The header opens only when the registry has loaded and the status lies between
                // failureRange's first and last values; otherwise it is collapsed.
                if (duelMonitorBinder.registry.loaded) {
                    IntRange failureRange = DuelStatusCodes.failureRange;
                    int value = num;
                    if (failureRange.getFirst() <= value && value <= failureRange.getLast()) {
                        expanded = true;
                    }
                }
                fragment.setHeaderExpanded(expanded);
                // Codes map to prompts as follows: 56 server error, 55 network error, 54 timeout,
                // 63 unknown error, 57 too frequent, 49 stopped, 16 connecting and 32 running.
                if (num == null || num.intValue() != 56) {
                    if (num == null || num.intValue() != 55) {
                        if (num == null || num.intValue() != 54) {
                            if (num == null || num.intValue() != 63) {
                                if (num == null || num.intValue() != 57) {
                                    if (num == null || num.intValue() != 49) {
                                        if (num == null || num.intValue() != 16) {
                                            if (num != null && num.intValue() == 32) {
                                                prompt = R.string.service_is_running;
                                            }
                                        } else {
                                            prompt = R.string.connecting_to_to_server;
                                        }
                                    } else {
                                        prompt = R.string.service_is_stopped;
                                    }
                                } else {
                                    prompt = R.string.too_frequent;
                                }
                            } else {
                                prompt = R.string.unknown_error;
                            }
                        } else {
                            prompt = R.string.request_timed_out;
                        }
                    } else {
                        prompt = R.string.network_error;
                    }
                } else {
                    prompt = R.string.server_error;
                }
                FragmentDuelBinding binding = fragment.binding;
                binding.tvPrompt.setText(prompt);
                // For 32 with an empty duel list, the label shown becomes no_duels_now, but prompt
                // still holds the running text that the toast below uses.
                if (num != null && num.intValue() == 32) {
                    DuelMonitorService.DuelMonitorBinder listBinder = fragment.getViewModel().duel;
                    if (listBinder.registry.duels.isEmpty()) {
                        FragmentDuelBinding emptyListBinding = fragment.binding;
                        emptyListBinding.tvPrompt.setText(R.string.no_duels_now);
                    }
                }
                IntProgression noticeRange = DuelStatusCodes.noticeRange;
                int code = num;
                // A toast appears only for codes between noticeRange's first and last values and
                // only while isRunning is true; a null running value counts as not running.
                if (noticeRange.getFirst() <= code && code <= noticeRange.getLast() && Boolean.TRUE.equals(fragment.getViewModel().isRunning.getValue())) {
                    ToastUtils.show(prompt);
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                FragmentDuelBinding rootBinding = fragment.binding;
                CoordinatorLayout root = rootBinding.getRoot();
                AutoTransition transition = new AutoTransition();
                FragmentDuelBinding promptBinding = fragment.binding;
                // The transition is begun before the visibility change so that the change is
                // animated.
                AppUtils.beginDelayedTransition(root, transition, null, promptBinding.connectivityPrompt, 2);
                View view = fragment.binding.connectivityPrompt;
                // A running value hides the connectivity prompt; a not-running value shows it.
                view.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            default:
                if (!((Boolean) obj).booleanValue()) {
                    bound = false;
                }
                // Only a true bound value acts. The list pre-draw action is queued first, then
                // both status observers are attached to the view lifecycle owner.
                if (bound) {
                    FragmentDuelBinding listBinding = fragment.binding;
                    RecyclerView recyclerView = listBinding.rvDuel;
                    // DuelAdapterBinder runs once, before the list's next draw.
                    OneShotPreDrawListener.add(recyclerView, new DuelAdapterBinder(recyclerView, fragment));
                    // LiveData ignores a repeat registration of the same observer with the same
                    // owner, so a repeated true value adds no second status observer, though it
                    // queues another pre-draw action.
                    fragment.getViewModel().getStatus().observe(fragment.getViewLifecycleOwner(), fragment.timeObserver);
                    fragment.getViewModel().getStatus().observe(fragment.getViewLifecycleOwner(), fragment.statusObserver);
                }
                return;
        }
    }
}
