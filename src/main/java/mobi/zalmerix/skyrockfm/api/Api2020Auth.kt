/*
 * Creates the auth endpoint proxy once from the supplied Retrofit and returns that same proxy on
 * every request() call.
 */
package mobi.zalmerix.skyrockfm.api

import retrofit2.Retrofit

class Api2020Auth(retrofit: Retrofit) {
    private var apiInterface: Api2020AuthInterface = retrofit.create(Api2020AuthInterface::class.java)

    fun request(): Api2020AuthInterface {
        return apiInterface
    }

}
