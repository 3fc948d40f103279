/*
 * Shows the congratulation screen at the end of registration, titled with the current user's
 * display name. Both buttons set RESULT_OK on the host activity and finish it. The
 * complete-profile button first launches ProfileEditActivity, so the user lands in profile
 * editing.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditActivity
import mobi.zalmerix.skyrockfmbinding.CompleteProfileTeasingBinding

class RegisterFinishedFragment : SFMFragment(false, "", "")  {
    private var _binding: CompleteProfileTeasingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = CompleteProfileTeasingBinding.inflate(inflater, container, false)
        
        // If App.sUser is null, the formatted title receives null in place of the name.
        binding.txtTitle.text = getApp().getString(R.string.congrats_s, App.sUser?.displayname)

        binding.btnCompleteProfile.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileEditActivity::class.java))
            // The result is set before finish so the calling screen receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        binding.btnLater.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        return binding.root
    }
}
