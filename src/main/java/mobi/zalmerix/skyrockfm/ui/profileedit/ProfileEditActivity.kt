/*
 * Edits the signed-in user's own profile through ProfileEditViewModel. Clicks go to the view
 * model, which answers with LiveData events that this activity turns into screens to open,
 * dialogs, snackbars or a finish. Capture and edit screens return through onActivityResult, which
 * either uploads the captured media or reinitialises the view model. While an uploaded video is
 * still being processed, a Handler chain reloads the portfolio every five seconds until the view
 * model clears its pending flag.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity
import mobi.zalmerix.skyrockfm.ui.capture.CaptureActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMProgressDialog
import mobi.zalmerix.skyrockfmbinding.ProfileEditActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's own profile: portfolio (avatar, photos, videos; drag to reorder), description,
 * punchline, top artists, social networks, contact preferences and settings.
 */
class ProfileEditActivity : SFMActivity(true, "mon_compte", "mon_compte_profil") {

    companion object {
        /**
         * Each capture target has its own code because the result is uploaded differently.
         */
        private const val REQUEST_CAPTURE_AVATAR = 4560
        private const val REQUEST_CAPTURE_PORTFOLIO = 4561
        /**
         * Shared by every edit screen, since all of them are answered the same way: re-init, or
         * finish if the user is gone.
         */
        private const val REQUEST_EDIT = 4562
    }

    private lateinit var binding: ProfileEditActivityBinding

    val viewModel: ProfileEditViewModel by viewModel()

    private lateinit var portfolioAdapter: PortfolioEditAdapter
    private lateinit var artistsAdapter: ProfileTopArtistsAdapter
    private lateinit var networksAdapter: ProfileNetworksAdapter

    /**
     * The progress dialog now on screen, kept so that the next message can replace it.
     */
    private var progressDialog: SFMProgressDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileEditActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Portfolio: a 3-column grid, reordered by long-press drag.
        portfolioAdapter = PortfolioEditAdapter(viewModel)
        binding.rvMedias.layoutManager = GridLayoutManager(this, 3)
        binding.rvMedias.adapter = portfolioAdapter
        // The adapter is both the data holder and the drag contract.
        ItemTouchHelper(PortfolioItemMoveCallback(portfolioAdapter)).attachToRecyclerView(binding.rvMedias)

        artistsAdapter = ProfileTopArtistsAdapter(viewModel)
        binding.rvArtists.layoutManager = GridLayoutManager(this, 3)
        binding.rvArtists.adapter = artistsAdapter

        networksAdapter = ProfileNetworksAdapter(viewModel)
        binding.rvNetworks.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvNetworks.adapter = networksAdapter

        binding.btnAccount.setOnClickListener { viewModel.onClickEditAccount() }
        binding.btnCGU.setOnClickListener { viewModel.onClickCGU() }
        binding.btnContact.setOnClickListener { viewModel.onClickContactUs() }
        binding.btnEditDescription.setOnClickListener {
            // Surrounding blanks are trimmed before the description is sent.
            viewModel.updateDescription(binding.edtDescription.text.toString().trim())
        }
        binding.clPunchline.setOnClickListener { viewModel.onClickEditPunchline() }
        binding.txtMove.setOnClickListener { viewModel.onClickPortfolioTutorial() }
        binding.txtVisibility.setOnClickListener { viewModel.onClickShowProfile() }
        binding.txtWho.setOnClickListener { viewModel.onClickEditPrivateMessagesPrefs() }
        binding.tglGeoloc.setOnClickListener {
            // Does nothing until the options are loaded; otherwise the options object is changed
            // in place and then sent.
            viewModel.options.value?.let { options ->
                options.showGeolocation = binding.tglGeoloc.isChecked
                viewModel.updateUserSettings(null)
            }
        }
        binding.tglIncognito.setOnClickListener {
            viewModel.options.value?.let { options ->
                options.incognito = binding.tglIncognito.isChecked
                viewModel.updateUserSettings(null)
            }
        }

        viewModel.bannedMode.observe(this) { banned ->
            binding.clProfileBanned.visibility = if (banned == true) View.VISIBLE else View.GONE
            binding.clEditProfile.visibility = if (banned == true) View.GONE else View.VISIBLE
        }

        viewModel.portfolio.observe(this) { portfolio ->
            portfolio?.let {
                // The adapter gets the whole list and a full refresh; a null list leaves the grid
                // as it is.
                portfolioAdapter.portfolio = it
                portfolioAdapter.notifyDataSetChanged()
            }
        }

        viewModel.profile.observe(this) { profile ->
            if (profile == null) return@observe
            // While a description edit is pending, a profile refresh doesn't overwrite what the
            // user is typing.
            if (viewModel.editDescriptionPending.value != true) {
                binding.edtDescription.setText(profile.description)
            }
            val punchline = profile.punchline
            binding.txtPunchline.text = punchline?.description ?: ""
            binding.txtPunchlineAuthor.text = punchline?.artist?.name ?: ""
            // Picasso is only asked to load when the artist has a thumbnail URL.
            punchline?.artist?.thumbUrl?.let { Picasso.get().load(it).into(binding.imgPunchline) }
            // A profile without top artists shows an empty grid.
            artistsAdapter.items = profile.topArtists ?: ArrayList()
            artistsAdapter.notifyDataSetChanged()
        }

        viewModel.socialNetworks.observe(this) { networks ->
            networksAdapter.items = ArrayList(networks ?: ArrayList())
            networksAdapter.notifyDataSetChanged()
        }

        viewModel.options.observe(this) { options ->
            options?.let {
                binding.tglGeoloc.isChecked = it.showGeolocation
                binding.tglIncognito.isChecked = it.incognito
            }
        }

        // Every screen opened this way uses REQUEST_EDIT, so coming back always re-inits.
        viewModel.startActivity.observe(this) { intent -> intent?.let { startActivityForResult(it, REQUEST_EDIT) } }

        viewModel.startCaptureActivityForAvatar.observe(this) {
            // The capture screen is opened with false here and true for the portfolio; each comes
            // back under its own request code.
            startActivityForResult(CaptureActivity.getIntent(this, false), REQUEST_CAPTURE_AVATAR)
        }
        viewModel.startCaptureActivityForPortfolio.observe(this) {
            startActivityForResult(CaptureActivity.getIntent(this, true), REQUEST_CAPTURE_PORTFOLIO)
        }
        viewModel.startPunchlineEditActivity.observe(this) {
            startActivityForResult(Intent(this, PunchlineEditActivity::class.java), REQUEST_EDIT)
        }
        viewModel.startTopArtistEditActivity.observe(this) {
            startActivityForResult(Intent(this, ProfileTopArtistsEditActivity::class.java), REQUEST_EDIT)
        }

        viewModel.showDeleteMediaDialog.observe(this) { item ->
            if (item == null) return@observe
            // OK deletes exactly the item from the event; cancel only dismisses.
            val dialog = SFMChoiceAlertDialog.newInstance("", getString(R.string.delete_picture_ask),
                getString(R.string.ok), getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ -> viewModel.deleteMedia(item) },
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, "", null)
            showDialog(this, dialog, "delete_media")
        }

        viewModel.progressDialog.observe(this) { message ->
            (progressDialog ?: supportFragmentManager.findFragmentByTag("progress") as? SFMProgressDialog)?.dismiss()
            progressDialog = null
            if (message != null) {
                progressDialog = SFMProgressDialog.newInstance(message, "", null)
                showDialog(this, progressDialog, "progress")
            }
        }

        // A sent video shows up in the portfolio once transcoded: the portfolio is reloaded until then.
        viewModel.waitForVideoTranscodiongEnd.observe(this) { pollPortfolio() }

        viewModel.showDialog.observe(this) { dialog -> dialog?.let { showDialog(this, it, "dialog") } }

        viewModel.snackBar.observe(this) { makeSnackbar(it, Snackbar.LENGTH_SHORT).show() }

        viewModel.closeKeyboard.observe(this) { closeKeyboard() }

        viewModel.errorMessage.observe(this) {
            if (it == null) return@observe
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }

        viewModel.finishActivity.observe(this) { finish() }

        // Checked after the observers exist; without a signed-in user the screen closes and init
        // is never called.
        if (App.sUser == null) {
            finish()
            return
        }
        viewModel.init()
    }

    /**
     * Runs every 5000 ms: while a video upload is pending and the activity isn't finishing, it
     * reloads the portfolio and schedules the next run, so the chain stops on its own once the
     * flag clears.
     */
    private fun pollPortfolio() {
        mHandler.postDelayed({
            if (viewModel.videoUploadPending && !isFinishing) {
                viewModel.loadPortfolio()
                pollPortfolio()
            }
        }, 5000L)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Captures count only with RESULT_OK and a returned URI.
            REQUEST_CAPTURE_AVATAR -> if (resultCode == Activity.RESULT_OK && data?.data != null) {
                viewModel.uploadAvatar(data.data!!)
            }
            REQUEST_CAPTURE_PORTFOLIO -> if (resultCode == Activity.RESULT_OK && data?.data != null) {
                val uri = data.data!!
                // A missing EXTRA_IS_VIDEO defaults to false, so the URI is uploaded as a photo.
                if (data.getBooleanExtra(SFMAddMediaActivity.EXTRA_IS_VIDEO, false)) viewModel.uploadVideo(uri) else viewModel.uploadPhoto(uri)
            }
            // Back from the punchline, top artists, account or contact preferences screens, which
            // may have changed the user or the profile (App.sProfile is kept up to date by them).
            REQUEST_EDIT -> {
                if (App.sUser == null) {
                    finish()
                } else {
                    viewModel.init()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping every pending callback ends the polling chain, so it never reloads after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
    }
}
