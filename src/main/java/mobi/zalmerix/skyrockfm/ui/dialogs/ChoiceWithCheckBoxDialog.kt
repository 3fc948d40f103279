/*
 * Shows a titleless dialog with a message, a checkbox and two buttons. newInstance puts the texts
 * and the preference key in the argument bundle and keeps the SharedPreferences and click
 * listeners as plain fields. Toggling the checkbox saves its state under that key straight away.
 * Either button runs its listener, if one is set, and then closes the dialog. On layouts flagged
 * isTablet710dp the width is capped at dialog_max_width; otherwise the dialog spans the screen
 * width.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import mobi.zalmerix.skyrockfm.R

class ChoiceWithCheckBoxDialog : DialogFragment(), View.OnClickListener {
    /**
     * Set only through newInstance; while null, checkbox changes are not stored.
     */
    private var prefs: SharedPreferences? = null
    private var positiveOnClickListener: View.OnClickListener? = null
    private var negativeOnClickListener: View.OnClickListener? = null

    private fun setSharedPreferences(prefs: SharedPreferences) {
        this.prefs = prefs
    }

    fun setListeners(positiveOnClick: View.OnClickListener?, negativeOnClick: View.OnClickListener?) {
        positiveOnClickListener = positiveOnClick
        negativeOnClickListener = negativeOnClick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val arguments = getArguments()

        // requestWindowFeature must run before the dialog's content is set, which is why it is
        // called here rather than in onStart.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        val view = inflater.inflate(R.layout.choice_with_checkbox_dialog, container, false)
        val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
        // arguments!! assumes creation through newInstance; a missing key gives null and so an
        // empty text.
        txtMessage.text = arguments!!.getString("message")

        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        // Every toggle, on or off, is written with apply, so the stored flag follows the last
        // state the user chose.
        checkBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            prefs?.edit()?.putBoolean(arguments.getString("pref_name"), isChecked)?.apply()
        }

        // One variable serves both buttons; onClick tells them apart by view id.
        var btnChoice = view.findViewById<TextView>(R.id.btnPositive)
        btnChoice.setOnClickListener(this)
        btnChoice.text = arguments.getString("positive_button")
        btnChoice = view.findViewById(R.id.btnNegative)
        btnChoice.setOnClickListener(this)
        btnChoice.text = arguments.getString("negative_button")

        return view
    }

    override fun onStart() {
        super.onStart()

        if (resources.getBoolean(R.bool.isTablet710dp)) {
            // change dialog width
            dialog!!.window!!.setLayout(resources.getDimensionPixelSize(R.dimen.dialog_max_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // change dialog width
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNegative -> negativeOnClickListener?.onClick(view)
            R.id.btnPositive -> positiveOnClickListener?.onClick(view)
        }

        // Runs after either button, even when the matching listener is null.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String?, prefName: String?, prefs: SharedPreferences, positiveButton: String?, positiveOnClick: View.OnClickListener?,
                        negativeButton: String?, negativeOnClick: View.OnClickListener?): ChoiceWithCheckBoxDialog {
            val frag = ChoiceWithCheckBoxDialog()
            frag.setSharedPreferences(prefs)
            frag.setListeners(positiveOnClick, negativeOnClick)
            // Texts and the key go in the bundle, while prefs and listeners stay as instance
            // fields outside it.
            val b = Bundle()
            b.putString("message", message)
            b.putString("pref_name", prefName)
            b.putString("positive_button", positiveButton)
            b.putString("negative_button", negativeButton)
            frag.arguments = b
            return frag
        }
    }
}
