/*
 * Shows a message with two labelled buttons and a checkbox whose state is saved to a boolean
 * preference. newInstance puts the texts and the preference key in the arguments, and keeps the
 * preferences object and both click listeners in fields. onCreateView fills in the texts and
 * writes the checkbox state to the preferences on every change. onClick forwards a button tap to
 * the matching listener and then dismisses.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.ZalmerixFM.R;

public class ChoiceWithCheckBoxDialog extends DialogFragment implements
        View.OnClickListener {
    /**
     * Listeners and preferences live in fields, not in the arguments Bundle, so they exist only on
     * the instance that newInstance or setListeners set up.
     */
    private View.OnClickListener mPositiveOnClickListener;
    private View.OnClickListener mNegativeOnClickListener;
    private SharedPreferences mPrefs;

    public static ChoiceWithCheckBoxDialog newInstance(String message,
            String prefName, SharedPreferences prefs, String positiveButtonLabel,
            View.OnClickListener positiveListener, String negativeButtonLabel,
            View.OnClickListener negativeListener) {
        ChoiceWithCheckBoxDialog f = new ChoiceWithCheckBoxDialog();
        f.setSharedPreferences(prefs);
        f.setListeners(positiveListener, negativeListener);

        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("pref_name", prefName);
        args.putString("positive_button", positiveButtonLabel);
        args.putString("negative_button", negativeButtonLabel);
        f.setArguments(args);

        return f;
    }

    private void setSharedPreferences(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Either listener may be null. The matching button then just dismisses.
     */
    public void setListeners (View.OnClickListener posListener, View.OnClickListener negListener) {
        mPositiveOnClickListener = posListener;
        mNegativeOnClickListener = negListener;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        View v = inflater.inflate(R.layout.choice_with_checkbox_dialog, container, false);

        TextView txtMessage = (TextView) v.findViewById(R.id.txtMessage);
        txtMessage.setText(args.getString("message"));

        CheckBox checkBox = ((CheckBox)v.findViewById(R.id.checkbox));
        // Each toggle is written at once with apply() under the key stored as "pref_name". With no
        // preferences object set, a toggle changes only the view.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPrefs != null)
                mPrefs.edit().putBoolean(args.getString("pref_name"), isChecked).apply();
        });

        final TextView btnPositive = (TextView) v.findViewById(R.id.btnPositive);
        btnPositive.setOnClickListener(this);
        btnPositive.setText(args.getString("positive_button"));

        final TextView btnNegative = (TextView) v.findViewById(R.id.btnNegative);
        btnNegative.setOnClickListener(this);
        btnNegative.setText(args.getString("negative_button"));

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Tablets get a fixed width from dialog_max_width and other devices fill the screen width.
        // The height always wraps the content.
        if(getResources().getBoolean(R.bool.isTablet720dp))
            getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dialog_max_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Calls the listener with the tapped button view. The dialog then dismisses whichever
        // button was pressed and whether or not a listener exists.
        switch (v.getId()) {
        case R.id.btnPositive:
            if (mPositiveOnClickListener != null)
                mPositiveOnClickListener.onClick(v);
            break;
        case R.id.btnNegative:
            if (mNegativeOnClickListener != null)
                mNegativeOnClickListener.onClick(v);
            break;
        default:
            break;
        }

        dismiss();
    }

}
