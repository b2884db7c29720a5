/*
 * Compares a snapshot of the duel list with the adapter's current duels for DiffUtil. Rows match
 * only by object identity. A matching row counts as unchanged only when the follow check and the
 * push-criteria check give matching answers for the old and new entries.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.push.PushNotifier;
import model.Duel;
import player.follow.FollowStore;

public final class ItemDiffCallback extends DiffUtil.Callback {

    /**
     * Must be a copy taken before owner.duels changes. If it were the same list, every row would
     * compare equal to itself and no change would be found.
     */
    public final List<Duel> oldItems;
    public final DuelListAdapter owner;

    public ItemDiffCallback(List<Duel> list, DuelListAdapter duelStatusHelper) {
        this.oldItems = list;
        this.owner = duelStatusHelper;
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return owner.duels.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Duel oldItem = this.oldItems.get(oldItemPosition);
        Duel newItem = owner.duels.get(newItemPosition);
        if (oldItem == newItem) {
            FollowStore followStore = FollowStore.INSTANCE;
            if (followStore.isFollowingPlayer(oldItem) == followStore.isFollowingPlayer(newItem)) {
                PushNotifier pushNotifier = PushNotifier.INSTANCE;
                if (pushNotifier.matchesCriteria(oldItem) == pushNotifier.matchesCriteria(newItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldItems.get(oldItemPosition) == owner.duels.get(newItemPosition); // same object
    }
}
