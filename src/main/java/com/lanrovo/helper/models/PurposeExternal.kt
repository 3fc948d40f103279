/*
 * Holds an external purpose's id, name, legal description and layout string, built from explicit
 * values or from a JSON object; each JSON key is read independently, and a failed read gives 0 or
 * an empty string for that field only.
 */
package com.lanrovo.helper.models

import org.json.JSONObject

open class PurposeExternal {
    var id: Int = 0
    var name: String = ""
    var description: String = ""
    var layout: String = ""

    /**
     * The explicit constructor stores the four values as given, with no checks.
     */
    constructor(mId: Int, mName: String, mDescription: String, mLayout: String) {
        this.id = mId
        this.name = mName
        this.description = mDescription
        this.layout = mLayout
    }

    constructor(purposeObject: JSONObject) {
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

        // The layout is read from the layout key; when it is absent, the other three fields are
        // unaffected and the layout stays empty.
        this.layout = try {
            purposeObject.getString("layout")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The output starts with Purpose{ and adds the layout after the description.
     */
    override fun toString(): String {
        return "Purpose{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", layout='" + layout + '\''.toString() +
                '}'.toString()
    }
}
