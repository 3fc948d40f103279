/*
 * Reads an id, name and policy URL from a JSON object at construction; toString prints them under
 * a Vendor label.
 */
package com.lanrovo.cmp.models

import org.json.JSONObject

class GoogleATP(
    jsonObject: JSONObject) {

    var id: Int = 0
    var name: String = ""
    var policyUrl: String = ""

    /**
     * If any key is missing, the org.json getter throws, so construction fails rather than keeping
     * the defaults.
     */
    init {
        id =  jsonObject.getInt("id")
        name = jsonObject.getString("name")
        policyUrl = jsonObject.getString("policyUrl")
    }

    override fun toString(): String {
        return "Vendor{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", policyUrl='" + policyUrl + '\'' +
                '}'
    }
}
