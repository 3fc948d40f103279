/*
 * Represents a vendor with an id, a name, a policy URL and six integer id lists: purposeIds,
 * purposeSpecialIds, legIntPurposeIds, featureIds, featureSpecialIds and externalpurpose. One
 * constructor parses these from JSON. The other takes ready-made lists and stores them as given.
 * toString prints every list except purposeSpecialIds.
 */
package com.lanrovo.cmp.models

import org.json.JSONObject

class Vendor {
    var id: Int = 0
    lateinit var name: String
    lateinit var policyUrl: String
    lateinit var legIntPurposeIds: MutableList<Int>
    lateinit var purposeIds: MutableList<Int>
    lateinit var purposeSpecialIds: MutableList<Int>
    lateinit var featureIds: MutableList<Int>
    lateinit var featureSpecialIds: MutableList<Int>
    lateinit var externalpurpose: MutableList<Int>

    /**
     * Every array key, including externalpurpose, must be present, or getJSONArray throws and no
     * Vendor is built. Each array is copied element by element into a new mutable list.
     */
    constructor(jsonObject: JSONObject) {
        id = jsonObject.getInt("id")
        name = jsonObject.getString("name")
        policyUrl = jsonObject.getString("policyUrl")

        val jsonArray = jsonObject.getJSONArray("purposes")
        purposeIds = MutableList(jsonArray.length()) { i -> jsonArray.getInt(i) }

        val jsonArraySp = jsonObject.getJSONArray("specialPurposes")
        purposeSpecialIds = MutableList(jsonArraySp.length()) { i -> jsonArraySp.getInt(i) }

        val jsonArrayLeg = jsonObject.getJSONArray("legIntPurposes")
        legIntPurposeIds = MutableList(jsonArrayLeg.length()) { i -> jsonArrayLeg.getInt(i) }

        val jsonArrayFeature = jsonObject.getJSONArray("features")
        featureIds = MutableList(jsonArrayFeature.length()) { i -> jsonArrayFeature.getInt(i) }

        val jsonArrayFeatureSp = jsonObject.getJSONArray("specialFeatures")
        featureSpecialIds = MutableList(jsonArrayFeatureSp.length()) { i -> jsonArrayFeatureSp.getInt(i) }

        val jsonArrayextPurp = jsonObject.getJSONArray("externalpurpose")
        externalpurpose = MutableList(jsonArrayextPurp.length()) { i -> jsonArrayextPurp.getInt(i) }
    }

    /**
     * The parameter order differs from the field order: featureSpIds fills featureSpecialIds and
     * purposeSpIds fills purposeSpecialIds, and both come after featureIds, so positional callers
     * must follow this order.
     */
    constructor(
        id: Int,
        name: String,
        policyUrl: String,
        purposeIds: MutableList<Int>,
        legIntPurposeIds: MutableList<Int>,
        featureIds: MutableList<Int>,
        featureSpIds: MutableList<Int>,
        purposeSpIds: MutableList<Int>,
        externalpurpose: MutableList<Int>
    ) {
        this.id = id
        this.name = name
        this.policyUrl = policyUrl
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show up in this Vendor.
        this.legIntPurposeIds = legIntPurposeIds
        this.purposeIds = purposeIds
        this.purposeSpecialIds = purposeSpIds
        this.featureIds = featureIds
        this.featureSpecialIds = featureSpIds
        this.externalpurpose = externalpurpose
    }

    override fun toString(): String {
        return "Vendor{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", policyUrl='" + policyUrl + '\'' +
                ", purposeIds=" + purposeIds +
                ", featureSpecialIds=" + featureSpecialIds +
                ", legIntPurposeIds=" + legIntPurposeIds +
                ", featureIds=" + featureIds +
                ", externalpurpose=" + externalpurpose +
                '}'
    }
}
