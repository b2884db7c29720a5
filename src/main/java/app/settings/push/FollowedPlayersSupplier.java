package app.settings.push;

import java.util.Set;

import player.follow.FollowStore;

public final class FollowedPlayersSupplier extends j4.l_2 implements i4.a_2 {
    public static final FollowedPlayersSupplier INSTANCE = new FollowedPlayersSupplier();

    @Override
    public Object b() {
        // The set returned by getStringSet must not be modified. The dialog therefore gets a List
        // built from it and edits that instead.
        Set<String> stringSet = FollowStore.INSTANCE.getFollowPrefs().getStringSet("followed", (Set) z3.r_2.f);
        s4.h0_2.d(stringSet);
        return z3.n.n0(z3.n.l0(stringSet));
    }

    public FollowedPlayersSupplier() {
        super(0);
    }
}
