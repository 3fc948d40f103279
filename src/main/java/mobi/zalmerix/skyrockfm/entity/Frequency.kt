/*
 * Immutable data class for one entry: id, city, department, frequency text and position.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

data class Frequency(
    @field:Expose val id: Int,
    @field:Expose val city: String,
    @field:Expose val department: String,
    @field:Expose val frequency: String,
    @field:Expose val position: Int)
