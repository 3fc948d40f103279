/*
 * Shows the programme grid held by GridViewModel. initDates() fills dates, and the dates observer
 * builds the day pager and moves it to today. Every day the pager selects is stored in currentDate
 * and loaded, which fills programs and radios. The programs observer rebuilds the list and scrolls
 * to the programme on air, while the radios observer builds the radio spinner only once.
 * Navigation requests from the view model arrive through LiveData, and player state events refresh
 * the rows. The page callback is taken off the pager before the adapter is swapped and before the
 * binding is dropped.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.GridFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The programme grid: a strip of days (today and 15 days on each side), a radio picker and the
 * day's programmes of the chosen radio.
 */
class GridFragment : SFMFragment(true, "grille", "grille_zalmerix") {

    val viewModel: GridViewModel by viewModel()
    private var _binding: GridFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Kept so that player state events can refresh the current list. It is null whenever no view
     * exists.
     */
    private var programsAdapter: GridProgramsAdapter? = null

    /**
     * Turns a page change in the day pager into a load of that day.
     */
    private val onDayChanged = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // getOrNull ignores positions outside the dates list, for example when no dates have
            // arrived yet.
            val date = viewModel.dates.value?.getOrNull(position) ?: return
            // The pager may report the page already shown again (first layout).
            if (viewModel.currentDate.value === date) return
            viewModel.currentDate.value = date
            viewModel.load(date)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = GridFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.rvGrid.layoutManager = LinearLayoutManager(requireContext())

        viewModel.errorMessage.observe(viewLifecycleOwner) { showError(it) }

        // The screen is shown by MainActivity through the EventBus, stacked over the home player
        // and added to the back stack.
        viewModel.showFragment.observe(viewLifecycleOwner) {
            it?.let { f -> EventBus.getDefault().post(MainActivity.SetFragmentEvent(f, true)) }
        }

        viewModel.startActivity.observe(viewLifecycleOwner) {
            // When no app can handle the intent, the error names the intent's URI. An intent
            // without a URI shows nothing.
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                it.data?.let { uri -> showError(getString(R.string.error_no_app_found_to_open_s, uri.toString())) }
            }
        }

        viewModel.goBack.observe(viewLifecycleOwner) { goBack() }

        // Every new dates list rebuilds the pager. The page callback is unregistered while the
        // adapter is replaced and registered again afterwards, so only the move to today reaches
        // it.
        viewModel.dates.observe(viewLifecycleOwner) { dates ->
            binding.vpDates.unregisterOnPageChangeCallback(onDayChanged)
            binding.vpDates.adapter = GridDateAdapter(viewModel, dates)
            // Keeps two pages on each side of the current day built and retained.
            binding.vpDates.offscreenPageLimit = 2
            binding.vpDates.registerOnPageChangeCallback(onDayChanged)
            // Today sits in the middle of the strip; setting it loads its programmes.
            val today = GridViewModel.DAYS_AROUND_TODAY
            binding.vpDates.setCurrentItem(today, false)
            // If currentDate is still null after the move to today, the day is loaded by calling
            // the callback directly. When the view is rebuilt with a date already set, no load is
            // forced.
            if (viewModel.currentDate.value == null) onDayChanged.onPageSelected(today)
        }

        // Moves the pager, animated, when the view model asks. onDayChanged then loads that day
        // unless it is the same date object.
        viewModel.setCurrentDatePosition.observe(viewLifecycleOwner) {
            binding.vpDates.setCurrentItem(it, true)
        }

        viewModel.radios.observe(viewLifecycleOwner) { radios ->
            // The radios come with every day loaded; the picker is only built once.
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
            // With no matching slug this gives -1, and the spinner stays on its first radio.
            val current = radios.indexOfFirst { it.slug == viewModel.currentRadioSlug.value }
            if (current >= 0) binding.spnRadios.setSelection(current, false)
            binding.spnRadios.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // radios is the list captured when the picker was built, so the position maps
                    // straight into it.
                    val radio = radios[position]
                    // The first selection the spinner reports is the current radio: no reload.
                    if (radio.slug != viewModel.currentRadioSlug.value) {
                        viewModel.onSelectRadio(radio)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // Each programme list gets a new adapter built with the view model and the service. The
        // field keeps that adapter for the player events.
        viewModel.programs.observe(viewLifecycleOwner) { programs ->
            programsAdapter = GridProgramsAdapter(viewModel, service, programs)
            binding.rvGrid.adapter = programsAdapter
            // On today's grid the programme on air is brought into view.
            val onAir = programs.indexOfFirst { it.isOnAir }
            // scrollToPosition only brings the on-air row into view; it does not have to end up at
            // the top. A day with nothing on air keeps its scroll position at the start.
            if (onAir >= 0) binding.rvGrid.scrollToPosition(onAir)
        }

        viewModel.initDates()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Keeps the navbar's menu item highlighted while the grid is shown.
        setNavbarItemActive("menu")
    }

    /**
     * The on-air programme's play button follows the player.
     */
    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        // Every row is rebound. Events that arrive while no view or list exists are ignored
        // through the null check.
        programsAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager is reached through binding, so the callback must be removed before _binding is
        // cleared.
        binding.vpDates.unregisterOnPageChangeCallback(onDayChanged)
        programsAdapter = null
        _binding = null
        // Called last, once the fragment has let go of its view references.
        viewModel.onDestroyView()
    }
}
