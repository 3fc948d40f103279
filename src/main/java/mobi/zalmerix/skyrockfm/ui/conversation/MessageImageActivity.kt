/*
 * Displays the picture whose location getIntent puts in the url extra, loaded by Glide into the
 * image view. Close calls supportFinishAfterTransition, so a shared element transition started by
 * the caller can run in reverse.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import mobi.zalmerix.skyrockfm.databinding.MessageImageActivityBinding
import mobi.zalmerix.skyrockfm.ui.SFMActivity

/**
 * A message's picture full screen (zoomable); the url is a server url or a local path.
 */
class MessageImageActivity : SFMActivity(false, "", "") {

    private lateinit var binding: MessageImageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgClose.setOnClickListener { supportFinishAfterTransition() }
        // Glide ties the load to this activity, so the request is cleared when the activity is
        // destroyed.
        Glide.with(this).load(intent.getStringExtra(EXTRA_URL)).into(binding.img)
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun getIntent(context: Context, url: String): Intent {
            return Intent(context, MessageImageActivity::class.java).putExtra(EXTRA_URL, url)
        }
    }
}
