/*
 * Settings flags for incognito mode and showing geolocation, both false unless the JSON sets them.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingsOptions {
    @Expose
    var incognito: Boolean = false

    @Expose
    @SerializedName("show_geolocation")
    var showGeolocation: Boolean = false
}
