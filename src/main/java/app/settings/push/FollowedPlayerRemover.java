/*
 * Confirms removal of one followed player. It toggles the player's follow state in FollowStore,
 * removes the entry at the stored position from the dialog's list and refreshes the dropdown
 * adapter. It then broadcasts REFRESH with action 3.
 */
package app.settings.push;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.core.AppHolder;
import player.follow.FollowStore;

public final class FollowedPlayerRemover implements DialogInterface.OnClickListener {
    public final String playerId;
    public final FollowedPlayerManagerDialog dialog;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FollowStore.INSTANCE.toggleFollow(playerId);
        // The position was captured when the prompt was built; it must still point at playerId in
        // the list, or a different entry is removed.
        dialog.getFollowedPlayers().remove(position);
        dialog.getAdapter().notifyDataSetChanged();
        Context context = AppHolder.getApp();
        Intent intent = new Intent("example.action.REFRESH");
        intent.putExtra("example.extra.ACTION", 3);
        context.sendBroadcast(intent);
    }

    public FollowedPlayerRemover(String playerId, FollowedPlayerManagerDialog dialog, int position) {
        this.playerId = playerId;
        this.dialog = dialog;
        this.position = position;
    }
}
