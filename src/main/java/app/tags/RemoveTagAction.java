/*
 * Removes one tag from a player's tags. It edits the in-memory tag list in FollowStore, cuts the
 * matching entry from the saved "|"-separated string in preferences, and then updates the owning
 * TagAdapter. The removed index is kept in position, which is reset to -1 whenever the tag or its
 * saved entry is not found. The adapter and listener are therefore told only when both the cache
 * and preferences changed.
 */
package app.tags;

import android.content.SharedPreferences;

import app.push.PushNotifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import player.follow.FollowStore;

public final class RemoveTagAction extends Lambda implements Function0 {

    public final TagAdapter owner;

    public final String tag;

    public RemoveTagAction(TagAdapter owner, String tag) {
        super(0);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        FollowStore store = FollowStore.INSTANCE;
        String name = owner.playerName;
        List<String> list = (List<String>) store.getTagCache().get(name);
        int position;
        if (list != null && !list.isEmpty()) {
            position = list.indexOf(tag);
            if (position != -1) {
                // The cache list is changed before the saved string is looked up, and a list left
                // empty is dropped from the cache.
                list.remove(position);
                if (list.isEmpty()) {
                    store.getTagCache().remove(name);
                }
                // Saved tags are stored as one string of "tag|" entries
                String key = name + "_tags";
                String saved = store.getTagPrefs().getString(key, null);
                if (saved != null) {
                    // Only the first whole "tag|" entry is cut, not the end of a longer tag.
                    int start = ("|" + saved).indexOf("|" + tag + "|");
                    // Searching "|" + saved puts start at the tag's own index in saved: saved
                    // "a|b|" with tag "b" gives start 2 and end 4, leaving "a|"; tag "a" gives
                    // start 0 and leaves "b|".
                    if (start >= 0) {
                        int end = tag.length() + start + 1;
                        if (end < start) {
                            throw new IndexOutOfBoundsException("End index (" + end
                                    + ") is less than start index (" + start + ").");
                        }
                        CharSequence sequence;
                        if (end == start) {
                            sequence = saved.subSequence(0, saved.length());
                        } else {
                            StringBuilder builder = new StringBuilder(saved.length() - (end - start));
                            builder.append(saved, 0, start);
                            builder.append(saved, end, saved.length());
                            sequence = builder;
                        }
                        String updated = sequence.toString();
                        SharedPreferences.Editor editor = store.getTagPrefs().edit();
                        (updated.length() == 0 ? editor.remove(key) : editor.putString(key, updated)).apply();
                        PushNotifier.INSTANCE.pruneUnmatched();
                    } else {
                        position = -1;
                    }
                } else {
                    position = -1;
                }
            } else {
                position = -1;
            }
        } else {
            position = -1;
        }
        if (position != -1) {
            // Adapter rows sit one after list indexes, so list index 0 is row 1; row 0 is
            // refreshed once no tags remain.
            owner.notifyItemRemoved(position + 1);
            if (owner.getTags().isEmpty()) {
                owner.notifyItemChanged(0);
            }
            Function2 l = owner.tagAddListener;
            if (l != null) {
                // The listener gets 1 and the removed tag; renaming passes 2 instead.
                l.invoke(1, tag);
            }
        }
        // Returns true whether or not anything was removed.
        return Boolean.TRUE;
    }
}
