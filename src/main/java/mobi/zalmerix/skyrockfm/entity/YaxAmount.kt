/*
 * Money amount for Gson: integer value, exponent, currency code and symbol.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class YaxAmount(
    @Expose val currencyCode: String,
    @Expose val symbol: String,
    @Expose val exponent: Int,
    @Expose val value: Int
)
