/*
 * Holds a purpose's id, name and legal description, built either from explicit values or from a
 * JSON object; the class is open for subclassing.
 */
package com.lanrovo.helper.models

import org.json.JSONObject

open class Purpose {
    var id: Int = 0
    var name: String = ""
    var description: String = ""

    constructor(mId: Int, mName: String, mDescription: String) {
        this.id = mId
        this.name = mName
        this.description = mDescription
    }

    constructor(purposeObject: JSONObject) {
        // Each try is an expression whose result is assigned, so a missing or non-numeric id
        // yields 0 and a missing name or descriptionLegal yields an empty string, field by field.
        this.id = try {
            purposeObject.getInt("id")
        } catch (e: Exception) {
            0
        }

        this.name = try {
            purposeObject.getString("name")
        } catch (e: Exception) {
            ""
        }

        this.description = try {
            purposeObject.getString("descriptionLegal")
        } catch (e: Exception) {
            ""
        }

    }

    override fun toString(): String {
        return "Purpose{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                '}'.toString()
    }
}
