/*
 * Robolectric tests of the app's link handling. Each link arrives as an ACTION_VIEW intent, first
 * to LaunchActivity through main() and then through newIntent to the running MainPhoneActivity.
 * Each check reads either the fragment in mainFragmentContainer or the next activity Robolectric
 * recorded as started. Started intents are popped from the shadow application one at a time, so
 * each check sees only the next one. Every controller built is kept in controllers so tearDown can
 * take them all down after each test.
 */
package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsFragment
import mobi.zalmerix.skyrockfm.ui.contests.ContestsFragment
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsMenuFragment
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesFragment
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesFragment
import mobi.zalmerix.skyrockfm.ui.grid.GridFragment
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailFragment
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class WidgetLinksTest {

    /**
     * Every ActivityController built in a test, in build order, so tearDown can take them down
     * newest first.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Reversed so the main screen goes before the launcher that started it. runCatching stops
        // an exception from one controller's teardown from skipping the others.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The launcher's init against the stand-in (with an optional link handed to it), then the main screen it opens. */
    private fun main(link: String? = null): ActivityController<MainPhoneActivity> {
        // Granted on the shadow application before LaunchActivity is built, so checks made during
        // its setup already see them.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(app(), LaunchActivity::class.java)
        // Only a non-null link turns the launch intent into ACTION_VIEW with that data; with no
        // link it stays a plain explicit intent.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        // setup() takes LaunchActivity through create, start, post-create, resume and visible in
        // one call.
        controllers.add(Robolectric.buildActivity(LaunchActivity::class.java, intent).setup())
        var next: Intent? = null
        // (a sign-in screen opened before any config has asked for the launcher: the main screen is the one to take)
        assertTrue(settle(10000) {
            // Each poll pops one started intent. An intent for any other activity is dropped, and
            // the elvis keeps a main-screen intent found in an earlier poll, so a later empty pop
            // cannot clear it.
            next = shadowOf(app()).nextStartedActivity?.takeIf { it.component?.className == MainPhoneActivity::class.java.name } ?: next
            next != null
        })
        // Built from the exact intent the launcher started, so whatever LaunchActivity put into it
        // reaches MainPhoneActivity.
        return Robolectric.buildActivity(MainPhoneActivity::class.java, next).also { controllers.add(it) }.setup()
    }

    /**
     * Null when the container holds nothing; isInstance gives false for null, so a missing
     * fragment fails the checks below.
     */
    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    @Test
    fun deepLinksOpenTheirScreens() {
        // the messaging links are a signed-in user's: sign in as the login screen does
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app(), "chat")).also { controllers.add(it) }.setup().get()
        // Sets the view model's fields and calls onClickLogin directly, so no view of the login
        // form is touched.
        login.viewModel.loginByUsername.value = true
        login.viewModel.username.value = "lina_r"
        login.viewModel.password.value = "secret123"
        login.viewModel.onClickLogin()
        // App.sUser turning non-null is what counts as signed in; the /chat, /messages and
        // /contact-requests links below rely on it.
        assertTrue("signed in", settle(8000) { App.sUser != null })

        // a radio link handed to the launcher starts that radio once the service is there
        val controller = main("https://zalmerix.fm/radios/hits")
        val activity = controller.get()
        // service is read again on each poll, since it can be null until the activity has
        // connected. The expected id is the link's last segment.
        assertTrue(settle(15000) { activity.service?.webradio?.id == "hits" })

        // Path to the fragment class it should show. /emissions and /grille-des-programmes both
        // expect GridFragment, and /messages/102 and /contact-requests/103 both expect
        // MessagesFragment.
        val fragments = mapOf(
            "/chat" to ConversationsMenuFragment::class.java,
            "/videos" to VideoMainFragment::class.java,
            "/emissions" to GridFragment::class.java,
            "/animateurs" to PresentersFragment::class.java,
            "/replay" to ReplayMenuFragment::class.java,
            "/news" to NewsListFragment::class.java,
            "/news/actu/201" to NewsDetailFragment::class.java,
            "/frequences" to FrequenciesFragment::class.java,
            "/grille-des-programmes" to GridFragment::class.java,
            "/messages/102" to MessagesFragment::class.java,
            "/contact-requests/103" to MessagesFragment::class.java,
        )
        // Runs in map order against the same activity, so each link starts from whatever fragment
        // the previous one left shown.
        fragments.forEach { (path, cls) ->
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://zalmerix.fm$path")))
            assertTrue(path, settle { cls.isInstance(shown(activity)) })
        }
        // the concerts and games screens break on their own (menu screens' layout / Compose faults): their route only
        mapOf("/concerts" to ConcertsFragment::class.java, "/jeux" to ContestsFragment::class.java).forEach { (path, cls) ->
            assertTrue(path, cls.isInstance(FMUri.getFragmentToDisplay(Uri.parse("https://zalmerix.fm$path"), app()).nativeFragment))
        }
        // the live radio link, while the app runs: kept for the service's next connection
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://zalmerix.fm/plm")))
        // Read straight after newIntent with no settle, so the live link must set webradioToStart
        // synchronously while the new intent is handled.
        assertEquals("plm", activity.viewModel.webradioToStart)

        // Link to the class name of the activity it should start; the register link uses the app's
        // own scheme instead of https.
        val activities = mapOf(
            "skyrockfm://app/register" to RegisterActivity::class.java.name,
            "https://zalmerix.fm/profile-edit" to ProfileEditActivity::class.java.name,
            "https://zalmerix.fm/telex/hits" to StudioMessageActivity::class.java.name,
            "https://zalmerix.fm/a-propos" to WebViewActivity::class.java.name,
            // a messages link without a profile number: the web page, as other paths with no screen
            "https://zalmerix.fm/messages/abc" to WebViewActivity::class.java.name,
        )
        activities.forEach { (link, name) ->
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            var next: Intent? = null
            // The first intent popped must be the expected one: any earlier unrelated start would
            // be compared instead and fail.
            assertTrue(link, settle { next = shadowOf(app()).nextStartedActivity; next != null })
            assertEquals(link, name, next!!.component!!.className)
        }
        // a link this version has no screen for, asked natively: the store page to update the app
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://zalmerix.fm/nouveau?force_native=true")))
        var update: Intent? = null
        assertTrue(settle { update = shadowOf(app()).nextStartedActivity; update != null })
        // Only the data Uri is checked, not the component or action, against the app's own URL
        // string resource parsed the same way.
        assertEquals(Uri.parse(app().getString(R.string.zalmerix_fm_self_url)), update!!.data)
    }

    @Test
    fun wonderPushNotificationOpenSetsTheWebradio() {
        // The JSON value has surrounding spaces and a capital letter, yet the stored value must be
        // "hits", so the receiver has to trim it and lower its case.
        val push = Intent().putExtra("custom", """{"webradio": " Hits "}""")
        // Goes through LocalBroadcastManager, and no activity is set up in this test, so a
        // receiver registered without any activity must pick it up.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(
            Intent("wonderpushNotificationOpened").putExtra("wonderpushReceivedPushNotification", push))
        // sPrefs!! throws if the application never set the prefs up. The stored preference, not an
        // in-memory field, is what is checked.
        assertTrue(settle { App.sPrefs!!.getString("webradio", null) == "hits" })
    }

    @Test
    fun sharingANewsGivesTheSendIntentWithItsImageThroughTheFileProvider() {
        val controller = main()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://zalmerix.fm/news/actu/201")))
        var detail: NewsDetailFragment? = null
        // The click is held back until the fragment is shown, its news detail has loaded and bound
        // accepts the share view with click = true; clicking earlier could find nothing to share.
        assertTrue(settle { detail = shown(controller.get()) as? NewsDetailFragment; detail?.viewModel?.newsDetail?.value != null && bound(detail?.view?.findViewById(R.id.imageView18), click = true) })
        // Drops the intents started so far, such as the main screen's, so the next one popped
        // comes from the click.
        shadowOf(app()).clearNextStartedActivities()
        detail!!.requireView().findViewById<View>(R.id.imageView18)!!.performClick()
        var share: Intent? = null
        assertTrue(settle(10000) { share = shadowOf(app()).nextStartedActivity; share != null })
        // the news screen starts the send intent as it is (Android asks which app)
        val send = share!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        // The expected text is the fixed headline, one space, then the loaded news item's
        // permalink.
        assertEquals("Nova Reyes annonce sa tournée " + detail!!.viewModel.newsDetail.value!!.news.permaLink, send.getStringExtra(Intent.EXTRA_TEXT))
        // the news picture, downloaded and shared through the app's FileProvider
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("mobi.zalmerix.ZalmerixFM.fileprovider", image.authority)
        // Looked up by the Uri's last segment in the external Pictures folder, so the shared image
        // must have been saved there under that name.
        val file = java.io.File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), image.lastPathSegment!!)
        // A length above 8 makes index 1 safe to read and rejects an empty file.
        assertTrue(file.length() > 8 && file.readBytes()[1] == 'P'.code.toByte())
    }
}
