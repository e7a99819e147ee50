/*
 * Converts Reward objects to and from JSON objects through Moshi. Incoming keys are matched by
 * position against a fixed options table, and each value is read with a delegate adapter resolved
 * once from the Moshi instance. Required values that arrive as JSON null, or never arrive, raise
 * Moshi errors. A bitmask records which of four tracked values were present: if all four were, the
 * Reward constructor is called directly; otherwise a cached reflective constructor is called with
 * the mask, so the absent ones take their defaults. Writing emits every key in the same order and
 * spelling the reader accepts.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only while its fields are initialised, to resolve delegate adapters;
 * afterwards the only mutable state is the cached constructor.
 */
internal class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * selectName returns the index of the matching string in this table, so the order here must
     * stay aligned with the numbered branches in fromJson. Several JSON keys differ from the
     * properties they fill: content fills contentString, appIsFeatured fills isFeatured, and
     * qrcodeLocation fills qrCodeLocation.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title", "type", "photo", "hours", "content", "description",
            "expiration", "entered", "achieved", "entries", "available", "rulesUrl",
            "hoursMessage", "totalWinners", "totalEntries", "featured", "appIsFeatured",
            "appIsFeaturedTitle", "appMessageNotLoggedIn", "appMessageLoggedIn",
            "isDailyFrequency", "geolocation", "qrcodeLocation", "extraFields",
            "listenAndWinFields", "promocodeFields", "smackTheTrackFields",
        )

    /**
     * Each delegate serves every key of its type, not only the one named in the third argument.
     * intAdapter also reads and writes hours, entries, available, totalWinners and totalEntries.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val rewardTypeAdapter: JsonAdapter<Reward.RewardType> = moshi.adapter(Reward.RewardType::class.java, emptySet(), "type")
    /**
     * Kept apart from stringAdapter because content and description may hold null. The name passed
     * is the Kotlin property name, not the JSON key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentString")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "entered")

    /**
     * The string must equal this property's name exactly, because
     * Types.getFieldJsonQualifierAnnotations finds the field by that name through reflection.
     * Renaming the property without updating the string breaks the lookup when the adapter is
     * constructed.
     */
    @UnsafeHubbardType
    private val nullableListOfGeolocationAtUnsafeHubbardTypeAdapter: JsonAdapter<List<Reward.Geolocation>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Reward.Geolocation::class.java),
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableListOfGeolocationAtUnsafeHubbardTypeAdapter"),
            "geolocation",
        )

    /**
     * Uses the same reflective qualifier lookup as the geolocation adapter. This one is bound to
     * the JSON key qrcodeLocation, spelled with a lowercase c.
     */
    @UnsafeHubbardType
    private val nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter: JsonAdapter<List<Reward.QrCodeLocation>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Reward.QrCodeLocation::class.java),
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter"),
            "qrCodeLocation",
        )

    /**
     * A missing or null extraFields key leaves the property null; nothing here turns it into an
     * empty list.
     */
    private val nullableListOfExtraFieldAdapter: JsonAdapter<List<Reward.ExtraField>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Reward.ExtraField::class.java),
            emptySet(),
            "extraFields",
        )

    /**
     * These three nested-object adapters accept JSON null. The promo code one is bound to the key
     * promocodeFields, although its property is promoCodeFields.
     */
    private val nullableListenAndWinFieldsAdapter: JsonAdapter<Reward.ListenAndWinFields?> =
        moshi.adapter(Reward.ListenAndWinFields::class.java, emptySet(), "listenAndWinFields")
    private val nullablePromoCodeFieldsAdapter: JsonAdapter<Reward.PromoCodeFields?> =
        moshi.adapter(Reward.PromoCodeFields::class.java, emptySet(), "promoCodeFields")
    private val nullableSmackTheTrackFieldsAdapter: JsonAdapter<Reward.SmackTheTrackFields?> =
        moshi.adapter(Reward.SmackTheTrackFields::class.java, emptySet(), "smackTheTrackFields")

    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    /**
     * The capacity of 28 is the exact length of the result: 21 characters for the prefix, 6 for
     * Reward and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Reward").append(')')
        }

    /**
     * All values are collected into locals and checked only after endObject. Key order in the
     * input therefore does not matter, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Reward {
        var id: Int? = null
        var title: String? = null
        var type: Reward.RewardType? = null
        var photo: String? = null
        var hours: Int? = null
        var contentString: String? = null
        var descriptionString: String? = null
        var expirationString: String? = null
        // These four start from placeholders rather than null. On the direct path they are always
        // overwritten. On the reflective path, any still unread keep their mask bit set, so the
        // constructor uses its own defaults instead of the placeholders.
        var entered: Boolean? = false
        var achieved: Boolean? = false
        var entries: Int? = 0
        var available: Int? = 0
        var rulesUrl: String? = null
        var hoursMessage: String? = null
        var totalWinners: Int? = null
        var totalEntries: Int? = null
        var featured: Boolean? = null
        var isFeatured: Boolean? = null
        var appIsFeaturedTitle: String? = null
        var appMessageNotLoggedIn: String? = null
        var appMessageLoggedIn: String? = null
        var isDailyFrequency: Boolean? = null
        var geolocation: List<Reward.Geolocation>? = null
        var qrCodeLocation: List<Reward.QrCodeLocation>? = null
        var extraFields: List<Reward.ExtraField>? = null
        var listenAndWinFields: Reward.ListenAndWinFields? = null
        var promoCodeFields: Reward.PromoCodeFields? = null
        var smackTheTrackFields: Reward.SmackTheTrackFields? = null
        // -1 has every bit set. Reading entered, achieved, entries or available clears bit 8, 9,
        // 10 or 11, matching their zero-based positions in the Reward constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed and returns -1, so both skipName and
            // skipValue are needed to pass the pair. Matching is exact, so a key spelled
            // qrCodeLocation with a capital C is ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required value throws at once through unexpectedNull, which
                // names both the property and the JSON key. A key that is simply absent is
                // detected only after the loop.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> type = rewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo", reader)

                4 -> {
                    hours = intAdapter.fromJson(reader)
                    if (hours == null) throw Util.unexpectedNull("hours", "hours", reader)
                }

                // content and description may be null or absent; in either case the property stays
                // null.
                5 -> contentString = nullableStringAdapter.fromJson(reader)

                6 -> descriptionString = nullableStringAdapter.fromJson(reader)

                // The key is expiration but the property is expirationString, which is why the
                // error carries both names.
                7 -> expirationString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationString", "expiration", reader)

                8 -> {
                    entered = booleanAdapter.fromJson(reader)
                    if (entered == null) throw Util.unexpectedNull("entered", "entered", reader)
                    // The bit is cleared only after the null check passes, so a null entered never
                    // counts as present. Example: if only entered and entries arrive, mask becomes
                    // 0xfffffaff.
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    achieved = booleanAdapter.fromJson(reader)
                    if (achieved == null) throw Util.unexpectedNull("achieved", "achieved", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    entries = intAdapter.fromJson(reader)
                    if (entries == null) throw Util.unexpectedNull("entries", "entries", reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    available = intAdapter.fromJson(reader)
                    if (available == null) throw Util.unexpectedNull("available", "available", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> rulesUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rulesUrl", "rulesUrl", reader)

                13 -> hoursMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hoursMessage", "hoursMessage", reader)

                14 -> totalWinners = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWinners", "totalWinners", reader)

                15 -> totalEntries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalEntries", "totalEntries", reader)

                16 -> featured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured", "featured", reader)

                17 -> isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured", "appIsFeatured", reader)

                18 -> appIsFeaturedTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIsFeaturedTitle", "appIsFeaturedTitle", reader)

                19 -> appMessageNotLoggedIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader)

                20 -> appMessageLoggedIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appMessageLoggedIn", "appMessageLoggedIn", reader)

                21 -> isDailyFrequency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDailyFrequency", "isDailyFrequency", reader)

                // The six list and nested-object keys are optional and have no mask bits; a JSON
                // null or a missing key leaves them null.
                22 -> geolocation = nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.fromJson(reader)

                23 -> qrCodeLocation = nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.fromJson(reader)

                24 -> extraFields = nullableListOfExtraFieldAdapter.fromJson(reader)

                25 -> listenAndWinFields = nullableListenAndWinFieldsAdapter.fromJson(reader)

                26 -> promoCodeFields = nullablePromoCodeFieldsAdapter.fromJson(reader)

                27 -> smackTheTrackFields = nullableSmackTheTrackFieldsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With all four tracked keys read, bits 8 to 11 are cleared from -1, giving 0xfffff0ff,
        // and the direct call is taken. If any one is missing, its bit stays set and the
        // reflective path runs.
        if (mask == 0xfffff0ff.toInt()) {
            // The !! on the four tracked values cannot fail here: each started non-null and was
            // null-checked when read.
            return Reward(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                photo ?: throw Util.missingProperty("photo", "photo", reader),
                hours ?: throw Util.missingProperty("hours", "hours", reader),
                contentString,
                descriptionString,
                expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader),
                entered!!,
                achieved!!,
                entries!!,
                available!!,
                rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
                hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
                totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader),
                totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader),
                featured ?: throw Util.missingProperty("featured", "featured", reader),
                isFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
                appIsFeaturedTitle ?: throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
                appMessageNotLoggedIn ?: throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader),
                appMessageLoggedIn ?: throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
                isDailyFrequency ?: throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
                geolocation,
                qrCodeLocation,
                extraFields,
                listenAndWinFields,
                promoCodeFields,
                smackTheTrackFields,
            )
        } else {
            // Looks up the constructor that takes the 28 property types, then an Int mask, then
            // the Util.DEFAULT_CONSTRUCTOR_MARKER type. This is the Kotlin constructor form that
            // fills in parameter defaults. The parameter types and order must match Reward's
            // constructor, or the lookup throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: Reward::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Reward.RewardType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Reward.ListenAndWinFields::class.java,
                    Reward.PromoCodeFields::class.java,
                    Reward.SmackTheTrackFields::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Required values are still checked here, so a missing one throws missingProperty
            // before the call. The mask goes last, followed by null in the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                photo ?: throw Util.missingProperty("photo", "photo", reader),
                hours ?: throw Util.missingProperty("hours", "hours", reader),
                contentString,
                descriptionString,
                expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader),
                entered,
                achieved,
                entries,
                available,
                rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
                hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
                totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader),
                totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader),
                featured ?: throw Util.missingProperty("featured", "featured", reader),
                isFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
                appIsFeaturedTitle ?: throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
                appMessageNotLoggedIn ?: throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader),
                appMessageLoggedIn ?: throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
                isDailyFrequency ?: throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
                geolocation,
                qrCodeLocation,
                extraFields,
                listenAndWinFields,
                promoCodeFields,
                smackTheTrackFields,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all 28 keys on every call, in the same order as the options table. A null Reward
     * throws immediately, so nullable output needs this adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        rewardTypeAdapter.toJson(writer, value_.type)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.name("hours")
        intAdapter.toJson(writer, value_.hours)
        // Writes the JSON key content, not the property name, so that the output reads back
        // through this same adapter.
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.contentString)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.descriptionString)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expirationString)
        writer.name("entered")
        booleanAdapter.toJson(writer, value_.entered)
        writer.name("achieved")
        booleanAdapter.toJson(writer, value_.achieved)
        writer.name("entries")
        intAdapter.toJson(writer, value_.entries)
        writer.name("available")
        intAdapter.toJson(writer, value_.available)
        writer.name("rulesUrl")
        stringAdapter.toJson(writer, value_.rulesUrl)
        writer.name("hoursMessage")
        stringAdapter.toJson(writer, value_.hoursMessage)
        writer.name("totalWinners")
        intAdapter.toJson(writer, value_.totalWinners)
        writer.name("totalEntries")
        intAdapter.toJson(writer, value_.totalEntries)
        writer.name("featured")
        booleanAdapter.toJson(writer, value_.featured)
        writer.name("appIsFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("appIsFeaturedTitle")
        stringAdapter.toJson(writer, value_.appIsFeaturedTitle)
        writer.name("appMessageNotLoggedIn")
        stringAdapter.toJson(writer, value_.appMessageNotLoggedIn)
        writer.name("appMessageLoggedIn")
        stringAdapter.toJson(writer, value_.appMessageLoggedIn)
        writer.name("isDailyFrequency")
        booleanAdapter.toJson(writer, value_.isDailyFrequency)
        writer.name("geolocation")
        nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.toJson(writer, value_.geolocation)
        // These spellings must match the options table exactly, including the lowercase
        // qrcodeLocation and promocodeFields. Otherwise written JSON would not read back into
        // these properties.
        writer.name("qrcodeLocation")
        nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.toJson(writer, value_.qrCodeLocation)
        writer.name("extraFields")
        nullableListOfExtraFieldAdapter.toJson(writer, value_.extraFields)
        writer.name("listenAndWinFields")
        nullableListenAndWinFieldsAdapter.toJson(writer, value_.listenAndWinFields)
        writer.name("promocodeFields")
        nullablePromoCodeFieldsAdapter.toJson(writer, value_.promoCodeFields)
        writer.name("smackTheTrackFields")
        nullableSmackTheTrackFieldsAdapter.toJson(writer, value_.smackTheTrackFields)
        writer.endObject()
    }
}
