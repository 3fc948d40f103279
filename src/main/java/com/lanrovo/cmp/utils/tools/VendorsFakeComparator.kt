/*
 * Orders fake vendors by name without regard to case; comparing one whose name is null throws
 * NullPointerException.
 */
package com.lanrovo.cmp.utils.tools

import com.lanrovo.cmp.models.VendorFake
import java.util.Locale

class VendorsFakeComparator : Comparator<VendorFake> {

    override fun compare(first: VendorFake, second: VendorFake): Int {
        return first.name!!.lowercase(Locale.ROOT)
            .compareTo(second.name!!.lowercase(Locale.ROOT))
    }
}
