/*
 * Holds one decoded consent record: the header fields, the granted purpose and vendor ids, and the
 * highest vendor id. It can render the granted ids back into '0'/'1' strings with one position per
 * id, and ConsentDecoder fills it through the full constructor.
 */
package com.lanrovo.cmp.utils.consent

import java.util.ArrayList
import java.util.Date

class Consent {
    var version = 0
    var created: Date? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lastUpdated: Date
    var consentScreen = 0
    var consentLanguage: Language? = null
    var cmpId = 0
    var cmpVersion = 0
    var vendorListVersion = 0
    var allowedPurposes: List<Int> = ArrayList()
    var allowedVendors: List<Int> = ArrayList()
    var maxVendorId = 0
    var vendorListEncoding: ConsentEncoding = ConsentEncoding.AUTOMATIC

    enum class ConsentEncoding(val value: Int) {
        AUTOMATIC(0),
        BITFIELD(1),
        RANGE(2);
    }

    constructor()

    @JvmOverloads
    constructor(
        version: Int, created: Date?, lastUpdated: Date?,
        consentScreen: Int, consentLanguage: Language?, cmpId: Int, cmpVersion: Int, vendorListVersion: Int,
        allowedPurposes: List<Int>, allowedVendors: List<Int>, maxVendorId: Int, vendorListEncoding: ConsentEncoding
            = ConsentEncoding.AUTOMATIC,
    ) {
        this.version = version
        this.created = created
        // A null argument leaves lastUpdated unassigned.
        if (lastUpdated != null) {
            this.lastUpdated = lastUpdated
        }
        this.consentScreen = consentScreen
        this.consentLanguage = consentLanguage
        this.cmpId = cmpId
        this.cmpVersion = cmpVersion
        this.vendorListVersion = vendorListVersion
        this.allowedPurposes = allowedPurposes
        this.allowedVendors = allowedVendors
        this.maxVendorId = maxVendorId
        this.vendorListEncoding = vendorListEncoding
    }

    fun parsedPurposeConsents(): String {
        // Position i is '1' when id i is granted, so purposes [1, 3] give "101" followed by 21
        // zeros.
        return (1..24).fold("") { acc, it ->
            val consent = allowedPurposes.contains(it)
            acc + if (consent) "1" else "0"
        }
    }

    fun parsedVendorConsents(): String {
        // Gives one character per id up to maxVendorId, so a maxVendorId of 0 gives an empty
        // string.
        return (1..maxVendorId).fold("") { acc, it ->
            val consent = allowedVendors.contains(it)
            acc + if (consent) "1" else "0"
        }
    }
}
