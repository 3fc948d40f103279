/*
 * Builds a special-feature record from one JSON object, reading id, name and legal description;
 * any read that throws leaves that field at 0 or an empty string without stopping the others.
 */
package com.lanrovo.helper.models

import org.json.JSONObject

class SpecialFeature(jsonObject: JSONObject) {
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
            // As with Feature, the text comes from descriptionLegal.
            this.description = jsonObject.getString("descriptionLegal")
        } catch (e: Exception) {
            this.description = ""
        }

    }

    override fun toString(): String {
        return "Special Feature{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                '}'.toString()
    }
}
