/*
 * Shows one of three text screens for the chat page, chosen by the int extra that getIntent sets:
 * a title followed by up to five rule lines. onCreate picks a list of string resources for the
 * type. The first entry becomes the title and the rest fill the rule views in order, and the
 * unused rule views are hidden. OK always sets RESULT_OK and finishes, whatever the type.
 */
package mobi.zalmerix.skyrockfm.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.ChatRulesBinding
import mobi.zalmerix.skyrockfm.ui.SFMActivity

/**
 * What the chat page asks the app to show: 1 the user was kicked, 2 the rules (OK accepts them:
 * RESULT_OK), 3 the user was banned.
 */
class ChatInfoActivity : SFMActivity(false, "", "") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChatRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or unknown type falls back to the rules screen, through this default and the
        // else branch below.
        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_RULES)
        val texts = when (type) {
            TYPE_KICK -> listOf(R.string.chat_kick_title, R.string.chat_kick_message)
            TYPE_BAN -> listOf(R.string.chat_ban_title, R.string.chat_ban_message)
            else -> listOf(R.string.chat_rules_title, R.string.chat_rule_1, R.string.chat_rule_2, R.string.chat_rule_3)
        }
        binding.txtTitle.setText(texts[0])
        val rules = listOf(binding.txtRule1, binding.txtRule2, binding.txtRule3, binding.txtRule4, binding.txtRule5)
        // Rule view i takes texts[i + 1]. The kick and ban lists have two entries, so only
        // txtRule1 shows. The rules list has four, so txtRule1 to txtRule3 show and txtRule4 and
        // txtRule5 are GONE.
        rules.forEachIndexed { i, tv ->
            if (i + 1 < texts.size) tv.setText(texts[i + 1]) else tv.visibility = View.GONE
        }
        binding.btnOK.setText(R.string.ok)
        binding.btnOK.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val TYPE_KICK = 1
        const val TYPE_RULES = 2
        const val TYPE_BAN = 3
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun getIntent(context: Context, type: Int): Intent {
            // Started from the bridge's context, which may not be an activity.
            val intent = Intent(context, ChatInfoActivity::class.java).putExtra(EXTRA_TYPE, type)
            // Android requires NEW_TASK when an activity is started from a non-activity context;
            // an activity context keeps the new screen in the caller's task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
