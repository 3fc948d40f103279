/*
 * Shows one news item: the fragment inflates its binding, attaches observers to the view model's
 * live data, and only then asks the view model to load the item whose id came in the arguments.
 * Navigation, activity launches, back presses, error messages and video playback arrive as
 * view-model events and become EventBus posts, activity calls or dialogs here. The news detail
 * fills the header image, date, HTML body and attached videos, and sends a stat hit. Suggested
 * news fill a second list. The binding exists only from onCreateView until onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.ui.webview.SFMWebChromeClient
import mobi.zalmerix.skyrockfm.ui.webview.SFMWebViewClient
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.SpaceDecoration
import mobi.zalmerix.skyrockfmbinding.NewsDetailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("PrivatePropertyName")
class NewsDetailFragment : SFMFragment(false, "", "") {

    companion object {
        const val STAT_GROUP = "news_detail"
        /**
         * The page patterns take the news slug as their only argument, so slug "abc" gives page
         * "news_detail_abc".
         */
        const val STAT_PAGE = "news_detail_%s"
        const val STAT_GROUP_PLM = "news_detail_plm"
        const val STAT_PAGE_PLM = "news_detail_plm_%s"

        /**
         * The id is stored under the "id" key, which onCreateView reads back to start loading.
         */
        fun newInstance(id: Int): NewsDetailFragment {
            val args = Bundle()
            args.putInt("id",id)
            val fragment = NewsDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: NewsDetailFragmentBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!
    val viewModel: NewsDetailViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = NewsDetailFragmentBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        // Lets binding expressions on vModel follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // A null fragment is ignored. Otherwise MainActivity is asked, through EventBus, to show
        // it with the given enter and exit animations.
        viewModel.showFragment.observe(viewLifecycleOwner) { f ->
            f ?: return@observe
            EventBus.getDefault().post(MainActivity.SetFragmentEvent(f, true, R.anim.no_anim, R.anim.slide_down_to_bottom, true))
        }
        viewModel.startActivity.observe(viewLifecycleOwner) { i ->
            startActivity(i)
        }
        viewModel.goBack.observe(viewLifecycleOwner) {
            goBack()
        }

        // Each message opens a dialog whose only button is OK, which just dismisses it.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val d = SFMChoiceAlertDialog.newInstance("", message, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }, null, "", null)
            SFMActivity.showDialog(requireActivity(), d, "error")
        }
        // The cast requires the host activity to be a MainActivity.
        viewModel.launchVideoPlayer.observe(viewLifecycleOwner) {
            (activity as MainActivity).playVideo(it, null)
        }

        // All six listener callbacks are empty, so these web view events have no effect on this
        // screen.
        binding.webview.webViewClient = SFMWebViewClient(requireActivity() as SFMServiceBoundActivity, binding.webview, binding.prg,
            object : SFMWebChromeClient.SFMWebViewListener {
                override fun onWebViewReturnToNative() {}
                override fun onWebViewInternalLink(webView: WebView, url: String) {}
                override fun onPageFinished() {}
                override fun onTitleReceived(title: String) {}
                override fun onStatsTagsReceived(group: String, page: String) {}
                override fun onLoadError(failingUrl: String) {}
            }, true)

        // JavaScript and file access apply to the description HTML loaded below.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.allowFileAccess = true

        binding.rvVideos.addItemDecoration(SpaceDecoration(requireContext(), R.dimen.presenter_list_item_spacing))

        viewModel.newsDetail.observe(viewLifecycleOwner) { nd ->
            // si on a une image posée sur le server, on la reload en taille écran
            nd.news.pictureUrl?.let { pictureUrl ->
                Picasso.get().load(ServerResize.screenWidth(pictureUrl)).into(binding.img)
            }

            // A stat hit is sent only when a slug exists. For example, slug "abc" in category
            // "plm" gives group news_detail_plm and page news_detail_plm_abc.
            nd.news.slug?.let { slug ->
                if (nd.news.categorySlug != null && nd.news.categorySlug == "plm") {
                    App.sendStatHit(app, STAT_GROUP_PLM, String.format(STAT_PAGE_PLM, slug))
                } else {
                    App.sendStatHit(app, STAT_GROUP, String.format(STAT_PAGE, slug))
                }
            }

            binding.txtDate.text = String.format("Le %s", nd.news.formattedDate)

            nd.news.description?.let { description ->
                val html = "<html><head><link href=\"/2020/css/apps_news_native.css\" type=\"text/css\" rel=\"stylesheet\"/></head><body>$description</body></html>"
                binding.webview.loadDataWithBaseURL("https://" + App.sApi2020Host, html, "text/html", "utf-8", null)
            }

            // vidéos attachées
            if (nd.videos.isNotEmpty()) {
                // The first video is the highlight, and an empty picture URL leaves its image
                // unloaded.
                nd.videos[0].pictureUrl?.let { url ->
                    if (url.isNotEmpty()) Picasso.get().load(ServerResize.screenWidth(nd.videos[0].pictureUrl!!)).into(binding.imgHlVideo)
                }
                binding.imgHlVideo.setOnClickListener { viewModel.onClickVideo(nd.videos[0]) }

                // Only the videos after the first go to the list. With three videos, subList(1, 3)
                // passes two. With one video, no adapter is set.
                if (nd.videos.size > 1) {
                    binding.rvVideos.adapter = GenericVideosAdapter(viewModel, nd.videos.subList(1, nd.videos.size))
                }
            }
        }

        viewModel.suggestedNewsList.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            // The first emission creates the layout manager and adapter. Later emissions swap the
            // adapter's data and redraw the whole list.
            if (binding.rvNews.adapter == null) {
                binding.rvNews.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.rvNews.adapter = GenericNewsAdapter(viewModel, list)
            } else {
                (binding.rvNews.adapter as GenericNewsAdapter).apply {
                    data = list
                    notifyDataSetChanged()
                }
            }
        }

        // Loading runs whenever arguments exist. A missing "id" key reads as 0.
        arguments?.getInt("id")?.let { id ->
            viewModel.load(id)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the view model is told, so later observer calls cannot
        // reach the destroyed view.
        _binding = null
        viewModel.onDestroyView()
    }


}
