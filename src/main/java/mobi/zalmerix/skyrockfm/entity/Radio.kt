/*
 * Immutable Gson-mapped radio record holding a numeric id, a slug and a display name.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

data class Radio(@field:Expose val id: Int, @field:Expose val slug: String, @field:Expose val name: String)
