// Stand-in for com.poovam:pin-edittext-field: called members only, not the real library.
// A single-line numeric field of 4 characters; the listener hears the text once it is complete.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {
    public interface OnTextCompleteListener {
        /** Returns true to hide the keyboard. */
        boolean onTextComplete(String enteredText);
    }

    private static final int NUMBER_OF_FIELDS = 4;
    private OnTextCompleteListener mListener;

    public PinField(Context context) {
        super(context);
        init();
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This stub shows a plain one-line edit text: unlike the library, which paints one box per
     * character and reads layout attributes such as the number of fields, it ignores those
     * attributes and always takes 4 digits.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLines(1);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER_OF_FIELDS)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null && s.length() == NUMBER_OF_FIELDS && mListener.onTextComplete(s.toString())) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                }
            }
        });
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        mListener = listener;
    }
}
