/*
 * Compile-time constants shared across the app: advertising app IDs, a default live logo URL,
 * feature flags, the SharedPreferences file name and push subscription topic names. PUSH_ABOS
 * gathers the topic names into one array.
 */
package mobi.zalmerix.skyrockfm

import kotlin.jvm.JvmField
import mobi.zalmerix.skyrockfm.util.BuildTypes

object Config {
  const val MADVERTISE_LOCATION_APP_ID_PHONE = 1_846_692
  const val MADVERTISE_LOCATION_APP_ID_TABLET = 1_844_779
  const val MADVERTISE_APP_ID_PHONE = 3_986_189
  const val MADVERTISE_APP_ID_TABLET = 1_240_838
  const val DEFAULT_LIVE_LOGO_600_URL = "https://media.example/images/iphone/animateur_default_600.jpg"
  @JvmField
  val ENABLE_LOGS = ("release" == BuildTypes.ALPHA.value)
  const val ENABLE_PREROLL = true
  const val SHARED_PREFS: String = "Prefs"
  const val PUSH_ABO_DIFOOL = "difool"
  const val PUSH_ABO_PLANETE_RAP = "planete_rap"
  const val PUSH_ABO_AUTRES_EMISSIONS = "autres_emissions"
  const val PUSH_ABO_ROULETTE = "roulette"
  const val PUSH_ABO_REPLAY = "replay"
  const val PUSH_ABO_INFOS = "infos"
  const val PUSH_ABO_PRIVATE_MESSAGES = "messaging_notifications"

  @JvmField
  val PUSH_ABOS = arrayOf<String>(
    PUSH_ABO_DIFOOL,
    PUSH_ABO_PLANETE_RAP,
    PUSH_ABO_PLANETE_RAP,
    PUSH_ABO_AUTRES_EMISSIONS,
    PUSH_ABO_ROULETTE,
    PUSH_ABO_REPLAY,
    PUSH_ABO_INFOS
  )
}
