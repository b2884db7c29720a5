/*
 * Fills the criteria editor's fields from a preset chosen by index. It starts a bounds animation
 * on the dialog's content view and builds a new DuelCriteria from the preset's values. Then, for
 * both players, it writes rank start and end, the followed-player switch and the tag into that
 * player's binding, and finally writes the push delay.
 */
package app.settings.push;

import android.app.Dialog;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import app.anim.Motion;
import app.push.DuelCriteria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

public final class CriteriaDialogUpdater extends Lambda implements Function1 {
    public final CriteriaEditorDialog editor;

    @Override
    public Object invoke(Object value) {
        // The value is the preset index; it must lie within the presets array or the lookup below
        // throws.
        int index = ((Number) value).intValue();
        Dialog dialog = this.editor.getDialog();
        Window window;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        // Throws if the dialog is not created or has no window, since the transition needs the
        // window's content view.
        Intrinsics.checkNotNull(window);
        TransitionManager.beginDelayedTransition((ViewGroup) window.findViewById(android.R.id.content),
                new ChangeBounds().setInterpolator(Motion.INSTANCE.getInterpolator()));
        DuelCriteria preset = ((DuelCriteria[]) DuelCriteria.presets.getValue())[index];
        DuelCriteria criteria = new DuelCriteria(preset.pushDelay, preset.firstPlayer, preset.secondPlayer, preset.enabled);
        for (int i = 0; i < 2; i++) {
            LayoutPlayerCriteriaEditorBinding binding = editor.getPlayerBinding(i);
            DuelCriteria.RankRange range;
            if (i == 0) {
                range = criteria.firstPlayer;
            } else {
                range = criteria.secondPlayer;
            }
            // A player with no range falls back to a RankRange built with every default (mask 15),
            // so its fields are overwritten rather than left from the previous preset.
            if (range == null) {
                range = new DuelCriteria.RankRange(0, 0, false, null, 15);
            }
            EditText etRankStart = binding.etRankStart;
            int rankStart = range.rankStart;
            // A rank of -1 leaves the field empty: rankStart 3 shows "3", rankStart -1 shows
            // nothing.
            etRankStart.setText(rankStart != -1 ? String.valueOf(rankStart) : null);
            EditText etRankEnd = binding.etRankEnd;
            int rankEnd = range.rankEnd;
            etRankEnd.setText(rankEnd != -1 ? String.valueOf(rankEnd) : null);
            binding.swRequireFollowedPlayer.setChecked(range.requireFollowedPlayer);
            // Passing false keeps the dropdown from filtering its suggestions against the new tag
            // text.
            binding.menuTag.setText(range.tag, false);
        }
        EditText etPushDelay = ((DialogCriteriaEditorBinding) editor.getBinding()).etPushDelay;
        int pushDelay = criteria.pushDelay;
        // A delay of 0 clears the field instead of showing "0".
        etPushDelay.setText(pushDelay != 0 ? String.valueOf(pushDelay) : null);
        return Unit.INSTANCE;
    }

    public CriteriaDialogUpdater(CriteriaEditorDialog editor) {
        super(1);
        this.editor = editor;
    }
}
