/*
 * Names every SharedPreferences key the app uses and holds two maintenance routines over those
 * keys. resetPrefs wipes the shared App.sPrefs store except for the API token, then cancels the
 * alarm so that the stored settings and the scheduled alarm stay in step.
 * migrateDeprecatedTelexUserData moves four legacy telex values into their disposable-user keys,
 * converting gender codes and age along the way, and deletes each legacy key. Because every legacy
 * key is removed once handled, running the migration again does nothing.
 */
package mobi.zalmerix.skyrockfm

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings

object Preferences {
  const val WEBRADIO: String = "webradio"
  const val HAS_UNSEEN_UNREAD_CONVERSATION = "has_unseen_unread_conversation"
  const val SHOW_UNREAD_CONVERSATION_MENU_INDICATOR = "show_unread_conversation_menu_indicator"
  const val UNREAD_CONVERSATIONS_COUNT = "unread_conversations_count"
  const val CONVERSATIONS_LAST_REFRESH_TS = "conversations_last_refresh_ts"
  const val CONVERSATIONS_PAGING_NEXT_KEY = "conversations_paging_next_key"
  const val CONVERSATIONS_PAGING_HAS_MORE = "conversations_has_more"
  const val HAS_UNSEEN_CONTACT_REQUEST = "has_unseen_contact_request"
  const val CONVERSATION_REQUESTS_COUNT = "pending_conversation_requests_count"
  const val CONVERSATION_REQUESTS_LAST_REFRESH_TS = "conversations_requests_last_refresh_ts"
  const val CONVERSATION_REQUESTS_PAGING_NEXT_KEY = "conversation_requests_paging_next_key"
  const val CONVERSATION_REQUESTS_PAGING_HAS_MORE = "conversation_requests_has_more"
  const val PROFILE_SEEN_UNLOGGED_COUNTER = "profile_seen_unlogged_counter"
  const val LAST_MULTI_ON_AIR_REQUEST_TS = "last_multi_on_air_request_ts"
  const val STREAM_AUTO_PLAY = "stream_auto_play"
  const val SOCIAL_NETWORKS_LIST_LAST_UPDATE_TS = "social_networks_lastupdate_v2_ts"
  const val HOME_FIRST_DISPLAY_FOR_SESSION = "home_first_display_for_session"
  const val REGISTER_TEASING_AFTER_STUDIO_MESSAGE_SHOWN = "register_teasing_after_studio_message_shown"
  const val STUDIO_MESSAGE_AUDIO_ADVICE_SHOWN = "studio_message_audio_advice_shown"
  const val REPLAY_SUBSCRIPTIONS_SYNC_DONE = "replay_subscriptions_sync_done"

  const val STREAM_LOCALIZED = "stream_localized"
  const val DEVICE_ID: String = "device_id"
  const val API_TOKEN: String = "api_token"
  const val VEILLE_VALUE: String = "veille_value"
  const val VEILLE_ACTIVE: String = "veille_active"
  const val VEILLE_TRIGGER_TIME: String = "veille_ts"
  const val REVEIL_ACTIVE: String = "reveil_active"
  const val REVEIL_TIMESTAMP: String = "reveil_timestamp"
  const val REVEIL_HEURE: String = "reveil_heure"
  const val REVEIL_MINUTE: String = "reveil_minute"
  const val REVEIL_JOURS_SEMAINE_PREFIX: String = "reveil_jours_semaine_"
  const val REVEIL_REPEATED: String = "reveil_repeated"
  const val REVEIL_RELANCE: String = "reveil_relance_value"
  const val REVEIL_WEBRADIO: String = "reveil_webradio"
  const val DISABLE_ADS: String = "disable_ads"
  const val DISPOSABLE_USER_GENDER: String = "disposable_gender"
  const val DISPOSABLE_USER_BIRTHDATE: String = "disposable_birthdate"
  const val DISPOSABLE_USER_DISPLAYNAME: String = "disposable_displayname"
  const val DISPOSABLE_USER_CITY: String = "disposable_place"
  const val DISPOSABLE_USER_CGU_ACCEPTED: String = "disposable_cgu"
  const val DISPOSABLE_USER_PRIVACY_ACCEPTED: String = "disposable_privacy"
  const val DISPOSABLE_USER_PHONE_COUNTRY_ISO: String = "disposable_phone_country"
  const val DISPOSABLE_USER_PHONE_NUMBER: String = "disposable_phone_number"
  const val CMP_DIDOMI_ANSWERED: String = "cmp_didomi_answered"
  const val EXO_MIN_BUFFER_MS = "exo_min_buffer_ms"
  const val EXO_MAX_BUFFER_MS: String = "exo_max_buffer_ms"
  const val EXO_BUFFER_FOR_PLAYBACK_MS: String = "exo_buffer_for_playback_ms"
  const val EXO_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS: String = "exo_buffer_for_playback_after_rebuffer_ms"
  const val EXO_FORCED_HOST: String = "exo_forced_host"
  const val AUDIOSHAKE: String = "audioshake"
  const val FOREGROUND_USAGE_TIMER: String = "foreground_usage_timer"
  const val LAST_FOREGROUND_USAGE_TS: String = "last_foreground_usage_ts"
  const val LAST_LOCATION_SET_TS: String = "last_location_set_ts"
  const val LAST_ONLINE_SET_TS: String = "last_location_online_ts"
  const val DEPRECATED_TELEX_PSEUDO: String = "telex_pseudo"
  const val DEPRECATED_TELEX_GENDER: String = "telex_gender"
  const val DEPRECATED_TELEX_AGE: String = "telex_age"
  const val DEPRECATED_TELEX_PHONE: String = "telex_phone"
  const val ONLINE_PROFILES_LAST_USER_ID = "online_profiles_last_user_id"
  const val ONLINE_PROFILES_HAS_MORE = "online_profiles_has_more"
  const val FORCE_REFRESH_ONLINE_PROFILES = "force_refresh_online_profiles"
  const val VOTE_STORE_DONE = "vote_store_done"
  const val LAST_PLAYLIST_RELOAD_TS = "last_playlist_reload_ts"
  const val TITLE_LIKES_LAST_LIKE_ID = "last_title_likes_profile_id"
  const val TITLE_LIKES_LOADED_SELECTOR_ID = "last_title_likes_loaded_id"
  const val TITLE_LIKES_HAS_MORE = "last_title_likes_has_more"
  const val CAPTURE_FOR_AVATAR: String = "capture_for_avatar"
  const val APP_KILL_DETECTED: String = "app_kill_detected"
  const val OVERRIDE_API_HOST: String = "override_api_host"
  const val OVERRIDE_API_2020_HOST: String = "override_api2020_host"
  const val CAMERA_FLASH_MODE: String = "camera_flash_mode"
  const val CURRENT_CAMERA_ID: String = "current_camera_id"
  const val CONTACT_PRENOM: String = "contact_prenom"
  const val CONTACT_EMAIL: String = "contact_email"
  const val RECEIVED_SMS_CODE: String = "received_sms_code"
  const val PLAY_STARTED: String = "play_started"
  const val TASK_REMOVED: String = "task_removed"
  const val LAUNCH_COUNTER: String = "launch_counter"
  const val LAUNCH_COUNTER_BETWEEN_SUGGEST_RATE_APP: String = "launch_counter_between_suggest_vote"
  const val PERMISSION_NOTIFICATIONS_ASKED_AGAIN: String = "permission_notifications_asked_again"
  const val PROFILE_TUTORIAL_STEP: String = "profile_tutorial_step"
  const val LOCATION_PERMISSION_ASKED: String = "location_permission_asked2"
  const val NOTIFICATIONS_PERMISSION_ASKED: String = "notifs_permission_asked2"
  const val UPDATE_APP_LAST_SHOWN_TS: String = "update_app_last_shown_ts"
  const val WEBVIEW_CHAT_FORCE_REFRESH: String = "webview_chat_force_refresh"
  const val WEBVIEW_CHAT_FORCE_LOGOUT: String = "webview_chat_force_logout"
  const val PLAYLIST_NEW_FEATURE_ALERT: String = "playlist_new_feature_alert"
  const val REPLAY_NEW_EPISODES_ALERT: String = "replay_new_episodes_alert"
  const val TELECHARGEMENT_SUR_RESEAU_MOB: String = "telechargement_reseau_mobile"
  const val BYPASS_CONFIRM_ON_REPLAY_DELETE: String = "ask_confirm_on_replay_delete"


  const val COMPLETE_PROFILE_SEEN: String = "complete_profile_seen"
  const val NEXT_SMS_RESEND_MIN_TIMESTAMP: String = "next_sms_resend_min_timestamp"
  const val MESSAGING_COUNTERS_LAST_REFRESH_TS: String = "messaging_counters_last_refresh2_ts"
  const val CONVERSATION_MENU_LAST_TAB_SEEN = "conversation_menu_last_tab_seen"
  const val REPLAY_EPISODES_COUNT: String = "replay_episodes_count"
  /**
   * Key template with two %s placeholders. It has to be formatted into a concrete key before
   * anything is read or written with it.
   */
  const val PHONE_NUMBER_VALIDATED_AT: String = "%s_%s_phone_number_validated"
  const val PREVENT_NEXT_INTERSTITIAL_DISPLAY: String = "prevent_next_interstitial_display"

  /**
   * Template with one %s placeholder, so each value substituted gives a separate key.
   */
  const val DISPOSABLE_USER_METAS_S: String = "disposable_meta_%s"
  /**
   * Template with a %d placeholder, so it needs an integer argument; formatting it with a String
   * throws IllegalFormatConversionException.
   */
  const val WONDERPUSH_ID_SENT_FOR_D: String = "wonderpush_id_sent_for_%d"

  /**
   * Completely reset all previous preferences values, except API token
   */
  @JvmStatic
  fun resetPrefs(context: Context) {
    // Keys are read from getAll and removed through an editor rather than from the returned map,
    // which must not be modified. The !! calls throw if App.sPrefs has not been set yet.
    val all = App.sPrefs!!.getAll()
    val prefsEditor = App.sPrefs!!.edit()
    // Only the key is destructured. Every key except API_TOKEN is queued for removal, so
    // DEVICE_ID, the alarm settings and all counters are cleared too.
    for ((key) in all) {
      if (key != API_TOKEN) {
        prefsEditor.remove(key)
      }
    }
    // A single apply commits all queued removals together in memory and writes them to disk
    // asynchronously.
    prefsEditor.apply()
    // The alarm preferences were just removed, so the scheduled alarm is cancelled to match;
    // context is used only here.
    AlarmClockSettings(context).cancelAlarm()
  }

  /**
   * Each block below is independent and guarded by contains, so missing legacy keys are skipped
   * and a second run is a no-op.
   */
  fun migrateDeprecatedTelexUserData(prefs: SharedPreferences) {
    if (prefs.contains(DEPRECATED_TELEX_PSEUDO)) {
      // Copies the pseudo unchanged, overwriting any existing display name. The copy and the
      // removal are two separate edits, applied in that order.
      prefs.edit()
        .putString(DISPOSABLE_USER_DISPLAYNAME, prefs.getString(DEPRECATED_TELEX_PSEUDO, ""))
        .apply()
      prefs.edit()
        .remove(DEPRECATED_TELEX_PSEUDO)
        .apply()
    }
    if (prefs.contains(DEPRECATED_TELEX_GENDER)) {
      // Legacy gender is an int code: 1 becomes "m" and 2 becomes "f". Any other value, such as 0,
      // writes nothing, but the legacy key is still deleted.
      val gender = prefs.getInt(DEPRECATED_TELEX_GENDER, 0)
      when (gender) {
        1 -> prefs.edit()
          .putString(DISPOSABLE_USER_GENDER, "m")
          .apply()
        2 -> prefs.edit()
          .putString(DISPOSABLE_USER_GENDER, "f")
          .apply()
      }
      prefs.edit()
        .remove(DEPRECATED_TELEX_GENDER)
        .apply()
    }
    if (prefs.contains(DEPRECATED_TELEX_AGE)) {
      try {
        val calendar = Calendar.getInstance()
        // Birthdate is estimated by subtracting the stored age in years from today, so an age of
        // "25" gives today's month and day 25 years earlier. A blank or non-numeric age makes
        // toInt throw; the exception is caught and no birthdate is written.
        calendar.add(Calendar.YEAR, -prefs.getString(DEPRECATED_TELEX_AGE, "")!!.toInt())
        // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        prefs.edit()
          .putString(DISPOSABLE_USER_BIRTHDATE, sdf.format(calendar.time))
          .apply()
      } catch (ignored: Exception) {
      }
      // Sits outside the try, so the legacy age is deleted whether or not the conversion
      // succeeded.
      prefs.edit()
        .remove(DEPRECATED_TELEX_AGE)
        .apply()
    }
    if (prefs.contains(DEPRECATED_TELEX_PHONE)) {
      // The phone number is copied as-is, with no parsing or validation.
      prefs.edit()
        .putString(DISPOSABLE_USER_PHONE_NUMBER, prefs.getString(DEPRECATED_TELEX_PHONE, ""))
        .apply()
      prefs.edit()
        .remove(DEPRECATED_TELEX_PHONE)
        .apply()
    }
  }
}
