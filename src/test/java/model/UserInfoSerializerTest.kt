/*
 * Checks UserInfoSerializer on JSON holding a token and a user. Optional user fields survive a
 * round trip when present and are left out of the output when absent. A user without its required
 * fields is refused with MissingFieldException.
 */
package model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserInfoSerializerTest {

    /**
     * The cast gives the typed KSerializer<UserInfo> that Json's decode and encode calls take.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = UserInfo.UserInfoSerializer.INSTANCE as KSerializer<UserInfo>

    /**
     * Every field the user must have; the tests append optional fields to it.
     */
    private val required = """"active":true,"admin":false,"avatar":"a.png","created_at":"2020-01-01T08:00:00Z","email":"e@x","id":7,"username":"alice""""

    @Test
    fun roundTripKeepsOptionalFieldsWhenPresent() {
        val text = """{"token":"t1","user":{$required,"name":"Alice","locale":"en","salt":"s"}}"""
        val info = Json.decodeFromString(serializer, text)
        assertEquals("Alice", info.user.name)
        assertEquals("en", info.user.locale)
        assertNull(info.user.ipAddress)
        assertEquals(info, Json.decodeFromString(serializer, Json.encodeToString(serializer, info)))
    }

    @Test
    fun roundTripWithoutOptionalFieldsLeavesThemOut() {
        val info = Json.decodeFromString(serializer, """{"token":"t2","user":{$required}}""")
        assertNull(info.user.name)
        val text = Json.encodeToString(serializer, info)
        // A null name must be omitted, not written out as null.
        assertEquals(false, text.contains("\"name\""))
        assertEquals(info, Json.decodeFromString(serializer, text))
    }

    @Test(expected = MissingFieldException::class)
    fun missingRequiredUserFieldIsRefused() {
        Json.decodeFromString(serializer, """{"token":"t3","user":{"active":true}}""")
    }
}
