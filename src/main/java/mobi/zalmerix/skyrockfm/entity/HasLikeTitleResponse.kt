/*
 * Api2020Response subclass that adds a single exists flag read from JSON.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class HasLikeTitleResponse(@field:Expose var exists: Boolean) : Api2020Response()
