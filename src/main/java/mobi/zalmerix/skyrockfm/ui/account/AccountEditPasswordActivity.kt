/*
 * Lets the user change their password in three fields (current, new and confirmation) on the same
 * AccountViewModel and shared observers as the account screen. Each field's show/hide flag is
 * mirrored onto its EditText and eye icon. Each keystroke re-runs the view model's checks, and the
 * view model's match result drives the checkmark next to the confirmation field.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.os.Bundle
import android.view.View
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.AccountEditPasswordActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Password change: the current password, then the new one twice.
 */
class AccountEditPasswordActivity : SFMActivity(true, "mon_compte", "mon_compte_modifier_mdp") {

    private lateinit var binding: AccountEditPasswordActivityBinding

    val viewModel: AccountViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AccountEditPasswordActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        AccountEditActivity.observeAccountViewModel(this, viewModel)

        viewModel.currentPasswordDisplay.observe(this) {
            // The display flags must be non-null once posted, because `!!` throws on a null value.
            Util.togglePasswordDisplay(it!!, binding.edtCurrentPassword, binding.imgShowCurrentPassword)
        }
        viewModel.newPasswordDisplay.observe(this) {
            Util.togglePasswordDisplay(it!!, binding.edtNewPassword, binding.imgShowNewPassword)
        }
        viewModel.confirmedNewPasswordDisplay.observe(this) {
            Util.togglePasswordDisplay(it!!, binding.edtConfirmPassword, binding.imgShowConfirmPassword)
        }

        viewModel.currentPasswordForChange.observe(this) { viewModel.checkFormCompleted() }
        // A change to the new password also re-checks the match, since an unchanged confirmation
        // may now match or stop matching.
        viewModel.newPassword.observe(this) {
            viewModel.onNewPasswordTyped()
            viewModel.checkIfConfirmedPasswordMatch()
        }
        viewModel.confirmedNewPassword.observe(this) {
            viewModel.checkIfConfirmedPasswordMatch()
            viewModel.checkFormCompleted()
        }
        // The checkmark appears only when the two match and the confirmation is not empty.
        // INVISIBLE keeps the icon's space so the layout does not shift.
        viewModel.confirmedNewPasswordMatch.observe(this) { match ->
            binding.vValidConfirmPassword.visibility =
                if (match == true && !viewModel.confirmedNewPassword.value.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        }

        openKeyboard()
    }
}
