/*
 * Validates a new name for one tag and applies it to a player's tags, returning an error message
 * string or null. A valid name replaces the old one in FollowStore's cached list and in the saved
 * "|"-separated preferences string. The owning TagAdapter row is then refreshed and the tag
 * listener told, but only if both stores held the old tag.
 */
package app.tags;

import app.core.AppHolder;
import app.push.PushNotifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import player.follow.FollowStore;

import lanmetor.tool.mycard.R;

public final class RenameTagAction extends Lambda implements Function1 {

    public final String oldTag;

    public final TagAdapter owner;

    public RenameTagAction(String oldTag, TagAdapter owner) {
        super(1);
        this.oldTag = oldTag;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        int msgId;
        // Checks run in order: blank, containing the "|" separator that would split the saved
        // string, unchanged, and already present; an unchanged name returns null with no edit.
        if (StringsKt.isBlank(it)) {
            msgId = R.string.tag_is_blank;
        } else if (it.contains("|")) {
            msgId = R.string.tag_illegal_char;
        } else if (it.equals(oldTag)) {
            return null;
        } else {
            if (!owner.getTags().contains(it)) {
                FollowStore store = FollowStore.INSTANCE;
                String name = owner.playerName;
                List<String> list = (List<String>) store.getTagCache().get(name);
                int position;
                if (list != null && !list.isEmpty()) {
                    position = list.indexOf(oldTag);
                    if (position >= 0) {
                        // The cache entry is set before the saved string is read, so it stays
                        // renamed even when nothing is saved under the key.
                        list.set(position, it);
                        // Saved tags are stored as one string of "tag|" entries
                        String key = name + "_tags";
                        String saved = store.getTagPrefs().getString(key, null);
                        if (saved != null) {
                            // The whole "oldTag|" entry is replaced. For example, saved "a|b|"
                            // renamed from b to c gives "a|c|", and "ab|" stays.
                            String updated = ("|" + saved).replace("|" + oldTag + "|", "|" + it + "|").substring(1);
                            store.getTagPrefs().edit().putString(key, updated).apply();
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
                if (position != -1) {
                    // Row is list index plus one, as in tag removal; the listener gets 2 and the
                    // new name.
                    owner.notifyItemChanged(position + 1);
                    Function2 l = owner.tagAddListener;
                    if (l != null) {
                        l.invoke(2, it);
                    }
                }
                return null;
            } else {
                msgId = R.string.tag_existed;
            }
        }
        // Only the three error cases reach here, each turned into a localized message.
        return AppHolder.getApp().getString(msgId);
    }
}
