/*
 * Hosts ProfileFragment for one profile. getIntent packs the profile id and an origin tag as
 * extras. On first creation only, onCreate reads them back and puts the fragment in content_frame;
 * after recreation the fragment manager restores it instead. A missing id becomes 0 and a missing
 * origin becomes an empty string.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.ProfileActivityBinding
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity

/**
 * A profile outside the main screen (from profile edit's preview): ProfileFragment alone.
 */
class ProfileActivity : SFMServiceBoundActivity(false, ProfileFragment.STAT_GROUP, ProfileFragment.STAT_PAGE) {

    companion object {
        fun getIntent(context: Context?, profileId: Long, origin: String) =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra("profile_id", profileId)
                putExtra("origin", origin)
            }
    }

    private lateinit var binding: ProfileActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            val fragment = ProfileFragment.newInstance(intent.getLongExtra("profile_id", 0L),
                intent.getStringExtra("origin") ?: "")
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit()
        }
    }
}
