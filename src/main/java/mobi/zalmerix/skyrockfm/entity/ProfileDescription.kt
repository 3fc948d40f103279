package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Body of PUT profile/{id} that changes only the description.
 */
class ProfileDescription(@Expose var description: String)
