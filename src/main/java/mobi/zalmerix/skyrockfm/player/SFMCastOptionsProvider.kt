/*
 * CastContext calls getCastOptions to learn which receiver app to start, read from the cast_app_id
 * string resource.
 */
package mobi.zalmerix.skyrockfm.player

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import mobi.zalmerix.skyrockfm.R

/**
 * Named in the manifest (OPTIONS_PROVIDER_CLASS_NAME); gives CastContext the receiver app id.
 */
class SFMCastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.cast_app_id))
            .build()

    /**
     * Null: no session types are added besides the Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
