// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The same fields as com/lanrovo/helper/models/Purpose.kt of the first commit.
package com.lanrovo.cmp.models

import org.json.JSONObject

open class Purpose(jsonObject: JSONObject) {
    var id: Int = jsonObject.optInt("id", 0)
    var name: String = jsonObject.optString("name", "")
    var description: String = jsonObject.optString("descriptionLegal", "")

    override fun toString(): String {
        return "Purpose{id=" + id + ", name='" + name + "', description='" + description + "'}"
    }
}
