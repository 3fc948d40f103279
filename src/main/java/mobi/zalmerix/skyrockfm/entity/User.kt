/*
 * Stores a user both as a Room row in the userv2 table and as a Gson JSON object, with each
 * property using the same snake_case name in both. Helpers turn the birthdate string into a Date
 * and then into an age limited to a resource-defined range, add a scheme to an avatar that lacks
 * one, and reformat the phone number with libphonenumber, falling back to the raw number when
 * parsing fails.
 */
package mobi.zalmerix.skyrockfm.entity

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import mobi.zalmerix.skyrockfm.R

/**
 * Entité User
 */
@Entity(
    tableName = User.TABLE_NAME
)
class User(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("country_code")
    @ColumnInfo(name = "country_code")
    @Expose
    var countryCode: String,

    @SerializedName("phone_number")
    @ColumnInfo(name = "phone_number")
    @Expose
    var phoneNumber: String,

    @SerializedName("displayname")
    @ColumnInfo(name = "displayname")
    @Expose
    var displayname: String,

    @SerializedName("username")
    @ColumnInfo(name = "username")
    @Expose
    var username: String,

    @SerializedName("birthdate")
    @ColumnInfo(name = "birthdate")
    @Expose
    var birthdate: String?,

    @SerializedName("avatar")
    @ColumnInfo(name = "avatar")
    @Expose
    var avatar: String?,

    @SerializedName("gender")
    @ColumnInfo(name = "gender")
    @Expose
    var gender: String?,

    @SerializedName("has_uploaded_avatar")
    @ColumnInfo(name = "has_uploaded_avatar")
    @Expose
    var hasUploadedAvatar: Boolean = false,

    @SerializedName("has_profile")
    @ColumnInfo(name = "has_profile")
    @Expose
    var hasProfile: Boolean = false,

    @SerializedName("should_complete_profile")
    @ColumnInfo(name = "should_complete_profile")
    @Expose
    var shouldCompleteProfile: Boolean = false,

    @SerializedName("profile_banned")
    @ColumnInfo(name = "profile_banned")
    @Expose
    var profileBanned: Boolean = false
) {
    /**
     * Retourne la date de naissance de l'utilisateur
     */
    fun getBirthdateDate(): Date? {
        // A null birthdate skips the let block, so the method returns null; the returns inside the
        // lambda return from the whole method.
        return birthdate?.let {
            if (it.isNotEmpty()) {
                val splittedDate = it.split("-")
                // Expects year-month-day joined by dashes; Calendar months are zero-based, so
                // "1990-05-17" becomes GregorianCalendar(1990, 4, 17). Non-numeric or missing
                // parts throw.
                val calendar = GregorianCalendar(
                    splittedDate[0].toInt(),
                    splittedDate[1].toInt() - 1,
                    splittedDate[2].toInt()
                )
                return Date(calendar.timeInMillis)
            }
            return null
        }
    }


    /**
     * Retourne l'url de l'avatar, préfixée par http:// si besoin
     *
     * @return null si l'avatar est absent
     */
    fun getAvatarUrlSafe(): String? {
        // Ajoute le schéma si l'URL n'en a pas
        if (!avatar.isNullOrEmpty() && avatar?.startsWith("http") != true) {
            return "http://$avatar"
        }
        return avatar
    }

    /**
     * Returns 0 when the birthdate is missing or the age falls outside the inclusive
     * profile_min_age..profile_max_age resource range.
     */
    fun getAge(context: Context): Int {
        return if (birthdate.isNullOrEmpty()) {
            0
        } else {
            // A non-empty birthdate never makes getBirthdateDate return null, so the !! holds.
            val age = computeAge(getBirthdateDate()!!)
            if (age !in context.resources.getInteger(R.integer.profile_min_age)..context.resources.getInteger(
                    R.integer.profile_max_age
                )
            ) {
                return 0
            }
            age
        }
    }

    /**
     * Retourne le numéro de téléphone au format E164
     */
    fun getE164PhoneNumber(): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // The country code serves as the default region when the number lacks an international
            // prefix.
            val numberProto = phoneUtil.parse(phoneNumber, countryCode)
            phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            // On failure the stored number is returned unformatted.
            System.err.println("NumberParseException was thrown: $e")
            phoneNumber
        }
    }

    /**
     * Retourne le numéro de téléphone au format National
     */
    fun getNationalPhoneNumber(): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            val numberProto = phoneUtil.parse(phoneNumber, countryCode)
            // Spaces inserted between digit groups are stripped.
            phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replace(" ", "")
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            phoneNumber
        }
    }

    companion object {
        /**
         * Table name
         */
        const val TABLE_NAME = "userv2"

        @JvmStatic
        fun computeAge(birthdate: Date): Int {
            val now = Calendar.getInstance()
            val cdate = Calendar.getInstance()
            cdate.time = birthdate
            // Takes the year difference, minus one if the birthday is still ahead. Born in October
            // and checked in March 24 years later, the anniversary falls in the coming October, so
            // 24 becomes 23.
            var age = now[Calendar.YEAR] - cdate[Calendar.YEAR]
            val aDate = cdate.clone() as Calendar
            aDate.add(Calendar.YEAR, age)
            if (now.before(aDate)) {
                age--
            }

            return age
        }

        /**
         * Parse le birthdate en format SQL et retourne l'age
         *
         * @param birthdateStr
         * @throws ParseException
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun computeAge(birthdateStr: String): Int {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Locale.US fixes how the yyyy-MM-dd pattern is parsed. Unparseable text throws
            // ParseException, and otherwise parse returns a Date, so the !! holds.
            val birthDate = simpleDateFormat.parse(birthdateStr)!!
            return computeAge(birthDate)
        }
    }
}
