/*
 * Central list of the string keys used with the shared preferences in App.sPrefs, grouped by
 * feature, plus resetMinorPrefs, which erases a chosen subset of those keys in one batched edit
 * and then cancels any scheduled alarm. The constant values are the keys actually written to
 * storage, so renaming a constant is harmless, but changing its string makes previously saved
 * values unreachable.
 */
package mobi.zalmerix.ZalmerixFM;

import android.content.Context;

public class Preferences
{
    public static final String AUDIO_ADS_CONSENT = "audio_ads_consent";

    /**
     * Values stored under any other key string are not read through this constant; only this exact
     * string is looked up.
     */
    public static final String ADS_CONSENT_STRING = "ads_consent_string_2019";

    public static final String DISABLE_ADS = "disable_ads";

    public static final String STREAM_AUTO_PLAY = "stream_auto_play";
    public static final String STREAM_LOCALIZED = "stream_localized";
    public static final String FOREGROUND_USAGE_TIMER = "foreground_usage_timer";

    public static final String LAUNCH_COUNTER = "launch_counter";
    public static final String HOME_FIRST_DISPLAY_FOR_SESSION = "home_first_display_for_session";
    public static final String DEVICE_ID = "device_id";

    public static final String VOTE_STORE_DONE = "vote_store_done";
    public static final String SHARE_DIALOG_SHOWN = "share_dialog_shown";
    public static final String LAUNCH_COUNTER_BETWEEN_SUGGEST_VOTE = "launch_counter_between_suggest_vote";

    public static final String CONTACT_PRENOM = "contact_prenom";
    public static final String CONTACT_EMAIL = "contact_email";

    public static final String ROULETTE_SMS_KEYWORD = "roulette_sms_keyword";
    public static final String ROULETTE_SMS_NUMBER = "roulette_sms_number";
    public static final String ROULETTE_IMG = "roulette_img";
    public static final String ROULETTE_URL = "roulette_url";
    public static final String WIN_MONEY_SMS_KEYWORD = "win_money_sms_keyword";
    public static final String WIN_MONEY_SMS_NUMBER = "win_money_sms_number";
    public static final String WIN_MONEY_IMG = "win_money_img";
    public static final String WIN_MONEY_URL = "win_money_url";

    public static final String REPLAY_SUBSCRIPTIONS_SYNC_DONE = "replay_subscriptions_sync_done";
    public static final String REPLAY_NEW_EPISODES_ALERT = "replay_new_episodes_alert";
    public static final String REPLAY_EPISODES_COUNT = "replay_episodes_count";
    /**
     * The constant name and its stored key string differ; code refers to the constant, but the
     * data on disk lives under the string shown here.
     */
    public static final String BYPASS_CONFIRM_ON_REPLAY_DELETE = "ask_confirm_on_replay_delete";
    public static final String TELECHARGEMENT_SUR_RESEAU_MOB = "telechargement_reseau_mobile";
    public static final String MESSAGE_STREAM_HQ_FIRST_SEEN = "message_stream_hq_first_seen";
    public static final String MESSAGE_STREAM_LQ_FIRST_SEEN = "message_stream_lq_first_seen";

    /**
     * Holds the webradio to play; ReveilLaunchActivity overwrites it with the REVEIL_WEBRADIO
     * value, or removes it, each time the alarm screen resumes.
     */
    public static final String WEBRADIO = "webradio";
    /**
     * ReveilParams stores these as follows: hour and minute are ints read with a default of -1,
     * repeated and active are booleans, the relance value is an int used as a number of minutes,
     * and the timestamp is a long in epoch milliseconds.
     */
    public static final String REVEIL_MINUTE = "reveil_minute";
    public static final String REVEIL_HEURE = "reveil_heure";
    public static final String REVEIL_REPEATED = "reveil_repeated";
    /**
     * Per-day keys are this prefix followed by a Calendar day number, so Monday (Calendar.MONDAY,
     * 2) is stored under reveil_jours_semaine_2; a missing key counts as enabled.
     */
    public static final String REVEIL_JOURS_SEMAINE_PREFIX = "reveil_jours_semaine_";
    public static final String REVEIL_RELANCE = "reveil_relance_value";
    public static final String REVEIL_TIMESTAMP = "reveil_timestamp";
    public static final String REVEIL_ACTIVE = "reveil_active";
    public static final String REVEIL_WEBRADIO = "reveil_webradio";

    public static final String VEILLE_VALUE = "veille_value";
    /**
     * As with the replay delete key, the stored string differs from the constant name.
     */
    public static final String VEILLE_TRIGGER_TIME = "veille_ts";
    public static final String VEILLE_ACTIVE = "veille_active";

    public static final String BYPASS_PHONE_DIAL_WARNING = "bypass_phone_dial_warning";

    public static final String ADVERTISING_ID = "advertising_id";

    public static final String SPOTIFY_CODE = "spotify_code";
    public static final String SPOTIFY_REFRESH_TOKEN = "spotify_refresh_token";

    public static final String AUDIOSHAKE = "audioshake";
    public static final String UPDATE_APP_LAST_SHOWN_TS = "update_app_last_shown_ts";
    public static final String WEBRADIOS_SCROLL_DEMO_SHOWN = "webradio_scroll_demo";
    public static final String IMAGE_CAPTURE_URI = "image_capture_uri";


    public static final String EXO_FORCED_HOST = "exo_forced_host";
    public static final String EXO_MIN_BUFFER_MS = "exo_min_buffer_ms";
    public static final String EXO_MAX_BUFFER_MS = "exo_max_buffer_ms";
    public static final String EXO_BUFFER_FOR_PLAYBACK_MS = "exo_buffer_for_playback_ms";
    public static final String EXO_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = "exo_buffer_for_playback_after_rebuffer_ms";


    public static final String TELEX_PSEUDO = "telex_pseudo";
    public static final String TELEX_PHONE = "telex_phone";
    public static final String TELEX_GENDER = "telex_gender";
    public static final String TELEX_AGE = "telex_age";
    public static final String TELEX_AVATAR = "telex_avatar";

    public static final String LOCATION_PERMISSION_ASKED = "location_permission_asked";

    public static final String STREAMING_SERVICE_PANEL_SHOWN = "streaming_service_panel_shown";

    /**
     * Removes each listed key in a single editor and writes with apply, which updates memory at
     * once and persists asynchronously. Keys not listed, such as the consent strings, DISABLE_ADS,
     * DEVICE_ID, ADVERTISING_ID and the Spotify, EXO and VEILLE keys, keep their values. The ctx
     * argument is used only to build the ReveilParams that cancels the alarm.
     */
    public static void resetMinorPrefs(Context ctx) {
        App.sPrefs.edit()
                .remove(REPLAY_NEW_EPISODES_ALERT)
                .remove(BYPASS_CONFIRM_ON_REPLAY_DELETE)
                .remove(TELECHARGEMENT_SUR_RESEAU_MOB)
                .remove(AUDIOSHAKE)
                .remove(WEBRADIOS_SCROLL_DEMO_SHOWN)

                .remove(CONTACT_PRENOM)
                .remove(CONTACT_EMAIL)

                .remove(TELEX_AVATAR)
                .remove(TELEX_AGE)
                .remove(TELEX_GENDER)
                .remove(TELEX_PHONE)
                .remove(TELEX_PSEUDO)

                .remove(UPDATE_APP_LAST_SHOWN_TS)
                .remove(FOREGROUND_USAGE_TIMER)
                .remove(MESSAGE_STREAM_HQ_FIRST_SEEN)
                .remove(MESSAGE_STREAM_LQ_FIRST_SEEN)
                .remove(BYPASS_PHONE_DIAL_WARNING)
                .remove(WEBRADIO)

                .remove(LAUNCH_COUNTER_BETWEEN_SUGGEST_VOTE)
                .remove(LAUNCH_COUNTER)
                .remove(VOTE_STORE_DONE)
                .remove(SHARE_DIALOG_SHOWN)
                .remove(HOME_FIRST_DISPLAY_FOR_SESSION)

                .remove(REVEIL_ACTIVE)
                .remove(REVEIL_TIMESTAMP)
                .remove(REVEIL_HEURE)
                .remove(REVEIL_MINUTE)
                .remove(REVEIL_REPEATED)
                .remove(REVEIL_RELANCE)
                .remove(REVEIL_JOURS_SEMAINE_PREFIX)
                .remove(REVEIL_WEBRADIO)

                .remove(STREAMING_SERVICE_PANEL_SHOWN)
                .remove(LOCATION_PERMISSION_ASKED)

                .apply();

        // Clearing REVEIL_ACTIVE does not unschedule an alarm already handed to AlarmManager, so
        // it is cancelled explicitly; the pending intent built here matches the one setActive
        // registered.
        ReveilParams params = new ReveilParams(ctx);
        params.cancelAlarm();
    }


}
