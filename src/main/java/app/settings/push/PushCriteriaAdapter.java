/*
 * Feeds the settings list of push criteria, one row per entry of the list it shares with
 * PushNotifier. Each bind builds a readable summary of a criterion from its two rank conditions
 * and its push delay. That summary is cached on the criterion until it is marked dirty. Rows hide
 * their bottom divider when they are last. The host RecyclerView and the context are captured on
 * attach, and both the lazy inflater and animateRootLayout depend on them.
 */
package app.settings.push;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.Motion;
import app.core.AppHolder;
import app.push.DuelCriteria;
import app.push.PushNotifier;
import app.push.PushResources;
import app.util.AppUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemPushCriteriaBinding;

public final class PushCriteriaAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the same list object as PushNotifier.criteriaList, so changes made there are what
     * the adapter counts and binds. The matching notify calls must follow each change.
     */
    public final List<DuelCriteria> criteriaList;
    public RecyclerView host;
    /**
     * Created on first use from context, which is only set in onAttachedToRecyclerView, so the
     * inflater must not be read before attach.
     */
    public final Lazy layoutInflater = LazyKt.lazy(new LayoutInflaterProvider());

    public final class CriteriaViewHolder extends RecyclerView.ViewHolder {
        public final ItemPushCriteriaBinding binding;

        public CriteriaViewHolder(ItemPushCriteriaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvCriteriaPreview.setOnClickListener(new CriteriaButtonListener(CriteriaViewHolder.this, PushCriteriaAdapter.this));
            // The same listener class serves the switch and the delete button, told apart by the
            // last argument, 0 or 1.
            binding.swEnabled.setOnClickListener(new CriteriaItemClickListener(PushCriteriaAdapter.this, CriteriaViewHolder.this, 0));
            binding.btnEdit.setOnClickListener(new CriteriaButtonListener(PushCriteriaAdapter.this, CriteriaViewHolder.this));
            binding.btnDelete.setOnClickListener(new CriteriaItemClickListener(PushCriteriaAdapter.this, CriteriaViewHolder.this, 1));
        }
    }

    public PushCriteriaAdapter() {
        criteriaList = PushNotifier.criteriaList;
    }

    private final class LayoutInflaterProvider extends Lambda implements Function0 {
        LayoutInflaterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return LayoutInflater.from(context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CriteriaViewHolder h = (CriteriaViewHolder) holder;
        final DuelCriteria criteria = criteriaList.get(position);
        h.binding.swEnabled.setChecked(criteria.enabled);
        h.binding.tvCriteriaPreview.setText(criteria.toString());
        // Rebuild the preview text only when it is missing or outdated
        if (criteria.cachedPreview == null || criteria.previewDirty) {
            // Either condition may be null; null ones are skipped below.
            List<DuelCriteria.RankRange> conditions = java.util.Arrays.asList(criteria.firstPlayer, criteria.secondPlayer);
            StringBuilder sb = new StringBuilder();
            int conditionCount = 0;
            for (DuelCriteria.RankRange condition : conditions) {
                // Counts the non-null conditions, 0 to 2, which decides the prefix each one gets.
                if (condition != null && ++conditionCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            int index = 0;
            for (DuelCriteria.RankRange condition : conditions) {
                if (condition == null) {
                    continue;
                }
                // index counts only the conditions already written, so the "and" prefix goes
                // before the second written one.
                if (index == 1) {
                    sb.append(AppHolder.getApp().getString(R.string.criteria_condition_and_prefix));
                }
                String[] prefixes = PushResources.oneOfTheOther;
                // With two conditions, they get prefixes[0] and prefixes[1]. With one, it gets the
                // last prefix even when it is the second player's condition, since index is then
                // 0.
                sb.append(AppUtils.formatString(R.string.format_criteria_prefix, new Object[]{prefixes[conditionCount == 2 ? index : ArraysKt.getLastIndex(prefixes)]}));
                int minRank = condition.rankStart;
                // -1 marks an open bound, and the range is written if either end is set.
                boolean hasRankRange = minRank != -1 || condition.rankEnd != -1;
                boolean hasPart;
                if (hasRankRange) {
                    if (minRank == -1) {
                        minRank = 1;
                    }
                    int maxRank = condition.rankEnd;
                    String upperBound = maxRank == -1 ? "+\u221e" : String.valueOf(maxRank);
                    String closing = condition.rankEnd == -1 ? ")" : "]";
                    // For example, rankStart -1 and rankEnd 100 print 1, "100", "]". rankStart 50
                    // and rankEnd -1 print 50, "+∞", ")".
                    sb.append(AppUtils.formatString(R.string.format_criteria_rank_range, Integer.valueOf(minRank), upperBound, closing));
                    hasPart = true;
                } else {
                    hasPart = false;
                }
                if (condition.requireFollowedPlayer) {
                    if (hasPart) {
                        // The separator goes only between parts, never before the first.
                        sb.append(PushResources.criteriaSeparator);
                    }
                    sb.append(AppHolder.getApp().getString(R.string.criteria_followed));
                    hasPart = true;
                }
                String tags = condition.tag;
                if (tags != null && tags.length() != 0) {
                    if (hasPart) {
                        sb.append(PushResources.criteriaSeparator);
                    }
                    sb.append(AppHolder.getApp().getString(R.string.criteria_tags));
                    sb.append(" [");
                    sb.append(tags);
                    sb.append("]");
                    hasPart = true;
                }
                if (!hasPart) {
                    // A non-null condition must set a rank bound, the followed-player flag or a
                    // non-empty tag, otherwise binding throws.
                    throw new IllegalStateException("Found an empty but non-null criteria?");
                }
                sb.append(AppHolder.getApp().getString(R.string.criteria_end));
                index++;
            }
            // A delay of 0 adds nothing to the summary.
            if (criteria.pushDelay != 0) {
                sb.append(" ");
                sb.append(AppUtils.formatString(R.string.format_push_delay, Integer.valueOf(criteria.pushDelay)));
                sb.append(AppHolder.getApp().getString(R.string.criteria_end));
            }
            criteria.cachedPreview = sb.toString();
            // Cleared only after the text is stored, so later binds reuse it until the flag is set
            // again.
            criteria.previewDirty = false;
        }
        h.binding.tvCriteriaPreview.setText(criteria.cachedPreview);
        // With 3 rows, only position 2 hides its divider, so after an append the former last row
        // must be rebound.
        h.binding.dividerBott.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CriteriaViewHolder(ItemPushCriteriaBinding.inflate((LayoutInflater) layoutInflater.getValue(), parent, false));
    }

    @Override
    public int getItemCount() {
        return criteriaList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.host = recyclerView;
        context = recyclerView.getContext();
    }

    /** Binds the row at the position again, where there is one. */
    public final void refreshItem(int position) {
        // Negative positions are ignored, so passing -1 does nothing.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /** The row of a criterion just taken from the list goes. */
    public final void removeItem(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Starts a ChangeBounds transition on the window root, so it must run before the list changes
     * it should animate. host must already be set by attach.
     */
    public final void animateRootLayout() {
        ViewGroup root = (ViewGroup) host.getRootView();
        ChangeBounds transition = new ChangeBounds();
        transition.setInterpolator(Motion.INSTANCE.getInterpolator());
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
