/*
 * Converts User objects to and from JSON objects through Moshi, handing each value to a per-type
 * adapter resolved from the Moshi instance when this adapter is built. Reading walks the object's
 * keys, matches them by position against a fixed options table, keeps each decoded value in a
 * local, and records in a bit mask which of six defaulted properties were seen. Once the object
 * closes, required values are checked and the User is built either by its primary constructor or,
 * when any defaulted property was absent, by a reflectively found defaults constructor cached in a
 * volatile field. Writing emits every property under its JSON key, in the same order as the
 * options table.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.User.Gender
import com.quavaren.hubbard.data.hll.User.NotificationCategoryField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, every field is fixed at construction, so the only state that
 * changes between calls is constructorRef.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * Each key's position here is the index that selectName returns in fromJson, so inserting or
     * reordering a key means renumbering every branch there. The JSON keys nickName, dateOfBirth
     * and createdAt differ from the Kotlin properties they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid",
            "email", "nickName", "firstName", "lastName", "photo", "address", "city", "state",
            "zip", "phone", "dateOfBirth", "gender", "listenedToday", "listenedWeek",
            "listenedMonth", "listenedAll", "likedArtists", "likedTracks", "createdAt",
            "eligibleForRewards", "optInFields", "notificationCategoryFields",
            "pushNotificationCategoryFields")

    /**
     * Shared by id and the four listened counters. A null result from it is rejected by the elvis
     * checks in fromJson, not by this field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Used for the six required strings: uuid, email, nickName, firstName, lastName and createdAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uuid")

    /**
     * Used for photo through dateOfBirth, where a JSON null is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "photo")

    private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
            emptySet(), "gender")

    /**
     * Built from a parameterized List<String> type so that element types are known when reading
     * likedArtists and likedTracks.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "likedArtists")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEligibleForRewards")

    /**
     * One adapter serves all three notification-category lists, and each of them may be null.
     */
    private val nullableListOfNotificationCategoryFieldAdapter: JsonAdapter<List<NotificationCategoryField>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NotificationCategoryField::class.java),
            emptySet(), "optInFields")

    /**
     * Starts as null and is filled the first time fromJson needs the defaults constructor; two
     * threads racing on that first call may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        // The capacity 26 is exactly the length of "GeneratedJsonAdapter(User)": 20 + 1 + 4 + 1.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("User").append(')')
        }
    }

    /**
     * Reads one JSON object. A key that appears twice takes its last value, and unknown keys are
     * skipped. Missing required keys throw missingProperty only after the whole object has been
     * consumed.
     */
    override fun fromJson(reader: JsonReader): User {
        // Locals start as null so that an absent key can be told apart from one that was read.
        var id: Int? = null
        var uuid: String? = null
        var email: String? = null
        var nickname: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var photo: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var phone: String? = null
        var dateOfBirthString: String? = null
        var gender: Gender? = null
        // These counters start at 0 rather than null. Whether they were actually read is tracked
        // by mask, not by their value.
        var listenedToday: Int? = 0
        var listenedWeek: Int? = 0
        var listenedMonth: Int? = 0
        var listenedAll: Int? = 0
        var likedArtists: List<String>? = null
        var likedTracks: List<String>? = null
        var joinedDateString: String? = null
        var isEligibleForRewards: Boolean? = null
        var optInFields: List<NotificationCategoryField>? = null
        var notificationCategoryFields: List<NotificationCategoryField>? = null
        var pushNotificationCategoryFields: List<NotificationCategoryField>? = null
        // -1 has every bit set, and bit i stands for constructor parameter i. Reading a defaulted
        // property clears its bit, so any bit still set tells the defaults constructor to use that
        // parameter's own default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                // For required properties, an explicit JSON null throws unexpectedNull, which
                // reports the Kotlin property name first and the JSON key second.
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // uuid
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                            "uuid", reader)
                }
                2 -> {
                    // email
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                3 -> {
                    // nickname
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                            "nickName", reader)
                }
                4 -> {
                    // firstName
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                }
                5 -> {
                    // lastName
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                }
                // For nullable properties, an explicit null and an absent key both leave the local
                // as null.
                6 -> {
                    // photo
                    photo = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // address
                    address = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // city
                    city = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // state
                    state = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // zip
                    zip = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // phone
                    phone = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // dateOfBirth
                    dateOfBirthString = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    // gender
                    gender = nullableGenderAdapter.fromJson(reader)
                }
                14 -> {
                    // listenedToday
                    listenedToday = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenedToday",
                            "listenedToday", reader)
                    // 0x4000 is bit 14, which matches listenedToday as the fifteenth constructor
                    // parameter. The next five branches clear bits 15 to 19 in the same way.
                    mask = mask and 0x00004000.inv()
                }
                15 -> {
                    // listenedWeek
                    listenedWeek = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenedWeek",
                            "listenedWeek", reader)
                    mask = mask and 0x00008000.inv()
                }
                16 -> {
                    // listenedMonth
                    listenedMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenedMonth",
                            "listenedMonth", reader)
                    mask = mask and 0x00010000.inv()
                }
                17 -> {
                    // listenedAll
                    listenedAll = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenedAll",
                            "listenedAll", reader)
                    mask = mask and 0x00020000.inv()
                }
                // The liked lists reject an explicit null, yet an absent key is allowed because
                // their bits leave the default to the constructor.
                18 -> {
                    // likedArtists
                    likedArtists = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likedArtists",
                            "likedArtists", reader)
                    mask = mask and 0x00040000.inv()
                }
                19 -> {
                    // likedTracks
                    likedTracks = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likedTracks",
                            "likedTracks", reader)
                    mask = mask and 0x00080000.inv()
                }
                // createdAt fills joinedDateString. It has no mask bit, so leaving it out makes
                // the build step throw missingProperty.
                20 -> {
                    // joinedDateString
                    joinedDateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinedDateString",
                            "createdAt", reader)
                }
                21 -> {
                    // isEligibleForRewards
                    isEligibleForRewards = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligibleForRewards",
                            "eligibleForRewards", reader)
                }
                22 -> {
                    // optInFields
                    optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }
                23 -> {
                    // notificationCategoryFields
                    notificationCategoryFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }
                24 -> {
                    // pushNotificationCategoryFields
                    pushNotificationCategoryFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value so that the reader lands on the next
                    // key, and the loop carries on.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Required values are checked only after this, during
        // construction.
        reader.endObject()
        // 0xfff03fff is -1 with bits 14 to 19 cleared, since ~(0x4000 + 0x8000 + 0x10000 + 0x20000
        // + 0x40000 + 0x80000) = ~0xFC000. If all six defaulted keys were read, the direct
        // constructor is used and the list casts cannot meet null. If likedTracks alone was
        // missing, mask becomes 0xfff83fff and the else branch runs.
        if (mask == 0xfff03fff.toInt()) {
            // Every defaulted property was present, so the primary constructor can be called directly.
            @Suppress("UNCHECKED_CAST")
            return User(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    nickname = nickname ?: throw Util.missingProperty("nickname", "nickName", reader),
                    firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                    photo = photo,
                    address = address,
                    city = city,
                    state = state,
                    zip = zip,
                    phone = phone,
                    dateOfBirthString = dateOfBirthString,
                    gender = gender,
                    listenedToday = listenedToday ?: 0,
                    listenedWeek = listenedWeek ?: 0,
                    listenedMonth = listenedMonth ?: 0,
                    listenedAll = listenedAll ?: 0,
                    likedArtists = likedArtists as List<String>,
                    likedTracks = likedTracks as List<String>,
                    joinedDateString = joinedDateString ?: throw Util.missingProperty("joinedDateString", "createdAt", reader),
                    isEligibleForRewards = isEligibleForRewards ?: throw Util.missingProperty("isEligibleForRewards", "eligibleForRewards", reader),
                    optInFields = optInFields,
                    notificationCategoryFields = notificationCategoryFields,
                    pushNotificationCategoryFields = pushNotificationCategoryFields
            )
        } else {
            // Some defaulted properties were missing; the synthetic defaults constructor fills them in
            // according to the mask.
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            // The reflective lookup normally runs only on the first call that reaches this branch.
            // Later calls reuse constructorRef.
            if (constructor == null) {
                // The signature lists the 25 property types in declaration order, then the int
                // mask, then the marker class. Any change to User's parameters must be mirrored
                // here and in the newInstance arguments below.
                constructor = User::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Gender::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                        List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Writing the volatile field makes the found constructor visible to other threads
                // that call fromJson later.
                this.constructorRef = constructor
            }
            // Arguments must follow the same order as the signature above. For every bit still set
            // in mask, the constructor substitutes its own default. In the likedTracks example,
            // that applies to bit 19, so the null held in likedTracks is not kept.
            return constructor!!.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    nickname ?: throw Util.missingProperty("nickname", "nickName", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                    photo,
                    address,
                    city,
                    state,
                    zip,
                    phone,
                    dateOfBirthString,
                    gender,
                    listenedToday ?: 0,
                    listenedWeek ?: 0,
                    listenedMonth ?: 0,
                    listenedAll ?: 0,
                    likedArtists,
                    likedTracks,
                    joinedDateString ?: throw Util.missingProperty("joinedDateString", "createdAt", reader),
                    isEligibleForRewards ?: throw Util.missingProperty("isEligibleForRewards", "eligibleForRewards", reader),
                    optInFields,
                    notificationCategoryFields,
                    pushNotificationCategoryFields,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property of a non-null User, using the same JSON keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is refused here rather than written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so the output can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        // For nullable values, whether a null key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirthString)

        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value_.gender)

        writer.name("listenedToday")
        intAdapter.toJson(writer, value_.listenedToday)

        writer.name("listenedWeek")
        intAdapter.toJson(writer, value_.listenedWeek)

        writer.name("listenedMonth")
        intAdapter.toJson(writer, value_.listenedMonth)

        writer.name("listenedAll")
        intAdapter.toJson(writer, value_.listenedAll)

        writer.name("likedArtists")
        listOfStringAdapter.toJson(writer, value_.likedArtists)

        writer.name("likedTracks")
        listOfStringAdapter.toJson(writer, value_.likedTracks)

        // joinedDateString goes out under createdAt, the key fromJson expects for it.
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.joinedDateString)

        writer.name("eligibleForRewards")
        booleanAdapter.toJson(writer, value_.isEligibleForRewards)

        writer.name("optInFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)

        writer.name("notificationCategoryFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.notificationCategoryFields)

        writer.name("pushNotificationCategoryFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.pushNotificationCategoryFields)

        // Closes the object that beginObject opened. Every property above is written before it.
        writer.endObject()
    }
}
