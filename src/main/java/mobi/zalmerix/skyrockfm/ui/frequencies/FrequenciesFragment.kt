/*
 * Shows the FM frequencies from FrequenciesViewModel and lets the user filter them by department
 * or switch radio. onCreateView binds the layout to the view model, observes its loading, error,
 * frequencies and radios LiveData, and then calls load(). search() writes the typed department
 * into currentDpt, and the spinner calls onSelectRadio. Each new load comes back through the
 * frequencies observer, which replaces the list's adapter. The view model outlives the view, so
 * the department field is refilled from currentDpt whenever the view is recreated.
 */
package mobi.zalmerix.skyrockfm.ui.frequencies

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.grid.RadiosSpinnerAdapter
import mobi.zalmerix.skyrockfmbinding.FrequenciesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The radio's FM frequencies: the whole list of a radio, or those of a department searched for.
 */
class FrequenciesFragment : SFMFragment(true, "grille", "frequences_zalmerix") {

    val viewModel: FrequenciesViewModel by viewModel()
    private var _binding: FrequenciesFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FrequenciesFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Puts the last searched department, kept by the view model, back into the field after the
        // view is rebuilt.
        binding.edtDpt.setText(viewModel.currentDpt.value)

        viewModel.goBack.observe(viewLifecycleOwner) { goBack() }

        viewModel.errorMessage.observe(viewLifecycleOwner) { showError(it) }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.prg.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Each list gets a fresh adapter. Exactly one of the no-results text and the list
        // container is visible: the text for an empty list, the list otherwise.
        viewModel.frequencies.observe(viewLifecycleOwner) { frequencies ->
            binding.recyclerView.adapter = FrequenciesAdapter(frequencies)
            binding.txtNoResults.visibility = if (frequencies.isEmpty()) View.VISIBLE else View.GONE
            binding.llList.visibility = if (frequencies.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.radios.observe(viewLifecycleOwner) { radios ->
            // The radios come with each full list; the picker is only built once.
            if (binding.spnRadios.adapter != null || radios.isNullOrEmpty()) return@observe
            binding.spnRadios.adapter = RadiosSpinnerAdapter(
                requireContext(),
                R.layout.grid_radio_spinner_item,
                R.layout.grid_radio_spinner_selected_item,
                R.color.grid_radio_spinner_background,
                R.color.grid_radio_spinner_background,
                R.color.grid_radio_spinner_background,
                radios
            )
            // indexOfFirst returns -1 when no radio's slug matches the current one, and the
            // spinner then keeps its first item. Passing false to setSelection applies the
            // selection without animating it.
            val current = radios.indexOfFirst { it.slug == viewModel.currentRadioSlug.value }
            if (current >= 0) binding.spnRadios.setSelection(current, false)
            binding.spnRadios.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes the radios list captured when the picker was built,
                    // which is the same list the spinner shows.
                    val radio = radios[position]
                    // The first selection the spinner reports is the current radio: no reload.
                    if (radio.slug != viewModel.currentRadioSlug.value) {
                        viewModel.onSelectRadio(radio)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        binding.btnOK.setOnClickListener { search() }
        // The keyboard's Search or Done action, or a hardware Enter, runs the search. Returning
        // true marks the event as consumed; anything else is left to the default handling.
        binding.edtDpt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
                true
            } else false
        }

        // The first load uses whatever department and radio the view model already holds, so a
        // recreated view shows the same results.
        viewModel.load()

        return binding.root
    }

    /**
     * An empty field brings the whole list back.
     */
    private fun search() {
        // The text is trimmed, so a field holding only spaces also counts as empty.
        viewModel.currentDpt.value = binding.edtDpt.text.toString().trim()
        (activity as? SFMActivity)?.closeKeyboard(binding.edtDpt)
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the navbar's menu item highlighted while this screen is shown.
        setNavbarItemActive("menu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding, so the fragment holds no reference to the destroyed view until the
        // next onCreateView.
        _binding = null
    }
}
