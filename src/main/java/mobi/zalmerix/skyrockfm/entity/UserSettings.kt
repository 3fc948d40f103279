/*
 * Settings wrapper whose options start as a default SettingsOptions instead of null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class UserSettings {

    @Expose
    var options: SettingsOptions = SettingsOptions()
}
