/*
 * Gson wrapper for a deal-list reply, with a return code, a message and two counters.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class YaxDealResponse(
    @Expose val dealInformations: List<YaxDealInfo>,
    @Expose val returnCode: String,
    @Expose val message: String,
    @Expose val available: Int,
    @Expose val count: Int
)
