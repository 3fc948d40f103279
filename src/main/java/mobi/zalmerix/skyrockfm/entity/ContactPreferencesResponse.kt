/*
 * Api2020Response carrying preferences, which stays null unless Gson fills it.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class ContactPreferencesResponse : Api2020Response() {
    @Expose
    var preferences: ContactPreferences? = null
}
