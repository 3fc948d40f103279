/*
 * Edits the top artists list, seeded from App.sProfile into the view model's temp list and shown
 * in a grid. A search query restarts a paged search whose results are added from the adapter.
 * Validation runs in two phases driven by one event and the saving flag: first the save, then the
 * close once the save is confirmed. An error resets the flag so the user can validate again.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.ProfileTopArtistsEditActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Top artists: the chosen ones (tap the cross to remove) above a paged artist search (tap to add);
 * saved with the validate button.
 */
class ProfileTopArtistsEditActivity : SFMActivity(true, "mon_compte", "mon_compte_profil_artistes") {

    private lateinit var binding: ProfileTopArtistsEditActivityBinding

    val viewModel: ProfileEditViewModel by viewModel()

    private var searchJob: Job? = null
    /**
     * False until the first validate event; true means the next validate event is the server's
     * confirmation.
     */
    private var saving = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileTopArtistsEditActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        if (savedInstanceState == null) {
            // Seeded only on first creation; after recreation the retained view model already
            // holds the list.
            viewModel.addTopArtists(App.sProfile?.topArtists ?: ArrayList())
        }

        val topArtistsAdapter = ProfileTopArtistsEditAdapter(viewModel)
        // The adapter shares the temp list itself, so changes only need the refresh below.
        topArtistsAdapter.items = viewModel.tempArtistsList
        binding.rvTopArtists.layoutManager = GridLayoutManager(this, 3)
        binding.rvTopArtists.adapter = topArtistsAdapter

        val searchAdapter = ArtistSearchAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = searchAdapter

        viewModel.tempArtistsListUpdated.observe(this) { topArtistsAdapter.notifyDataSetChanged() }

        // Each query replaces the results of the previous one.
        viewModel.artistSearchQuery.observe(this) { query ->
            searchJob?.cancel()
            // Cancelling the previous job stops old pages from reaching the adapter, and
            // collectLatest drops stale paging data within one query.
            searchJob = lifecycleScope.launch {
                // A null query searches with an empty string.
                viewModel.searchArtists(query ?: "").collectLatest { searchAdapter.submitData(it) }
            }
        }

        // The first event comes from the validate button and saves; the second one, posted once
        // the server took the list, closes the screen.
        viewModel.artistListValidated.observe(this) {
            if (!saving) {
                saving = true
                // Only the artist ids are sent, in grid order.
                viewModel.updateTopArtists(viewModel.tempArtistsList.map { it.id })
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.artistsLoading.observe(this) { loading ->
            binding.prg.visibility = if (loading == true && saving) android.view.View.VISIBLE else android.view.View.GONE
        }

        viewModel.snackBar.observe(this) { makeSnackbar(it, Snackbar.LENGTH_SHORT).show() }

        viewModel.errorMessage.observe(this) {
            if (it == null) return@observe
            // Back to the first phase, so the next validate saves again instead of closing.
            saving = false
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }
    }
}
