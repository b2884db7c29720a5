/*
 * Static access to the "configs" preferences, loaded once through ConfigsSupplier, with readers
 * for two push display flags that default to false when unset.
 */
package app.settings.push;

import android.content.SharedPreferences;


import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushPrefs {

    /**
     * INSTANCE stays null; every member is static, so call them on the class.
     */
    public static final PushPrefs INSTANCE = null;
    public static final Lazy<Object> prefsLazy = LazyKt.lazy(ConfigsSupplier.INSTANCE);

    public static final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    public static final boolean isPinFollowedDuels() {
        return getPrefs().getBoolean("pin_followed_duels", false);
    }

    public static final boolean isMineAsHome() {
        return getPrefs().getBoolean("mine_as_home", false);
    }
}
