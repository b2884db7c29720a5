/*
 * Supplies the followed player ids as a new mutable list, read from the "followed" string set in
 * FollowStore's preferences; a missing set gives an empty list.
 */
package app.settings.push;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import player.follow.FollowStore;

public final class FollowedPlayersSupplier extends Lambda implements Function0 {
    public static final FollowedPlayersSupplier INSTANCE = new FollowedPlayersSupplier();

    @Override
    public Object invoke() {
        Set<String> stringSet = FollowStore.INSTANCE.getFollowPrefs().getStringSet("followed", (Set) EmptySet.INSTANCE);
        Intrinsics.checkNotNull(stringSet);
        // The list order follows the set's iteration order, which a string set does not fix.
        return CollectionsKt.toMutableList(CollectionsKt.toList(stringSet));
    }

    public FollowedPlayersSupplier() {
        super(0);
    }
}
