package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmFragment
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertTourFragment
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsFragment
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.contests.ContestDetailFragment
import mobi.zalmerix.skyrockfm.ui.contests.ContestsFragment
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesFragment
import mobi.zalmerix.skyrockfm.ui.grid.GridFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.menu.MenuFragment
import mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistAdapter
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistFragment
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistNoAccountFragment
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsFragment
import mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback
import org.koin.java.KoinJavaComponent
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersFragment
import mobi.zalmerix.skyrockfm.ui.presenters.SendPresenterMessageFragment
import mobi.zalmerix.skyrockfm.ui.programs.ProgramFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The menu's screens (issue 11), reached from the app's start against the stand-in server. */
@RunWith(StandInRunner::class)
// a phone of today: the lists show their rows (Robolectric alone gives 320 x 470 dp)
@Config(application = TestApp::class, qualifiers = "w360dp-h800dp")
class MenuScreensTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        var current: Activity = Robolectric.buildActivity(LaunchActivity::class.java,
            Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)).setup().get()
        settle(15000) { nextStartedActivity()?.let { current = it }; current is MainActivity }
        main = current as MainActivity
        // the navbar's buttons get their listeners from the main screen's binding
        settle(500) { bound(main.findViewById(R.id.btnMenu), click = true) }
    }

    private fun top(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    /** Waits until a screen of [type] is on top and resumed, and returns it. */
    private fun <F : Fragment> onTop(type: Class<F>, ms: Long = 3000): F {
        assertTrue(type.simpleName + " on top, not " + top(), settle(ms) { type.isInstance(top()) && top()!!.isResumed && bound(top()!!.view) })
        return type.cast(top())
    }

    /** The navbar's menu button, as the user taps it. */
    private fun menu(): MenuFragment {
        main.findViewById<View>(R.id.btnMenu).performClick()
        return onTop(MenuFragment::class.java)
    }

    private fun texts() = views(top()!!.requireView()).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun shows(text: String) = texts().any { it.contains(text) }

    private fun assertShows(text: String, ms: Long = 3000) = assertTrue("$text not in ${texts()}", settle(ms) { shows(text) })

    @Test
    fun menuItemsOpenTheirScreens() {
        val screens = listOf<Pair<(MenuViewModel) -> Unit, Class<out Fragment>>>(
            { m: MenuViewModel -> m.onClickFrequencies() } to FrequenciesFragment::class.java,
            { m: MenuViewModel -> m.onClickPresenters() } to PresentersFragment::class.java,
            { m: MenuViewModel -> m.onClickNews() } to NewsListFragment::class.java,
            { m: MenuViewModel -> m.onClickReplays() } to ReplayMenuFragment::class.java,
            { m: MenuViewModel -> m.onClickPrograms() } to GridFragment::class.java,
            { m: MenuViewModel -> m.onClickJeux() } to ContestsFragment::class.java,
            { m: MenuViewModel -> m.onClickConcerts() } to ConcertsFragment::class.java,
            { m: MenuViewModel -> m.onClickAlarm() } to AlarmFragment::class.java,
            { m: MenuViewModel -> m.onClickSettings() } to SettingsFragment::class.java,
            { m: MenuViewModel -> m.onClickPlaylist() } to PlaylistNoAccountFragment::class.java,
            { m: MenuViewModel -> m.onClickDifool() } to PresenterFragment::class.java,
            { m: MenuViewModel -> m.onClickPlaneteRap() } to ProgramFragment::class.java,
        )
        for ((click, screen) in screens) {
            click(menu().viewModel)
            onTop(screen)
        }
        // without an account the profile item leads to registration; "more apps" opens its web page
        val menu = menu()
        shadowOf(app()).clearNextStartedActivities()
        menu.viewModel.onClickProfile()
        settle(500) { shadowOf(app()).peekNextStartedActivity() != null }
        assertEquals(RegisterActivity::class.java.name, shadowOf(app()).nextStartedActivity.component!!.className)
        menu.viewModel.onClickMoreApps()
        settle(500) { shadowOf(app()).peekNextStartedActivity() != null }
        assertEquals("mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity", shadowOf(app()).nextStartedActivity.component!!.className)
    }

    @Test
    fun presenterMessageIsSent() {
        menu().viewModel.onClickPresenters()
        val presenters = onTop(PresentersFragment::class.java)
        assertTrue(settle(15000) { !presenters.viewModel.presenters.value.isNullOrEmpty() })
        assertShows("Léa Marin")
        presenters.viewModel.onClickPresenter(presenters.viewModel.presenters.value!!.first { it.name == "Léa Marin" })
        val page = onTop(PresenterFragment::class.java)
        assertTrue(settle(5000) { page.viewModel.data.value != null })
        // the page scrolls to its button
        assertTrue(tap(page.requireView().findViewById(R.id.btnSendMessage)))
        val form = onTop(SendPresenterMessageFragment::class.java)
        form.viewModel.message.value!!.apply { name = "Ana"; email = "ana@example.org"; message = "Bonjour Léa" }
        form.viewModel.sendMessage()
        // the server's records live in the test's own class loader: read them as text
        val sent = { (standin.Shared.server().received("contact_radio_host") as List<*>).map { it.toString() } }
        assertTrue(settle(5000) { sent().any { it.contains("Bonjour Léa") } })
        assertTrue(sent().last(), sent().last().contains("\"radio_host_id\":1"))
    }

    @Test
    fun settingsRowsShowTheirWordsAndOpenWhatTheyName() {
        menu().viewModel.onClickSettings()
        val settings = onTop(SettingsFragment::class.java).requireView()
        val opens = listOf<Pair<Int, (Intent) -> Boolean>>(
            R.id.llFeedback to { it.component?.className == FeedbackActivity::class.java.name },
            R.id.llMailFriend to { it.action == Intent.ACTION_CHOOSER },
            R.id.llBeta to { it.dataString == app().getString(R.string.settings_beta_url) },
            R.id.llCGU to { it.type == "application/pdf" && it.dataString!!.endsWith("/cgu.pdf") },
            R.id.llPrivacy to { it.type == "application/pdf" && it.dataString!!.endsWith("/privacy_policy.pdf") },
        )
        shadowOf(app()).clearNextStartedActivities()
        for ((row, opened) in opens) {
            // a row is its word: the tap lands on the label, the page scrolls to it
            assertTrue(views(settings.findViewById(row)).any { it is TextView && it.text.isNotBlank() })
            assertTrue(tap(settings.findViewById(row)))
            assertTrue(settle(5000) { shadowOf(app()).peekNextStartedActivity() != null })
            val intent = shadowOf(app()).nextStartedActivity
            assertTrue(intent.toString(), opened(intent))
        }
    }

    @Test
    fun programGridShowsADay() {
        menu().viewModel.onClickPrograms()
        val grid = onTop(GridFragment::class.java)
        assertTrue(settle(5000) { !grid.viewModel.programs.value.isNullOrEmpty() })
        assertTrue(texts().toString(), settle(2000) { grid.viewModel.programs.value!!.any { shows(it.title) } })
    }

    @Test
    fun programPageOpensFromTheGrid() {
        menu().viewModel.onClickPrograms()
        val grid = onTop(GridFragment::class.java)
        assertTrue(settle(5000) { !grid.viewModel.programs.value.isNullOrEmpty() })
        grid.viewModel.onClickProgram(grid.viewModel.programs.value!!.first { it.slug == "la-journee" })
        val page = onTop(ProgramFragment::class.java)
        assertTrue(settle(5000) { page.viewModel.data.value != null })
        assertShows("La Journée")
        assertShows(page.viewModel.data.value!!.description!!)
    }

    @Test
    fun frequencySearchFindsACity() {
        menu().viewModel.onClickFrequencies()
        val screen = onTop(FrequenciesFragment::class.java)
        settle(5000) { !screen.viewModel.frequencies.value.isNullOrEmpty() }
        screen.view!!.findViewById<TextView>(R.id.edtDpt).text = "69"
        screen.view!!.findViewById<View>(R.id.btnOK).performClick()
        assertTrue(settle(5000) { screen.viewModel.frequencies.value.orEmpty().map { it.city } == listOf("Lyon") })
        assertShows("Lyon")
    }

    @Test
    fun concertTourOpens() {
        menu().viewModel.onClickConcerts()
        val concerts = onTop(ConcertsFragment::class.java)
        assertTrue(settle(5000) { !concerts.viewModel.featuredTours.value.isNullOrEmpty() })
        concerts.viewModel.onClickConcertTour(concerts.viewModel.featuredTours.value!!.first())
        val tour = onTop(ConcertTourFragment::class.java)
        assertTrue(settle(5000) { tour.viewModel.tour.value != null })
        assertShows("Zénith")
    }

    @Test
    fun contestDetailOpens() {
        menu().viewModel.onClickJeux()
        val contests = onTop(ContestsFragment::class.java)
        assertTrue(settle(5000) { contests.viewModel.uiState.contests.isNotEmpty() })
        contests.viewModel.onClickInfo(contests.viewModel.uiState.contests.first())
        val detail = viewModelOf<mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel>(onTop(ContestDetailFragment::class.java))
        assertTrue(settle(5000) { detail.uiState.contest != null && !detail.uiState.loading })
        assertEquals("Le jeu de 8h", detail.uiState.contest!!.name)
    }

    /** Taps the home screen's recent-sounds button. */
    private fun openRecentSounds(): RecentSoundsFragment {
        assertTrue(settle(5000) { main.supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) is HomeFragment && main.findViewById<View>(R.id.imageView5)?.isShown == true && bound(main.findViewById(R.id.imageView5), click = true) })
        main.findViewById<View>(R.id.imageView5).performClick()
        return onTop(RecentSoundsFragment::class.java)
    }

    @Test
    fun recentSoundsForAChosenTime() {
        val screen = openRecentSounds()
        val vm = viewModelOf<RecentSoundsViewModel>(screen)
        settle(3000) { !vm.recentsSounds.value.isNullOrEmpty() }
        // a time chosen in the date dialog
        screen.onDateTimeSet(null, System.currentTimeMillis() - 3600_000L)
        assertTrue(settle(5000) { !vm.recentsSounds.value.isNullOrEmpty() && vm.highlightedPosition >= 0 })
        assertShows(vm.recentsSounds.value!!.first().track!!.title!!)
    }

    @Test
    fun recentSoundsListedOnceAfterThePhoneTurns() {
        val vm = viewModelOf<RecentSoundsViewModel>(openRecentSounds())
        assertTrue(settle(3000) { !vm.recentsSounds.value.isNullOrEmpty() })
        main.recreate()
        settle(5000)
        val sounds = vm.recentsSounds.value!!.map { it.track!!.startTs }
        assertEquals(sounds.distinct(), sounds)
    }

    @Test
    fun recentSoundsScrolledDownToASoundWithoutItsTrack() {
        val screen = openRecentSounds()
        val vm = viewModelOf<RecentSoundsViewModel>(screen)
        assertTrue(settle(3000) { !vm.recentsSounds.value.isNullOrEmpty() })
        settle(2000)
        // the oldest sound comes without its track; the user scrolls down to it and the screen stays
        vm.recentsSounds.value = ArrayList(vm.recentsSounds.value!!).apply { add(OnAirScheduleEntry()) }
        screen.requireView().findViewById<RecyclerView>(R.id.recentSoundsRecyclerView).scrollBy(0, 100_000)
        settle(1000)
        onTop(RecentSoundsFragment::class.java)
    }

    @Test
    fun likedTitleShowsInPlaylistAndUnlikeRemovesIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().viewModel
        login.loginByUsername.value = true
        login.username.value = "lina_r"
        login.password.value = "secret123"
        login.onClickLogin()
        assertTrue(settle(8000) { App.sUser != null })
        var liked: Boolean? = null
        KoinJavaComponent.get<PlayRepository>(PlayRepository::class.java).manageTrackInPlaylist("SEL3002", "player",
            object : ManageTrackInPlaylistCallback {
                override fun onSuccess(selectorId: String, inPlaylist: Boolean) { liked = inPlaylist }
                override fun onError(message: String) { liked = false }
            })
        assertTrue(settle(5000) { liked != null })
        assertEquals(true, liked)
        menu().viewModel.onClickPlaylist()
        val playlist = onTop(PlaylistFragment::class.java)
        assertShows("Lumière Basse", 8000)
        val adapter = PlaylistFragment::class.java.getDeclaredField("_playlistAdapter").apply { isAccessible = true }
            .get(playlist) as PlaylistAdapter
        playlist.viewModel.onClickUnlikeTitle(adapter.snapshot().items.first { it.selectorId == "SEL3002" })
        assertTrue(settle(5000) { !shows("Lumière Basse") })
    }
}

/** The view model a screen holds in its `viewModel` property (private or internal there). */
@Suppress("UNCHECKED_CAST")
private fun <T> viewModelOf(screen: Any): T =
    (screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value as T
