package mobi.zalmerix.skyrockfm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import com.google.gson.JsonParser
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistAdapter
import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistFragment
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsFragment
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsMenuFragment
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesFragment
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesFullscreenFragment
import mobi.zalmerix.skyrockfm.ui.profile.ProfileActivity
import mobi.zalmerix.skyrockfm.ui.profileedit.PortfolioEditAdapter
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditActivity
import mobi.zalmerix.skyrockfm.ui.report.ReportActivity
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesFragment
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesFullscreenFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class ProfilesTest {

    @After
    fun closeApp() = closeScreens()

    @Test
    fun profileOfAnotherUser() {
        loginAs("lina_r")
        val profile = showOnMainScreen(ProfileFragment.newInstance(102L, "test"))
        val vm = profile.viewModel
        assertTrue(settle(15000) { vm.profile.value != null && vm.artistsInCommon.value != null && vm.displayedPicture.value != null })
        assertEquals("Toujours à l'écoute.", vm.profile.value!!.description)
        assertTrue(vm.artistsInCommon.value.toString().contains("1"))
        assertEquals(2, vm.portfolio.value!!.size)

        // a title he liked recently: lina likes it too, then changes her mind
        val title = vm.profile.value!!.recentLikedTitles!!.first { it.selectorId == "SEL3002" }
        vm.onClickToggleLike(title)
        assertTrue(settle(15000) { vm.titleAddedToPlaylist.value == true })
        vm.onClickToggleLike(title)
        assertTrue(settle(15000) { vm.titleRemovedFromPlaylist.value == true })
    }

    @Test
    fun reportBlockFindInBlocklistAndUnblock() {
        loginAs("lina_r")
        val server = standin.Shared.server()
        val reports = server.received("report").size
        val profileActivity = show(ProfileActivity::class.java, ProfileActivity.getIntent(app(), 103L, "test"))
        val profile = profileActivity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().first()
        assertTrue(settle(15000) { profile.viewModel.profile.value != null })

        // report with a reason and a comment
        while (shadowOf(app()).nextStartedActivity != null) continue
        profile.viewModel.onClickReport()
        var report = showStarted() as ReportActivity
        report.findViewById<RadioGroup>(R.id.rgReasons).check(R.id.rbSpam)
        report.findViewById<EditText>(R.id.edtComments).setText("Publicité en boucle")
        report.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(settle(15000) { report.isFinishing })
        val sent = JsonParser.parseString((server.received("report") as List<*>).drop(reports).single().toString()).asJsonObject
        assertEquals(103L, sent.get("reported_id").asLong)
        assertEquals("spam", sent.get("reason").asString)

        // block ("no reason")
        profile.viewModel.onClickReport()
        report = showStarted() as ReportActivity
        report.findViewById<RadioGroup>(R.id.rgReasons).check(R.id.rbNoReason)
        report.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(settle(15000) { report.isFinishing })

        // the block list shows it; unblock it
        val blocklist = showOnMainScreen(BlocklistFragment())
        val adapter = adapterOf(blocklist) as BlocklistAdapter
        assertTrue(settle(15000) { adapter.snapshot().items.any { it.userId == 103L } })
        blocklist.viewModel.unblockUser(adapter.snapshot().items.first { it.userId == 103L })
        // the list is empty again: the screen shows its empty state
        assertTrue(settle(15000) { blocklist.viewModel.emptyList.value == true && blocklist.viewModel.loading.value == false })
    }

    @Test
    fun selectAllInALongBlocklistUnblocksTheLoadedRowsOnly() {
        loginAs("lina_r")
        val lina = AnotherPhone("lina_r")
        newUsers(21).forEach { lina.call("POST", "block/101/profile", """{"user_id_to_block":${it.id}}""") }
        try {
            // the first page shows; all of it is selected and unblocked
            val blocklist = showOnMainScreen(BlocklistFragment())
            val adapter = adapterOf(blocklist) as BlocklistAdapter
            assertTrue(settle(15000) { adapter.itemCount == 20 })
            blocklist.viewModel.toggleEditMode()
            blocklist.requireView().findViewById<CheckBox>(R.id.chkGlobal).performClick()
            blocklist.viewModel.onClickUnblockSelected()
            // the one on the next page stays blocked
            assertTrue(settle(15000) { blocklist.viewModel.loading.value == false && adapter.itemCount == 1 })
        } finally {
            lina.call("POST", "unblock/all/101/profile")
        }
    }

    @Test
    fun editOwnProfile() {
        loginAs("lina_r")
        val screen = show(ProfileEditActivity::class.java)
        val vm = screen.viewModel
        assertTrue(settle(15000) { vm.profile.value != null && App.sProfile != null && vm.portfolio.value != null && vm.socialNetworks.value != null })
        val lina = AnotherPhone("lina_r")

        vm.updateDescription("Nouvelle description")
        assertTrue(settle(15000) { vm.profile.value?.description == "Nouvelle description" })

        vm.updateTopArtists(listOf(1, 4, 7, 2))
        assertTrue(settle(15000) { vm.artistListValidated.value == true })
        assertEquals(listOf(1, 4, 7, 2), App.sProfile!!.topArtists!!.map { it.id })

        vm.updatePunchline(5)
        assertTrue(settle(15000) { App.sProfile!!.punchline?.id == 5 && vm.punchlineLoading.value == false })

        // a portfolio photo from the capture screen
        val before = vm.portfolio.value!!.medias.size
        vm.onClickAddMedia()
        settle(300) { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(screen).nextStartedActivityForResult
        val photo = File(app().cacheDir, "portfolio.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(settle(15000) { vm.portfolio.value!!.medias.size == before + 1 })

        // dragged from the first place to the second, as the list's drag helper reports it
        fun serverOrder() = lina.call("GET", "profile/101/portfolio_media").getAsJsonArray("medias").map { it.asJsonObject.get("id").asLong }
        val order = serverOrder()
        (screen.findViewById<RecyclerView>(R.id.rvMedias).adapter as PortfolioEditAdapter).onItemMoved(0, 1)
        assertTrue(settle(15000) { serverOrder() == listOf(order[1], order[0]) + order.drop(2) })
    }

    @Test
    fun onlineProfilesList() {
        loginAs("lina_r")
        val main = mainScreen()
        // the conversations screen's online users action
        val menu = showOnMainScreen(ConversationsMenuFragment.newInstance())
        assertTrue(settle(15000) { menu.childFragmentManager.fragments.any { it is ConversationsFragment && it.view != null } })
        menu.viewModel.onClickOnlines()
        var online: OnlineProfilesFragment? = null
        assertTrue(settle(15000) {
            online = allFragments(main).filterIsInstance<OnlineProfilesFragment>().firstOrNull()
            online?.view != null && adapterOf(online!!).itemCount > 0
        })
    }

    @Test
    fun onlineProfilesFullscreenStaysOnTheLastPageWhenMoreLoad() {
        newUsers(60).forEach { it.call("PUT", "psa/profile/${it.id}/activity/is_online") }
        loginAs("lina_r")
        val main = mainScreen()
        showOnMainScreen(ConversationsMenuFragment.newInstance()).viewModel.onClickOnlines()
        var online: OnlineProfilesFragment? = null
        assertTrue(settle(15000) {
            online = allFragments(main).filterIsInstance<OnlineProfilesFragment>().firstOrNull()
            online?.view != null && adapterOf(online!!).itemCount > 0
        })
        // one of them full screen; the user leaves the app and comes back
        assertTrue(tapFirstRowByName(online!!.requireView().findViewById(R.id.recyclerView)))
        var pager: ViewPager2? = null
        assertTrue(settle(15000) {
            pager = allFragments(main).filterIsInstance<OnlineProfilesFullscreenFragment>().firstOrNull()?.view?.findViewById(R.id.viewPager)
            (pager?.adapter?.itemCount ?: 0) > 1
        })
        pauseAndResume(main)
        // swiped to the last page: more load, and that page stays shown
        val last = pager!!.adapter!!.itemCount - 1
        pager!!.currentItem = last
        assertTrue(settle(15000) { pager!!.adapter!!.itemCount > last + 1 })
        settle(1000)
        assertEquals(last, pager!!.currentItem)
    }

    @Test
    fun titleLikesFromTheHomePlayer() {
        // max likes every title of the radio, so whatever plays now shows who liked it
        val max = AnotherPhone("max93")
        val added = (3003..3016).map { "SEL$it" }
        added.forEach { max.call("POST", "user/102/playlist/selector/$it", "{}") }
        try {
            loginAs("lina_r")
            val main = mainScreen()
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
            settle(5000) { bound(home.view?.findViewById(R.id.btnPlayPause), click = true) }
            home.requireView().findViewById<View>(R.id.btnPlayPause).performClick()
            val liked = home.requireView().findViewById<View>(R.id.imgLiked1)
            assertTrue(settle(15000) { liked.tag != null && liked.isShown })
            liked.performClick()
            var likes: TitleLikesFragment? = null
            assertTrue(settle(15000) {
                likes = main.supportFragmentManager.fragments.filterIsInstance<TitleLikesFragment>().firstOrNull()
                likes?.view != null && adapterOf(likes!!).itemCount >= 1
            })
            // a tap on the first one's name opens them full screen
            assertTrue(tapFirstRowByName(likes!!.requireView().findViewById(R.id.recyclerView)))
            assertTrue(settle(15000) { allFragments(main).any { it is TitleLikesFullscreenFragment && it.view != null } })
        } finally {
            added.forEach { max.call("DELETE", "user/102/playlist/selector/$it") }
        }
    }
}
