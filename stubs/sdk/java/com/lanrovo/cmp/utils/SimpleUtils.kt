// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// Look-ups by id in the lists of choices the consent screens keep (CMPActivity's lists); a *Pos function
// answers -1 when the item is absent.
package com.lanrovo.cmp.utils

import com.lanrovo.cmp.models.GoogleATP
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.SpecialFeature
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.models.VendorFake

object SimpleUtils {
    fun containsPurpose(list: List<Purpose>, purpose: Purpose): Boolean = getPosPurpose(list, purpose) != -1

    fun getPosPurpose(list: List<Purpose>, purpose: Purpose): Int = list.indexOfFirst { it.id == purpose.id }

    fun containsPurposeExternal(list: List<PurposeExternal>, purpose: PurposeExternal): Boolean =
        getPosPurposeExternal(list, purpose) != -1

    fun getPosPurposeExternal(list: List<PurposeExternal>, purpose: PurposeExternal): Int =
        list.indexOfFirst { it.id == purpose.id }

    fun containsSpecialFeature(list: List<SpecialFeature>, feature: SpecialFeature): Boolean =
        getPosSpecialFeature(list, feature) != -1

    fun getPosSpecialFeature(list: List<SpecialFeature>, feature: SpecialFeature): Int =
        list.indexOfFirst { it.id == feature.id }

    fun containsVendor(list: List<Vendor>, vendor: Vendor): Boolean = containsVendorPos(list, vendor) != -1

    fun containsVendorPos(list: List<Vendor>, vendor: Vendor): Int = list.indexOfFirst { it.id == vendor.id }

    fun containsFakeVendor(list: List<VendorFake>, vendor: VendorFake): Boolean = containsVendorPos(list, vendor) != -1

    @JvmName("containsFakeVendorPos")
    fun containsVendorPos(list: List<VendorFake>, vendor: VendorFake): Int = list.indexOfFirst { it.id == vendor.id }

    fun containsGoogleATP(list: List<GoogleATP>, atp: GoogleATP): Boolean = containsGoogleATPPos(list, atp) != -1

    fun containsGoogleATPPos(list: List<GoogleATP>, atp: GoogleATP): Int = list.indexOfFirst { it.id == atp.id }

    fun List<Vendor>.containsVendorWithID(id: Int): Boolean = any { it.id == id }

    /** The external purposes after the first two (those two are the publisher's own, see getListMNGPurposes). */
    fun List<PurposeExternal>.getListMFPurposes(): ArrayList<PurposeExternal> = ArrayList(drop(2))

    /** The first two external purposes, the publisher's own. */
    fun List<PurposeExternal>.getListMNGPurposes(): ArrayList<PurposeExternal> = ArrayList(take(2))

    /** The purposes that at least one of the vendors uses on legitimate interest. */
    fun List<Purpose>.getListPurposeLG(vendors: List<Vendor>): ArrayList<Purpose> =
        ArrayList(filter { p -> vendors.any { it.legIntPurposeIds.contains(p.id) } })

    /** The vendors that use some purpose on legitimate interest. */
    fun List<Vendor>.getListVendorsLG(): ArrayList<Vendor> = ArrayList(filter { it.legIntPurposeIds.isNotEmpty() })
}
