/*
 * Drives the messaging screens under Robolectric, from a conversation request to deleting the
 * whole conversation, then the conversations list, contact preferences, the chat page's bridge and
 * the new-message push. Each test logs in as a test account and puts a fragment on the main
 * screen. It then re-checks a condition with settle until the UI, or the server as AnotherPhone
 * reads it, shows the step just taken. Messages are read from MessagesAdapter's snapshot rather
 * than from row views. The steps inside a test must run in order, since each relies on the
 * conversation state the one before left.
 */
package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.MessageUiModel
import mobi.zalmerix.skyrockfm.notification.SFMFirebaseMessagingService
import mobi.zalmerix.skyrockfm.ui.capture.CaptureActivity
import mobi.zalmerix.skyrockfm.ui.capture.CaptureFragment
import mobi.zalmerix.skyrockfm.ui.capture.PicturePreviewFragment
import mobi.zalmerix.skyrockfm.ui.chat.ChatFragment
import mobi.zalmerix.skyrockfm.ui.chat.ChatWebAppInterface
import mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesActivity
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationRequestsFragment
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsFragment
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsMenuFragment
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesAdapter
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesFragment
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/**
 * Tests share no fields, so each builds its own accounts and screens under StandInRunner with
 * TestApp as the application.
 */
@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class MessagingTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun closeApp() = closeScreens()

    /**
     * Reads the items the adapter's snapshot currently holds and keeps only MessageModel entries,
     * unwrapped to Message. The cast throws ClassCastException if the fragment's adapter is not a
     * MessagesAdapter.
     */
    private fun messages(fragment: MessagesFragment): List<Message> = (adapterOf(fragment) as MessagesAdapter).snapshot().items
        .filterIsInstance<MessageUiModel.MessageModel>().map { it.message }

    /** The first row of [fragment]'s list, tapped on its name as the user taps it. */
    private fun tapFirstRow(fragment: androidx.fragment.app.Fragment) {
        // requireView throws if the fragment has no view yet, and the assertion fails the test
        // when tapFirstRowByName reports no tap.
        assertTrue(tapFirstRowByName(fragment.requireView().findViewById(R.id.recyclerView)))
    }

    /**
     * One conversation from request to deletion: a request from another account, acceptance, a
     * text and a photo reply, deleting one message, then deleting the conversation.
     */
    @Test
    fun contactRequestAcceptedThenTextPhotoAndDeletes() {
        // max writes to sol from his phone: a contact request
        val max = AnotherPhone("max93")
        // The message is written through the other account before login, so it is already waiting
        // when the requests list first loads.
        max.write(103L, "Salut Sol, on parle musique ?")
        loginAs("sol")

        // the navbar's chat, contact requests tab: max's request; sol opens and accepts it
        val main = mainScreen()
        val menu = showOnMainScreen(ConversationsMenuFragment.newInstance(2))
        var requests: ConversationRequestsFragment? = null
        // The condition assigns requests as a side effect, so the fragment found on the last check
        // is the one used below; it needs a view and at least one adapter row.
        assertTrue(settle(15000) {
            requests = menu.childFragmentManager.fragments.filterIsInstance<ConversationRequestsFragment>().firstOrNull()
            requests?.view != null && adapterOf(requests!!).itemCount > 0
        })
        // clContent is null until the RecyclerView has laid out a first child, and the safe calls
        // keep the condition false meanwhile. The result is not asserted because tapFirstRow
        // asserts its own tap.
        settle(300) { bound(requests!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)?.findViewById(R.id.clContent), click = true) }
        tapFirstRow(requests!!)
        var chat: MessagesFragment? = null
        // The chat is looked for among all of the main screen's fragments, not the menu's
        // children, and counts as open only once the request text is in its messages.
        assertTrue(settle(15000) {
            chat = allFragments(main).filterIsInstance<MessagesFragment>().firstOrNull()
            chat?.view != null && messages(chat!!).any { it.content == "Salut Sol, on parle musique ?" }
        })
        val vm = chat!!.viewModel
        // The state must read 2 before accepting; after onClickAccept it must reach 3 with loading
        // false.
        assertEquals(2, vm.state.value)
        vm.onClickAccept()
        assertTrue(settle(15000) { vm.state.value == 3 && vm.loading.value == false })

        // a text, then a photo from the capture screen
        vm.textMessage.value = "Avec plaisir !"
        // The sent text counts only when its row exists with a status other than "pending".
        vm.onClickSendText()
        assertTrue(settle(15000) { messages(chat!!).any { it.content == "Avec plaisir !" && it.status != "pending" } })
        vm.onClickAddMedia()
        // onClickAddMedia must start an activity for result from the main screen. Its request is
        // taken off the shadow's queue so the result can later be handed back for that same
        // request.
        settle(300) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val captureRequest = shadowOf(main).nextStartedActivityForResult
        // the phone's back camera: the camera shadow stands in for the device, and delivers a picture
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The permissions the capture screen may ask for are granted before it is shown.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The capture screen is built from the very intent the main screen started.
        val capture = show(CaptureActivity::class.java, captureRequest.intent)
        settle(500) { capture.supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().singleOrNull()?.isResumed == true }
        // A blank 64x48 bitmap compressed to JPEG at quality 90 gives real JPEG bytes for
        // onPictureTaken; the camera argument is passed as null.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        capture.supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().single().onPictureTaken(jpeg.toByteArray(), null)
        var preview: PicturePreviewFragment? = null
        // The condition re-reads the fragments each time and ends once the preview's send button
        // passes bound.
        assertTrue(settle(15000) {
            preview = capture.supportFragmentManager.fragments.filterIsInstance<PicturePreviewFragment>().firstOrNull()
            bound(preview?.view?.findViewById(R.id.btnSend), click = true)
        })
        preview!!.requireView().findViewById<View>(R.id.btnSend).performClick()
        // Pressing send must finish the capture activity at once.
        assertTrue(capture.isFinishing)
        // Robolectric does not route an activity result by itself, so the capture's result code
        // and intent are delivered to the main screen by hand, against the original request.
        shadowOf(main).receiveResult(captureRequest.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        // The other account's side of the conversation must hold a photo-type message and the
        // earlier text, so both reached the server and not only the local list.
        assertTrue(settle(15000) { max.conversation(103L).any { it.get("message_type").asInt == Message.TYPE_PHOTO } })
        assertTrue(max.conversation(103L).any { it.get("message_content").asString == "Avec plaisir !" })
        // The local list must show the photo as well, with a status other than "pending".
        assertTrue(settle(15000) { messages(chat!!).any { it.type == Message.TYPE_PHOTO && it.status != "pending" } })

        // sol deletes max's first message, then the whole conversation
        val first = messages(chat!!).first { it.content == "Salut Sol, on parle musique ?" }
        // The long press is expected to raise an AlertDialog; its positive button confirms the
        // deletion.
        vm.onLongClickMessage(first)
        settle(500) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The message's id, not its content, is what must disappear.
        assertTrue(settle(15000) { messages(chat!!).none { it.id == first.id } })
        vm.onClickDeleteConversation()
        // Either a removing or an already detached chat fragment counts, because the check may run
        // before or after the removal completes.
        assertTrue(settle(15000) { vm.loading.value == false && (chat!!.isRemoving || !chat!!.isAdded) })
    }

    /**
     * Opens the conversations list, then contact preferences, turns off one category and checks on
     * the server that only that flag changed.
     */
    @Test
    fun conversationsListAndContactPreferences() {
        loginAs("lina_r")
        val menu = showOnMainScreen(ConversationsMenuFragment.newInstance())
        var list: ConversationsFragment? = null
        assertTrue(settle(20000) {
            list = menu.childFragmentManager.fragments.filterIsInstance<ConversationsFragment>().firstOrNull()
            list?.view != null && adapterOf(list!!).itemCount > 0
        })

        // who may write to her: no more boys
        while (shadowOf(app()).nextStartedActivity != null) continue
        menu.viewModel.onClickContactPreferences()
        assertTrue(settle(15000) { shadowOf(app()).peekNextStartedActivity() != null })
        // The cast fails the test if the started activity is not ContactPreferencesActivity.
        val prefs = showStarted() as ContactPreferencesActivity
        // The loaded preferences must exist, or !! throws. They are changed in place and set back,
        // so contactPrefs holds the change when OK is pressed.
        prefs.viewModel.contactPrefs.value = prefs.viewModel.contactPrefs.value!!.apply { men = false }
        prefs.viewModel.onClickOK()
        // Saving is done once the preferences activity is finishing.
        assertTrue(settle(15000) { prefs.isFinishing })
        // Read back through a separate client: the flag set as men is stored as boys, and girls
        // must still be true.
        val saved = AnotherPhone("lina_r").call("GET", "profile/101/contact_preferences").getAsJsonObject("preferences")
        assertEquals(false, saved.get("boys").asBoolean)
        assertEquals(true, saved.get("girls").asBoolean)
    }

    @Test
    fun chatBridgeShowProfileOpensTheProfile() {
        loginAs("lina_r")
        val main = mainScreen()
        val menu = showOnMainScreen(ConversationsMenuFragment.newInstance(0))
        var chat: ChatFragment? = null
        // The chat counts as ready once it is among the menu's children with a view.
        assertTrue(settle(15000) { chat = menu.childFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull(); chat?.view != null })
        // The cast assumes the container's first child is the WebView.
        val webView = chat!!.requireView().findViewById<ViewGroup>(R.id.webViewContainer).getChildAt(0) as WebView
        // The bridge is the object the fragment registered under JS_INTERFACE_NAME, so the test
        // calls the same instance the page would.
        val bridge = shadowOf(webView).getJavascriptInterface(ChatFragment.JS_INTERFACE_NAME) as ChatWebAppInterface
        // the page calls the bridge on the WebView's own thread
        Thread { bridge.postMessage("""{"action":"SHOW_PROFILE","username":"max93"}""") }.apply { start(); join() }
        // Success is any ProfileFragment on the main screen whose loaded profile has the requested
        // username.
        assertTrue(settle(15000) {
            allFragments(main).filterIsInstance<ProfileFragment>().any { it.viewModel.profile.value?.username == "max93" }
        })
    }

    @Test
    fun newMessagePushRaisesTheUnreadCounter() {
        // sol's request to lina waits; lina answers it from her phone while sol is in the app
        loginAs("sol")
        // The count is read before the push, so the check holds whatever earlier tests left in
        // Prefs.
        val prefs = app().getSharedPreferences("Prefs", 0)
        val before = prefs.getInt("unread_conversations_count", 0)
        AnotherPhone("lina_r").write(103L, "Coucou Sol !")

        // what Firebase hands the app's messaging service
        val custom = """{"type":"NEW_MESSAGE","local_user_id":103,"distant_user_id":101,"distant_user_displayname":"Lina","message_type":1,"message_content":"Coucou Sol !"}"""
        // Building the service through Robolectric runs onCreate before onMessageReceived is
        // called.
        val service = Robolectric.buildService(SFMFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("custom", custom) }))
        // Exactly one more unread conversation is expected, and the menu indicator flag must be
        // on.
        assertTrue(settle(15000) { prefs.getInt("unread_conversations_count", 0) == before + 1 })
        assertTrue(prefs.getBoolean("show_unread_conversation_menu_indicator", false))
    }
}
