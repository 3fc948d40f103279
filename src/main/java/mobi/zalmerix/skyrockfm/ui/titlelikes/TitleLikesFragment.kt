/*
 * Shows who liked one title: the selector_id argument picks the likes, and cover_url supplies the
 * cover, drawn both sharp and blurred. onCreateView wires the view model's LiveData. errorMessage
 * opens an OK dialog, showFragment sends a fragment switch over EventBus, and closeFragment goes
 * back. Paging data from loadLikes is collected into TitleLikesAdapter, and the adapter's load
 * states drive the progress bar. Create instances through newInstance, because onCreateView reads
 * both arguments and asserts that cover_url is non-null.
 */
package mobi.zalmerix.skyrockfm.ui.titlelikes

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import jp.wasabeef.picasso.transformations.BlurTransformation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.LikesFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TitleLikesFragment : SFMFragment(true, "profils", "profils_list") {
    private val prefs: SharedPreferences by inject()
    val viewModel: TitleLikesViewModel by viewModel()
    private var _binding: LikesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!

    var selectorId: String = ""
    private var pagingAdapterTitle: TitleLikesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindVal = LikesFragmentBinding.inflate(inflater, container, false).also { x ->
            x.apply {
                vModel = viewModel
            }
            _binding = x
            // The binding observes with the activity's lifecycle, not with viewLifecycleOwner.
            binding.lifecycleOwner = activity

            // If the argument is missing, the selector falls back to an empty string.
            selectorId = requireArguments().getString("selector_id", "")
            viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
                val alertFragment = SFMChoiceAlertDialog.newInstance(
                        "",
                        it,
                        getString(R.string.ok),
                        "",
                        { dialog, _ -> dialog.dismiss() },
                        null,
                        "",
                        null
                )
                SFMActivity.showDialog(activity, alertFragment, "error")
            })
            viewModel.showFragment.observe(viewLifecycleOwner, {
                it?.let {
                    EventBus.getDefault().post(
                            MainActivity.SetFragmentEvent(
                                    it,
                                    true,
                                    R.anim.no_anim,
                                    R.anim.slide_down_to_bottom, true
                            )
                    )
                }
            })

            viewModel.closeFragment.observe(viewLifecycleOwner, {
                goBack()
            })
            // The !! throws when the fragment was built without a cover_url argument.
            val coverUrl = requireArguments().getString("cover_url")!!
            val thumbUrl = ServerResize.thumbWidth(coverUrl)
            Picasso.get().load(thumbUrl).into(binding.img)
            // The same thumbnail URL is loaded a second time with a blur radius of 2 for the
            // background.
            Picasso.get().load(thumbUrl).transform(BlurTransformation(requireContext(), 2)).into(binding.imgBackground)
            pagingAdapterTitle = TitleLikesAdapter(viewModel)
            binding.recyclerView.run {
                adapter = pagingAdapterTitle
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The spinner stays visible while either a refresh or an append is loading;
                // collectLatest stops when the view's lifecycle scope ends.
                pagingAdapterTitle?.loadStateFlow?.collectLatest { loadStates ->
                    binding.prg.isVisible =
                            loadStates.refresh is LoadState.Loading ||
                                    loadStates.append is LoadState.Loading
                }
            }
            load()
        }
        return bindVal.root
    }

    private fun load() {
        // The loading flag is set before collection starts and is cleared on the first PagingData
        // emission, not when the items finish loading.
        viewModel.loading.postValue(true)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadLikes(selectorId).collectLatest {
                viewModel.loading.postValue(false)
                pagingAdapterTitle?.submitData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("home")
    }

    /**
     * The loaded likes are cleared when the fragment itself is destroyed, not just its view. The
     * profile-completion teaser opens at most once: the seen flag is saved before the activity
     * starts.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.log("TitlesLikesFragment", "onDestroy()")
        viewModel.clearCurrentLoadedTitleLikes()
        if (!prefs.getBoolean("complete_profile_seen", false) && App.sUser?.shouldCompleteProfile == true) {
            prefs.edit().putBoolean("complete_profile_seen", true).apply()
            requireContext().let {
                startActivity(CompleteProfileTeasingActivity.getIntent(it, false))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped so that neither the adapter nor the views outlive the view.
        pagingAdapterTitle = null
        _binding = null
        viewModel.onDestroyView()
    }

    companion object {
        fun newInstance(selectorId: String, coverUrl: String): TitleLikesFragment {
            val instance = TitleLikesFragment()
            val args = Bundle()
            args.putString("selector_id", selectorId)
            args.putString("cover_url", coverUrl)
            instance.arguments = args
            return instance
        }
    }
}

private fun Boolean?.isTrue(): Boolean = this != null && this
