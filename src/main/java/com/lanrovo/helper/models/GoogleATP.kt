/*
 * Builds a record of id, name and policy URL from one JSON object; each key is read in its own try
 * block, so one missing or mistyped key leaves 0 or an empty string there while the others still
 * load.
 */
package com.lanrovo.helper.models

import org.json.JSONObject

class GoogleATP(jsonObject: JSONObject) {
    var id: Int = 0
    var name: String = ""
    var policyUrl: String = ""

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
            // getString throws for a missing key, which lands in the catch and leaves the URL
            // empty.
            this.policyUrl = jsonObject.getString("policyUrl")
        } catch (e: Exception) {
            this.policyUrl = ""
        }

    }

    override fun toString(): String {
        return "Vendor{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", policyUrl='" + policyUrl + '\''.toString() +
                '}'.toString()
    }
}
