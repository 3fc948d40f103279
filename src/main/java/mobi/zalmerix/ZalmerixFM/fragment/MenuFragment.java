/*
 * Builds the side menu, where each entry closes the menu through MenuActivity and posts a
 * PlayerFragment.SetFragmentEvent carrying its target fragment; most web sections are
 * WebViewFragments fed by server-config webview params. Three indicators are kept in sync through
 * EventBus: the stream-quality icon (service connection, quality changes, dialog choice), the
 * alarm-active marker (ReveilParams.UpdatedEvent) and the replay alert
 * (LoadSubscribedReplaysTask.Event). The host activity is cast to both MenuActivity and
 * SFMServiceBoundActivity, so it must be both.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.Preferences;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.ReveilParams;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.dialog.AudioQualityDialog;
import mobi.zalmerix.ZalmerixFM.entity.Sponsor;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;
import mobi.zalmerix.ZalmerixFM.tasks.LoadSubscribedReplaysTask;

public class MenuFragment extends SFMFragment implements View.OnClickListener {

    // Fragment components
    private    View      mAlertReplayView;

    // Statistiques
    private static final String STAT_ACTION_STREAM_QUALITY = "bouton_hq";

    /**
     * Scrolled back to the top whenever the menu page becomes the selected one.
     */
    private   ScrollView   mScrollView;
    /**
     * Alarm-active marker, set from stored alarm params at creation and then from
     * ReveilParams.UpdatedEvent.
     */
    private   View         mViewReveilActive;
    /**
     * Icon reflects the current stream quality; setButtonsState is the only place that changes it.
     */
    private   ImageView    mBtnStreamQuality;

    public MenuFragment() {
        super(false, "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.menu_fragment, container);

        mScrollView = mLayout.findViewById(R.id.scrollView);

        // Long-pressing the logo shows the version and build code and resets minor preferences;
        // returning false leaves the long click marked as not consumed.
        mLayout.findViewById(R.id.imgLogo).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                makeSnackbar(App.VERSION + " build " + App.VERSION_CODE, Snackbar.LENGTH_SHORT).show();
                Preferences.resetMinorPrefs(getActivity().getApplicationContext());
                return false;
            }
        });

        ReveilParams mReveilParams = new ReveilParams(getActivity().getApplicationContext());
        mViewReveilActive = mLayout.findViewById(R.id.vReveilActive);
        mViewReveilActive.setVisibility(mReveilParams.isActive() ? View.VISIBLE : View.GONE);

        mAlertReplayView = mLayout.findViewById(R.id.vReplayAlert);
        // setReplayAlert right after decides the final visibility from preferences.
        mAlertReplayView.setVisibility(View.GONE);
        setReplayAlert();

        mLayout.findViewById(R.id.btnHome).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuDifool).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuPlaneteRap).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuReplay).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuNews).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuVideos).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuConcerts).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuReveil).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuFrequences).setOnClickListener(this);
        mLayout.findViewById(R.id.btnOtherApps).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuEmissions).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuAnims).setOnClickListener(this);
        mLayout.findViewById(R.id.btnMenuReglages).setOnClickListener(this);

        mBtnStreamQuality = mLayout.findViewById(R.id.btnStreamQuality);
        mBtnStreamQuality.setOnClickListener(this);

        ImageView imgSponsor = mLayout.findViewById(R.id.imgSponsor);
        // The sponsor image is loaded and made clickable only when server config and its sponsor
        // both exist at creation; otherwise the view is hidden, so its click can only come after a
        // sponsor was present.
        if(App.sServerConfig != null && App.sServerConfig.getSponsor() != null) {
        	Picasso.with(getActivity().getApplicationContext())
            		.load(App.sServerConfig.getSponsor().getImg())
                    .into(imgSponsor);
            imgSponsor.setOnClickListener(this);
        } else {
        	imgSponsor.setVisibility(View.GONE);
        }

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Before the service is connected the icon is left as is; ServiceConnectedEvent sets it
        // later.
        if(getService() != null) {
            setButtonsState();
        }
    }

    //@do_not_obfuscate
    public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent event) {
        setButtonsState();
    }

    private void setButtonsState() {
    	// Maps the activity's quality value to an icon: 64000 gives hq, 96000 gives hq_plus, and
    	// any other value gives sq.
    	switch(getStreamQuality()) {
            case 64000:
                mBtnStreamQuality.setImageResource(R.drawable.hq);
                break;

            case 96000:
                mBtnStreamQuality.setImageResource(R.drawable.hq_plus);
                break;

            default:
                mBtnStreamQuality.setImageResource(R.drawable.sq);
    	}
    }

    @Override
    public void onClick(View v) {
    	switch(v.getId()) {
    		case R.id.btnHome:
    			App.sendStatHit(getActivity(), "groupe_actions", "accueil_via_menu");
                setFragment(new HomeFragment(), true);
    			break;

            case R.id.btnStreamQuality:
                App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_STREAM_QUALITY);

                // Without a service, only the stat hit is sent and no dialog opens.
                if(getService() == null) {
                    break;
                }

                int streamQuality = ((SFMServiceBoundActivity)getActivity()).getStreamQuality();
                Webradio webradio = ((SFMServiceBoundActivity)getActivity()).getService().getWebradio();

                // The higher-quality option is offered only when the higher stream list is
                // non-null and non-empty, read from the current webradio, or from server config
                // when no webradio is set. Example: a webradio whose higher list is empty gives
                // false.
                boolean showHiqHq = false;
                if(webradio != null) {
                        showHiqHq = (webradio.getStreams().getHigher() != null &&
                                     webradio.getStreams().getHigher().size() != 0);
                    } else {
                        showHiqHq = (App.sServerConfig.getStreams().getHigher() != null &&
                                     App.sServerConfig.getStreams().getHigher().size() != 0);
                    }

                AudioQualityDialog dialog = AudioQualityDialog.newInstance(streamQuality, showHiqHq);
                // On selection the activity switches quality and the icon is refreshed at once,
                // without waiting for QualityChangedEvent.
                dialog.setListener(new AudioQualityDialog.Listener() {
                    @Override
                    public void OnQualitySet(int selectedQuality) {
                        ((SFMServiceBoundActivity)getActivity()).changeQuality(selectedQuality);
                        setButtonsState();
                    }
                });

                showDialog(dialog, "quality");
                break;

            case R.id.imgSponsor:
            	// Sponsor is checked again at click time because server config may have changed
            	// since the view was built.
            	if(App.sServerConfig.getSponsor() == null) {
            		return;
            	}

            	Sponsor sponsor = App.sServerConfig.getSponsor();

                // A URL starting with a slash is treated as a site path and opened inside the app
                // in a WebViewFragment; any other URL is handed to an external ACTION_VIEW
                // activity.
                if(sponsor.getUrl().startsWith("/")) {
                    setFragment(WebViewFragment.newInstance(sponsor.getUrl(), "", false), true);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(sponsor.getUrl()));
                    startActivity(i);
                }

                break;

    		case R.id.btnMenuDifool:
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("difool"), getString(R.string.difool), false), true);
    			break;
    			
  			case R.id.btnMenuPlaneteRap:
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("planete_rap"), getString(R.string.planeterap), false), true);
    			break;

            case R.id.btnMenuReplay:
                // ReplayMenuFragment receives a from_menu argument set to true when opened from
                // here.
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_menu", true);
                ReplayMenuFragment replayMenuFragment = new ReplayMenuFragment();
                replayMenuFragment.setArguments(bundle);
                setFragment(replayMenuFragment, true);
                break;

        case R.id.btnMenuVideos:
                setFragment(new VideosMainFragment(), true);
                break;

            case R.id.btnMenuNews:
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("news"), getString(R.string.emissions), false), true);
                break;

            case R.id.btnMenuConcerts:
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("concerts"), getString(R.string.emissions), false), true);
                break;

            case R.id.btnMenuReveil:
                setFragment(new ReveilFragment(), true);
                break;

            case R.id.btnMenuFrequences:
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("frequences"), getString(R.string.frequences), false), true);
                break;

            case R.id.btnOtherApps:
                // Unlike the other web sections, the more-apps page passes true as the third
                // WebViewFragment argument.
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("plus"), getString(R.string.more_apps), true), true);
                break;

            case R.id.btnMenuEmissions:
                setFragment(WebViewFragment.newInstance(App.sServerConfig.getWebviewParams("emissions"), getString(R.string.emissions), false), true);
                break;

            case R.id.btnMenuAnims:
                setFragment(new AnimsGridFragment(), true);
                break;

            case R.id.btnMenuReglages:
                setFragment(new ReglagesFragment(), true);
                break;
    	}
    }

    //@do_not_obfuscate
    public void onEventMainThread(LoadSubscribedReplaysTask.Event event) {
        setReplayAlert();
    }

    private void setReplayAlert() {
        // The default of true shows the alert until the preference is explicitly stored as false.
        if(App.sPrefs.getBoolean("replay_new_episodes_alert", true)) {
            mAlertReplayView.setVisibility(View.VISIBLE);
        } else {
            mAlertReplayView.setVisibility(View.GONE);
        }
    }

    protected void setFragment(Fragment fragment, boolean backToStack) {
        ((MenuActivity)getActivity()).closeMenu();
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, backToStack));
    }

    public int getStreamQuality() {
        // Reads quality from the host activity rather than the service, so it works before the
        // service is connected.
        return ((SFMServiceBoundActivity)getActivity()).getStreamQuality();
    }

    //@do_not_obfuscate
    public void onEventMainThread(MenuActivity.PageSelectedEvent event) {
        // Position 0 of the pager is treated as this menu; selecting it scrolls the list back to
        // the top.
        if(event.mPosition == 0) {
            mScrollView.smoothScrollTo(0,0);
        }
    }

    //@do_not_obfuscate
    public void onEventMainThread(SFMService.QualityChangedEvent event) {
        setButtonsState();
    }

    //@do_not_obfuscate
    public void onEventMainThread(ReveilParams.UpdatedEvent event) {
        // Mirrors the event's active flag, so the marker tracks alarm changes made elsewhere while
        // the menu exists.
        mViewReveilActive.setVisibility(event.mActive ? View.VISIBLE : View.GONE);
    }
}
