/*
 * Runs after a tag change for the dialog's selected player, whose name selectedTag holds. It first
 * broadcasts refresh action 2 with payload 3. It then re-reads that player's tags from FollowStore
 * to keep the dialog's player list in step.
 */
package app.settings.push;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.anim.Motion;
import app.core.AppHolder;
import app.input.SuggestionAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import player.follow.FollowStore;

public final class TagChangeCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final TagManagerDialog dialog;

    public TagChangeCallback(TagManagerDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int action = (Integer) first;
        Context ctx = AppHolder.getApp();
        Intent intent = (new Intent("example.action.REFRESH")).putExtra("example.extra.ACTION", 2).
            putExtra("example.extra.PAYLOAD", 3);
        ctx.sendBroadcast(intent);
        // Action 1 leaving the player with no tags hides the tag list with an animation and clears
        // the player field. It also drops the player from the list behind the suggestion dropdown.
        if (action == 1 && FollowStore.INSTANCE.getTagsOf(dialog.selectedTag).isEmpty()) {
            ViewGroup content = null;
            // The content view stays null when the dialog or its window is missing.
            Dialog window$dialog = dialog.getDialog();

            if (window$dialog != null) {
                Window window = window$dialog.getWindow();
                if (window != null) {
                    content = (ViewGroup) window.findViewById(android.R.id.content);
                }
            }

            TransitionManager.beginDelayedTransition(content,
                (new ChangeBounds()).setInterpolator(Motion.INSTANCE.getInterpolator()));
            View rvTagList = TagManagerDialog.getBinding(dialog).rvTagList;
            rvTagList.setVisibility(View.GONE);
            TagManagerDialog.getBinding(dialog).menuTaggedPlayer.setText(null);
            dialog.getAllTags().remove(dialog.selectedTag);
            ((SuggestionAdapter) dialog.playerAdapter.getValue()).notifyDataSetChanged();
        } else if (action == 0 && FollowStore.INSTANCE.getTagsOf(dialog.selectedTag).size() == 1) {
            // Action 0 leaving exactly one tag means this was the player's first tag, so the
            // player joins the list. With 2 or more tags, the player is already in it.
            List<String> tags = dialog.getAllTags();
            String selected = dialog.selectedTag;
            tags.add(selected);
            ((SuggestionAdapter) dialog.playerAdapter.getValue()).notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
