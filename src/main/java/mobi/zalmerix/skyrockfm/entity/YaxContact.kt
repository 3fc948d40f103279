/*
 * Plain contact holder: id, display name and a mutable phone-number list, with no Gson
 * annotations.
 */
package mobi.zalmerix.skyrockfm.entity

import java.util.ArrayList

class YaxContact(
    val id: String,
    val displayName: String,
    val phoneNumbers: ArrayList<String>
)
