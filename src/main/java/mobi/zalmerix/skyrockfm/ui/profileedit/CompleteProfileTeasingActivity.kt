/*
 * Shows the birthdate and gender form and keeps it in step with AccountViewModel: each observer
 * copies one view model value into the views, and the view model's own events are wired by
 * AccountEditActivity.observeAccountViewModel. All observers are registered before
 * viewModel.init(), so the first values init posts are drawn.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.account.AccountEditActivity
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel
import mobi.zalmerix.skyrockfmbinding.AccountCompleteActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user for the birthdate and gender a community profile needs. required is true when an
 * action (a message, the contact preferences) led here, false for the one-time teasing; both show
 * the same form.
 */
class CompleteProfileTeasingActivity : SFMActivity(true, "mon_compte", "mon_compte_completer_profil") {

    companion object {
        /**
         * Puts the boolean under the "required" key; the shown onCreate builds the same form
         * whatever its value.
         */
        fun getIntent(context: Context?, required: Boolean) =
            Intent(context, CompleteProfileTeasingActivity::class.java).apply {
                putExtra("required", required)
            }
    }

    private lateinit var binding: AccountCompleteActivityBinding

    val viewModel: AccountViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AccountCompleteActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Registered before init so that events init posts go through the same handlers as on the
        // account edit screen.
        AccountEditActivity.observeAccountViewModel(this, viewModel)

        viewModel.birthdate.observe(this) { date ->
            binding.txtBirthdate.text = if (date == null) "" else SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
            // birthdateSet follows the date, so it is false exactly when the field is blank.
            viewModel.birthdateSet.value = date != null
        }

        viewModel.gender.observe(this) { s ->
            binding.txtMale.setTypeface(null, if (s == "m") Typeface.BOLD else Typeface.NORMAL)
            binding.vMale.setImageResource(if (s == "m") R.drawable.mec_on else R.drawable.mec_off)
            binding.txtFemale.setTypeface(null, if (s == "f") Typeface.BOLD else Typeface.NORMAL)
            binding.vFemale.setImageResource(if (s == "f") R.drawable.fille_on else R.drawable.fille_off)
        }

        // Called last, after every observer is attached.
        viewModel.init()
    }
}
