/*
 * Parses a stack record from JSON into an id, a name, a description and three integer id lists
 * (purposes, externalPurposes and specialFeatures), which the init block copies out of their
 * arrays. The getters return the private mutable lists typed as read-only List, so callers see the
 * same instances.
 */
package com.lanrovo.cmp.models

import org.json.JSONObject

class Stacks(
    jsonObject: JSONObject) {

    var id: Int = 0
    var name: String = ""
    var description: String = ""
    private lateinit var mPurposeIds: MutableList<Int>
    private lateinit var mExternalPurposesIds: MutableList<Int>
    private lateinit var mFeatureSpecialIds: MutableList<Int>

    init {
        id = jsonObject.getInt("id")
        name = jsonObject.getString("name")
        description =  jsonObject.getString("description")

        val jsonArray = jsonObject.getJSONArray("purposes")
        // MutableList(size) runs the lambda for each index from 0 until size, so the array [1, 3]
        // becomes the list [1, 3]. An empty array gives an empty list, and a non-numeric element
        // makes getInt throw.
        mPurposeIds = MutableList(jsonArray.length()) { i -> jsonArray.getInt(i) }

        val jsonArray2 = jsonObject.getJSONArray("externalPurposes")
        mExternalPurposesIds = MutableList(jsonArray2.length()) { i -> jsonArray2.getInt(i) }

        val jsonArray3 = jsonObject.getJSONArray("specialFeatures")
        mFeatureSpecialIds = MutableList(jsonArray3.length()) { i -> jsonArray3.getInt(i) }
    }

    fun getPurposeIds(): List<Int> {
        return mPurposeIds
    }

    fun getExternalPurposesIds(): List<Int> {
        return mExternalPurposesIds
    }

    fun getFeatureSpIds(): List<Int> {
        return mFeatureSpecialIds
    }

    override fun toString(): String {
        return "Stacks{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}'
    }
}
