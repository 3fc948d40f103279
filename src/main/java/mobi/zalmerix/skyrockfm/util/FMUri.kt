/*
 * Turns a deep link into a description of what the app should show. isFMUri first decides whether
 * the link belongs to the app. getFragmentToDisplay then rewrites the custom scheme to https and
 * routes on the path prefix. It either fills an FMUriShowScreen itself or hands the link to a
 * private builder for that section, which returns a fresh screen holding a fragment, an activity
 * intent, or a webradio or replay to start. Paths that match no route open in WebViewActivity,
 * unless the link asks for native display.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertTourFragment
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsFragment
import mobi.zalmerix.skyrockfm.ui.contests.ContestDetailFragment
import mobi.zalmerix.skyrockfm.ui.contests.ContestsFragment
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsMenuFragment
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesFragment
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesFragment
import mobi.zalmerix.skyrockfm.ui.grid.GridFragment
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailFragment
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditActivity
import mobi.zalmerix.skyrockfm.ui.programs.ProgramFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoCategoryFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoListFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity

@Suppress("MemberVisibilityCanBePrivate")
object FMUri {
    const val GENERIC_APP_HOST = "app"
    const val MAIN_HOST = "zalmerix.fm"
    const val MAIN_SCHEME = "https"
    const val ALT_SCHEME = "skyrockfm"

    fun isFMUri(uri: Uri): Boolean {
        val host = uri.host ?: return false
        // A suffix check on ".zalmerix.fm" accepts any subdomain while rejecting hosts such as
        // "notskyrock.fm" that only end in the same letters.
        if (host != MAIN_HOST && !host.endsWith(".$MAIN_HOST")) {
            if (!(host == GENERIC_APP_HOST && uri.scheme == ALT_SCHEME)) {
                return false
            }
        }
        return true
    }

    @Throws(UriNeedAppUpdateException::class)
    fun getFragmentToDisplay(initUri: Uri, app: App, intent: Intent? = null): FMUriShowScreen {
        var screen = FMUriShowScreen()
        if (!isFMUri(initUri)) {
            return screen
        }
        screen.isInternalUri = true
        var uri = initUri
        // After this rewrite every later branch, the web view URL and the replay URI all carry
        // https instead of the custom scheme.
        if (uri.scheme.equals(ALT_SCHEME, true)) {
            uri = uri.buildUpon().scheme(MAIN_SCHEME).build()
        }
        val path = uri.path!!
        // Branches are tried in order and matched by plain string prefix, so the first match wins
        // and /newsletter also lands in the news branch. Routes guarded by a segment count fall
        // through to the web view when the count differs.
        when {
            path.startsWith("/register") -> {
                screen = FMUriShowScreen()
                screen.startActivity = RegisterActivity.getIntent(app, true, "chat")
            }
            path.startsWith("/chat") -> {
                screen = FMUriShowScreen()
                screen.nativeFragment = ConversationsMenuFragment.newInstance(0)
            }
            path.startsWith("/profile-edit") -> {
                screen = FMUriShowScreen()
                screen.startActivity = Intent(app, ProfileEditActivity::class.java)
            }
            path.startsWith("/videos") -> screen = getVideoFragment(uri)
            path.startsWith("/emissions") -> screen = getProgramFragment(uri)
            path.startsWith("/animateurs") -> screen = getPresenterFragment(uri)
            path.startsWith("/replay") -> screen = getReplayFragment(uri)
            path.startsWith("/news") -> screen = getNewsFragment(uri)
            path.startsWith("/jeux") -> screen = getContestFragment(uri)
            path.startsWith("/concerts") -> screen = getConcertFragment(uri)
            path.startsWith("/frequences") -> {
                screen = FMUriShowScreen()
                screen.nativeFragment = FrequenciesFragment()
            }
            path.startsWith("/grille-des-programmes") -> {
                screen = FMUriShowScreen()
                screen.nativeFragment = GridFragment()
            }
            // Only /radios/<name> starts that webradio; /radios alone or /radios/a/b reach the
            // fallback instead.
            path.startsWith("/radios") && uri.pathSegments.size == 2 -> {
                screen = FMUriShowScreen()
                screen.webradioToStart = uri.pathSegments[1]
            }
            path.startsWith("/plm") -> {
                screen = FMUriShowScreen()
                screen.webradioToStart = "plm"
            }
            // Keeps the screen built above rather than a fresh one. The widget extra only adds a
            // statistics hit before the messages screen for that webradio is requested.
            path.startsWith("/telex/") && uri.pathSegments.size == 2 -> {
                if (intent != null && intent.hasExtra("widget")) {
                    App.sendStatHit(app, "groupe_actions", "widget_bouton_message") // Opened from the widget
                }
                screen.showMessagesFragmentForWebradio = uri.pathSegments[1]
            }
            // The profile id must parse as a Long, otherwise the link drops to the web view. The
            // /messages/ and /contact-requests/ routes differ only in the second argument passed
            // to MessagesFragment.
            path.startsWith("/messages/") && uri.pathSegments.size == 2 && uri.pathSegments[1].toLongOrNull() != null ->
                screen.messagingFragment = MessagesFragment.getInstanceByProfileId(uri.pathSegments[1].toLong(), 3)
            path.startsWith("/contact-requests/") && uri.pathSegments.size == 2 && uri.pathSegments[1].toLongOrNull() != null ->
                screen.messagingFragment = MessagesFragment.getInstanceByProfileId(uri.pathSegments[1].toLong(), 2)
            else -> {
                // getBooleanQueryParameter treats any value other than "false" or "0" as true. So
                // force_native=1 throws, telling the caller that this route cannot be shown
                // natively, instead of falling back to the web view.
                if (uri.getBooleanQueryParameter("force_native", false)) {
                    throw UriNeedAppUpdateException()
                }
                val tmp = uri.buildUpon().scheme(MAIN_SCHEME).build().toString()
                screen.startActivity = WebViewActivity.newInstance(app, tmp, "")
            }
        }
        return screen
    }

    /**
     * Chooses by segment count, the first segment being "videos". /videos/c gives a category and
     * /videos/c/l gives a list. A four-segment path gives a single video, and any other count,
     * including /videos alone, gives the main video screen.
     */
    private fun getVideoFragment(uri: Uri): FMUriShowScreen {
        val screen = FMUriShowScreen()
        when (uri.pathSegments.size) {
            2 -> screen.nativeFragment = VideoCategoryFragment.newInstance(uri.pathSegments[1])
            3 -> screen.nativeFragment = VideoListFragment.newInstance(uri.pathSegments[1], uri.pathSegments[2])
            4 -> {
                val videoMainFragment = VideoMainFragment()
                val bundle = Bundle()
                // The whole path, not just the last segment, is handed to the fragment as
                // video_path, and audio autoplay is suppressed for this case.
                bundle.putString("video_path", uri.path)
                screen.preventAutoPlayAudio = true
                videoMainFragment.arguments = bundle
                screen.nativeFragment = videoMainFragment
            }
            else -> screen.nativeFragment = VideoMainFragment()
        }
        return screen
    }

    /**
     * Two segments open a program's replay group, and four open one program, reading segments 1
     * and 3 as integers while segment 2 is not read. Six segments hand the whole URI to the replay
     * player with no fragment, and any other count shows the replay menu. For /replay/12/x/345,
     * the program is 12 and the date value 345.
     */
    private fun getReplayFragment(uri: Uri): FMUriShowScreen {
        var parsedProgramId: Int
        var parsedTrackDate: Int
        val screen = FMUriShowScreen()
        when (uri.pathSegments.size) {
            2 -> try {
                parsedProgramId = uri.pathSegments[1].toInt()
                screen.nativeFragment = ReplayGroupFragment.newInstance(parsedProgramId)
            } catch (e: NumberFormatException) {
                // Invalid id: the screen is returned without a fragment
            }
            4 -> try {
                parsedProgramId = uri.pathSegments[1].toInt()
                parsedTrackDate = uri.pathSegments[3].toInt()
                screen.nativeFragment = ReplayProgramFragment.newInstance(parsedProgramId, parsedTrackDate, null)
            } catch (e: NumberFormatException) {
                // Invalid id: the screen is returned without a fragment
            }
            // No fragment is set, so getFragment yields null here and only replayAudioToStart
            // carries the target.
            6 -> {
                screen.preventAutoPlayAudio = true
                screen.replayAudioToStart = uri
            }
            else -> screen.nativeFragment = ReplayMenuFragment()
        }
        return screen
    }

    /**
     * The article id is the third segment, and segment 1 is ignored. So /news/sport/42 opens
     * article 42, while /news/sport/abc and /news/sport fall back to the list.
     */
    private fun getNewsFragment(uri: Uri): FMUriShowScreen {
        var screen: FMUriShowScreen
        if (uri.pathSegments.size > 2) {
            try {
                screen = FMUriShowScreen()
                screen.nativeFragment = NewsDetailFragment.newInstance(uri.pathSegments[2].toInt())
            } catch (e: NumberFormatException) {
                screen = FMUriShowScreen()
                screen.nativeFragment = NewsListFragment()
            }
            return screen
        }
        screen = FMUriShowScreen()
        screen.nativeFragment = NewsListFragment()
        return screen
    }

    private fun getConcertFragment(uri: Uri): FMUriShowScreen {
        val screen: FMUriShowScreen
        // Segment 1 is passed through as the tour key without checking, and any further segments
        // are ignored.
        if (uri.pathSegments.size > 1) {
            screen = FMUriShowScreen()
            screen.nativeFragment = ConcertTourFragment.newInstance(uri.pathSegments[1])
            return screen
        }
        screen = FMUriShowScreen()
        screen.nativeFragment = ConcertsFragment()
        return screen
    }

    /**
     * Same shape as the concert route: segment 1 names the presenter, otherwise the presenters
     * list is shown.
     */
    private fun getPresenterFragment(uri: Uri): FMUriShowScreen {
        val screen: FMUriShowScreen
        if (uri.pathSegments.size > 1) {
            screen = FMUriShowScreen()
            screen.nativeFragment = PresenterFragment.newInstance(uri.pathSegments[1])
            return screen
        }
        screen = FMUriShowScreen()
        screen.nativeFragment = PresentersFragment()
        return screen
    }

    /**
     * A bare /emissions shows the programme grid, the same screen as /grille-des-programmes.
     */
    private fun getProgramFragment(uri: Uri): FMUriShowScreen {
        val screen: FMUriShowScreen
        if (uri.pathSegments.size > 1) {
            screen = FMUriShowScreen()
            screen.nativeFragment = ProgramFragment.newInstance(uri.pathSegments[1])
            return screen
        }
        screen = FMUriShowScreen()
        screen.nativeFragment = GridFragment()
        return screen
    }

    /**
     * Segment 1 must parse as an Int to open a contest. So /jeux/7 opens contest 7, while
     * /jeux/summer and /jeux both show the contest list.
     */
    private fun getContestFragment(uri: Uri): FMUriShowScreen {
        var screen: FMUriShowScreen
        if (uri.pathSegments.size > 1) {
            try {
                screen = FMUriShowScreen()
                screen.nativeFragment = ContestDetailFragment.newInstance(uri.pathSegments[1].toInt())
            } catch (e: NumberFormatException) {
                screen = FMUriShowScreen()
                screen.nativeFragment = ContestsFragment()
            }
            return screen
        }
        screen = FMUriShowScreen()
        screen.nativeFragment = ContestsFragment()
        return screen
    }
}
