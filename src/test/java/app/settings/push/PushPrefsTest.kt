package app.settings.push

import app.push.PushResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushPrefsTest {

    @Test
    fun flagsReadFalseUntilStoredThenWhatWasStored() {
        assertFalse(PushPrefs.isPinFollowedDuels())
        assertFalse(PushPrefs.isMineAsHome())
        PushPrefs.getPrefs().edit().putBoolean("pin_followed_duels", true).putBoolean("mine_as_home", true).commit()
        assertTrue(PushPrefs.isPinFollowedDuels())
        assertTrue(PushPrefs.isMineAsHome())
        PushPrefs.getPrefs().edit().putBoolean("mine_as_home", false).commit()
        assertFalse(PushPrefs.isMineAsHome())
    }

    @Test
    fun pushResourcesReadTheBuiltResources() {
        assertEquals(listOf("One player", "The other player"), PushResources.oneOfTheOther.toList())
        assertEquals(" or ", PushResources.criteriaSeparator)
    }
}
