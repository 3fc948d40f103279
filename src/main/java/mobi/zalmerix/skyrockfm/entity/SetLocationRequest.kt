/*
 * Request body with latitude and longitude, both sent as strings.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

data class SetLocationRequest(@Expose val latitude: String, @Expose val longitude: String)
