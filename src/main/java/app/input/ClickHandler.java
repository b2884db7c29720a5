/*
 * Dispatches one shared click listener to five behaviours chosen by the action code given at
 * construction. They are: closing an input dialog when a condition holds, opening a duel's detail
 * screen, toggling whether the mine screen is the home screen, adding or editing a player tag, and
 * confirming removal of a hand card in the calculator. target and host are plain Objects whose
 * real types depend on the action, so each branch casts them, and pairing a code with the wrong
 * objects fails with ClassCastException on the first click. The tag branch sets up its dialogs
 * through this package's coroutine setters, which are deferred until the dialog has started.
 */
package app.input;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.AppHolder;
import app.obderio.CalculatorDialog;
import app.obderio.RemoveCardListener;
import app.settings.push.PushPrefs;
import app.tags.RemoveTagAction;
import app.tags.RenameTagAction;
import app.tags.TagAdapter;
import app.tags.TagAddValidator;
import app.ui.DuelListAdapter;
import app.util.AppUtils;
import app.util.ToastUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;
import lanmetor.tool.mycard.main.MineFragment;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

/**
 * Click listener shared by several screens; {@code action} selects what a click does
 * with {@code target} and {@code host}.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value,
     * negative ones included, falls to the calculator branch.
     */
    public final int action;
    /**
     * Object the click acts on; its expected type is fixed by action, for example a Function0 for
     * 0, MineFragment for 2 and a row view holder for 1, 3 and the default.
     */
    public final Object target;
    /**
     * Owner paired with target for the chosen action, such as the input dialog, a list adapter,
     * the mine binding or the calculator; it is cast in onClick without a check.
     */
    public final Object host;

    /**
     * Arguments come as target, host, action, unlike the field order; nothing is checked here, so
     * a mismatch only surfaces when onClick casts.
     */
    public ClickHandler(Object target, Object host, int action) {
        this.action = action;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return or a throw, so no case falls through into the next.
        switch (this.action) {
            case 0: {
                Function0 condition = (Function0) this.target;
                DialogFragment dialog = (InputDialog) this.host;
                // The condition's Boolean decides the outcome: true dismisses the dialog, false
                // leaves it showing, and a null result throws NullPointerException on unboxing.
                if (!((Boolean) condition.invoke()).booleanValue()) {
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                DuelListAdapter.ViewHolder holder = (DuelListAdapter.ViewHolder) this.target;
                DuelListAdapter adapter = (DuelListAdapter) this.host;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The click is ignored when the holder's position is -1; otherwise it indexes
                // adapter.duels.
                if (holder.getBindingAdapterPosition() == -1) {
                    return;
                }
                AppCompatActivity activity = adapter.getHostActivity();
                // When AppUtils.findActivity(activity) is null, the activity starts with
                // FLAG_ACTIVITY_NEW_TASK and no options Bundle.
                if (AppUtils.findActivity(activity) == null) {
                    // The flag lets startActivity work from a context that is not tied to an
                    // activity task, at the cost of the transition options.
                    Intent addFlags = new Intent(activity, DuelDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(this, clazz).addF…t.FLAG_ACTIVITY_NEW_TASK)");
                    // Both paths put the duel under the same key "lanmetor.extra.DUEL", so the two
                    // starts differ only in the flag and the options Bundle.
                    addFlags.putExtra("lanmetor.extra.DUEL", adapter.duels.get(holder.getBindingAdapterPosition()));
                    activity.startActivity(addFlags);
                    return;
                }
                // Otherwise it starts with the options Bundle from ActivityOptionsCompat.
                Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
                Intent intent = new Intent(activity, DuelDetailsActivity.class);
                intent.putExtra("lanmetor.extra.DUEL", adapter.duels.get(holder.getBindingAdapterPosition()));
                activity.startActivity(intent, options);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((MineFragment) this.target, "this$0");
                Intrinsics.checkNotNullParameter((FragmentMineBinding) this.host, "$this_apply");
                PushPrefs pushPrefs = PushPrefs.INSTANCE;
                // The new value is the inverse of the stored one: false becomes true and the label
                // switches to cancel_set_as_home, while true becomes false and the label shows
                // set_as_home again.
                boolean asHome = !PushPrefs.isMineAsHome();
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously under the key "mine_as_home".
                PushPrefs.getPrefs().edit().putBoolean("mine_as_home", asHome).apply();
                ((MineFragment) this.target).getViewModel().mineAsHome.setValue(asHome);
                ((FragmentMineBinding) this.host).itemSetAsHome.setText(asHome ? R.string.cancel_set_as_home : R.string.set_as_home);
                return;
            }
            case 3: {
                TagAdapter.TagViewHolder tagViewHolder = (TagAdapter.TagViewHolder) this.target;
                TagAdapter tagAdapter = (TagAdapter) this.host;
                int viewType = TagAdapter.VIEW_TYPE_TAG;
                Intrinsics.checkNotNullParameter(tagViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tagAdapter, "this$1");
                int position = tagViewHolder.getBindingAdapterPosition();
                // A position of -1, a row on its way out, is skipped.
                if (position == -1) {
                    return;
                }
                // Rows for the player named "sample_player" ignore clicks entirely, so that list
                // can neither gain nor change tags here.
                if (Intrinsics.areEqual(tagAdapter.playerName, "sample_player")) {
                    return;
                }
                // Position 0 adds a new tag, the others edit an existing one.
                if (position == 0) {
                    // A list holding 6 tags blocks adding: a long toast built from no_more_tags
                    // with 6 is shown and no dialog opens.
                    if (tagAdapter.getTags().size() == 6) {
                        ToastUtils.show(AppUtils.formatString(R.string.no_more_tags, 6), Toast.LENGTH_LONG);
                        return;
                    }
                    // The add dialog gets a title, a length limit of 8, the preset tags as
                    // suggestions and a hint, and TagAddValidator handles its positive button.
                    InputDialog addDialog = new InputDialog();
                    CharSequence text = AppHolder.getApp().getText(R.string.hint_add_tag);
                    Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                    // Each setter is passed to the dialog through
                    // LifecycleOwnerKt.getLifecycleScope(...).launchWhenStarted(...), in the order
                    // written here.
                    LifecycleOwnerKt.getLifecycleScope(addDialog).launchWhenStarted(new InputDialogTitleAction(addDialog, text, null));
                    LifecycleOwnerKt.getLifecycleScope(addDialog).launchWhenStarted(new MaxLengthSetter(addDialog, 8, null));
                    // The preset list goes through checkNotNullParameter, so a null presetTags
                    // value throws here before any dialog is shown.
                    List value = (List) tagAdapter.presetTags.getValue();
                    Intrinsics.checkNotNullParameter(value, "preset");
                    LifecycleOwnerKt.getLifecycleScope(addDialog).launchWhenStarted(new DropDownDataSetter(addDialog, value, null));
                    CharSequence hint = AppHolder.getApp().getText(R.string.hint_tag_name);
                    Intrinsics.checkNotNullExpressionValue(hint, "app.getText(this)");
                    LifecycleOwnerKt.getLifecycleScope(addDialog).launchWhenStarted(new HintSetter(addDialog, hint, null));
                    InputDialog.setPositiveButton(addDialog, null, new TagAddValidator(tagAdapter), 1);
                    // tagAdapter.activity has to be set before a click; when it is null, Kotlin's
                    // UninitializedPropertyAccessException for "context" is thrown instead of
                    // showing the dialog.
                    FragmentActivity activity = tagAdapter.activity;
                    if (activity != null) {
                        addDialog.show(activity.getSupportFragmentManager(), "insert-tag-dialog");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Positions are shifted by the add row at 0, so a click at position 3 edits
                // tags.get(2).
                String tag = (String) tagAdapter.getTags().get(position - 1);
                // The edit dialog is prefilled with the old tag and carries the rename hint, the
                // same limit of 8 and the preset suggestions. It confirms through RenameTagAction
                // and offers deletion on its negative button.
                InputDialog editDialog = new InputDialog();
                CharSequence title = AppHolder.getApp().getText(R.string.edit_tag);
                Intrinsics.checkNotNullExpressionValue(title, "app.getText(this)");
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new InputDialogTitleAction(editDialog, title, null));
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new InitialInputSetter(editDialog, tag, null));
                CharSequence renameHint = AppHolder.getApp().getText(R.string.rename_to);
                Intrinsics.checkNotNullExpressionValue(renameHint, "app.getText(this)");
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new HintSetter(editDialog, renameHint, null));
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new MaxLengthSetter(editDialog, 8, null));
                List preset = (List) tagAdapter.presetTags.getValue();
                Intrinsics.checkNotNullParameter(preset, "preset");
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new DropDownDataSetter(editDialog, preset, null));
                // RenameTagAction and RemoveTagAction both capture the tag text read at click
                // time, not the row position.
                InputDialog.setPositiveButton(editDialog, null, new RenameTagAction(tag, tagAdapter)::invoke, 1);
                // The negative button is tinted as important before
                // InputDialogNegativeButtonAction labels it with delete_tag and wires the removal.
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new NegativeButtonImportantSetter(editDialog, null));
                CharSequence deleteText = AppHolder.getApp().getText(R.string.delete_tag);
                Intrinsics.checkNotNullExpressionValue(deleteText, "app.getText(this)");
                LifecycleOwnerKt.getLifecycleScope(editDialog).launchWhenStarted(new InputDialogNegativeButtonAction(deleteText, editDialog, (Function0) new RemoveTagAction(tagAdapter, tag)::invoke, null));
                // This is the same lateinit check as the add path, here guarding the
                // "edit-tag-dialog" show.
                FragmentActivity activity = tagAdapter.activity;
                if (activity != null) {
                    editDialog.show(activity.getSupportFragmentManager(), "edit-tag-dialog");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            default: {
                CalculatorDialog.HandCardHolder holder = (CalculatorDialog.HandCardHolder) this.target;
                CalculatorDialog calculator = (CalculatorDialog) this.host;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(calculator, "this$1");
                // The click is ignored when the holder's position is -1.
                if (holder.getBindingAdapterPosition() == -1) {
                    return;
                }
                // requireActivity throws IllegalStateException if the calculator is not attached
                // to an activity at click time.
                FragmentActivity activity = calculator.requireActivity();
                CharSequence title = AppHolder.getApp().getText(R.string.prompt);
                Intrinsics.checkNotNullExpressionValue(title, "app.getText(this)");
                CharSequence message = AppHolder.getApp().getText(R.string.prompt_delete_criteria);
                Intrinsics.checkNotNullExpressionValue(message, "app.getText(this)");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                // Cancel has no listener, so it only closes the dialog; OK hands the calculator
                // and the holder to RemoveCardListener.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.setPositiveButton(android.R.string.ok, new RemoveCardListener(calculator, holder));
                builder.show();
                return;
            }
        }
    }
}
