/*
 * Reads sample JSON with the Moshi instance that AppModule.provideMoshi returns, so the adapters
 * under test are the ones the app uses. reward builds a complete Reward and varies only type and
 * geolocation, so each assertion tests one field's rule. The tests cover fallback for unknown enum
 * values, lenient reading of lists, drawers chosen by their type field, and the HllEnvelope
 * wrapper around responses.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.HllEnvelope
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.di.AppModule
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The JSON rules the jobs rest on, read with Moshi as AppModule builds it.
 */
@RunWith(HubbardTestRunner::class)
class JsonRulesTest {
    private val moshi = AppModule.provideMoshi()

    /**
     * type is pasted inside quotes while geolocation is pasted raw, so callers pass JSON literals
     * such as "null", "[]" or "\"\"". The !! fails the test if parsing gives null.
     */
    private fun reward(type: String, geolocation: String) = moshi.adapter(Reward::class.java).fromJson(
        """{"id":1,"title":"T","type":"$type","photo":"p","hours":60,"expiration":"2030-01-01T00:00:00",
        "rulesUrl":"r","hoursMessage":"h","totalWinners":1,"totalEntries":2,"featured":false,"appIsFeatured":false,
        "appIsFeaturedTitle":"","appMessageNotLoggedIn":"","appMessageLoggedIn":"","isDailyFrequency":false,
        "geolocation":$geolocation,"qrcodeLocation":null}"""
    )!!

    @Test
    fun unknownEnumValuesFallBack() {
        assertEquals(Reward.RewardType.DMR, reward("DMR", "null").type)
        // An unlisted value such as LOTTERY becomes UNKNOWN instead of failing the whole Reward.
        assertEquals(Reward.RewardType.UNKNOWN, reward("LOTTERY", "null").type)

        val gender = moshi.adapter(User.Gender::class.java)
        assertEquals(User.Gender.FEMALE, gender.fromJson("\"FEMALE\""))
        // NONBINARY maps to OTHER, and JSON null stays null rather than taking a default.
        assertEquals(User.Gender.OTHER, gender.fromJson("\"NONBINARY\""))
        assertNull(gender.fromJson("null"))

        // The "type" field picks the subclass: now_playing gives NowPlaying, the unlisted weather
        // gives the Drawer.Unknown object even though it has data, and ad reads its data.path.
        val drawers = moshi.adapter<List<Drawer>>(Types.newParameterizedType(List::class.java, Drawer::class.java))
            .fromJson("""[{"type":"now_playing"},{"type":"weather","data":{}},{"type":"ad","data":{"path":"/1/home"}}]""")!!
        assertTrue(drawers[0] is Drawer.NowPlaying)
        assertEquals(Drawer.Unknown, drawers[1])
        assertEquals("/1/home", (drawers[2] as Drawer.Ad).data.path)
    }

    @Test
    fun unsafeListsReadOnlyArrays() {
        val places = reward("GEOLOCATION", """[{"label":"Studio","address":"1 Main St","lat":40.0,"lng":-105.2}]""")
        assertEquals(listOf("Studio"), places.geolocation!!.map { it.label })
        // Values that are not arrays (false, an empty string, an object) give null instead of a
        // parse error, while an empty array gives an empty list.
        assertNull(reward("GEOLOCATION", "false").geolocation)
        assertNull(reward("GEOLOCATION", "\"\"").geolocation)
        assertNull(reward("GEOLOCATION", "{}").geolocation)
        assertTrue(reward("GEOLOCATION", "[]").geolocation!!.isEmpty())
    }

    @Test
    fun envelopeCarriesDataOrError() {
        // The nested parameterized type is needed because Moshi cannot read generic arguments from
        // a class object.
        val adapter = moshi.adapter<HllEnvelope<List<Int>>>(
            Types.newParameterizedType(HllEnvelope::class.java, Types.newParameterizedType(List::class.java, Integer::class.java))
        )
        // The unknown field "extra" is ignored, and data is read as the list.
        val success = adapter.fromJson("""{"success":true,"data":[3,5],"extra":{"a":1}}""")!!
        assertTrue(success.success)
        assertEquals(listOf(3, 5), success.data)

        // On failure, data is null, and the message and userMessage flag are kept so the message
        // can be shown.
        val error = adapter.fromJson("""{"success":false,"data":null,"message":"Wrong password","userMessage":true}""")!!
        assertFalse(error.success)
        assertNull(error.data)
        assertEquals("Wrong password", error.message)
        assertTrue(error.userMessage)
    }
}
