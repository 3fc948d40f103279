/*
 * Parses a reduced vendor record (id, name, policy URL and the externalpurpose id list) from a
 * JSON object. The Gson SerializedName annotations carry the same key names for Gson mapping,
 * while the init block reads the values through org.json.
 */
package com.lanrovo.cmp.models

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class VendorFake (
    jsonObject: JSONObject) {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""


    @SerializedName("policyUrl")
    var policyUrl: String = ""

    @SerializedName("externalpurpose")
    lateinit var externalpurpose: MutableList<Int>

    init {
        id =  jsonObject.getInt("id")
        name = jsonObject.getString("name")
        policyUrl = jsonObject.getString("policyUrl")
        // If the externalpurpose array is absent, getJSONArray throws. toString leaves this list
        // out.
        val jsonArrayextPurp = jsonObject.getJSONArray("externalpurpose")
        externalpurpose = MutableList(jsonArrayextPurp.length()) { i -> jsonArrayextPurp.getInt(i) }
    }

    override fun toString(): String {
        return "Vendor{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", policyUrl='" + policyUrl + '\'' +
                '}'
    }
}
