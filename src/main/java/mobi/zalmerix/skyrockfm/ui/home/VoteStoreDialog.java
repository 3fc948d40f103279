/*
 * Shows a dimmed dialog that the user cannot dismiss by tapping outside it, asking for a
 * one-to-five star rating, then switches in place to one of two follow-up screens. mModeStars and
 * mModeContactUs, together with mNote, decide what the OK button does. Star taps set mNote and
 * relight the stars. OK with a low rating records "vote_store_done" in App.sPrefs and shows a
 * contact screen that leads to FeedbackActivity. OK with a high rating records the same flag and
 * shows a store screen that opens a URL from a string resource.
 */
package mobi.zalmerix.skyrockfm.ui.home;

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

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog;
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity;
import mobi.zalmerix.skyrockfm.util.Util;

public class VoteStoreDialog extends DialogFragment implements View.OnClickListener{

    private View mView;

    private LinearLayout mContainer;

    private TextView mTxtTitle;
    private TextView mTxtContent;
    private TextView mBtnCancel;
    private TextView mBtnOK;

    private Handler mHandler;
    /**
     * Zero-based index of the tapped star, or -1 until one is tapped; tapping the third star
     * stores 2.
     */
    private int mNote = -1;

    /**
     * When both mode flags are false, the dialog is on the store screen.
     */
    private boolean mModeContactUs = false;
    private boolean mModeStars = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setDimAmount(0.85f);

        mView = inflater.inflate(R.layout.vote_store_dialog, null);

        // With both calls, the back key and outside taps do nothing, so only the buttons close the
        // dialog.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        mBtnCancel = mView.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);
        mBtnCancel.setText(R.string.later);

        mContainer = mView.findViewById(R.id.flContainer);
        // Empties whatever the layout put in the container, so it holds only the five stars added
        // below.
        mContainer.removeAllViews();

        mTxtTitle = mView.findViewById(mobi.zalmerix.ZalmerixFM.R.id.txtTitle);
        mTxtContent = mView.findViewById(R.id.txtContent);
        mBtnOK = mView.findViewById(R.id.btnOK);
        mBtnOK.setOnClickListener(this);
        mBtnOK.setText(R.string.send);

        mModeStars = true;

        for(int i=0; i < 5; i++) {

            ImageView star = new ImageView(getActivity());
            // The tag is the star's index; onClick reads it as the rating and uses findViewWithTag
            // to find each star again.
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
        // A boolean resource picks a fixed dialog width on large tablets and full screen width
        // elsewhere; the height always wraps the content.
        if(getResources().getBoolean(R.bool.isTablet720dp)) {
            int dialogWidth = getResources().getDimensionPixelSize(R.dimen.dialog_max_width);
            getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mHandler = new Handler();
    }

    @Override
    public void onStop() {

        super.onStop();

        mHandler.removeCallbacks(null);
    }

    @Override
    public void onClick(View view) {

        // Only the stars have this fragment as click listener among ImageViews; the crown image
        // added later has none.
        if(view instanceof ImageView) {

            mNote = (int)view.getTag();

            // Lights every star up to the tapped one: with mNote 2, stars 0, 1 and 2 turn on and 3
            // and 4 turn off.
            for(int i=0; i<5; i++) {
                if (i <= mNote)
                    ((ImageView) mContainer.findViewWithTag(i)).setImageResource(R.drawable.vote_star_on);
                else
                    ((ImageView) mContainer.findViewWithTag(i)).setImageResource(R.drawable.vote_star_off);
            }
        }
        else {

            switch(view.getId()) {
                case R.id.btnCancel:
                    dismiss();
                    break;
                case R.id.btnOK: {
                    if(mModeStars) {
                        // mNote 0 to 2 (one to three stars) leads to the contact screen, and 3 or
                        // 4 (four or five stars) to the store screen.
                        if (mNote < 0)
                            showError(R.string.error_vote_by_clicking_stars);
                        else if (mNote < 3) {
                            // The flag is written before the screen changes, so it stays set even
                            // if the user then picks cancel or no thanks.
                            App.sPrefs.edit().putBoolean("vote_store_done", true).apply();
                            showContactUs();
                        }
                        else {
                            App.sPrefs.edit().putBoolean("vote_store_done", true).apply();
                            showRateUs();
                        }
                    } else if(mModeContactUs) {
                        dismiss();
                        getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    } else {
                        // Store screen: opens the app's store address from
                        // R.string.zalmerix_fm_self_url with an ACTION_VIEW intent.
                        dismiss();

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.zalmerix_fm_self_url)));
                        startActivity(intent);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Shows a one-button alert with an empty title and the given message, through the host
     * activity, which must be an SFMActivity for the cast to work.
     */
    private void showError(int messageID) {
        SFMChoiceAlertDialog dialog = SFMChoiceAlertDialog.newInstance("", getString(messageID), getString(R.string.ok),
                "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, null, "", null);
        ((SFMActivity) getActivity()).showDialog(getActivity(), dialog, "error");
    }

    /**
     * Leaves star mode for the contact screen, hiding the star row and relabelling the texts and
     * buttons.
     */
    private void showContactUs() {

        mModeStars = false;
        mModeContactUs = true;
        mContainer.setVisibility(View.GONE);
        mBtnCancel.setText(R.string.cancel);
        mTxtTitle.setText(R.string.thanks);
        mTxtContent.setText(R.string.please_contact_us);
        mBtnOK.setText(R.string.contact_us);
    }

    /**
     * Leaves both modes for the store screen and replaces the stars with a crown image.
     */
    private void showRateUs() {

        mModeStars = false;
        mModeContactUs = false;
        mContainer.removeAllViews();
        ImageView image = new ImageView(getActivity());
        image.setImageResource(R.drawable.couronne);
        image.setPadding(0, 0, 0, Util.dpToPx(getActivity(), 10));
        mContainer.addView(image);
        mContainer.setVisibility(View.VISIBLE);
        mBtnCancel.setText(R.string.no_thanks);
        mTxtTitle.setText(R.string.thanks);
        mTxtContent.setText(R.string.please_go_to_store);
        // Doubles only the bottom padding, for example 8 px to 16 px, to make room above the
        // buttons.
        mTxtContent.setPadding(mTxtContent.getPaddingLeft(), mTxtContent.getPaddingTop(), mTxtContent.getPaddingRight(), mTxtContent.getPaddingBottom()*2);
        mBtnOK.setText(R.string.vote_for_app);
    }
}
