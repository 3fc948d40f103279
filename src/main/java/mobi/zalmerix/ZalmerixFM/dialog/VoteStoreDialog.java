/*
 * Asks the user to rate the app with five tappable stars, then turns the same dialog into either a
 * contact prompt or a store prompt. onCreateView builds the star row and starts in star mode.
 * onClick tracks the chosen star and, on OK, moves to one of two follow-up states through
 * showContactUs or showRateUs. mModeStars and mModeContactUs together record which of the three
 * states the shared OK button acts in. Back presses and outside taps cannot cancel the dialog, so
 * it closes only through its buttons.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.FeedbackActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMActivity;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class VoteStoreDialog extends DialogFragment implements View.OnClickListener {
	private LinearLayout mContainer;
	private View mView;
	private TextView mTxtTitle, mTxtContent;
	private TextView mBtnOK, mBtnCancel;
	/**
	 * Index of the last tapped star, 0 to 4; -1 means no star has been chosen yet.
	 */
	private int mNote = -1;
	private boolean mModeContactUs = false;
	private boolean mModeStars = false;
	private Handler mHandler;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		Window window = getDialog().getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setGravity(Gravity.CENTER);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setDimAmount(0.85f);
		mView = inflater.inflate(R.layout.vote_store_dialog, null);

		this.setCancelable(false);
		this.getDialog().setCanceledOnTouchOutside(false);

		mBtnCancel = (TextView) mView.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);
		mBtnCancel.setText(R.string.later);

		mContainer = (LinearLayout) mView.findViewById(R.id.flContainer);

		// The container is emptied before the stars are added, so the row holds only the five
		// stars built below.
		mContainer.removeAllViews();
		mTxtTitle = (TextView) mView.findViewById(R.id.txtTitle);
		mTxtContent = (TextView) mView.findViewById(R.id.txtContent);
		mBtnOK = (TextView) mView.findViewById(R.id.btnOK);
		mBtnOK.setOnClickListener(this);
		mBtnOK.setText(R.string.send);
		mModeStars = true;

		for (int i = 0; i < 5; ++i) {
			ImageView star = new ImageView(getActivity());
			// Each star's tag is its index, which onClick reads back as the rating and passes to
			// findViewWithTag to recolor the row.
			star.setTag(i);
			star.setImageResource(R.drawable.vote_star_off);
			star.setOnClickListener(this);
			int padding = Util.dpToPx(getContext(), 10);
			star.setPadding(padding, padding, padding, padding);
			mContainer.addView(star);
		}

		return mView;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getResources().getBoolean(R.bool.isTablet720dp)) {
			getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dialog_max_width), WindowManager.LayoutParams.WRAP_CONTENT);
		} else {
			getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}

		mHandler = new Handler();
	}

	@Override
	public void onStop() {
		super.onStop();
		mHandler.removeCallbacks(null);
	}

	@Override
	public void onClick(View v) {
		if (v instanceof ImageView) {
			// Tapping a star lights it and every star before it. For example, tapping tag 2, the
			// third star, sets mNote to 2, turns stars 0 to 2 on and turns stars 3 and 4 off.
			mNote = (int) v.getTag();
			for (int i = 0; i < 5; ++i) {
				if (i <= mNote) {
					((ImageView) mContainer.findViewWithTag(i)).setImageResource(R.drawable.vote_star_on);
				} else {
					((ImageView) mContainer.findViewWithTag(i)).setImageResource(R.drawable.vote_star_off);
				}
			}
		} else {
			switch (v.getId()) {
				case R.id.btnOK:
					// OK in star mode with no star tapped only shows an error. Ratings 0 to 2 lead
					// to the contact prompt and ratings 3 and 4 lead to the store prompt; both
					// mark vote_store_done in the shared preferences.
					if (mModeStars) {
						if (mNote < 0) {
							showError(R.string.error_vote_by_clicking_stars);
						} else {

							if (mNote < 3) {
								App.sPrefs.edit().putBoolean("vote_store_done", true).apply();
								showContactUs();
							} else {
								App.sPrefs.edit().putBoolean("vote_store_done", true).apply();
								showRateUs();
							}
						}
					} else if (mModeContactUs) {
						// In contact mode, OK closes the dialog and opens FeedbackActivity.
						dismiss();
						getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
					} else {
						// Both flags false means the store prompt set up by showRateUs, so OK
						// opens the zalmerix_fm_self_url link.
						dismiss();
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(getString(R.string.zalmerix_fm_self_url)));
						startActivity(intent);
					}
					break;

				case R.id.btnCancel:
					dismiss();
					break;

			}

		}
	}

	private void showError(int message) {
		SFMChoiceAlertDialog alert = SFMChoiceAlertDialog.newInstance("",
				getString(message),
				getString(R.string.ok),
				"",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				},
				null,
				"",
				null);

		SFMActivity activity = (SFMActivity) (getActivity());
		SFMActivity.showDialog(getActivity(), alert, "error");

	}

	private void showContactUs() {
		// Hides the star row and relabels the title, text and both buttons. Clearing mModeStars
		// makes the next OK open the feedback screen.
		mModeStars = false;
		mModeContactUs = true;
		mContainer.setVisibility(View.GONE);
		mBtnCancel.setText(R.string.cancel);
		mTxtTitle.setText(R.string.thanks);
		mTxtContent.setText(R.string.please_contact_us);
		mBtnOK.setText(R.string.contact_us);
	}

	private void showRateUs() {
		mModeStars = false;
		mModeContactUs = false;

		// Reuses the star container to hold a single crown image, and doubles the bottom padding
		// of the text under it.
		mContainer.removeAllViews();
		ImageView crown = new ImageView(getActivity());
		crown.setImageResource(R.drawable.couronne);
		crown.setPadding(0, 0, 0, Util.dpToPx(getActivity(), 10));

		mContainer.addView(crown);
		mContainer.setVisibility(View.VISIBLE);
		mBtnCancel.setText(R.string.no_thanks);
		mTxtTitle.setText(R.string.thanks);
		mTxtContent.setText(R.string.please_go_to_store);
		mTxtContent.setPadding(mTxtContent.getPaddingLeft(), mTxtContent.getPaddingTop(), mTxtContent.getPaddingRight(), mTxtContent.getPaddingBottom() * 2);
		mBtnOK.setText(R.string.vote_for_app);

	}
}
