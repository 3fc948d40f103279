/*
 * Turns a layout resource id and a root view into the matching binding object, and answers the
 * reverse questions of which layout a tag names and which name a variable id has. A resource id
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local key, and a switch on that key checks
 * the view's tag; only an exact match constructs a binding. Tags map back to resource ids through
 * InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. All three tables are
 * static, filled once during class initialization and only read afterwards. Unknown input gives
 * null or 0, while a known layout with a missing or wrong tag throws.
 */
package mobi.zalmerix.ZalmerixFM;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.zalmerix.skyrockfmbinding.*;

/**
 * The app's data-binding mapper: maps each data-binding layout id to its binding Impl, after
 * checking the root view's tag ("layout/<name>_0", or "layout-sw710dp/main_activity_0" for the
 * large-tablet main screen), and lists the mapper of the library adapters as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys start at 1 because SparseIntArray reads back 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout this mapper does not own. Every new key
   * must be positive and distinct from all the others. Two layouts sharing a key would land in the
   * same switch case, and only one of their tags could ever match there.
   */
  private static final int LAYOUT_ACCOUNTCOMPLETEACTIVITY = 1;
  private static final int LAYOUT_ACCOUNTEDITACTIVITY = 2;
  private static final int LAYOUT_ACCOUNTEDITPASSWORDACTIVITY = 3;
  private static final int LAYOUT_ACCOUNTEDITPHONESTEP1FRAGMENT = 4;
  private static final int LAYOUT_ACCOUNTEDITPHONESTEP2FRAGMENT = 5;
  private static final int LAYOUT_ALARMFRAGMENT = 6;
  private static final int LAYOUT_AUDIOQUALITYDIALOG = 7;
  private static final int LAYOUT_AUTOSLEEPFRAGMENT = 8;
  private static final int LAYOUT_BLOCKLISTFRAGMENT = 9;
  private static final int LAYOUT_BLOCKLISTITEM = 10;
  private static final int LAYOUT_CAPTUREFRAGMENT = 11;
  private static final int LAYOUT_CGUACTIVITY = 12;
  private static final int LAYOUT_CHATFRAGMENT = 13;
  private static final int LAYOUT_COMPLETEPROFILETEASING = 14;
  private static final int LAYOUT_CONCERTTOURFRAGMENT = 15;
  private static final int LAYOUT_CONCERTTOURITEM = 16;
  private static final int LAYOUT_CONCERTSFRAGMENT = 17;
  private static final int LAYOUT_CONTACTPREFERENCESACTIVITY = 18;
  /**
   * The keys skip 19 here, going from 18 to 20. They only need to be distinct because they serve
   * as switch labels and table values, never as array indexes or counts.
   */
  private static final int LAYOUT_CONVERSATIONSFRAGMENT = 20;
  private static final int LAYOUT_CONVERSATIONSITEM = 21;
  private static final int LAYOUT_CONVERSATIONSMENUFRAGMENT = 22;
  private static final int LAYOUT_DISPOSABLEUSERDATAFRAGMENT = 23;
  private static final int LAYOUT_FEEDBACKACTIVITY = 24;
  private static final int LAYOUT_FORGOTTENPASSWORDCODEFRAGMENT = 25;
  private static final int LAYOUT_FORGOTTENPASSWORDPHONEFRAGMENT = 26;
  private static final int LAYOUT_FORGOTTENPASSWORDRENEWFRAGMENT = 27;
  private static final int LAYOUT_FREQUENCIESFRAGMENT = 28;
  private static final int LAYOUT_FREQUENCYITEM = 29;
  private static final int LAYOUT_GRIDFRAGMENT = 30;
  private static final int LAYOUT_HOMEFRAGMENT = 31;
  private static final int LAYOUT_HOMEWEBRADIOITEM = 32;
  private static final int LAYOUT_LOGINACTIVITY = 33;
  /**
   * One key covers both main_activity variants; the two are split inside its switch case by the
   * root tag, not here.
   */
  private static final int LAYOUT_MAINACTIVITY = 34;
  private static final int LAYOUT_MAINACTIVITYCOVERITEM = 35;
  private static final int LAYOUT_MENUFRAGMENT = 36;
  private static final int LAYOUT_MESSAGEVIDEOACTIVITY = 37;
  private static final int LAYOUT_MESSAGESFRAGMENT = 38;
  private static final int LAYOUT_NEWSDETAILFRAGMENT = 39;
  private static final int LAYOUT_NEWSLISTFRAGMENT = 40;
  private static final int LAYOUT_ONLINEPROFILEITEM = 41;
  private static final int LAYOUT_ONLINEPROFILESFRAGMENT = 42;
  private static final int LAYOUT_ONLINEPROFILESFULLSCREENFRAGMENT = 43;
  /**
   * The keys jump from 43 to 46, leaving 44 and 45 unused; as with 19, no code depends on an
   * unbroken range.
   */
  private static final int LAYOUT_PLAYLISTFRAGMENT = 46;
  private static final int LAYOUT_PLAYLISTNOACCOUNTFRAGMENT = 47;
  private static final int LAYOUT_PRESENTERFRAGMENT = 48;
  private static final int LAYOUT_PRESENTERITEM = 49;
  private static final int LAYOUT_PRESENTERSFRAGMENT = 50;
  private static final int LAYOUT_PROFILEARTISTINFOITEM = 51;
  private static final int LAYOUT_PROFILEARTISTITEM = 52;
  private static final int LAYOUT_PROFILEEDITARTISTSACTIVITY = 53;
  private static final int LAYOUT_PROFILEFRAGMENT = 54;
  private static final int LAYOUT_PROFILERECENTLIKEINFOITEM = 55;
  private static final int LAYOUT_PROFILERECENTLIKEITEM = 56;
  private static final int LAYOUT_PROFILESOCIALNETWORKITEM = 57;
  private static final int LAYOUT_PROGRAMFRAGMENT = 58;
  private static final int LAYOUT_PUNCHLINEEDITACTIVITY = 59;
  private static final int LAYOUT_PUNCHLINEITEM = 60;
  private static final int LAYOUT_RATEAPPDIALOG = 61;
  private static final int LAYOUT_RATECONTACTUSDIALOG = 62;
  private static final int LAYOUT_RATEONSTOREDIALOG = 63;
  private static final int LAYOUT_RECENTSOUND = 64;
  private static final int LAYOUT_RECENTSOUNDSFRAGMENT = 65;
  private static final int LAYOUT_REGISTERDETAILSFRAGMENT = 66;
  private static final int LAYOUT_REGISTERPASSWORDFRAGMENT = 67;
  private static final int LAYOUT_REGISTERPHONEFRAGMENT = 68;
  private static final int LAYOUT_REGISTERTEASINGFRAGMENT = 69;
  private static final int LAYOUT_REGISTERTEASINGMENTOSFRAGMENT = 70;
  private static final int LAYOUT_REPLAYEPISODE = 71;
  private static final int LAYOUT_REPLAYGROUPFRAGMENT = 72;
  private static final int LAYOUT_REPLAYGROUPSLISTFRAGMENT = 73;
  private static final int LAYOUT_REPLAYMAINFRAGMENT = 74;
  private static final int LAYOUT_REPLAYMENUFRAGMENT = 75;
  private static final int LAYOUT_REPLAYPROGRAM = 76;
  private static final int LAYOUT_REPLAYPROGRAMFRAGMENT = 77;
  private static final int LAYOUT_REPLAYPROGRAMTITLE = 78;
  private static final int LAYOUT_REPLAYUSERLISTFRAGMENT = 79;
  private static final int LAYOUT_SENDPRESENTERMESSAGEFRAGMENT = 80;
  private static final int LAYOUT_SETTINGSFRAGMENT = 81;
  private static final int LAYOUT_SPONSOREDSTUDIOMESSAGEFRAGMENT = 82;
  private static final int LAYOUT_STUDIOMESSAGEFRAGMENT = 83;
  private static final int LAYOUT_STUDIOMESSAGEPICTUREFRAGMENT = 84;
  private static final int LAYOUT_STUDIOMESSAGEVIDEOPREVIEWFRAGMENT = 85;
  private static final int LAYOUT_TITLELIKEITEM = 86;
  private static final int LAYOUT_TITLELIKESFRAGMENT = 87;
  private static final int LAYOUT_TITLELIKESFULLSCREENFRAGMENT = 88;
  private static final int LAYOUT_UPDATEDIALOG = 89;
  private static final int LAYOUT_VIDEOCATEGITEM = 90;
  private static final int LAYOUT_VIDEOLISTFRAGMENT = 91;
  private static final int LAYOUT_VIDEOMAINFOOTERITEM = 92;
  private static final int LAYOUT_VIDEOMAINFRAGMENT = 93;
  private static final int LAYOUT_VIDEOMAINITEM = 94;
  private static final int LAYOUT_VIDEOPREVIEWFRAGMENT = 95;
  private static final int LAYOUT_VIDEOSCATEGORYFRAGMENT = 96;
  private static final int LAYOUT_WEBVIEWFRAGMENT = 97;
  private static final int LAYOUT_WEBVIEWACTIVITY = 98;
  private static final int LAYOUT_YAXHOMEFRAGMENT = 99;
  private static final int LAYOUT_YAXMENUFRAGMENT = 100;
  private static final int LAYOUT_YAXTRANSACTIONCONTACTSFRAGMENT = 101;
  private static final int LAYOUT_YAXTRANSACTIONDETAILSFRAGMENT = 102;
  private static final int LAYOUT_YAXTUTOFRAGMENT = 103;
  /**
   * This key is 104 and sits last, although its layout falls alphabetically between
   * profile_artist_item and profile_edit_artists_activity. The lookup table and the switch both
   * refer to it by name, so its place in this list and its number matter only for uniqueness.
   */
  private static final int LAYOUT_PROFILEEDITACTIVITY = 104;
  /**
   * Maps each layout resource id to its local key. The static block below puts 101 entries; 103 is
   * only the starting capacity, and SparseIntArray grows when more are added. The table is written
   * only during class initialization and only read later through get, so every lookup sees the
   * complete table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs the resource id that callers pass as layoutId with a local key. For example,
    // R.layout.account_complete_activity maps to 1, so getDataBinder reaches the
    // LAYOUT_ACCOUNTCOMPLETEACTIVITY case. A layout missing from this block never reaches its case
    // below, even if that case exists, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.account_complete_activity, LAYOUT_ACCOUNTCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.account_edit_activity, LAYOUT_ACCOUNTEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.account_edit_password_activity, LAYOUT_ACCOUNTEDITPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.account_edit_phone_step1_fragment, LAYOUT_ACCOUNTEDITPHONESTEP1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.account_edit_phone_step2_fragment, LAYOUT_ACCOUNTEDITPHONESTEP2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.alarm_fragment, LAYOUT_ALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.audioquality_dialog, LAYOUT_AUDIOQUALITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.autosleep_fragment, LAYOUT_AUTOSLEEPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.blocklist_fragment, LAYOUT_BLOCKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.blocklist_item, LAYOUT_BLOCKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.capture_fragment, LAYOUT_CAPTUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.cgu_activity, LAYOUT_CGUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.complete_profile_teasing, LAYOUT_COMPLETEPROFILETEASING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.concert_tour_fragment, LAYOUT_CONCERTTOURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.concert_tour_item, LAYOUT_CONCERTTOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.concerts_fragment, LAYOUT_CONCERTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.contact_preferences_activity, LAYOUT_CONTACTPREFERENCESACTIVITY);
    // conversations_fragment gets 20 because 19 is unused; the value stored is whatever constant
    // is named, not a count of the puts above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.conversations_fragment, LAYOUT_CONVERSATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.conversations_item, LAYOUT_CONVERSATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.conversations_menu_fragment, LAYOUT_CONVERSATIONSMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.disposable_user_data_fragment, LAYOUT_DISPOSABLEUSERDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.forgotten_password_code_fragment, LAYOUT_FORGOTTENPASSWORDCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.forgotten_password_phone_fragment, LAYOUT_FORGOTTENPASSWORDPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.forgotten_password_renew_fragment, LAYOUT_FORGOTTENPASSWORDRENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.frequencies_fragment, LAYOUT_FREQUENCIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.frequency_item, LAYOUT_FREQUENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.grid_fragment, LAYOUT_GRIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.home_webradio_item, LAYOUT_HOMEWEBRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    // main_activity has one entry even though it has two tagged variants. They share this resource
    // id, so this table cannot tell them apart, and getDataBinder decides between them by the root
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.main_activity_cover_item, LAYOUT_MAINACTIVITYCOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.message_video_activity, LAYOUT_MESSAGEVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.messages_fragment, LAYOUT_MESSAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.news_detail_fragment, LAYOUT_NEWSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.news_list_fragment, LAYOUT_NEWSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.online_profile_item, LAYOUT_ONLINEPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.online_profiles_fragment, LAYOUT_ONLINEPROFILESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.online_profiles_fullscreen_fragment, LAYOUT_ONLINEPROFILESFULLSCREENFRAGMENT);
    // playlist_fragment maps to 46, the first key after the unused 44 and 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.playlist_fragment, LAYOUT_PLAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.playlist_no_account_fragment, LAYOUT_PLAYLISTNOACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.presenter_fragment, LAYOUT_PRESENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.presenter_item, LAYOUT_PRESENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.presenters_fragment, LAYOUT_PRESENTERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_artist_info_item, LAYOUT_PROFILEARTISTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_artist_item, LAYOUT_PROFILEARTISTITEM);
    // profile_edit_activity is put in alphabetical place with key 104, so the values in this block
    // do not rise steadily. SparseIntArray keeps its entries sorted by the resource-id key, so the
    // order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_edit_activity, LAYOUT_PROFILEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_edit_artists_activity, LAYOUT_PROFILEEDITARTISTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_recent_like_info_item, LAYOUT_PROFILERECENTLIKEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_recent_like_item, LAYOUT_PROFILERECENTLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.profile_social_network_item, LAYOUT_PROFILESOCIALNETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.program_fragment, LAYOUT_PROGRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.punchline_edit_activity, LAYOUT_PUNCHLINEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.punchline_item, LAYOUT_PUNCHLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.rate_app_dialog, LAYOUT_RATEAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.rate_contact_us_dialog, LAYOUT_RATECONTACTUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.rate_on_store_dialog, LAYOUT_RATEONSTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.recent_sound, LAYOUT_RECENTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.recent_sounds_fragment, LAYOUT_RECENTSOUNDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.register_details_fragment, LAYOUT_REGISTERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.register_password_fragment, LAYOUT_REGISTERPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.register_phone_fragment, LAYOUT_REGISTERPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.register_teasing_fragment, LAYOUT_REGISTERTEASINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.register_teasing_mentos_fragment, LAYOUT_REGISTERTEASINGMENTOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_episode, LAYOUT_REPLAYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_group_fragment, LAYOUT_REPLAYGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_groups_list_fragment, LAYOUT_REPLAYGROUPSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_main_fragment, LAYOUT_REPLAYMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_menu_fragment, LAYOUT_REPLAYMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_program, LAYOUT_REPLAYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_program_fragment, LAYOUT_REPLAYPROGRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_program_title, LAYOUT_REPLAYPROGRAMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.replay_user_list_fragment, LAYOUT_REPLAYUSERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.send_presenter_message_fragment, LAYOUT_SENDPRESENTERMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.sponsored_studio_message_fragment, LAYOUT_SPONSOREDSTUDIOMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.studio_message_fragment, LAYOUT_STUDIOMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.studio_message_picture_fragment, LAYOUT_STUDIOMESSAGEPICTUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.studio_message_video_preview_fragment, LAYOUT_STUDIOMESSAGEVIDEOPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.title_like_item, LAYOUT_TITLELIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.title_likes_fragment, LAYOUT_TITLELIKESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.title_likes_fullscreen_fragment, LAYOUT_TITLELIKESFULLSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.video_categ_item, LAYOUT_VIDEOCATEGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.video_list_fragment, LAYOUT_VIDEOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.video_main_footer_item, LAYOUT_VIDEOMAINFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.video_main_fragment, LAYOUT_VIDEOMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.video_main_item, LAYOUT_VIDEOMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.video_preview_fragment, LAYOUT_VIDEOPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.videos_category_fragment, LAYOUT_VIDEOSCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.yax_home_fragment, LAYOUT_YAXHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.yax_menu_fragment, LAYOUT_YAXMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.yax_transaction_contacts_fragment, LAYOUT_YAXTRANSACTIONCONTACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.yax_transaction_details_fragment, LAYOUT_YAXTRANSACTIONDETAILSFRAGMENT);
    // Last put; with these 101 entries, every local key declared above is reached from exactly one
    // layout resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.zalmerix.ZalmerixFM.R.layout.yax_tuto_fragment, LAYOUT_YAXTUTOFRAGMENT);
  }

  /**
   * Resolves a binding for a single root view in three steps: translate the resource id to a local
   * key, require a tag on the view, then build the Impl whose expected tag equals the one found.
   * It returns null for layouts this mapper does not know. It throws when the layout is known but
   * the tag is missing or different, so a view passed with the wrong layout id fails at once
   * instead of falling through to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no local key uses 0. For
    // example, a layoutId from another module's R class is absent, so the lookup gives 0, the
    // whole switch is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag at all; for unknown ones the view is never touched, so a
    // view without a tag causes no error on that path.
    if(localizedLayoutId > 0) {
      // The tag is typed Object and compared with String.equals on a literal, so a tag that is not
      // a String never matches. It ends in its case's IllegalArgumentException, not in a
      // ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is rejected before the switch. Every case below can
        // therefore put tag into its message without a null check.
        throw new RuntimeException("view must have a tag");
      }
      // Each case owns one local key and is self-contained: it either returns on a tag match or
      // throws. No case falls through to the next, so the order of the cases does not matter.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCOMPLETEACTIVITY: {
          // The literal sits on the left so equals works for any tag object. The match is exact,
          // so the directory prefix, the layout name and the trailing _0 must all agree.
          if ("layout/account_complete_activity_0".equals(tag)) {
            // A new Impl is constructed on every call with the given component and view. Nothing
            // is cached here, so two calls for the same view produce two separate binding objects.
            return new AccountCompleteActivityBindingImpl(component, view);
          }
          // Known layout, wrong tag: the message names the layout whose tag was expected and
          // echoes the received value, so the mismatch shows in the log without a debugger.
          throw new IllegalArgumentException("The tag for account_complete_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTEDITACTIVITY: {
          if ("layout/account_edit_activity_0".equals(tag)) {
            return new AccountEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTEDITPASSWORDACTIVITY: {
          if ("layout/account_edit_password_activity_0".equals(tag)) {
            return new AccountEditPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_edit_password_activity is invalid. Received: " + tag);
        }
        // The step1 and step2 layouts have separate keys, 4 and 5, and separate Impls. A view
        // inflated from one step but passed with the other's layout id fails the tag check and
        // throws.
        case  LAYOUT_ACCOUNTEDITPHONESTEP1FRAGMENT: {
          if ("layout/account_edit_phone_step1_fragment_0".equals(tag)) {
            return new AccountEditPhoneStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_edit_phone_step1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTEDITPHONESTEP2FRAGMENT: {
          if ("layout/account_edit_phone_step2_fragment_0".equals(tag)) {
            return new AccountEditPhoneStep2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_edit_phone_step2_fragment is invalid. Received: " + tag);
        }
        // Worked example: called with R.layout.alarm_fragment, the lookup yields 6 and this case
        // runs. A root tagged "layout/alarm_fragment_0" gets an AlarmFragmentBindingImpl. A root
        // tagged "layout/alarm_fragment_1" or "layout/alarm_item_0" gets the exception below.
        case  LAYOUT_ALARMFRAGMENT: {
          if ("layout/alarm_fragment_0".equals(tag)) {
            return new AlarmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOQUALITYDIALOG: {
          if ("layout/audioquality_dialog_0".equals(tag)) {
            // The Impl name capitalizes Quality while the layout is audioquality_dialog. Only this
            // case ties the two together, so renaming either side means editing this pair as well.
            return new AudioQualityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audioquality_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOSLEEPFRAGMENT: {
          if ("layout/autosleep_fragment_0".equals(tag)) {
            return new AutosleepFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autosleep_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLISTFRAGMENT: {
          if ("layout/blocklist_fragment_0".equals(tag)) {
            return new BlocklistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocklist_fragment is invalid. Received: " + tag);
        }
        // Item layouts such as blocklist_item follow the same path as screens: every view inflated
        // from them carries the same tag, and each call builds a separate binding.
        case  LAYOUT_BLOCKLISTITEM: {
          if ("layout/blocklist_item_0".equals(tag)) {
            return new BlocklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTUREFRAGMENT: {
          if ("layout/capture_fragment_0".equals(tag)) {
            return new CaptureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capture_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CGUACTIVITY: {
          if ("layout/cgu_activity_0".equals(tag)) {
            // CGUActivityBindingImpl capitalizes the whole cgu prefix; the link to cgu_activity is
            // this case, not a naming rule.
            return new CGUActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cgu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEPROFILETEASING: {
          if ("layout/complete_profile_teasing_0".equals(tag)) {
            return new CompleteProfileTeasingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_profile_teasing is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCERTTOURFRAGMENT: {
          if ("layout/concert_tour_fragment_0".equals(tag)) {
            return new ConcertTourFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concert_tour_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCERTTOURITEM: {
          if ("layout/concert_tour_item_0".equals(tag)) {
            // concert_tour_item binds to ConcertEventBindingImpl, whose name does not follow the
            // layout name, so searching by layout name will not find this class.
            return new ConcertEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concert_tour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCERTSFRAGMENT: {
          if ("layout/concerts_fragment_0".equals(tag)) {
            return new ConcertsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concerts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTPREFERENCESACTIVITY: {
          if ("layout/contact_preferences_activity_0".equals(tag)) {
            return new ContactPreferencesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_preferences_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONSFRAGMENT: {
          if ("layout/conversations_fragment_0".equals(tag)) {
            return new ConversationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversations_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONSITEM: {
          if ("layout/conversations_item_0".equals(tag)) {
            return new ConversationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversations_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONSMENUFRAGMENT: {
          if ("layout/conversations_menu_fragment_0".equals(tag)) {
            return new ConversationsMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversations_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPOSABLEUSERDATAFRAGMENT: {
          if ("layout/disposable_user_data_fragment_0".equals(tag)) {
            return new DisposableUserDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disposable_user_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTTENPASSWORDCODEFRAGMENT: {
          if ("layout/forgotten_password_code_fragment_0".equals(tag)) {
            return new ForgottenPasswordCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgotten_password_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTTENPASSWORDPHONEFRAGMENT: {
          if ("layout/forgotten_password_phone_fragment_0".equals(tag)) {
            return new ForgottenPasswordPhoneFragmentBindingImpl(component, view);
          }
          // The three forgotten-password layouts share a prefix but hold distinct keys 25 to 27,
          // and each accepts only its own exact tag.
          throw new IllegalArgumentException("The tag for forgotten_password_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTTENPASSWORDRENEWFRAGMENT: {
          if ("layout/forgotten_password_renew_fragment_0".equals(tag)) {
            return new ForgottenPasswordRenewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgotten_password_renew_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FREQUENCIESFRAGMENT: {
          if ("layout/frequencies_fragment_0".equals(tag)) {
            return new FrequenciesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frequencies_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FREQUENCYITEM: {
          if ("layout/frequency_item_0".equals(tag)) {
            return new FrequencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frequency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDFRAGMENT: {
          if ("layout/grid_fragment_0".equals(tag)) {
            return new GridFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWEBRADIOITEM: {
          if ("layout/home_webradio_item_0".equals(tag)) {
            return new HomeWebradioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_webradio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        // main_activity is the only layout here with two accepted tags, one per resource variant.
        // Both tags map to the same resource id in InnerLayoutIdLookup, so the tag alone decides
        // which Impl is built.
        case  LAYOUT_MAINACTIVITY: {
          // A tag can equal at most one of the two literals, so it makes no difference which check
          // comes first.
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          if ("layout-sw710dp/main_activity_0".equals(tag)) {
            // This variant gets MainActivityBindingSw710dpImpl instead of MainActivityBindingImpl.
            // Both return as ViewDataBinding, so code that needs members of one class must check
            // which one it got.
            return new MainActivityBindingSw710dpImpl(component, view);
          }
          // Reached only when neither variant's tag matched. The message does not list the
          // accepted tags, so compare the received value with both literals above.
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCOVERITEM: {
          if ("layout/main_activity_cover_item_0".equals(tag)) {
            return new MainActivityCoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVIDEOACTIVITY: {
          if ("layout/message_video_activity_0".equals(tag)) {
            return new MessageVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESFRAGMENT: {
          if ("layout/messages_fragment_0".equals(tag)) {
            return new MessagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILFRAGMENT: {
          if ("layout/news_detail_fragment_0".equals(tag)) {
            return new NewsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTFRAGMENT: {
          if ("layout/news_list_fragment_0".equals(tag)) {
            return new NewsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEPROFILEITEM: {
          if ("layout/online_profile_item_0".equals(tag)) {
            return new OnlineProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEPROFILESFRAGMENT: {
          if ("layout/online_profiles_fragment_0".equals(tag)) {
            return new OnlineProfilesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_profiles_fragment is invalid. Received: " + tag);
        }
        // online_profiles_fullscreen_fragment is its own layout with key 43, not a tag variant of
        // online_profiles_fragment. Unlike main_activity, it has its own resource id, its own case
        // and its own Impl.
        case  LAYOUT_ONLINEPROFILESFULLSCREENFRAGMENT: {
          if ("layout/online_profiles_fullscreen_fragment_0".equals(tag)) {
            return new OnlineProfilesFullscreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_profiles_fullscreen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTFRAGMENT: {
          if ("layout/playlist_fragment_0".equals(tag)) {
            return new PlaylistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTNOACCOUNTFRAGMENT: {
          if ("layout/playlist_no_account_fragment_0".equals(tag)) {
            return new PlaylistNoAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_no_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTERFRAGMENT: {
          if ("layout/presenter_fragment_0".equals(tag)) {
            return new PresenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presenter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTERITEM: {
          if ("layout/presenter_item_0".equals(tag)) {
            return new PresenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presenter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTERSFRAGMENT: {
          if ("layout/presenters_fragment_0".equals(tag)) {
            return new PresentersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presenters_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEARTISTINFOITEM: {
          if ("layout/profile_artist_info_item_0".equals(tag)) {
            return new ProfileArtistInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_artist_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEARTISTITEM: {
          if ("layout/profile_artist_item_0".equals(tag)) {
            return new ProfileArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_artist_item is invalid. Received: " + tag);
        }
        // The case for key 104 sits in alphabetical place; a switch on int constants does not need
        // its labels in numeric order.
        case  LAYOUT_PROFILEEDITACTIVITY: {
          if ("layout/profile_edit_activity_0".equals(tag)) {
            return new ProfileEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITARTISTSACTIVITY: {
          if ("layout/profile_edit_artists_activity_0".equals(tag)) {
            // profile_edit_artists_activity is served by ProfileTopArtistsEditActivityBindingImpl;
            // the class name and the layout name differ.
            return new ProfileTopArtistsEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_artists_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILERECENTLIKEINFOITEM: {
          if ("layout/profile_recent_like_info_item_0".equals(tag)) {
            return new ProfileRecentLikeInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_recent_like_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILERECENTLIKEITEM: {
          if ("layout/profile_recent_like_item_0".equals(tag)) {
            return new ProfileRecentLikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_recent_like_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESOCIALNETWORKITEM: {
          if ("layout/profile_social_network_item_0".equals(tag)) {
            // profile_social_network_item maps to SocialNetworkItemBindingImpl, which drops the
            // Profile prefix.
            return new SocialNetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_social_network_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMFRAGMENT: {
          if ("layout/program_fragment_0".equals(tag)) {
            return new ProgramFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PUNCHLINEEDITACTIVITY: {
          if ("layout/punchline_edit_activity_0".equals(tag)) {
            return new PunchlineEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for punchline_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PUNCHLINEITEM: {
          if ("layout/punchline_item_0".equals(tag)) {
            return new PunchlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for punchline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEAPPDIALOG: {
          if ("layout/rate_app_dialog_0".equals(tag)) {
            return new RateAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATECONTACTUSDIALOG: {
          if ("layout/rate_contact_us_dialog_0".equals(tag)) {
            return new RateContactUsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_contact_us_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEONSTOREDIALOG: {
          if ("layout/rate_on_store_dialog_0".equals(tag)) {
            return new RateOnStoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_on_store_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSOUND: {
          if ("layout/recent_sound_0".equals(tag)) {
            return new RecentSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSOUNDSFRAGMENT: {
          if ("layout/recent_sounds_fragment_0".equals(tag)) {
            return new RecentSoundsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_sounds_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERDETAILSFRAGMENT: {
          if ("layout/register_details_fragment_0".equals(tag)) {
            return new RegisterDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERPASSWORDFRAGMENT: {
          if ("layout/register_password_fragment_0".equals(tag)) {
            return new RegisterPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERPHONEFRAGMENT: {
          if ("layout/register_phone_fragment_0".equals(tag)) {
            return new RegisterPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERTEASINGFRAGMENT: {
          if ("layout/register_teasing_fragment_0".equals(tag)) {
            return new RegisterTeasingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_teasing_fragment is invalid. Received: " + tag);
        }
        // register_teasing_mentos_fragment has its own key, 70, apart from
        // register_teasing_fragment at 69. A view from one cannot be bound under the other's id.
        case  LAYOUT_REGISTERTEASINGMENTOSFRAGMENT: {
          if ("layout/register_teasing_mentos_fragment_0".equals(tag)) {
            return new RegisterTeasingMentosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_teasing_mentos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYEPISODE: {
          if ("layout/replay_episode_0".equals(tag)) {
            return new ReplayEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYGROUPFRAGMENT: {
          if ("layout/replay_group_fragment_0".equals(tag)) {
            return new ReplayGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_group_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYGROUPSLISTFRAGMENT: {
          if ("layout/replay_groups_list_fragment_0".equals(tag)) {
            return new ReplayGroupsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_groups_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYMAINFRAGMENT: {
          if ("layout/replay_main_fragment_0".equals(tag)) {
            return new ReplayMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYMENUFRAGMENT: {
          if ("layout/replay_menu_fragment_0".equals(tag)) {
            return new ReplayMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYPROGRAM: {
          if ("layout/replay_program_0".equals(tag)) {
            return new ReplayProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_program is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYPROGRAMFRAGMENT: {
          if ("layout/replay_program_fragment_0".equals(tag)) {
            return new ReplayProgramFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_program_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYPROGRAMTITLE: {
          if ("layout/replay_program_title_0".equals(tag)) {
            return new ReplayProgramTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_program_title is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYUSERLISTFRAGMENT: {
          if ("layout/replay_user_list_fragment_0".equals(tag)) {
            return new ReplayUserListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_user_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDPRESENTERMESSAGEFRAGMENT: {
          if ("layout/send_presenter_message_fragment_0".equals(tag)) {
            return new SendPresenterMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_presenter_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSOREDSTUDIOMESSAGEFRAGMENT: {
          if ("layout/sponsored_studio_message_fragment_0".equals(tag)) {
            return new SponsoredStudioMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsored_studio_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDIOMESSAGEFRAGMENT: {
          if ("layout/studio_message_fragment_0".equals(tag)) {
            return new StudioMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studio_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDIOMESSAGEPICTUREFRAGMENT: {
          if ("layout/studio_message_picture_fragment_0".equals(tag)) {
            return new StudioMessagePictureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studio_message_picture_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDIOMESSAGEVIDEOPREVIEWFRAGMENT: {
          if ("layout/studio_message_video_preview_fragment_0".equals(tag)) {
            // studio_message_video_preview_fragment maps to StudioMessageVideoFragmentBindingImpl,
            // which has no Preview in its name.
            return new StudioMessageVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studio_message_video_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELIKEITEM: {
          if ("layout/title_like_item_0".equals(tag)) {
            return new TitleLikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_like_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELIKESFRAGMENT: {
          if ("layout/title_likes_fragment_0".equals(tag)) {
            // title_likes_fragment maps to LikesFragmentBindingImpl, while
            // title_likes_fullscreen_fragment below keeps the full layout name in its Impl.
            return new LikesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_likes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELIKESFULLSCREENFRAGMENT: {
          if ("layout/title_likes_fullscreen_fragment_0".equals(tag)) {
            return new TitleLikesFullscreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_likes_fullscreen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDIALOG: {
          if ("layout/update_dialog_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCATEGITEM: {
          if ("layout/video_categ_item_0".equals(tag)) {
            return new VideoCategItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_categ_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTFRAGMENT: {
          if ("layout/video_list_fragment_0".equals(tag)) {
            return new VideoListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMAINFOOTERITEM: {
          if ("layout/video_main_footer_item_0".equals(tag)) {
            return new VideoMainFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_main_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMAINFRAGMENT: {
          if ("layout/video_main_fragment_0".equals(tag)) {
            return new VideoMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMAINITEM: {
          if ("layout/video_main_item_0".equals(tag)) {
            return new VideoMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPREVIEWFRAGMENT: {
          if ("layout/video_preview_fragment_0".equals(tag)) {
            return new VideoPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSCATEGORYFRAGMENT: {
          if ("layout/videos_category_fragment_0".equals(tag)) {
            // videos_category_fragment maps to VideoCategoryFragmentBindingImpl with a singular
            // Video. video_categ_item above uses VideoCategItemBindingImpl, so the two names are
            // easy to confuse.
            return new VideoCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACTIVITY: {
          if ("layout/webview_activity_0".equals(tag)) {
            return new WebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YAXHOMEFRAGMENT: {
          if ("layout/yax_home_fragment_0".equals(tag)) {
            return new YaxHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yax_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YAXMENUFRAGMENT: {
          if ("layout/yax_menu_fragment_0".equals(tag)) {
            return new YaxMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yax_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YAXTRANSACTIONCONTACTSFRAGMENT: {
          if ("layout/yax_transaction_contacts_fragment_0".equals(tag)) {
            return new YaxTransactionContactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yax_transaction_contacts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YAXTRANSACTIONDETAILSFRAGMENT: {
          if ("layout/yax_transaction_details_fragment_0".equals(tag)) {
            return new YaxTransactionDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yax_transaction_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YAXTUTOFRAGMENT: {
          if ("layout/yax_tuto_fragment_0".equals(tag)) {
            return new YaxTutoFragmentBindingImpl(component, view);
          }
          // Last case. A key that is in the lookup table but has no case would pass through the
          // switch to return null. Adding a layout therefore means adding both its put in the
          // static block and its case here.
          throw new IllegalArgumentException("The tag for yax_tuto_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from the lookup table. Returning null instead of throwing
    // lets a merging mapper go on and ask its other mappers, such as the base-adapters one listed
    // by collectDependencies.
    return null;
  }

  /**
   * Same flow as the single-view method, except that the tag is read from the first view of the
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so a list of views never maps to a binding.
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, so views[0] below is never read out
      // of range.
      return null;
    }
    // Same lookup as the single-view method. For a known layout a tagless first view throws, while
    // a tagged one passes through the empty switch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. It uses 0 for unknown, matching the 0 that
   * marks absent keys elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup.sKeys is touched, so a null call alone does
    // not force that holder class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the 102-entry map is
    // built on demand. HashMap.get returns null for any tag the map does not hold.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, since returning tmpVal as an int directly would
    // throw NullPointerException for an unknown tag. For example, "layout-sw710dp/main_activity_0"
    // and "layout/main_activity_0" both yield R.layout.main_activity, while "layout/missing_0"
    // yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Unlike getLayoutId, an unknown id gives
   * null rather than a default, because SparseArray.get returns null for absent keys. For example,
   * 1 gives "vModel", 0 gives "_all" and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on. A new list and a new base-adapters mapper are created on
   * each call, so a caller may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing this mapper lets a merging mapper register it as well, so it gets a chance at any
    // layoutId or tag this class answers with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class, its static block runs only on the first
   * use of sKeys, so the table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids in BR. The keys put below must equal BR._all and BR.vModel,
     * or names would come back for the wrong ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vModel");
    }
  }

  /**
   * Holder for the map behind getLayoutId. Like InnerBrLookup, its table is built on first use
   * rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 104 is only a starting capacity for the 102 entries below; HashMap grows as needed, so
     * adding tags needs no change to this number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);
    static {
      // Keys are the exact tag strings that getDataBinder compares against. Each must match its
      // case's literal character for character, or getLayoutId and getDataBinder would disagree
      // about the same view.
      sKeys.put("layout/account_complete_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.account_complete_activity);
      sKeys.put("layout/account_edit_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.account_edit_activity);
      sKeys.put("layout/account_edit_password_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.account_edit_password_activity);
      sKeys.put("layout/account_edit_phone_step1_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.account_edit_phone_step1_fragment);
      sKeys.put("layout/account_edit_phone_step2_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.account_edit_phone_step2_fragment);
      sKeys.put("layout/alarm_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.alarm_fragment);
      sKeys.put("layout/audioquality_dialog_0", mobi.zalmerix.ZalmerixFM.R.layout.audioquality_dialog);
      sKeys.put("layout/autosleep_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.autosleep_fragment);
      sKeys.put("layout/blocklist_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.blocklist_fragment);
      sKeys.put("layout/blocklist_item_0", mobi.zalmerix.ZalmerixFM.R.layout.blocklist_item);
      sKeys.put("layout/capture_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.capture_fragment);
      sKeys.put("layout/cgu_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.cgu_activity);
      sKeys.put("layout/chat_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.chat_fragment);
      sKeys.put("layout/complete_profile_teasing_0", mobi.zalmerix.ZalmerixFM.R.layout.complete_profile_teasing);
      sKeys.put("layout/concert_tour_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.concert_tour_fragment);
      sKeys.put("layout/concert_tour_item_0", mobi.zalmerix.ZalmerixFM.R.layout.concert_tour_item);
      sKeys.put("layout/concerts_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.concerts_fragment);
      sKeys.put("layout/contact_preferences_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.contact_preferences_activity);
      sKeys.put("layout/conversations_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.conversations_fragment);
      sKeys.put("layout/conversations_item_0", mobi.zalmerix.ZalmerixFM.R.layout.conversations_item);
      sKeys.put("layout/conversations_menu_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.conversations_menu_fragment);
      sKeys.put("layout/disposable_user_data_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.disposable_user_data_fragment);
      sKeys.put("layout/feedback_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.feedback_activity);
      sKeys.put("layout/forgotten_password_code_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.forgotten_password_code_fragment);
      sKeys.put("layout/forgotten_password_phone_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.forgotten_password_phone_fragment);
      sKeys.put("layout/forgotten_password_renew_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.forgotten_password_renew_fragment);
      sKeys.put("layout/frequencies_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.frequencies_fragment);
      sKeys.put("layout/frequency_item_0", mobi.zalmerix.ZalmerixFM.R.layout.frequency_item);
      sKeys.put("layout/grid_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.grid_fragment);
      sKeys.put("layout/home_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.home_fragment);
      sKeys.put("layout/home_webradio_item_0", mobi.zalmerix.ZalmerixFM.R.layout.home_webradio_item);
      sKeys.put("layout/login_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.main_activity);
      // This is a second key for the same resource id, so either main_activity tag resolves to
      // R.layout.main_activity. That is why this map has one more entry than
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-sw710dp/main_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.main_activity);
      sKeys.put("layout/main_activity_cover_item_0", mobi.zalmerix.ZalmerixFM.R.layout.main_activity_cover_item);
      sKeys.put("layout/menu_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.menu_fragment);
      sKeys.put("layout/message_video_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.message_video_activity);
      sKeys.put("layout/messages_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.messages_fragment);
      sKeys.put("layout/news_detail_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.news_detail_fragment);
      sKeys.put("layout/news_list_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.news_list_fragment);
      sKeys.put("layout/online_profile_item_0", mobi.zalmerix.ZalmerixFM.R.layout.online_profile_item);
      sKeys.put("layout/online_profiles_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.online_profiles_fragment);
      sKeys.put("layout/online_profiles_fullscreen_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.online_profiles_fullscreen_fragment);
      sKeys.put("layout/playlist_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.playlist_fragment);
      sKeys.put("layout/playlist_no_account_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.playlist_no_account_fragment);
      sKeys.put("layout/presenter_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.presenter_fragment);
      sKeys.put("layout/presenter_item_0", mobi.zalmerix.ZalmerixFM.R.layout.presenter_item);
      sKeys.put("layout/presenters_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.presenters_fragment);
      sKeys.put("layout/profile_artist_info_item_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_artist_info_item);
      sKeys.put("layout/profile_artist_item_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_artist_item);
      // profile_edit_activity sits in alphabetical place here too; a HashMap keeps no order, so
      // placement only affects how the list reads.
      sKeys.put("layout/profile_edit_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_edit_activity);
      sKeys.put("layout/profile_edit_artists_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_edit_artists_activity);
      sKeys.put("layout/profile_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_fragment);
      sKeys.put("layout/profile_recent_like_info_item_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_recent_like_info_item);
      sKeys.put("layout/profile_recent_like_item_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_recent_like_item);
      sKeys.put("layout/profile_social_network_item_0", mobi.zalmerix.ZalmerixFM.R.layout.profile_social_network_item);
      sKeys.put("layout/program_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.program_fragment);
      sKeys.put("layout/punchline_edit_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.punchline_edit_activity);
      sKeys.put("layout/punchline_item_0", mobi.zalmerix.ZalmerixFM.R.layout.punchline_item);
      sKeys.put("layout/rate_app_dialog_0", mobi.zalmerix.ZalmerixFM.R.layout.rate_app_dialog);
      sKeys.put("layout/rate_contact_us_dialog_0", mobi.zalmerix.ZalmerixFM.R.layout.rate_contact_us_dialog);
      sKeys.put("layout/rate_on_store_dialog_0", mobi.zalmerix.ZalmerixFM.R.layout.rate_on_store_dialog);
      sKeys.put("layout/recent_sound_0", mobi.zalmerix.ZalmerixFM.R.layout.recent_sound);
      sKeys.put("layout/recent_sounds_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.recent_sounds_fragment);
      sKeys.put("layout/register_details_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.register_details_fragment);
      sKeys.put("layout/register_password_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.register_password_fragment);
      sKeys.put("layout/register_phone_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.register_phone_fragment);
      sKeys.put("layout/register_teasing_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.register_teasing_fragment);
      sKeys.put("layout/register_teasing_mentos_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.register_teasing_mentos_fragment);
      sKeys.put("layout/replay_episode_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_episode);
      sKeys.put("layout/replay_group_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_group_fragment);
      sKeys.put("layout/replay_groups_list_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_groups_list_fragment);
      sKeys.put("layout/replay_main_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_main_fragment);
      sKeys.put("layout/replay_menu_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_menu_fragment);
      sKeys.put("layout/replay_program_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_program);
      sKeys.put("layout/replay_program_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_program_fragment);
      sKeys.put("layout/replay_program_title_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_program_title);
      sKeys.put("layout/replay_user_list_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.replay_user_list_fragment);
      sKeys.put("layout/send_presenter_message_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.send_presenter_message_fragment);
      sKeys.put("layout/settings_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.settings_fragment);
      sKeys.put("layout/sponsored_studio_message_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.sponsored_studio_message_fragment);
      sKeys.put("layout/studio_message_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.studio_message_fragment);
      sKeys.put("layout/studio_message_picture_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.studio_message_picture_fragment);
      sKeys.put("layout/studio_message_video_preview_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.studio_message_video_preview_fragment);
      sKeys.put("layout/title_like_item_0", mobi.zalmerix.ZalmerixFM.R.layout.title_like_item);
      sKeys.put("layout/title_likes_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.title_likes_fragment);
      sKeys.put("layout/title_likes_fullscreen_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.title_likes_fullscreen_fragment);
      sKeys.put("layout/update_dialog_0", mobi.zalmerix.ZalmerixFM.R.layout.update_dialog);
      sKeys.put("layout/video_categ_item_0", mobi.zalmerix.ZalmerixFM.R.layout.video_categ_item);
      sKeys.put("layout/video_list_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.video_list_fragment);
      sKeys.put("layout/video_main_footer_item_0", mobi.zalmerix.ZalmerixFM.R.layout.video_main_footer_item);
      sKeys.put("layout/video_main_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.video_main_fragment);
      sKeys.put("layout/video_main_item_0", mobi.zalmerix.ZalmerixFM.R.layout.video_main_item);
      sKeys.put("layout/video_preview_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.video_preview_fragment);
      sKeys.put("layout/videos_category_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.videos_category_fragment);
      sKeys.put("layout/web_view_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.web_view_fragment);
      sKeys.put("layout/webview_activity_0", mobi.zalmerix.ZalmerixFM.R.layout.webview_activity);
      sKeys.put("layout/yax_home_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.yax_home_fragment);
      sKeys.put("layout/yax_menu_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.yax_menu_fragment);
      sKeys.put("layout/yax_transaction_contacts_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.yax_transaction_contacts_fragment);
      sKeys.put("layout/yax_transaction_details_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.yax_transaction_details_fragment);
      // Last entry. A tag absent from this map, such as one with another suffix or directory
      // prefix, makes getLayoutId return 0.
      sKeys.put("layout/yax_tuto_fragment_0", mobi.zalmerix.ZalmerixFM.R.layout.yax_tuto_fragment);
    }
  }
}
