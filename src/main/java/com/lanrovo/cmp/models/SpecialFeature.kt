/*
 * Reads a special feature's id, name and legal description from a JSON object at construction.
 */
package com.lanrovo.cmp.models

import org.json.JSONObject

class SpecialFeature(
    `object`: JSONObject) {

    var id: Int = 0
    var name: String = ""
    var description: String = ""

    init {
        id = `object`.getInt("id")
        name = `object`.getString("name")
        // The description comes from descriptionLegal, not description, and a missing key throws.
        description =  `object`.getString("descriptionLegal")
    }

    override fun toString(): String {
        return "Special Feature{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}'
    }
}
