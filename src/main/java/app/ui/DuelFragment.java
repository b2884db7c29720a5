/*
 * Shows the duel monitor screen and ties its views to DuelViewModel. onCreateView inflates the
 * binding, and onViewCreated wires insets, scrolling, the buttons and the observers on navigation
 * bar height, the running flag and the service-bound flag. Once the service is bound, the status
 * observers are attached and drive the header, the prompt and the retry countdown. onDestroyView
 * detaches the status observers and stops the countdown.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import app.ui.FabClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import app.core.AppHolder;
import app.duel.monitor.DuelStatusCodes;
import app.util.AppUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

public final class DuelFragment extends Fragment {

    /**
     * 表示标题栏是否是展开状态
     */
    public boolean headerExpanded;


    /**
     * 视图绑定
     */
    public FragmentDuelBinding binding;

    /**
     * Set to true by DuelClickListener and DialogClickListener just before they ask the monitor
     * binder to restart.
     */
    public boolean pendingRestart;

    /**
     * Created on the first getViewModel() call by DuelViewModelFactory, which receives this
     * fragment.
     */
    public final Lazy viewModel = LazyKt.lazy(new DuelViewModelFactory(this));

    /**
     * On first access, DuelListAdapterFactory supplies a new DuelListAdapter.
     */
    public final Lazy helper = LazyKt.lazy(DuelListAdapterFactory.INSTANCE);

    /**
     * Counts the retry button down once per second while the service is failing.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message's what is the number of seconds left. The countdown stops silently once
            // the status is null or leaves the failure range.
            IntRange failureRange = DuelStatusCodes.failureRange;
            Integer status = (Integer) DuelFragment.this.getViewModel().getStatus().getValue();
            if (status == null || !failureRange.contains(status.intValue())) {
                return;
            }
            FragmentDuelBinding binding = DuelFragment.this.binding;
            AppBarLayout appBarLayout = binding.topBar;
            AppUtils.beginDelayedTransition(appBarLayout, null, null, null, 7);
            int i = msg.what;
            // Example: a message with what 3 shows 3 and posts 2 one second later, then 1. At 0
            // the button is enabled again with the restart label.
            if (i == 0) {
                binding.btnController.setEnabled(true);
                Button btnController = binding.btnController;
                btnController.setText(AppHolder.getApp().getText(R.string.restart_service));
            } else {
                binding.btnController.setText(AppUtils.formatString(R.string.format_retry_countdown, Integer.valueOf(i)));
                sendEmptyMessageDelayed(i - 1, 1000);
            }
        }
    };

    /**
     * 监听状态
     */
    public final Observer<Integer> statusObserver = new DuelObserver(this, 0);

    /**
     * Attached to the status data together with statusObserver once the service is bound, as done
     * in DuelObserver's bound branch.
     */
    public final androidx.lifecycle.Observer<Integer> timeObserver = new DuelStateObserver(this, 0);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A false or null bound value returns here and skips all the cleanup below.
        if (!Boolean.TRUE.equals(getViewModel().serviceBound.getValue())) {
            return;
        }
        MutableLiveData<Integer> statusData = getViewModel().getStatus();
        // Observers are removed before the status is rewritten, so this fragment's own observers
        // do not react to the replacement value.
        statusData.removeObservers(getViewLifecycleOwner());
        IntRange failureRange = DuelStatusCodes.failureRange;
        Integer status = statusData.getValue();
        if (status != null && failureRange.contains(status.intValue())) {
            statusData.setValue(48);
        }
        // Dropping pending messages keeps the countdown from touching the binding after the view
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = this.binding.rvDuel;
        AppBarLayout appBarLayout = this.binding.topBar;
        // -1 means the list paddings are not set yet. DuelInsetsListener replaces it with the top
        // bar height plus the status inset on its first pass.
        Ref.IntRef state = new Ref.IntRef();
        state.element = -1;
        recyclerView.setOnApplyWindowInsetsListener(new DuelInsetsListener(recyclerView, appBarLayout, state, recyclerView, this));
        recyclerView.addOnScrollListener(new DuelScrollListener(this));
        this.binding.fabConfig.setOnClickListener(new FabClickListener(this, 2));
        getViewModel().navigationBarHeight.observe(getViewLifecycleOwner(), new DuelStateObserver(this, 1));
        getViewModel().isRunning.observe(getViewLifecycleOwner(), new DuelObserver(this, 1));
        this.binding.btnClearAll.setOnClickListener(new DuelClickListener(this, 0));
        // Status observers are only attached from this observer, when the bound value becomes
        // true.
        getViewModel().serviceBound.observe(getViewLifecycleOwner(), new DuelObserver(this, 2));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        requireActivity().setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDuelBinding inflate = FragmentDuelBinding.inflate(inflater, container, false);
        this.binding = inflate;
        CoordinatorLayout root = inflate.getRoot();
        return root;
    }

    /**
     * 设置标题栏头的展开状态
     *
     * @param expanded 展开
     */
    public final void setHeaderExpanded(boolean expanded) {
        // A call with the current state returns at once, so no transition or visibility change is
        // redone.
        if (expanded != this.headerExpanded) {
            this.headerExpanded = expanded;
            FragmentDuelBinding binding = this.binding;
            AppUtils.beginDelayedTransition(binding.topBar, null, null, null, 7);
            if (this.headerExpanded) {
                ViewGroup cardHeader = this.binding.cardHeader;
                cardHeader.setVisibility(View.VISIBLE);
                MaterialCardView headerCard = this.binding.cardHeader;
                // TopPaddingApplier runs once just before the next draw, after the now visible
                // card has been laid out.
                OneShotPreDrawListener.add(headerCard, new TopPaddingApplier(headerCard, this));
                DuelMonitorService.DuelMonitorBinder duelMonitorBinder = getViewModel().duel;
                long lastUpdateTime = duelMonitorBinder.registry.lastUpdateTime;
                // The last-update tip is rewritten only when an update time exists (greater than
                // 0) and the list holds duels; otherwise the previous text stays.
                if (lastUpdateTime > 0L) {
                    DuelMonitorService.DuelMonitorBinder binder = getViewModel().duel;
                    if (!binder.registry.duels.isEmpty()) {
                        this.binding.tvTimelinessTip.setText(AppUtils.formatString(R.string.format_last_update_time, AppHolder.formatTime(lastUpdateTime)));
                    }
                }
            } else {
                ViewGroup cardHeader = this.binding.cardHeader;
                cardHeader.setVisibility(View.GONE);
                View recyclerView = this.binding.rvDuel;
                FragmentDuelBinding duelBinding = this.binding;
                // When collapsed, the list's top padding becomes the bottom edge of the title
                // card; for example, a bottom of 180 px gives 180 px of top padding.
                int bottom = duelBinding.cvTitle.getBottom();
                recyclerView.setPadding(recyclerView.getPaddingLeft(), bottom, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            }
        }
    }

    public final DuelViewModel getViewModel() {
        return (DuelViewModel) this.viewModel.getValue();
    }

}
