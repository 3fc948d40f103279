/*
 * Orders vendors alphabetically by name, ignoring case; a vendor with a null name throws
 * NullPointerException.
 */
package com.lanrovo.cmp.utils.tools

import com.lanrovo.cmp.models.Vendor
import java.util.Locale

class VendorsComparator : Comparator<Vendor> {

    override fun compare(first: Vendor, second: Vendor): Int {
        return first.name!!.lowercase(Locale.ROOT)
            .compareTo(second.name!!.lowercase(Locale.ROOT))
    }
}
