/*
 * Represents a vendor with scalar fields and six lists of integer ids, built either by parsing a
 * JSON object or from values supplied directly. The JSON constructor fills each list from its own
 * array key and keeps any ids read before a failure. toString flattens the lists into bracketed
 * arrays for display.
 */
package com.lanrovo.helper.models

import java.util.Arrays
import org.json.JSONObject

class Vendor {
    var id: Int = 0
    var name: String = ""
    var policyUrl: String = ""
    /**
     * These lists have no initializer, so each constructor must assign all six before it returns.
     */
    var legIntPurposeIds: List<Int>
    var purposeIds: List<Int>
    var purposeSpecialIds: List<Int>
    var featureIds: List<Int>
    var featureSpecialIds: List<Int>
    var externalpurpose: List<Int>

    /**
     * Scalars fall back to 0 or an empty string when a key is missing or mistyped.
     */
    constructor(jsonObject: JSONObject) {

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
            this.policyUrl = jsonObject.getString("policyUrl")
        } catch (e: Exception) {
            this.policyUrl = ""
        }

        // Each list is created as an ArrayList and cast back to add elements, because the property
        // is declared read-only; a missing array key leaves the list empty.
        purposeIds = ArrayList()
        try {
            val pids = jsonObject.getJSONArray("purposes")
            var i = 0
            val len = pids.length()
            while (i < len) {
                (purposeIds as ArrayList<Int>).add(pids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }


        // Vendor features come from the features key; stacks have no equivalent list.
        featureIds = ArrayList()
        try {
            val fids = jsonObject.getJSONArray("features")
            var i = 0
            val len = fids.length()
            while (i < len) {
                (featureIds as ArrayList<Int>).add(fids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

        legIntPurposeIds = ArrayList()
        try {
            val pids = jsonObject.getJSONArray("legIntPurposes")
            var i = 0
            val len = pids.length()
            while (i < len) {
                (legIntPurposeIds as ArrayList<Int>).add(pids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

        purposeSpecialIds = ArrayList()
        try {
            val pids = jsonObject.getJSONArray("specialPurposes")
            var i = 0
            val len = pids.length()
            while (i < len) {
                (purposeSpecialIds as ArrayList<Int>).add(pids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

        featureSpecialIds = ArrayList()
        try {
            val fsids = jsonObject.getJSONArray("specialFeatures")
            var i = 0
            val len = fsids.length()
            while (i < len) {
                (featureSpecialIds as ArrayList<Int>).add(fsids.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }

        externalpurpose = ArrayList()
        try {
            // The key is externalpurpose in lowercase, unlike Stacks, which reads
            // externalPurposes.
            val external = jsonObject.getJSONArray("externalpurpose")
            var i = 0
            val len = external.length()
            while (i < len) {
                (externalpurpose as ArrayList<Int>).add(external.getInt(i))
                i++
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Parameter order differs from field order: purposeIds comes before legIntPurposeIds, and
     * featureSpIds before purposeSpIds, so positional callers must match this order exactly.
     */
    constructor(
        id: Int,
        name: String,
        policyUrl: String,
        purposeIds: List<Int>,
        legIntPurposeIds: List<Int>,
        featureIds: List<Int>,
        featureSpIds: List<Int>,
        purposeSpIds: List<Int>,
        externalpurpose: List<Int>
    ) {
        this.id = id
        this.name = name
        this.policyUrl = policyUrl
        // The lists are stored by reference, so later changes a caller makes to a mutable list it
        // passed in show up in this vendor.
        this.legIntPurposeIds = legIntPurposeIds
        this.purposeIds = purposeIds
        this.purposeSpecialIds = purposeSpIds
        this.featureIds = featureIds
        this.featureSpecialIds = featureSpIds
        this.externalpurpose = externalpurpose
    }

    /**
     * Each list is turned into an IntArray and printed with Arrays.toString, giving forms like [1,
     * 3] or [] for an empty list; purposeSpecialIds is not included.
     */
    override fun toString(): String {
        return "Vendor{" +
                "id=" + id +
                ", name='" + name + '\''.toString() +
                ", policyUrl='" + policyUrl + '\''.toString() +
                ", purposeIds=" + Arrays.toString(purposeIds.toIntArray()) +
                ", featureSpecialIds=" + Arrays.toString(featureSpecialIds.toIntArray()) +
                ", legIntPurposeIds=" + Arrays.toString(legIntPurposeIds.toIntArray()) +
                ", featureIds=" + Arrays.toString(featureIds.toIntArray()) +
                ", externalpurpose=" + Arrays.toString(externalpurpose.toIntArray()) +
                '}'.toString()
    }
}
