/*
 * Shows one contest's detail page in Compose and turns the view model's LiveData events into
 * Android actions: dialogs, snackbars, activity launches, navigation and stat hits. onCreateView
 * registers every observer against the view lifecycle owner, then returns a ComposeView that draws
 * ContestDetailScreen from viewModel.uiState. onViewCreated then reads the contest id from the
 * arguments and starts the load, so events from loading always find observers in place. The
 * composables only read uiState and pass clicks to view model methods, whose results come back
 * through the observed streams. newInstance is the intended way to create the fragment, since it
 * sets the required id argument.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.google.android.material.snackbar.Snackbar
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.entity.ContestWinnerVideo
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.webview.SFMWebViewClient
import mobi.zalmerix.skyrockfm.util.ServerResize
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContestDetailFragment : SFMFragment(false, "", "") {
    /**
     * Koin resolves the view model lazily and keeps it for this fragment's ViewModelStoreOwner, so
     * it outlives view recreation; its uiState feeds the whole screen.
     */
    internal val viewModel: ContestsViewModel by viewModel<ContestsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the ComposeView built at the end becomes the
        // fragment's root view.
        super.onCreateView(inflater, container, savedInstanceState)

        // Each error message opens a dialog with only an OK button, whose listener simply
        // dismisses it; the dialog is shown under the tag "error".
        viewModel.errorMessage.observe(viewLifecycleOwner) { message: String? ->
            val dialog: SFMChoiceAlertDialog =
                SFMChoiceAlertDialog.newInstance(
                    "",
                    message,
                    getString(R.string.ok),
                    "",
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() },
                    null,
                    "",
                    null
                )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.showFragment.observe(viewLifecycleOwner) { }

        viewModel.startActivity.observe(viewLifecycleOwner) { intent: Intent ->
            this@ContestDetailFragment.startActivity(
                intent
            )
        }

        // If no installed app can open the PDF intent, the ActivityNotFoundException is caught and
        // a short snackbar asks the user to install a reader instead of letting the launch crash
        // the screen.
        viewModel.startPDFActivity.observe(viewLifecycleOwner) { intent: Intent ->
            try {
                this@ContestDetailFragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                makeSnackbar(
                    R.string.install_pdf_reader,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        // The Boolean payload is ignored, so any emission, true or false, navigates back.
        viewModel.goBack.observe(viewLifecycleOwner) { goBack: Boolean? ->
            this@ContestDetailFragment.goBack()
        }

        // Handled exactly like goBack: any value closes the screen by going back.
        viewModel.closeFragment.observe(viewLifecycleOwner) { closeFragment: Boolean? ->
            this@ContestDetailFragment.goBack()
        }

        // Every action stat is sent under the fixed group "groupe_actions", with the view model's
        // string as the action name.
        viewModel.sendStatHit.observe(viewLifecycleOwner) { st: String ->
            App.sendStatHit(
                activity,
                "groupe_actions",
                st
            )
        }

        // The host activity must be an SFMActivity, or the cast throws before the SMS screen
        // opens.
        viewModel.startSMSActivityWithNumber
            .observe(viewLifecycleOwner) { number: String ->
                ContestsFragment.startSMSActivity(
                    number,
                    activity as SFMActivity
                )
            }

        // Video playback requires the host to be MainActivity; the cast throws otherwise.
        viewModel.launchVideoPlayer
            .observe(viewLifecycleOwner) { url: Video ->
                (activity as MainActivity).playVideo(
                    url,
                    null
                )
            }

        // The payload is ignored and the page view is sent only when a contest is present; for a
        // contest named "Quiz" the hit is group "jeux", page "jeux_Quiz". A null name is formatted
        // as "jeux_null".
        viewModel.loaded
            .observe(viewLifecycleOwner) { loaded: Boolean? ->
                val contest: Contest? = viewModel.uiState.contest
                if (contest != null) {
                    App.sendStatHit(
                        app,
                        STAT_GROUP,
                        String.format(STAT_PAGE, contest.name)
                    )
                }
            }

        // The Compose content reads viewModel.uiState when it composes; all clicks inside route
        // back to the view model.
        return ComposeView(requireContext()).apply {
            setContent {
                ContestDetailScreen(viewModel.uiState)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, and getInt returns 0 if the
        // "contest_id" key is missing, so contest 0 would be requested.
        val contestId = requireArguments().getInt("contest_id")
        // Runs after onCreateView, so the loaded and errorMessage observers already exist when
        // results arrive.
        viewModel.loadContest(contestId)
    }

    override fun onResume() {
        super.onResume()
        // Re-marks the "menu" navbar item on every resume, including returns from the SMS, PDF or
        // video screens launched here.
        setNavbarItemActive("menu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroyView()
    }

    /**
     * Rounded button with a bold uppercased label. The clip comes before background and clickable,
     * so both the fill and the touch ripple follow the 8dp corners; the default onClick does
     * nothing.
     */
    @Composable
    fun ContestButton(
        bgColor: Color,
        textColor: Color,
        text: String,
        modifier: Modifier = Modifier,
        textHorizontalPadding: Dp = 32.dp,
        onClick: () -> Unit = {},
    ) {
        Box(
            modifier = modifier
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(bgColor)
                .clickable(onClick = onClick)
        ) {
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(horizontal = textHorizontalPadding, vertical = 8.dp),
                color = textColor,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Draws nothing while uiState.contest is null. Otherwise it builds a card: an optional cover,
     * the name, the HTML description, then a right-aligned row holding a rules link and an SMS
     * button, each shown only when its field is non-null.
     */
    @Composable
    fun ContestItem(
        uiState: ContestsUiState,
        modifier: Modifier = Modifier
    ) {
        // Inner lambdas name their own parameters (url), so `it` stays the contest inside the
        // click handlers that pass it to the view model.
        uiState.contest?.let {
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.background_lighter_2020)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With no cover URL the image is skipped entirely. An aspect ratio of 1.78 is
                    // about 16:9, and the URL is passed through ServerResize.screenWidth before
                    // loading, with Crop filling that frame.
                    it.coverUrl?.let { url ->
                        AsyncImage(
                            model = ServerResize.screenWidth(
                                url
                            ),
                            contentDescription = it.name,
                            modifier = Modifier.aspectRatio(1.78f),
                            placeholder = painterResource(id = R.drawable.fond_radio),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    Text(
                        text = it.name ?: "",
                        modifier = Modifier.padding(8.dp),
                        color = colorResource(R.color.text_2020),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // This calls the WebView composable defined below, not the platform
                    // constructor; a null description loads an empty HTML string.
                    WebView(html = it.detailedDescription ?: "")
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The rules link appears only when a rule file URL exists; tapping it
                        // hands the whole contest to onClickRules.
                        if (it.ruleFileUrl != null) {
                            Box(
                                modifier = Modifier.align(Alignment.CenterVertically)
                                    .clickable {
                                        viewModel.onClickRules(it)
                                    }
                            ) {
                                Text(
                                    text = stringResource(R.string.reglement_jeu),
                                    modifier = Modifier.padding(8.dp),
                                    color = colorResource(R.color.text_2020),
                                    textDecoration = TextDecoration.Underline,
                                )
                            }
                        }
                        // The spacer sits inside this branch, so the 16dp gap appears only when
                        // the SMS button is shown.
                        if (it.number != null) {
                            Spacer(modifier = Modifier.width(16.dp))
                            ContestButton(
                                bgColor = colorResource(R.color.player_gradient_end),
                                textColor = colorResource(R.color.text_2020),
                                text = stringResource(R.string.continuer),
                                onClick = {
                                    viewModel.onClickSendSMS(it)
                                }
                            )
                        }
                    }

                }
            }
        }
    }


    /**
     * The pennant image uses matchParentSize, so it does not size the Box; the star and text row
     * sets the size, and FillBounds stretches the pennant to cover it.
     */
    @Composable
    fun SubBanner(
        text: String,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier
                .padding(8.dp)
                .wrapContentHeight()
                .wrapContentWidth()
        ) {
            Image(
                painter = painterResource(R.drawable.fanion_emissions),
                contentDescription = text,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.star_fanion),
                    contentDescription = text,
                    modifier = Modifier.padding(6.dp)
                )
                Text(
                    text = text.uppercase(),
                    modifier = Modifier.padding(start = 2.dp, end = 16.dp),
                    color = colorResource(R.color.text_2020),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /**
     * Header bar with a tappable back arrow at the start and the uppercased title centred across
     * the full width; the back tap goes through viewModel.onClickBack rather than navigating
     * directly.
     */
    @Composable
    fun Title(text: String) {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.header_background))
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .clickable { viewModel.onClickBack() }
                    .padding(start = 11.dp, top = 11.dp, end = 16.dp, bottom = 10.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.back),
                    contentDescription = text,
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }
            Text(
                text = text.uppercase(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                color = colorResource(R.color.text_2020),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * The whole page scrolls as a single Column. While uiState.loading is true it shows only the
     * title and a spinner; otherwise it shows the contest card, the winners row (only if there are
     * winners) and the see-all button. The 60dp spacer is added in both states.
     */
    @Composable
    fun ContestDetailScreen(uiState: ContestsUiState) {
        val state = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state)
                .background(colorResource(R.color.background_2020)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(stringResource(R.string.jeux))

            if (uiState.loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally)
                )
            } else {
                ContestItem(
                    uiState = uiState,
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                )
                if (uiState.winners.isNotEmpty()) {
                    SubBanner(stringResource(R.string.they_won), Modifier)
                    // A horizontally scrolling row with a fixed 260dp height, so its
                    // unbounded-height children get a definite height inside the vertical scroll.
                    LazyRow(
                        modifier = Modifier.height(260.dp),
                        contentPadding = PaddingValues(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The index is ignored; each winner is passed to WinnerVideo together with
                        // the view model.
                        itemsIndexed(items = uiState.winners) { _, item ->
                            WinnerVideo(item, viewModel)
                        }
                    }
                }
                // Uses the inverted colour pair (text colour as fill, background colour as label)
                // and narrower 12dp side padding than the default 32dp.
                ContestButton(
                    bgColor = colorResource(R.color.text_2020),
                    textColor = colorResource(R.color.background_2020),
                    text = stringResource(R.string.see_all_contests),
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    textHorizontalPadding = 12.dp,
                    onClick = {
                        viewModel.onClickSeeAll()
                    }
                )
            }
            Spacer(modifier = Modifier.height(60.dp))
        }
    }

    /**
     * Hosts a platform WebView for an HTML fragment. remember(html) creates a new update lambda
     * only when the HTML text changes. AndroidView runs update after the factory and again
     * whenever it gets a new lambda, so the page reloads only for new content.
     */
    @Composable
    fun WebView(html: String) {
        // A null base URL means relative links and resources in the HTML have no host to resolve
        // against; the text is loaded as UTF-8 "text/html".
        val webViewUpdate = remember(html) {
            { webView: WebView ->
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The background is painted with the card colour so the area behind the page
                    // content matches the surrounding Column.
                    setBackgroundColor(context.resources.getColor(R.color.background_lighter_2020))
                    // A WRAP_CONTENT height lets the view grow to its page height inside the
                    // scrolling column.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // JavaScript in the description HTML runs.
                    settings.javaScriptEnabled = true
                    // The host must be an SFMServiceBoundActivity or the cast throws. The callback
                    // object overrides nothing, so only the interface's default members apply.
                    webViewClient = SFMWebViewClient(
                        requireActivity() as SFMServiceBoundActivity,
                        this,
                        null,
                        object : SFMWebViewClient.WebViewCallback {},
                        true,
                    )
                }
            },
            update = webViewUpdate,
        )
    }


    companion object {
        private const val STAT_GROUP = "jeux"
        /**
         * Format pattern filled with the contest name when the loaded event fires.
         */
        private const val STAT_PAGE = "jeux_%s"
        /**
         * Stores the id under "contest_id", the same key onViewCreated reads; changing one key
         * without the other would make every load request contest 0.
         */
        fun newInstance(contestId: Int) = ContestDetailFragment().apply {
            val args = Bundle()
            args.putInt("contest_id", contestId)
            arguments = args
        }
    }
}
