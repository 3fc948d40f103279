/*
 * Edits the profile punchline: the current one comes from App.sProfile, a paged search gives
 * candidates, and validate saves the selection. Saving finishes the activity when punchlineLoading
 * goes back to false while the saving flag is set. Errors clear that flag so validation can be
 * retried.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.PunchlineEditActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The punchline: the current one (with delete) above a paged search; the selected punchline is
 * saved with the validate button.
 */
class PunchlineEditActivity : SFMActivity(true, "mon_compte", "mon_compte_profil_punchline") {

    private lateinit var binding: PunchlineEditActivityBinding

    val viewModel: ProfileEditViewModel by viewModel()

    private var searchJob: Job? = null
    private var saving = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PunchlineEditActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Seeded from the shared profile so the current punchline shows without a fetch.
        viewModel.profile.value = App.sProfile
        // Set before the observer is attached, so its first call sees false with saving still
        // false and neither shows the spinner nor finishes.
        viewModel.punchlineLoading.value = false

        val adapter = PunchlineAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Each query replaces the results of the previous one.
        viewModel.punchlineSearchQuery.observe(this) { query ->
            searchJob?.cancel()
            // Cancelling the previous job stops old pages from reaching the adapter, and
            // collectLatest drops stale paging data within one query.
            searchJob = lifecycleScope.launch {
                // A null query searches with an empty string.
                viewModel.loadPunchlines(query ?: "").collectLatest { adapter.submitData(it) }
            }
        }

        viewModel.punchlineLoading.observe(this) { loading ->
            binding.prg.visibility = if (loading == true) View.VISIBLE else View.GONE
            // The end of a save: loading drops back to false while saving, so the screen closes
            // with RESULT_OK.
            if (loading == false && saving) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // Validate: saves the selected punchline first, if any.
        viewModel.finishActivity.observe(this) {
            // With nothing selected the screen closes without a result; while a save runs, further
            // events are ignored.
            val selected = viewModel.selectedPunchline
            if (selected != null && !saving) {
                saving = true
                viewModel.updatePunchline(selected.id)
            } else if (!saving) {
                finish()
            }
        }

        viewModel.errorMessage.observe(this) {
            if (it == null) return@observe
            // Clears the flag so that a later loading change doesn't close the screen, and
            // validate can save again.
            saving = false
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }
    }
}
