package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Requête d'update des informations utilisateurs
 *
 */
class UpdateUserRequest(

    /**
     * Gender de User
     */
    @Expose
    var gender: String? = null,

    /**
     * Date de naissance de User
     */
    @Expose
    var birthdate: String? = null
)
