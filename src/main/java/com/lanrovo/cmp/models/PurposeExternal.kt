/*
 * Holds a purpose's id, name, description and layout, set either from explicit values or from a
 * JSON object; the class is open, so it can be subclassed.
 */
package com.lanrovo.cmp.models

import org.json.JSONObject

open class PurposeExternal {
    var id: Int = 0

    lateinit var name: String
    lateinit var description: String
    lateinit var layout: String

    constructor(mId: Int, mName: String, mDescription: String, mLayout: String) {
        this.id = mId
        this.name = mName
        this.description = mDescription
        this.layout = mLayout
    }
    /**
     * The description comes from the descriptionLegal key. A missing key throws, so the lateinit
     * fields are set whenever either constructor returns.
     */
    constructor(purposeObject: JSONObject) {
        id = purposeObject.getInt("id")
        name = purposeObject.getString("name")
        description =  purposeObject.getString("descriptionLegal")
        layout =  purposeObject.getString("layout")
    }

    override fun toString(): String {
        return "Purpose{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", layout='" + layout + '\'' +
                '}'
    }
}
