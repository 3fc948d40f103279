/*
 * Shows a Jetpack Compose list of contests inside a fragment and forwards user actions to
 * ContestsViewModel, which answers through LiveData streams. onCreateView registers the observers
 * for those streams and returns a ComposeView that renders the view model's uiState. The observers
 * turn view-model signals into side effects: error dialogs, EventBus fragment switches, activity
 * launches, video playback, stat hits and SMS composition. When an "id" argument is present, the
 * fragment waits for the loaded signal and then opens that contest's detail fragment. Loading
 * starts in onViewCreated, after the observers exist, and the view model is told in onDestroyView
 * when the view goes away.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.ServerResize
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The constructor passes the statistics group and page constants from the companion object to
 * SFMFragment together with a true flag.
 */
class ContestsFragment : SFMFragment(true, STAT_GROUP, STAT_PAGE) {

    /**
     * The view model is resolved lazily through Koin on first access and is scoped to this
     * fragment.
     */
    val viewModel: ContestsViewModel by viewModel()

    class StoppedEvent

    /**
     * Draws a pill-shaped label button. The clip comes before background and clickable, so the
     * fill and the touch ripple both keep the 8dp rounded corners. The label is always
     * upper-cased.
     */
    @Composable
    fun ContestButton(
        contest: Contest,
        bgColor: Color,
        textColor: Color,
        text: String,
        onClick: () -> Unit = {}
    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(bgColor)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                color = textColor,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Draws the header bar: a back arrow on the left that forwards taps to viewModel.onClickBack,
     * and the upper-cased title centred over the full width. The title text also serves as the
     * arrow's content description.
     */
    @Composable
    fun Title(text: String) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.header_background))
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .clickable(onClick = {
                        viewModel.onClickBack()
                    })
                    .padding(start = 11.dp, top = 11.dp, end = 16.dp, bottom = 10.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.back),
                    contentDescription = text,
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            Text(text = text.uppercase(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                color = colorResource(id = R.color.text_2020),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Draws one contest card with an optional cover image, the name, and one or two action
     * buttons. Tapping the cover or the "more info" button sends the same onClickInfo call to the
     * view model.
     */
    @Composable
    fun ContestItem(contest: Contest) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.background_lighter_2020)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The cover is drawn only when coverUrl is non-null, so contests without one start
                // directly with their name. With an aspect ratio of 1.78, a 360dp-wide card gets a
                // cover about 202dp tall, and Crop fills that box.
                contest.coverUrl?.let { url ->
                    AsyncImage(
                        model = ServerResize.screenWidth(url),
                        contentDescription = contest.name,
                        modifier = Modifier
                            .aspectRatio(1.78f)
                            .clickable {
                                viewModel.onClickInfo(contest)
                            },
                        placeholder = painterResource(id = R.drawable.fond_radio),
                        contentScale = ContentScale.Crop
                    )
                }
                // A null name is drawn as empty text, so the row still takes up its padded height.
                Text(text = contest.name ?: "",
                    modifier = Modifier.padding(8.dp),
                    color = colorResource(id = R.color.text_2020),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Row( modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The info button swaps the screen's text and background colours so that it
                    // appears inverted against the card.
                    ContestButton(
                        contest,
                        colorResource(id = R.color.text_2020),
                        colorResource(id = R.color.background_2020),
                        stringResource(id = R.string.more_info),
                        onClick = {
                            viewModel.onClickInfo(contest)
                        }
                    )
                    // The spacer and the second button appear only when the contest has a number.
                    // The tap goes to the view model, and the SMS screen opens only when the view
                    // model emits on startSMSActivityWithNumber.
                    contest.number?.let { number ->
                        Spacer(modifier = Modifier.width(16.dp))
                        ContestButton(
                            contest,
                            colorResource(id = R.color.player_gradient_end),
                            colorResource(id = R.color.text_2020),
                            stringResource(id = R.string.continuer),
                            onClick = {
                                viewModel.onClickSendSMS(contest)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the "they won" banner and a horizontal 260dp-high strip of winner videos. Nothing is
     * emitted when the winners list is empty.
     */
    @Composable
    fun WinnersList(uiState: ContestsUiState, loading: Boolean) {
        if (uiState.winners.isNotEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SubBanner(text = stringResource(id = R.string.they_won), modifier = Modifier)
                LazyRow(modifier = Modifier.height(260.dp), contentPadding = PaddingValues(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(uiState.winners) { video ->
                        WinnerVideo(video, viewModel)
                    }
                }
            }
        }
    }

    /**
     * Chooses one of three bodies under the title: a spinner, an empty-state message, or the
     * contest list.
     */
    @Composable
    fun ContestsScreen(
        uiState: ContestsUiState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.background_2020)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(text = stringResource(id = R.string.jeux))
            // Loading is checked first, so an empty list during a fetch shows the spinner and not
            // the "no contests" text.
            if (uiState.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            } else if (uiState.contests.isEmpty()) {
                Text(
                    text = stringResource(id = R.string.no_contests),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(8.dp),
                    color = colorResource(id = R.color.text_2020),
                    fontSize = 16.sp,
                )
            } else {
                LazyColumn(
                    modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 60.dp)
                        .fillMaxSize()
                ) {
                    // A 16dp spacer follows each card, the last one included.
                    items(uiState.contests) { contest ->
                        ContestItem(contest)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded, and the ComposeView below is used as this
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Every observer is tied to viewLifecycleOwner. The observers are removed when the view is
        // destroyed and registered again on the next onCreateView, so they never pile up.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The error dialog has an empty title and uses the emitted text as its message. Its
            // only button, OK, just dismisses the dialog.
            val dialog = SFMChoiceAlertDialog.newInstance(
                "", it, getString(R.string.ok), "",
                { di, _ -> di.dismiss() },
                null, "",
                null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }
        // Fragment changes are posted as a MainActivity.SetFragmentEvent on the default EventBus,
        // with false as the second argument, and are not applied here.
        viewModel.showFragment.observe(viewLifecycleOwner)  { EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, false)) }
        viewModel.startActivity.observe(viewLifecycleOwner) { startActivity(it) }
        viewModel.goBack.observe(viewLifecycleOwner) { goBack() }
        viewModel.closeFragment.observe(viewLifecycleOwner) { goBack() }
        viewModel.launchVideoPlayer.observe(viewLifecycleOwner) { video -> (activity as MainActivity).playVideo(video, null) }
        // Stat URLs from the view model are sent under the fixed "groupe_actions" group.
        viewModel.sendStatHit.observe(viewLifecycleOwner) { statsUrl -> App.sendStatHit(activity, "groupe_actions", statsUrl) }
        // The SMS launch goes through the companion helper, which shows a snackbar when no app can
        // handle it.
        viewModel.startSMSActivityWithNumber.observe(viewLifecycleOwner) { number -> startSMSActivity(number = number, activity = activity as SFMActivity) }

        // Once the contests are loaded, open the one whose id was passed in the arguments
        arguments?.let {
            if (it.containsKey("id")) {
                // Each loaded emission scans the current contest list. The first contest whose id
                // matches the argument posts its detail fragment, and the return ends the scan so
                // that duplicate ids open only one detail. With no match, nothing happens.
                viewModel.loaded.observe(viewLifecycleOwner) {
                    viewModel.uiState.contests.forEach { contest ->
                        if (contest.id == requireArguments().getInt("id")) {
                            EventBus.getDefault().post(
                                MainActivity.SetFragmentEvent(
                                    ContestDetailFragment.newInstance(contest.id), false
                                )
                            )
                            return@observe
                        }
                    }
                }
            }
        }

        // The composable content reads viewModel.uiState directly, and that state supplies the
        // loading, contests and winners values drawn on screen.
        return ComposeView(requireContext()).apply {
            setContent {
                ContestsScreen(viewModel.uiState)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the observers registered there are already attached
        // when the load starts.
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // The "menu" navbar item is marked active again on every resume, including returns from
        // other screens.
        setNavbarItemActive("menu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is notified after the fragment's own teardown, each time the view is
        // destroyed.
        viewModel.onDestroyView()
    }

    companion object {
        const val STAT_GROUP = "jeux"
        const val STAT_PAGE = "jeux_accueil"
        /**
         * This is a String.format pattern; formatting it with "abc" gives "jeux_abc_reglement".
         */
        const val STAT_REGLEMENT_PAGE = "jeux_%s_reglement"

        /**
         * Stores the id under the "id" key, which onCreateView checks before it waits for loaded.
         */
        fun newInstance(id: Int): ContestsFragment {
            val args = Bundle()
            args.putInt("id", id)
            val fragment = ContestsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens an SMS composer addressed to the number, for example "smsto:12345" with
         * ACTION_SENDTO. If no installed app handles that intent, it shows a long snackbar with
         * the number formatted into send_s_by_sms.
         */
        fun startSMSActivity(number: String, activity: SFMActivity) {
            val uri = Uri.parse("smsto:$number")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            try {
                activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                activity.makeSnackbar(
                    String.format(activity.getString(R.string.send_s_by_sms), number),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }
}
