/*
 * Shows two contests, roulette and win-money, plus a cashback store link. On resume, image URLs
 * cached in preferences are shown at once and LoadContestsDataTask is started; its result event
 * fills the titles, images and the two Contest fields. Tapping a contest opens an SMS composer
 * prefilled with its keyword and number, or shows both in a snackbar when no SMS app exists. The
 * info buttons post a PlayerFragment.SetFragmentEvent with a WebViewFragment on the contest's
 * permalink, and stopping posts StoppedEvent for other components.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Contest;
import mobi.zalmerix.ZalmerixFM.tasks.LoadContestsDataTask;

public class JeuxFragment extends SFMFragment implements View.OnClickListener {
	/** Affiche la liste des jeux concours */

	// Statistiques
	private static final String STAT_GROUP           = "jeux_et_sapes";
	/**
	 * Both constants are handed to the superclass constructor as the statistics group and page.
	 */
	private static final String STAT_PAGE            = "jeux_et_sapes_liste";

	/**
	 * Null until a successful load event arrives; each click handler that needs a contest returns
	 * early while it is null.
	 */
	private Contest mRoulette = null;
	private Contest mWinMoney = null;

	private ImageView mImgRoulette;
	private ImageView mImgWinMoney;

	private TextView mTxtRoulette;
	private TextView mTxtWinMoney;

	public JeuxFragment() {
		super(true, STAT_GROUP, STAT_PAGE);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(inflater, R.layout.jeux_fragment, container);

		mImgRoulette = mLayout.findViewById(R.id.imgRoulette);
		mImgWinMoney = mLayout.findViewById(R.id.imgWinMoney);

		mTxtRoulette = mLayout.findViewById(R.id.txtRouletteTitle);
		mTxtWinMoney = mLayout.findViewById(R.id.txtWinMoneyTitle);

		mLayout.findViewById(R.id.llRoulette).setOnClickListener(this);
		mLayout.findViewById(R.id.btnInfoRoulette).setOnClickListener(this);
		mLayout.findViewById(R.id.llWinMoney).setOnClickListener(this);
		mLayout.findViewById(R.id.btnInfoWinMoney).setOnClickListener(this);
		mLayout.findViewById(R.id.btnClose).setOnClickListener(this);
		mLayout.findViewById(R.id.llCashback).setOnClickListener(this);

		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The contains check skips loading when no image URL has been cached yet, so the empty
		// default is never used as a URL.
		if(App.sPrefs.contains("roulette_img")) {
			Picasso.with(getActivity().getApplicationContext()).load(App.sPrefs.getString("roulette_img", ""))
					.into(mImgRoulette);
		}
		if(App.sPrefs.contains("win_money_img")) {
			Picasso.with(getActivity().getApplicationContext()).load(App.sPrefs.getString("win_money_img", ""))
					.into(mImgWinMoney);
		}

		// Started on every resume, so contest data is fetched again each time the fragment
		// returns; the result comes back as LoadContestsDataTask.Event.
		new LoadContestsDataTask(getActivity().getApplicationContext()).execute();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Posted on every stop, not only when the fragment is removed.
		EventBus.getDefault().post(new StoppedEvent());
	}

	// Class used to signal to other components that this Fragment is stopped
	public static class StoppedEvent {
	}

	//@do_not_obfuscate
	public void onEventMainThread(LoadContestsDataTask.Event event) {
		// On failure nothing changes: the contest fields keep their previous values and the cached
		// images stay on screen.
		if(event.mSuccess) {
			mRoulette = event.mRoulette;
			mWinMoney = event.mWinMoney;

			// Titles and images are taken from each contest's Actualite; the picture URLs here
			// replace any image loaded from preferences in onResume.
			mTxtRoulette.setText(mRoulette.getActualite().getTitle());
			mTxtWinMoney.setText(mWinMoney.getActualite().getTitle());

			Picasso.with(getActivity().getApplicationContext()).load(event.mRoulette.getActualite().getPictureUrl())
					.into(mImgRoulette);

			Picasso.with(getActivity().getApplicationContext()).load(event.mWinMoney.getActualite().getPictureUrl())
					.into(mImgWinMoney);
		}
	}

	@Override
	public void onClick(View view) {
		Intent          smsIntent;
		Uri             uri;
		WebViewFragment webViewFragment;

		switch(view.getId()) {
			case R.id.btnClose:
				// Pops the back stack immediately so this screen is closed before the click
				// handler returns.
				getFragmentManager().popBackStackImmediate();
				break;

			case R.id.btnInfoRoulette:
				// Until contests load, the info button does nothing.
				if(mRoulette == null) {
					return;
				}

				webViewFragment = WebViewFragment.newInstance(
						mRoulette.getActualite().getPermaLink(),
						getString(R.string.roulette_title),
						false);

				EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(webViewFragment, true));

				break;

			case R.id.btnInfoWinMoney:
				if(mWinMoney == null) {
					return;
				}

				webViewFragment = WebViewFragment.newInstance(
						mWinMoney.getActualite().getPermaLink(),
						getString(R.string.winmoney_title),
						false);

				EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(webViewFragment, true));

				break;

			case R.id.llRoulette:
				if(mRoulette == null) {
					return;
				}

				// The stat hit is sent before the SMS attempt, so it is counted even if no SMS app
				// is found.
				App.sendStatHit(getActivity(), "groupe_actions", "roulette_clic_sms");

				// The smsto URI addresses the contest number and the sms_body extra prefills the
				// keyword. If no activity handles ACTION_SENDTO, the snackbar shows send_s_by_sms
				// formatted with keyword then number so the user can send it by hand.
				uri = Uri.parse("smsto:" + mRoulette.getNumero());
				smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
				smsIntent.putExtra("sms_body", mRoulette.getKeyword());

				try {
					startActivity(smsIntent);
				} catch(ActivityNotFoundException e) {
					makeSnackbar(String.format(getString(R.string.send_s_by_sms), mRoulette.getKeyword(), mRoulette.getNumero()), Snackbar.LENGTH_LONG)
							.show();
				}

				break;

			case R.id.llWinMoney:

				if(mWinMoney == null) {
					return;
				}

				// Same SMS flow as the roulette entry, with its own stat action and the win-money
				// contest's number and keyword.
				App.sendStatHit(getActivity(), "groupe_actions", "1500_clic_sms");

				uri = Uri.parse("smsto:" + mWinMoney.getNumero());
				smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
				smsIntent.putExtra("sms_body", mWinMoney.getKeyword());

				try {
					startActivity(smsIntent);
				} catch(ActivityNotFoundException e) {
					makeSnackbar(String.format(getString(R.string.send_s_by_sms), mWinMoney.getKeyword(), mWinMoney.getNumero()), Snackbar.LENGTH_LONG)
							.show();
				}

				break;

			case R.id.llCashback:
				App.sendStatHit(getActivity(), "groupe_actions", "zalmerix_store_clic");

				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				// The store URL comes from a string resource and opens in whatever app handles
				// ACTION_VIEW.
				browserIntent.setData(Uri.parse(getString(R.string.zalmerix_store_url)));
				startActivity(browserIntent);

				break;
		}
	}
}
