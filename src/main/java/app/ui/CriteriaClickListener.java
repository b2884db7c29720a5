/*
 * Handles four kinds of clicks chosen by the action code, with owner, target and extra cast to
 * different types in each branch. Action 0 opens a player info dialog for a leaderboard row and
 * hands it callbacks that refresh the row and click its star. Action 1 toggles following from the
 * duel details screen, updates the star's tooltip and broadcasts a refresh for that duel. Action 2
 * validates the two player rank ranges in the criteria editor, then builds or updates a
 * DuelCriteria and passes it on. Any other code asks for confirmation before removing a calculator
 * condition set.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.util.List;
import java.util.Objects;

import app.obderio.CalculatorDialog;
import app.obderio.CurrentSelection;
import app.obderio.RemoveConditionListener;
import app.push.DuelCriteria;
import app.push.PushNotifier;
import app.settings.push.CriteriaEditorDialog;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import model.Duel;
import model.Player;
import player.follow.FollowStore;
import app.util.AppUtils;
import app.util.ToastUtils;
import app.core.AppHolder;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class CriteriaClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0, 1 and 2 are explicit, and every other value falls to the
     * remove confirmation.
     */
    public final int action;

    public final Object owner;

    public final Object target;

    public final Object extra;

    public CriteriaClickListener(Object owner, Object target, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) this.owner;
                LeaderboardFragment.LeaderboardAdapter.ItemViewHolder itemViewHolder = (LeaderboardFragment.LeaderboardAdapter.ItemViewHolder) this.target;
                LeaderboardFragment.LeaderboardAdapter adapter = (LeaderboardFragment.LeaderboardAdapter) this.extra;
                PlayerInfoDialog infoDialog = new PlayerInfoDialog();
                // Read by the holder's current adapter position, so the dialog shows the player
                // who is in that row at click time.
                Player player = leaderboardFragment.players.get(itemViewHolder.getBindingAdapterPosition());
                infoDialog.player = player;
                ConditionSelectAction selectAction = new ConditionSelectAction(adapter, itemViewHolder);
                // Both coroutines start once the dialog is started. They run in the dialog's
                // lifecycle scope, so they are cancelled when it is destroyed.
                LifecycleOwnerKt.getLifecycleScope(infoDialog).launchWhenStarted(new TagChangeCoroutine(infoDialog, selectAction, null));
                StarClickAction starClickAction = new StarClickAction(itemViewHolder);
                LifecycleOwnerKt.getLifecycleScope(infoDialog).launchWhenStarted(new StarClickCoroutine(infoDialog, starClickAction, null));
                infoDialog.show(leaderboardFragment.getParentFragmentManager(), "LeaderboardPlayerInfoDialog");
                return;
            }
            case 1: {
                String name = (String) this.owner;
                ImageButton ibStar = (ImageButton) this.target;
                DuelDetailsActivity activity = (DuelDetailsActivity) this.extra;
                // The new state is computed once and used for both the view and the toast.
                boolean activated = !view.isActivated();
                view.setActivated(activated);
                FollowStore.INSTANCE.toggleFollow(name);
                ToastUtils.show(activated ? AppUtils.formatString(R.string.format_follow_player, name)
                        : AppUtils.formatString(R.string.format_unfollow_player, name));
                // Reads ibStar's state after the toggle. When the clicked view is ibStar, a player
                // who was just followed gets the unfollow label, which offers the opposite action.
                int textRes = ibStar.isActivated() ? R.string.unfollow : R.string.follow;
                CharSequence text = AppHolder.getApp().getText(textRes);
                TooltipCompat.setTooltipText(ibStar, text);
                ibStar.setContentDescription(text);
                // The activity is told before the broadcast, which carries the duel id so
                // receivers can refresh that duel.
                activity.onFollowStateChanged();
                Duel duel = activity.duel;
                Context app = AppHolder.getApp();
                Intent intent = new Intent("example.action.REFRESH");
                intent.putExtra("example.extra.ACTION", 1);
                intent.putExtra("example.extra.DUEL_ID", duel.id);
                intent.putExtra("example.extra.PAYLOAD", 4);
                app.sendBroadcast(intent);
                return;
            }
            case 2: {
                CriteriaEditorDialog editorDialog = (CriteriaEditorDialog) this.owner;
                // Holds two ranges, index 0 for the first player and index 1 for the second. The
                // loop writes the edited values into them in place.
                DuelCriteria.RankRange[] playerCriterias = (DuelCriteria.RankRange[]) this.target;
                Function1 onConfirm = (Function1) this.extra;
                int index = 0;
                Integer message;
                while (true) {
                    // Validates and stores each player's fields in turn. A failure breaks out with
                    // a message, and any values already written for index 0 stay changed.
                    if (index < 2) {
                        LayoutPlayerCriteriaEditorBinding binding = editorDialog.getPlayerBinding(index);
                        DuelCriteria.RankRange playerCriteria = playerCriterias[index];
                        AppCompatEditText etRankStart = binding.etRankStart;
                        // Blank or non-numeric text gives null, which means no bound. For example,
                        // start 5 with end 3 gives invalid_rank_range, while start 5 with an empty
                        // end passes this check.
                        Integer rankStart = StringsKt.toIntOrNull(etRankStart.getText().toString());
                        AppCompatEditText etRankEnd = binding.etRankEnd;
                        Integer rankEnd = StringsKt.toIntOrNull(etRankEnd.getText().toString());
                        if (rankStart != null && rankEnd != null && rankEnd.intValue() < rankStart.intValue()) {
                            message = R.string.invalid_rank_range;
                            break;
                        }
                        // A zero in either bound is rejected with its own message, checked after
                        // the order check.
                        if (rankStart != null && rankStart.intValue() == 0
                                || rankEnd != null && rankEnd.intValue() == 0) {
                            message = R.string.prompt_rank_zero;
                            break;
                        }
                        // A start of 1 or less is not stored, so the field keeps its earlier
                        // value; an end is stored whenever it parses.
                        if (rankStart != null && rankStart.intValue() > 1) {
                            playerCriteria.rankStart = rankStart;
                        }
                        if (rankEnd != null) {
                            playerCriteria.rankEnd = rankEnd;
                        }
                        playerCriteria.requireFollowedPlayer = binding.swRequireFollowedPlayer.isChecked();
                        EditText menuTag = binding.menuTag;
                        String tag = menuTag.getText().toString();
                        // An empty tag leaves the previous tag in place.
                        if (tag.length() > 0) {
                            playerCriteria.tag = tag;
                        }
                        index++;
                    } else {
                        // Only player criteria with a non-zero hash code count as set.
                        boolean hasFirst = playerCriterias[0].hashCode() != 0;
                        boolean hasSecond = playerCriterias[1].hashCode() != 0;
                        // When neither range counts as set, the criteria is refused with the
                        // unlimited_criteria message.
                        if (!hasFirst && !hasSecond) {
                            message = R.string.unlimited_criteria;
                            break;
                        }
                        DuelCriteria criteria = editorDialog.criteria;
                        // A null editor criteria means a new entry is being created, so a fresh
                        // DuelCriteria is built. Otherwise the existing object is changed in
                        // place.
                        if (criteria == null) {
                            criteria = new DuelCriteria(0, null, null, false, 15);
                        }
                        // A range that is not set is stored as null rather than as an empty range.
                        criteria.firstPlayer = hasFirst ? playerCriterias[0] : null;
                        criteria.secondPlayer = hasSecond ? playerCriterias[1] : null;
                        AppCompatEditText etPushDelay = ((DialogCriteriaEditorBinding) editorDialog.getBinding()).etPushDelay;
                        Integer pushDelay = StringsKt.toIntOrNull(etPushDelay.getText().toString());
                        // A blank or non-numeric delay becomes 0.
                        criteria.pushDelay = pushDelay == null ? 0 : pushDelay.intValue();
                        // Edits skip the duplicate check and are confirmed directly.
                        if (editorDialog.criteria != null) {
                            onConfirm.invoke(criteria);
                            editorDialog.dismiss();
                            return;
                        }
                        List<DuelCriteria> criteriaList = PushNotifier.criteriaList;
                        boolean exists = false;
                        // A new criteria is compared with Objects.equals against every saved one.
                        // A match keeps the dialog open and shows criteria_existed.
                        for (DuelCriteria existing : criteriaList) {
                            if (Objects.equals(existing, criteria)) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            onConfirm.invoke(criteria);
                            editorDialog.dismiss();
                            return;
                        }
                        message = R.string.criteria_existed;
                        break;
                    }
                }
                // Every break path lands here, so each validation failure shows its message and
                // leaves the dialog open.
                ToastUtils.show(message);
                return;
            }
            default: {
                CalculatorDialog fragment = (CalculatorDialog) this.owner;
                RecyclerView.ViewHolder holder = (CalculatorDialog.ConditionAdapter.ConditionHolder) this.target;
                CalculatorDialog.ConditionAdapter adapter = (CalculatorDialog.ConditionAdapter) this.extra;
                CurrentSelection selection = fragment.conditionSets.get(holder.getBindingAdapterPosition());
                androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                CharSequence title = AppHolder.getApp().getText(R.string.prompt);
                CharSequence message = AppHolder.getApp().getText(R.string.prompt_remove_condition_set);
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(host);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(message);
                dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                // Nothing is removed until OK is pressed; RemoveConditionListener then gets the
                // fragment, the set, the clicked view and the adapter. Cancel has no listener and
                // only closes the prompt.
                dialogBuilder.setPositiveButton(android.R.string.ok, new RemoveConditionListener(fragment, selection, view, adapter));
                dialogBuilder.show();
                return;
            }
        }
    }
}
