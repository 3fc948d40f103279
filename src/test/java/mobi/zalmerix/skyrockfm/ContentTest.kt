/*
 * Runs the app end to end under Robolectric and checks its podcast, video, news and presenter
 * screens. Each test must call launch first. launch builds LaunchActivity, catches the
 * MainPhoneActivity intent that activity starts and builds it into controller, which main, shown
 * and child all depend on. Screens are then driven by taps on found views or by direct calls.
 * Results are checked through adapters, the Koin-provided AppDatabase, App.sPrefs, WonderPush
 * properties, the DownloadManager shadow and the records the server received.
 */
package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.wonderpush.sdk.WonderPush
import kotlinx.coroutines.runBlocking
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailFragment
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMainFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramAdapter
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListAdapter
import mobi.zalmerix.skyrockfm.ui.video.VideoCategoryAdapter
import mobi.zalmerix.skyrockfm.ui.video.VideoCategoryFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Podcasts, videos and news, reached from the program's start against the stand-in server. */
@RunWith(StandInRunner::class)
// a phone of today: the lists show their rows (Robolectric alone gives 320 x 470 dp)
@Config(application = TestApp::class, qualifiers = "w360dp-h800dp")
class ContentTest {

    /**
     * Set only by launch; main, and every test step that uses it, throws before then.
     */
    private lateinit var controller: ActivityController<MainPhoneActivity>
    private val main: MainActivity get() = controller.get()
    /**
     * Resolved from Koin on each access, so rows inserted here land in the same database the
     * screens read.
     */
    private val database: AppDatabase get() = GlobalContext.get().get()

    @Before
    fun start() {
        // Granted before any activity is built, so the app's permission checks pass from the first
        // screen.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Starts the app from its launcher (with an optional link) and follows it to the main screen. */
    private fun launch(link: String? = null) {
        val intent = Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        // Robolectric only records the activities an activity starts, so the main screen is built
        // by hand from the captured intent below.
        Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        var next: Intent? = null
        assertTrue("main screen started", settle(15000) {
            // Each poll consumes the next recorded start and drops intents for other activities.
            // The elvis keeps an earlier match, so a later start cannot erase it.
            next = shadowOf(app()).nextStartedActivity?.takeIf { it.component?.className == MainPhoneActivity::class.java.name } ?: next
            next != null
        })
        controller = Robolectric.buildActivity(MainPhoneActivity::class.java, next).setup()
        // Waits for the service and a clickable navbar menu button, so tests can use main.service
        // and the navbar as soon as launch returns.
        assertTrue("service bound", settle(5000) { main.service != null && bound(main.findViewById(R.id.btnMenu), click = true) })
    }

    private fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    private inline fun <reified T : Fragment> awaitShown(): T {
        assertTrue("${T::class.simpleName} shown", settle(8000) { bound((shown() as? T)?.view) })
        // Reads shown() again after the wait, so a screen replaced in between makes the cast throw
        // rather than return the wrong fragment.
        return shown() as T
    }

    private fun child(menu: ReplayMenuFragment): Fragment? = menu.childFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The shown view with this id whose tag (or keyed tag) matches, once the list has laid it out and bound it to be tapped. */
    private fun row(root: View, id: Int, match: (View) -> Boolean = { true }): View {
        // List rows repeat the same ids, so match tells them apart. The first view in tree order
        // wins if it has the id, is shown, passes match and takes a click.
        var found: View? = null
        assertTrue("view ${root.resources.getResourceEntryName(id)}", settle(8000) {
            found = views(root).firstOrNull { it.id == id && it.isShown && match(it) && bound(it, click = true) }
            found != null
        })
        return found!!
    }

    private fun recycler(f: Fragment): RecyclerView = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    @Test
    fun podcastsHubShowsGroupsAndSavedEpisodes() {
        launch()
        main.findViewById<View>(R.id.btnReplays)!!.performClick()
        // The count check below yields null, never 2 + 3, while the child is not yet
        // ReplayMainFragment or has no view.
        val menu = awaitShown<ReplayMenuFragment>()
        // nothing saved yet: the hub opens on the groups
        assertTrue(settle(8000) { (child(menu) as? ReplayMainFragment)?.view?.let { recycler(child(menu)!!).adapter!!.itemCount } == 2 + 3 })

        runBlocking {
            // Episode 2 is both the newer one and the one titled A, so the expected order [2, 1]
            // holds whether the saved list sorts by date or by title.
            database.replayDao().insertEpisodes(episode(1, "B title", 600, "2026-12-01T08:00:00Z"), episode(2, "A title", 1200, "2026-12-02T08:00:00Z"))
        }
        menu.requireView().findViewById<View>(R.id.btnMesContenus)!!.performClick()
        assertTrue(settle(5000) { (child(menu) as? ReplayUserListFragment)?.view != null })
        val saved = child(menu) as ReplayUserListFragment
        val adapter = recycler(saved).adapter as ReplayUserListAdapter
        assertTrue(settle(5000) { adapter.episodes.size == 2 })
        assertEquals(listOf(2, 1), adapter.episodes.map { it.id })
    }

    /**
     * Only these four fields are set; the dates are ISO-8601 UTC strings.
     */
    private fun episode(id: Int, title: String, duration: Int, date: String) = ReplayEpisode().apply {
        this.id = id
        this.title = title
        this.duration = duration
        this.publishedAt = date
    }

    @Test
    fun newEpisodesOfSubscriptionsRaiseTheAlert() {
        launch()
        runBlocking {
            database.replayDao().insertSubscriptions(ReplaySubscription().apply {
                groupId = 1
                programId = 12
                // Thirty hours before now: 30 × 3600 × 1000 = 108,000,000 ms since the
                // subscription was last polled.
                lastRequestTimestamp = System.currentTimeMillis() - 30 * 3600 * 1000L
            })
        }
        // coming back to the app polls the subscriptions
        controller.pause().resume()
        assertTrue("new episodes stored", settle(8000) { runBlocking { database.replayDao().getEpisodes() }.any { it.programId == 12 } })
        assertTrue(App.sPrefs!!.getBoolean("replay_new_episodes_alert", false))
        // The poll moved lastRequestTimestamp forward to within the last 60,000 ms, replacing the
        // 30-hour-old value.
        assertTrue(runBlocking { database.replayDao().getSubscription(1, 12) }!!.lastRequestTimestamp > System.currentTimeMillis() - 60_000)
        // Resuming again lets the activity pick up the flag. This settle's result is ignored, and
        // the assertEquals below does the check.
        controller.pause().resume()
        settle(500) { (main as MainActivity).viewModel.showNewReplayIndicator.value == true }
        assertEquals(true, (main as MainActivity).viewModel.showNewReplayIndicator.value)

        // opening the podcasts clears it
        main.findViewById<View>(R.id.btnReplays)!!.performClick()
        awaitShown<ReplayMenuFragment>()
        // With the default true, an absent key fails this check, so it passes only once the flag
        // is stored as false.
        assertTrue(settle(3000) { !App.sPrefs!!.getBoolean("replay_new_episodes_alert", true) })
    }

    @Test
    fun videosCategoryPlaysThroughYoutubePlayer() {
        launch()
        main.findViewById<View>(R.id.btnVideos)!!.performClick()
        val videos = awaitShown<VideoMainFragment>()
        row(videos.requireView(), R.id.btnPlusVideos) { (it.tag as? mobi.zalmerix.skyrockfm.entity.VideoCategory)?.slug == "clips" }.performClick()
        val category = awaitShown<VideoCategoryFragment>()
        val adapter = recycler(category).adapter as VideoCategoryAdapter
        // The adapter is paged, so its items are read from snapshot() once itemCount reaches 2.
        assertTrue("playlists paged in", settle(8000) { adapter.itemCount == 2 })
        assertEquals(listOf("Nouveautés", "Classiques"), adapter.snapshot().items.map { it.title })

        // Forgets earlier starts, so the next recorded activity is the one the thumbnail tap
        // starts.
        shadowOf(app()).clearNextStartedActivities()
        row(category.requireView(), R.id.imgVideo).performClick()
        val started = shadowOf(app()).nextStartedActivity
        // Compared by name because YoutubePlayerActivity isn't referenced here; the video id
        // travels in the extra id.
        assertEquals("mobi.zalmerix.skyrockfm.ui.youtube.YoutubePlayerActivity", started.component!!.className)
        assertEquals("vid001", started.getStringExtra("id"))
    }

    @Test
    fun replayProgramPagesPlaysSubscribesAndDownloads() {
        launch()
        main.findViewById<View>(R.id.btnReplays)!!.performClick()
        val menu = awaitShown<ReplayMenuFragment>()
        assertTrue(settle(8000) { (child(menu) as? ReplayMainFragment)?.view != null })
        // the first group's banner, below the hub's title
        recycler(child(menu)!!).scrollToPosition(2)
        // The banner's tag is the group id; group 1 is the one the subscription checks below look
        // up.
        row(child(menu)!!.requireView(), R.id.img) { it.tag == 1 }.performClick()
        val group = awaitShown<ReplayGroupFragment>()
        // each program of the group with its latest episodes
        row(group.requireView(), R.id.txtSeeAll) { it.tag == 11 }.performClick()
        val program = awaitShown<ReplayProgramFragment>()
        val list = recycler(program)
        val adapter = list.adapter as ReplayProgramAdapter
        // The first page holds ten episodes. Scrolling to the last item loads the next page, which
        // adds four for a total of 14.
        assertTrue("first page", settle(8000) { adapter.episodes.size == 10 })
        list.scrollToPosition(adapter.itemCount - 1)
        assertTrue("second page", settle(8000) { adapter.episodes.size == 14 })
        list.scrollToPosition(0)
        settle(300) { list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }

        // play the first episode, then stop it
        val service = main.service!!
        assertTrue(tap(row(list, R.id.flPlayPause) { it.getTag(R.id.VIEW_TAG_EPISODE_INDEX) == 0 }))
        // Playing means the service's current episode is the first one and its state for that
        // episode has left STATE_STOPPED.
        assertTrue(settle(5000) { service.replayEpisode?.id == adapter.episodes[0].id && service.getState(adapter.episodes[0]) != SFMService.STATE_STOPPED })
        assertTrue(tap(row(list, R.id.flPlayPause) { it.getTag(R.id.VIEW_TAG_EPISODE_INDEX) == 0 }))
        assertTrue(settle(5000) { service.getState(adapter.episodes[0]) == SFMService.STATE_STOPPED })

        // subscribe: stored, and the push property set; unsubscribe clears both
        row(list, R.id.imgAbo).performClick()
        assertTrue(settle(5000) { runBlocking { database.replayDao().getSubscription(1, 11) } != null })
        // The default -1 tells an absent property apart from the 1 set on subscribing and the 0
        // set on unsubscribing.
        assertTrue(settle(3000) { WonderPush.getProperties().optInt("short_replay_program_11", -1) == 1 })
        row(list, R.id.imgAbo).performClick()
        assertTrue(settle(5000) { runBlocking { database.replayDao().getSubscription(1, 11) } == null })
        assertTrue(settle(3000) { WonderPush.getProperties().optInt("short_replay_program_11", -1) == 0 })

        // download two episodes through the DownloadManager (on Wi-Fi: no question asked), cancel the second
        val first = adapter.episodes[0]
        val second = adapter.episodes[1]
        // Download buttons carry their episode as tag and are matched by identity with the
        // adapter's objects.
        row(list, R.id.imgDownload) { it.tag === first }.performClick()
        row(list, R.id.imgDownload) { it.tag === second }.performClick()
        assertTrue(settle(5000) { runBlocking { database.replayDao().getEpisodes() }.map { it.id }.containsAll(listOf(first.id, second.id)) })
        val downloads = shadowOf(app().getSystemService(DownloadManager::class.java))
        assertEquals(2, downloads.requestCount)
        // The request is looked up by first.downloadId, which the app must have written onto the
        // adapter's episode object. It must point at that episode's mp3 URL.
        assertEquals(first.urls!!.mp3, shadowOf(downloads.getRequest(first.downloadId)).uri.toString())
        assertTrue(settle(3000) { (standin.Shared.server().received("replay_stats") as List<*>).any { it.toString().contains("\"type\":\"downloaded\"") } })

        // onClick is called directly with the second episode's progress view, found by tag
        // identity among the list's views.
        program.onClick(views(list).first { it.id == R.id.prgDownload && it.tag === second })
        settle(300) { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the first episode remains stored and the shadow holds one request, so cancelling
        // removed the second from both.
        assertTrue(settle(5000) { runBlocking { database.replayDao().getEpisodes() }.map { it.id } == listOf(first.id) })
        assertEquals(1, downloads.requestCount)

        // the saved list shows the downloaded one
        main.findViewById<View>(R.id.btnReplays)!!.performClick()
        // With a downloaded episode saved, the hub now opens on the saved list rather than on the
        // groups.
        val hub = awaitShown<ReplayMenuFragment>()
        assertTrue(settle(5000) { (child(hub) as? ReplayUserListFragment)?.view != null })
        val saved = recycler(child(hub)!!).adapter as ReplayUserListAdapter
        assertTrue(settle(5000) { saved.episodes.map { it.id } == listOf(first.id) })
    }

    @Test
    fun newsListPagesOpensANewsItemAndSharesIt() {
        launch()
        main.findViewById<View>(R.id.btnMenu)!!.performClick()
        assertTrue(settle(5000) { main.findViewById<View>(R.id.menuNews)?.isShown == true && bound(main.findViewById(R.id.menuNews), click = true) })
        main.findViewById<View>(R.id.menuNews)!!.performClick()
        val news = awaitShown<NewsListFragment>()
        val list = recycler(news)
        val adapter = list.adapter as mobi.zalmerix.skyrockfm.ui.news.NewsListAdapter
        assertTrue("first page with the video row", settle(8000) { adapter.newsList.size == 10 && adapter.videoCategory != null })
        assertEquals(mobi.zalmerix.skyrockfm.ui.news.NewsListAdapter.VIEW_TYPE_VIDEOS, adapter.getItemViewType(2))
        // Scrolling to position newsList.size − 2, which is 8 with the first page, is enough to
        // load the next page.
        list.scrollToPosition(adapter.newsList.size - 2)
        assertTrue("next page", settle(8000) { adapter.newsList.size > 10 })

        list.scrollToPosition(0)
        // Row 0 must be laid out and clickable before the tap. This settle's result is ignored,
        // and the !! below fails if the row never appeared.
        settle(300) { list.findViewHolderForAdapterPosition(0)?.itemView?.let { bound(it, click = true) } == true }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = awaitShown<NewsDetailFragment>()
        assertTrue("news loaded", settle(8000) { detail.viewModel.newsDetail.value != null })
        assertEquals(adapter.newsList[0].id, detail.viewModel.newsDetail.value!!.news.id)
        assertTrue("suggested news", settle(8000) { detail.viewModel.suggestedNewsList.value!!.isNotEmpty() })

        // The test expects this tap to post a send intent to viewModel.startActivity.
        detail.requireView().findViewById<View>(R.id.imageView18)!!.performClick()
        // the send intent the screen starts (its image: WidgetLinksTest's sharing test)
        assertTrue(settle(10000) { detail.viewModel.startActivity.value != null })
        val send = detail.viewModel.startActivity.value!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(adapter.newsList[0].title!!))
    }

    @Test
    fun presentersShowDespiteAnUnreadableCache() {
        // a cache file cut short: the list still comes from the server, and the refresh writes the cache anew
        val cache = File(app().cacheDir, PresentersViewModel.CACHE_FILE)
        // The cache holds an unterminated JSON array, so reading it as the presenters list cannot
        // succeed.
        cache.writeText("{\"presenters\": [")
        launch("https://zalmerix.fm/animateurs")
        val presenters = awaitShown<PresentersFragment>()
        assertTrue("presenters listed", settle(8000) { presenters.viewModel.presenters.value?.isNotEmpty() == true })
        // The checked name comes from the server's presenter list, so finding it shows the cache
        // file was rewritten with fresh data.
        assertTrue(settle(3000) { cache.readText().contains("Marin") })
    }
}
