/*
 * Dispatches a click to one of three behaviours picked by the action code, and reads owner, target
 * and extra as different types in each branch, so the constructor arguments must match the action.
 * Action 0 toggles following of a leaderboard player and broadcasts a refresh. Action 1 validates
 * the card collection editor's name and count fields before dismissing the dialog. Any other code
 * either edits the remark of the calculator condition set that is already selected, or makes the
 * clicked set current and brings both lists back in step.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.obderio.CardCollectionEditorDialog;
import app.obderio.CalculatorDialog;
import app.obderio.CurrentSelection;
import app.obderio.RemarkUpdater;
import app.input.InitialInputSetter;
import app.input.InputDialog;
import ext.RecyclerViews;
import kotlin.jvm.functions.Function1;
import player.follow.FollowStore;
import app.util.AppUtils;
import app.util.ToastUtils;
import app.core.AppHolder;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;
import lanmetor.tool.mycard.databinding.DialogCardColletionEditorBinding;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are explicit, and every other value takes the
     * calculator branch.
     */
    public final int action;

    public final Object owner;

    public final Object target;

    public final Object extra;

    public ActionClickListener(Fragment owner, Object target, Object extra, int action) {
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
                // The player is looked up by the holder's adapter position at click time, not at
                // bind time.
                String name = leaderboardFragment.players.get(itemViewHolder.getBindingAdapterPosition()).name;
                // The activated state is flipped first, so the toast below, which reads it,
                // reports the new state.
                view.setActivated(!view.isActivated());
                FollowStore.INSTANCE.toggleFollow(name);
                adapter.updateStarDescription(view);
                Context app = AppHolder.getApp();
                Intent intent = new Intent("example.action.REFRESH");
                intent.putExtra("example.extra.ACTION", 2);
                intent.putExtra("example.extra.PAYLOAD", 4);
                app.sendBroadcast(intent);
                ToastUtils.show(view.isActivated() ? AppUtils.formatString(R.string.format_follow_player, name)
                        : AppUtils.formatString(R.string.format_unfollow_player, name));
                return;
            }
            case 1: {
                CardCollectionEditorDialog editorDialog = (CardCollectionEditorDialog) this.owner;
                Function1 nameValidator = (Function1) this.target;
                Function1 countValidator = (Function1) this.extra;
                DialogCardColletionEditorBinding binding = editorDialog.binding;
                EditText etNameInput = binding.etNameInput;
                // Each validator returns an error message, or null when the text passes. The name
                // is checked before the count, so only the first failing field is flagged. For
                // example, a valid name with an invalid count shakes tilCount and toasts the count
                // error.
                String error = (String) nameValidator.invoke(etNameInput.getText().toString());
                TextInputLayout textInputLayout;
                if (error != null) {
                    textInputLayout = editorDialog.binding.tilName;
                } else {
                    EditText etCountInput = editorDialog.binding.etCountInput;
                    error = (String) countValidator.invoke(etCountInput.getText().toString());
                    if (error == null) {
                        // Both fields passed, so the dialog closes without shaking or toasting.
                        editorDialog.dismiss();
                        return;
                    }
                    textInputLayout = editorDialog.binding.tilCount;
                }
                AppUtils.shake(textInputLayout);
                ToastUtils.show(error);
                return;
            }
            default: {
                CalculatorDialog fragment = (CalculatorDialog) this.owner;
                CalculatorDialog.ConditionAdapter.ConditionHolder holder = (CalculatorDialog.ConditionAdapter.ConditionHolder) this.target;
                CalculatorDialog.ConditionAdapter adapter = (CalculatorDialog.ConditionAdapter) this.extra;
                CurrentSelection selection = fragment.conditionSets.get(holder.getBindingAdapterPosition());
                CurrentSelection currentSelection = fragment.currentSelection;
                // This is an identity comparison: the clicked set is already current only if it is
                // the same object.
                if (currentSelection == selection) {
                    // Clicking the selected set edits its remark.
                    InputDialog editorFragment = new InputDialog();
                    String remark = selection.remark;
                    // Prefills the input with the current remark once the dialog reaches the
                    // started state.
                    LifecycleOwnerKt.getLifecycleScope(editorFragment).launchWhenStarted(new InitialInputSetter(editorFragment, remark, null));
                    // The positive button hands its result to a RemarkUpdater built over this set,
                    // the adapter and the holder.
                    InputDialog.setPositiveButton(editorFragment, null, new RemarkUpdater(selection, adapter, holder)::invoke, 1);
                    editorFragment.show(fragment.getParentFragmentManager(), "label");
                } else {
                    // The old index must be read before currentSelection is reassigned, or the
                    // previously selected row could not be found to redraw.
                    int indexOf = fragment.conditionSets.indexOf(currentSelection);
                    fragment.currentSelection = fragment.conditionSets.get(holder.getBindingAdapterPosition());
                    fragment.refreshCurrentSelection();
                    // The newly selected row and the previously selected row are redrawn in both
                    // the conditions list and the results list, so each list shows the changed
                    // selection.
                    adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                    adapter.notifyItemChanged(indexOf);
                    fragment.getResultAdapter().notifyItemChanged(indexOf);
                    fragment.getResultAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
                    RecyclerView rvConditions = ((DialogCalculatorBinding) fragment.getBinding()).rvConditions;
                    // Both lists scroll to the clicked position so they stay aligned on the same
                    // set.
                    RecyclerViews.scrollTo(rvConditions, holder.getBindingAdapterPosition(), true);
                    RecyclerView rvResult = ((DialogCalculatorBinding) fragment.getBinding()).rvResult;
                    RecyclerViews.scrollTo(rvResult, holder.getBindingAdapterPosition(), true);
                }
                return;
            }
        }
    }
}
