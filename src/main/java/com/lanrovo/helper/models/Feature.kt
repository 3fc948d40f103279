/*
 * Builds a feature record from one JSON object, reading id, name and legal description; each field
 * is read on its own, so a missing or mistyped key only resets that field to 0 or an empty string.
 */
package com.lanrovo.helper.models

import org.json.JSONObject

class Feature(jsonObject: JSONObject) {
    var id: Int = 0
    var name: String = ""
    var description: String = ""

    init {
        try {
            this.id = jsonObject.getInt("id")
        } catch (e: Exception) {
            this.id = 0
        }

        try {
            this.name = jsonObject.getString("name")
        } catch (e: Exception) {
            this.name = ""
        }

        try {
            // The description comes from the descriptionLegal key, not from a key named
            // description.
            this.description = jsonObject.getString("descriptionLegal")
        } catch (e: Exception) {
            this.description = ""
        }

    }

    override fun toString(): String {
        return "Feature{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                '}'.toString()
    }
}
