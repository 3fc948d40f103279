/*
 * Receives JSON messages that the chat web page posts through the JavaScript bridge, and turns
 * each message's "action" into a native step. That step may open a report, profile, info or
 * sign-up screen, show a toast, or post a fragment-switch event on the default EventBus.
 * postMessage parses the string and dispatches on the action; when parsing fails, it logs the raw
 * text to Crashlytics and shows it in a toast. Actions that need a signed-in user go through
 * showAccountConnect, which picks a screen from App.sUser.
 */
package mobi.zalmerix.skyrockfm.ui.chat

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.greenrobot.event.EventBus

import org.json.JSONException
import org.json.JSONObject

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.report.ReportActivity

class ChatWebAppInterface(private val context: Context, private val fragment: ChatFragment) {
    @JavascriptInterface
    fun postMessage(jsonStr: String?) {
        // A null message is ignored without any log.
        if (null == jsonStr)
            return

        App.log(TAG, String.format("postMessage(%s)", jsonStr))
        try {
            val json = JSONObject(jsonStr)

            // A missing "action" key throws JSONException and lands in the catch below. Action
            // names not listed here are dropped without any effect.
            when(json.getString("action")) {
                "REPORT", "BLOCK" -> {
                    // With no signed-in user, report and block fall back to the account-connect
                    // flow.
                    if (App.sUser == null)
                        showAccountConnect()
                    else {
                        var username = json.getString("username")
                        // A user cannot report or block themselves. For example, a username of
                        // "abc" while signed in as "abc" only shows the error toast.
                        if (username == App.sUser!!.username)
                            Toast.makeText(context, R.string.report_block_self_error, Toast.LENGTH_SHORT).show()
                        else {
                            // REPORT and BLOCK open the same ReportActivity with source "chat",
                            // and the action name is not passed on. A missing "metadata" key
                            // throws and is handled by the catch.
                            val metaData = json.getString("metadata")
                            val intent = ReportActivity.getIntent(
                                context,
                                username,
                                metaData,
                                "chat"
                            )
                            // Started from the fragment so that ChatFragment receives the result
                            // under REQUEST_REPORT.
                            fragment.startActivityForResult(intent, ChatFragment.REQUEST_REPORT)
                        }
                    }
                }
                "SHOW_PROFILE" -> {
                    val username = json.getString("username")
                    fragment.showProfile(username)
                }
                "SHOW_ACCOUNT_CONNECT" -> showAccountConnect()
                "SHOW_KICK" -> context.startActivity(ChatInfoActivity.getIntent(context, ChatInfoActivity.TYPE_KICK))
                "SHOW_BAN" -> context.startActivity(ChatInfoActivity.getIntent(context, ChatInfoActivity.TYPE_BAN))
                "SHOW_RULES" -> fragment.startActivityForResult(ChatInfoActivity.getIntent(context, ChatInfoActivity.TYPE_RULES), ChatFragment.REQUEST_RULES)
                "TOAST" -> Toast.makeText(context, json.getString("message"), Toast.LENGTH_LONG).show()
                "SHOW_ONLINE_USER_LIST" -> EventBus.getDefault().post(
                    MainActivity.SetFragmentEvent(OnlineProfilesFragment(), true, R.anim.no_anim, R.anim.no_anim, true))
            }
        } catch (e: JSONException) {
            // Any JSON error, whether from bad syntax or a missing key, logs and toasts the whole
            // raw message.
            FirebaseCrashlytics.getInstance().log(jsonStr)
            Toast.makeText(context, jsonStr, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showAccountConnect() {
        // A signed-in user goes to CompleteProfileTeasingActivity through the context. Otherwise
        // RegisterActivity, tagged "chat", is started from the fragment.
        if (App.sUser != null)
            context.startActivity(CompleteProfileTeasingActivity.getIntent(context, true))
        else
            fragment.startActivity(RegisterActivity.getIntent(context, true, "chat"))
    }

    /**
     * Callable from page script; the answer is always true.
     */
    @JavascriptInterface
    fun hasOnlineUserList(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "ChatWebAppInterface"
    }
}
