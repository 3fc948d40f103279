/*
 * Holds one deal as Gson-exposed fields, with its dates kept as strings and parsed on demand by
 * Util.iso8601StringToDate; isDisplayable combines the status with that date window.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

import java.util.Date

import mobi.zalmerix.skyrockfm.util.Util

class YaxDealInfo(
    @Expose val id: String,
    @Expose val startDate: String,
    @Expose val endDate: String,
    @Expose val title: String,
    @Expose val description: String,
    @Expose val price: YaxAmount,
    @Expose val publicPrice: YaxAmount,
    @Expose val minimumSalesRequired: Int,
    @Expose val currentSalesCount: Int,
    @Expose val imageUrl: String,
    @Expose val status: String,
    @Expose val cancellationReason: String,
    @Expose val cancellationDate: String
) {
    companion object {
        const val STATUS_VALIDATED = "VALIDATED"
        const val STATUS_CLOSED = "CLOSED"
    }

    fun getStart(): Date {
        return Util.iso8601StringToDate(startDate)
    }

    fun getEnd(): Date {
        return Util.iso8601StringToDate(endDate)
    }

    /**
     * True only for VALIDATED or CLOSED status while now lies strictly between start and end;
     * dates are parsed only once the status matches, again on every call, and a deal starting
     * exactly now is not yet shown.
     */
    fun isDisplayable(): Boolean {
        val now = Date()
        if ((status == STATUS_VALIDATED || status == STATUS_CLOSED)
            && now.after(getStart())
            && now.before(getEnd())
        ) {
            return true
        }
        return false
    }
}
