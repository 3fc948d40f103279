/*
 * Parses a stack from one JSON object: scalar fields first, then three id arrays for purposes,
 * external purposes and special features. Each array is filled into a private mutable list, and
 * callers see it through a read-only List getter. A missing array leaves its list empty, and a
 * failure inside one array does not affect the others.
 */
package com.lanrovo.helper.models

import org.json.JSONObject

class Stacks(jsonObject: JSONObject) {
    var id: Int = 0
    var name: String = ""
    var description: String = ""
    /**
     * These lists are only filled during init; nothing else in the class adds to or clears them.
     */
    private val mPurposeIds: MutableList<Int> = ArrayList()
    private val mExternalPurposesIds: MutableList<Int> = ArrayList()
    private val mFeatureSpecialIds: MutableList<Int> = ArrayList()

    /**
     * Each getter returns the same list instance typed as List, so callers cannot add through it
     * without a cast.
     */
    val purposeIds: List<Int>
        get() = mPurposeIds

    val externalPurposesIds: List<Int>
        get() = mExternalPurposesIds

    val featureSpIds: List<Int>
        get() = mFeatureSpecialIds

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
            // Unlike the other models, the stack reads its text from description rather than
            // descriptionLegal.
            this.description = jsonObject.getString("description")
        } catch (e: Exception) {
            this.description = ""
        }

        // getInt throws on the first non-integer element, and the empty catch keeps the ids added
        // before it; for [1, 2, "x", 4] the list ends as [1, 2].
        try {
            val pids = jsonObject.getJSONArray("purposes")
            var i = 0
            val len = pids.length()
            while (i < len) {
                mPurposeIds.add(pids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

        try {
            val pids = jsonObject.getJSONArray("externalPurposes")
            var i = 0
            val len = pids.length()
            while (i < len) {
                mExternalPurposesIds.add(pids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

        try {
            val fids = jsonObject.getJSONArray("specialFeatures")
            var i = 0
            val len = fids.length()
            while (i < len) {
                mFeatureSpecialIds.add(fids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Only id, name and description are printed; the three id lists are left out.
     */
    override fun toString(): String {
        return "Stacks{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                '}'.toString()
    }
}
