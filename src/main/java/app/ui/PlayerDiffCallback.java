/*
 * Lets DiffUtil compare two player lists. Rows are the same player when their names are equal, and
 * a row is unchanged only when the two Player objects are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import model.Player;
public final class PlayerDiffCallback extends DiffUtil.Callback {

    public final ArrayList<Player> oldList;
    public final List<Player> newList;

    public PlayerDiffCallback(ArrayList<Player> oldList, List<Player> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A player whose name stays the same but whose stats change counts as the same row with
        // new contents, so DiffUtil reports a change for that row rather than a removal and an
        // insertion.
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldList.get(oldItemPosition).name, newList.get(newItemPosition).name); // same player
    }
}
