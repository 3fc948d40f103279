/*
 * Shows a three-option picker for a quality value, reports the choice through Listener, then
 * closes. newInstance packs the current value and whether the top option is offered into the
 * arguments. onCreateView hides or wires the top row to match, maps each radio button to its value
 * (96000, 64000 or 32000), and pre-checks the one that matches the current value. A choice arrives
 * either as a row or label click in onClick or as a radio check in onCheckedChanged. Both turn the
 * view id into a value, call the listener if one is set, and dismiss.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

import mobi.zalmerix.ZalmerixFM.R;

public class AudioQualityDialog extends DialogFragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Receives one of the three values 96000, 64000 or 32000, chosen by which row, label or radio
     * the user touched.
     */
    public interface Listener {
        void OnQualitySet(int quality);
    }

    private Listener mListener;
    /**
     * Keys are the quality values, so a lookup by the current value finds the radio to check or
     * clear. A value that is not one of the three keys finds nothing.
     */
    private Map<Integer, RadioButton> mRadioButtons = new HashMap<>();

    /**
     * Both inputs go into the arguments Bundle under "current_quality" and "higher_available",
     * which onCreateView and onCheckedChanged read back.
     */
    public static AudioQualityDialog newInstance(int currentQuality, boolean higherAvailable) {
        AudioQualityDialog f = new AudioQualityDialog();
        Bundle args = new Bundle();
        args.putInt("current_quality", currentQuality);
        args.putBoolean("higher_available", higherAvailable);
        f.setArguments(args);
        return f;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar before the content is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        View v = inflater.inflate(R.layout.audioquality_dialog, container, false);

        // When the top option is not offered, its row and label are hidden and get no click
        // listener, but its radio button is still mapped under 96000 below.
        if(getArguments().getBoolean("higher_available")) {
            v.findViewById(R.id.rlQualityHigher).setOnClickListener(this);
            v.findViewById(R.id.txtQualityHigher).setOnClickListener(this);
        } else {
            v.findViewById(R.id.rlQualityHigher).setVisibility(View.GONE);
            v.findViewById(R.id.txtQualityHigher).setVisibility(View.GONE);
        }
        v.findViewById(R.id.rlQualityHigh).setOnClickListener(this);
        v.findViewById(R.id.txtQualityHigh).setOnClickListener(this);
        v.findViewById(R.id.rlQualityLow).setOnClickListener(this);
        v.findViewById(R.id.txtQualityLow).setOnClickListener(this);

        RadioButton rdo = (RadioButton) v.findViewById(R.id.rdoQualityHigher);
        mRadioButtons.put(96000, rdo);

        rdo = (RadioButton) v.findViewById(R.id.rdoQualityHigh);
        mRadioButtons.put(64000, rdo);

        rdo = (RadioButton) v.findViewById(R.id.rdoQualityLow);
        mRadioButtons.put(32000, rdo);

        // Pre-checks the radio for the passed value. For example, 64000 checks rdoQualityHigh,
        // while a value outside the map such as 48000 leaves all three unchecked.
        int currentQuality = getArguments().getInt("current_quality");
        if (mRadioButtons.get(currentQuality) != null) {
            mRadioButtons.get(currentQuality).setChecked(true);
        }

        // Check listeners are attached only after the initial setChecked above, so pre-selecting
        // the current value does not fire onCheckedChanged, report a value or dismiss.
        for (RadioButton radioButton : mRadioButtons.values())
            radioButton.setOnCheckedChangeListener(this);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Tablets get a fixed width from dialog_max_width and other devices fill the screen width.
        // The height wraps the content in both cases. This runs in onStart, once the dialog window
        // exists.
        if(getResources().getBoolean(R.bool.isTablet720dp))
            getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dialog_max_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Must be called before the user picks, or a pick dismisses the dialog without reporting
     * anything.
     */
    public void setListener (Listener l) {
        mListener = l;
    }

    @Override
    public void onClick(View v) {
        // Row and label share a case, so a tap on either reports the same value. With no listener
        // set, a tap only dismisses.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.txtQualityHigher:
                case R.id.rlQualityHigher:
                    mListener.OnQualitySet(96000);
                    break;
                case R.id.txtQualityHigh:
                case R.id.rlQualityHigh:
                    mListener.OnQualitySet(64000);
                    break;
                case R.id.txtQualityLow:
                case R.id.rlQualityLow:
                    mListener.OnQualitySet(32000);
                    break;
                default:
                    break;
            }
        }

        dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a newly checked button reports a value. The radio for the value passed in is
        // cleared first so it no longer shows as selected next to the new one.
        if (mListener != null && isChecked) {
            int currentQuality = getArguments().getInt("current_quality");
            if (mRadioButtons.get(currentQuality) != null) {
                mRadioButtons.get(currentQuality).setChecked(false);
            }

            // Maps the checked radio's id to its value, using the same values as onClick.
            switch (buttonView.getId()) {
                case R.id.rdoQualityHigher:
                    mListener.OnQualitySet(96000);
                    break;
                case R.id.rdoQualityHigh:
                    mListener.OnQualitySet(64000);
                    break;
                case R.id.rdoQualityLow:
                    mListener.OnQualitySet(32000);
                    break;
                default:
                    break;
            }
        }

        dismiss();
    }

}
