/*
 * A debug settings screen, built only in the alpha build type, that reads and writes App.sPrefs
 * directly. It covers an ads toggle, a forced stream host, four numeric buffer parameters and API
 * host overrides picked from two radio groups. onCreateView wires most widgets to their preference
 * keys, and onPause writes the forced host and any valid numeric fields again. While the fragment
 * is resumed, a Runnable reposts itself every 150 ms on the fragment's handler to show the
 * service's stream URL and buffered duration, and onPause removes it. The second API host is kept
 * in sync both ways between an EditText and its radio group.
 */
package mobi.zalmerix.skyrockfm.ui.hiddensettings

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.core.view.iterator

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.BuildConfig
import mobi.zalmerix.skyrockfm.Preferences
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.RateAppDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMProgressDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.UpdateDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment
import mobi.zalmerix.skyrockfm.util.BuildTypes

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HiddenSettingsFragment : SFMFragment(false, "", ""), KoinComponent {
    /**
     * Resolved lazily by Koin on first access, which only happens in the apply-hosts click
     * handler.
     */
    val userRepository: UserRepository by inject()

    private lateinit var mEdtApi2020Host: EditText
    private var mTxtBufferMs: TextView? = null
    private var mTxtUrlStream: TextView? = null

    private lateinit var radioGroupApiHost: RadioGroup
    private lateinit var radioGroupApi2020Host: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves the fragment with no view in every build type except alpha.
        if (BuildConfig.BUILD_TYPE != BuildTypes.ALPHA.value) {
            return null
        }
        setContentView(inflater, R.layout.hidden_settings_fragment, container)
        // This handler runs both the repeating buffer refresh and the delayed process exit.
        setHandler(Handler())

        mEdtApi2020Host = layout.findViewById(R.id.edtApi2020Host)
        mEdtApi2020Host.setText(App.sApi2020Host)
        mEdtApi2020Host.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks the button whose label equals the typed text exactly, and unchecks the
                // others, so text that matches no host leaves none checked. Checking a button
                // fires HostCheckedListener, which sets the same text again; on that second pass
                // the button is already checked, so no further callback fires.
                for (radioButton in radioGroupApi2020Host) {
                    val rb = radioButton as RadioButton
                    rb.isChecked = rb.text == s.toString()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        mTxtUrlStream = layout.findViewById<View>(R.id.txtUrlStream) as TextView
        mTxtBufferMs = layout.findViewById<View>(R.id.txtBufferMs) as TextView

        val tglPub = layout.findViewById<ToggleButton>(R.id.tglPub)
        tglPub.isChecked = App.sPrefs!!.getBoolean("disable_ads", false)
        // The toggle is saved as soon as it changes.
        tglPub.setOnCheckedChangeListener { _, b ->
            App.sPrefs!!.edit().putBoolean("disable_ads", b).apply()
        }
        val edtHost = layout.findViewById<EditText>(R.id.edtHost)
        edtHost.setText(App.sPrefs!!.getString("exo_forced_host", ""))

        // The forced host is saved on an editor action, on focus loss and again in onPause.
        // Returning false leaves the editor action's default handling in place.
        edtHost.setOnEditorActionListener { textView, _, _ ->
            App.sPrefs!!.edit().putString("exo_forced_host", textView.text.toString()).apply()
            false
        }
        edtHost.setOnFocusChangeListener { textView, hasFocus ->
            if (!hasFocus) {
                App.sPrefs!!.edit().putString("exo_forced_host", (textView as TextView).text.toString()).apply()
            }
        }
        val txtReset = layout.findViewById<View>(R.id.txtReset)
        txtReset.setOnClickListener {
            // Unchecking the toggle fires its listener, which writes false for disable_ads before
            // the general reset runs.
            tglPub.isChecked = false
            Preferences.resetPrefs(requireContext())
            App.sPrefs!!.edit().remove("exo_forced_host").apply()
            for (param in sExoParams) {
                // Removing the key first makes getInt fall back to mDefaultValue, so each of the
                // four fields is reloaded showing 5000.
                App.sPrefs!!.edit().remove(param.mPrefName).apply()
                val editTextParam = layout.findViewById<EditText>(param.mEditTextResId)
                editTextParam.setText(App.sPrefs!!.getInt(param.mPrefName, param.mDefaultValue).toString())
            }
            val edtHost2 = layout.findViewById<EditText>(R.id.edtHost)
            edtHost2.setText(App.sPrefs!!.getString("exo_forced_host", ""))
        }
        for (param in sExoParams) {
            val iButton = layout.findViewById<View>(param.mInfoResId)
            // Each info button opens a dialog holding only that parameter's explanation string and
            // an OK button.
            iButton.setOnClickListener { showDialog(SFMChoiceAlertDialog.newInstance("", getString(param.mInfoStringResId), getString(R.string.ok), "", null, null, "", null), "info") }
        }
        for (param in sExoParams) {
            val editTextParam = layout.findViewById<EditText>(param.mEditTextResId)
            editTextParam.setText(App.sPrefs!!.getInt(param.mPrefName, param.mDefaultValue).toString())
            editTextParam.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val textView = v as EditText
                    // A value is stored only when it is non-empty and all digits: "2500" is saved
                    // as 2500, while "" or "-1" shows a toast and keeps the previously stored
                    // value.
                    if (textView.text.isNotEmpty() && TextUtils.isDigitsOnly(textView.text)) {
                        App.sPrefs!!.edit().putInt(param.mPrefName, Integer.parseInt(textView.text.toString())).apply()
                    } else {
                        Toast.makeText(activity, "Valeur numérique seulement", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            editTextParam.setOnEditorActionListener { v, _, _ ->
                if (v.text.isNotEmpty() && TextUtils.isDigitsOnly(v.text)) {
                    App.sPrefs!!.edit().putInt(param.mPrefName, Integer.parseInt(v.text.toString())).apply()
                } else {
                    Toast.makeText(activity, "Valeur numérique seulement", Toast.LENGTH_SHORT).show()
                }
                false
            }
        }
        radioGroupApiHost = layout.findViewById(R.id.rgApiHost)
        radioGroupApi2020Host = layout.findViewById(R.id.rgApi2020Host)

        // Ids start at 1 and run on across both groups, so the three API hosts get 1 to 3 and the
        // four second hosts get 4 to 7.
        var id = 1
        for (host in API_HOSTS) {
            addRadioButton(radioGroupApiHost, id++, host, App.sApiHost)
        }
        for (host in API2020_HOSTS) {
            addRadioButton(radioGroupApi2020Host, id++, host, App.sApi2020Host)
        }
        val btnUpdateApiHosts = layout.findViewById<View>(R.id.btnUpdateApiHosts)
        btnUpdateApiHosts.setOnClickListener {
            showDialog(SFMProgressDialog.newInstance("Fermeture de l'app...", "", null), "fermeture")
            // The first override is the checked button's tag, which holds its host string. The
            // second is taken from the text field, so a typed host outside the list is also
            // stored. After a local logout, the process exits 1000 ms later, while the progress
            // dialog is showing.
            App.sPrefs!!.edit().putString("override_api_host",
                    layout.findViewById<View>(radioGroupApiHost.checkedRadioButtonId).tag as String).putString("override_api2020_host", mEdtApi2020Host.text.toString()).apply()
            userRepository.localLogout()

            handler.postDelayed({ System.exit(0) }, 1000)
        }
        val txtCrash = layout.findViewById<View>(R.id.btnCrash)
        // Throws on purpose so a crash can be triggered from this screen.
        txtCrash.setOnClickListener { throw RuntimeException("crash testing") }


        val edtDistance = layout.findViewById<EditText>(R.id.edtDistance)
        val txtDistanceFormatted = layout.findViewById<TextView>(R.id.txtDistanceFormatted)
        // Formats the field's initial text when the view is created. The button reformats on
        // demand and ignores text that does not parse as a float.
        txtDistanceFormatted.text = Profile.formatDistance(requireContext(), edtDistance.text.toString().toFloat())
        val btnFormatDistance = layout.findViewById<Button>(R.id.btnFormatDistance)
        btnFormatDistance.setOnClickListener { edtDistance.text.toString().toFloatOrNull()?.let { txtDistanceFormatted.text = Profile.formatDistance(requireContext(), it) } }

        layout.findViewById<View>(R.id.btnResetPrefs).setOnClickListener { Preferences.resetPrefs(requireContext()) }
        layout.findViewById<TextView>(R.id.txtFontScale).text = resources.configuration.fontScale.toString()
        layout.findViewById<TextView>(R.id.txtDeviceWidthDp).text = resources.configuration.screenWidthDp.toString()
        layout.findViewById<View>(R.id.btnRateApp).setOnClickListener { showDialog(RateAppDialog(), "rate_app") }
        layout.findViewById<View>(R.id.btnUpdateApp).setOnClickListener { showDialog(UpdateDialog(), "update_app") }
        layout.findViewById<View>(R.id.btnShowProfile).setOnClickListener {
            val pseudo = layout.findViewById<EditText>(R.id.edtShowProfile).text.toString()
            // An empty pseudo is ignored; otherwise an event is posted to show the profile
            // fragment for that pseudo.
            if (pseudo.isNotEmpty())
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(ProfileFragment.newInstance(pseudo, "edit_profile"), true))
        }
        return layout
    }

    /**
     * Starts the refresh loop; onPause stops it.
     */
    override fun onResume() {
        super.onResume()
        updateInfo()
        trackBuffering()
    }

    /**
     * Calling trackBuffering reposts this same Runnable, giving a refresh every 150 ms until
     * onPause removes it.
     */
    private val mUpdateBufferInfo = Runnable {
        updateInfo()
        trackBuffering()
    }

    private fun trackBuffering() {
        handler.postDelayed(mUpdateBufferInfo, 150)
    }

    /**
     * EventBus calls this on the main thread when the service connects, so the info appears
     * without waiting for the next tick.
     */
    fun onEventMainThread(event: SFMServiceBoundActivity.ServiceConnectedEvent?) {
        updateInfo()
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        updateInfo()
    }

    private fun updateInfo() {
        App.log("HiddenParamsFragment", "updateInfo")
        // Nothing is shown until both an activity and a bound service exist.
        if (activity == null || service == null) return
        // Both fields are blank unless the service is playing or loading. A bufferedDuration of
        // 3200, for example, is shown as "3200ms".
        if (service!!.state != SFMService.STATE_PLAYING && service!!.state != SFMService.STATE_LOADING) {
            mTxtUrlStream!!.text = ""
            mTxtBufferMs!!.text = ""
            return
        }
        mTxtUrlStream!!.text = service!!.streamURL
        mTxtBufferMs!!.text = "" + service!!.bufferedDuration + "ms"
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop first, so no refresh runs on a paused fragment.
        handler.removeCallbacks(mUpdateBufferInfo)
        val edtHost = layout.findViewById<EditText>(R.id.edtHost)
        App.sPrefs!!.edit().putString("exo_forced_host", edtHost.text.toString()).apply()
        for (param in sExoParams) {
            val editTextParam = layout.findViewById<EditText>(param.mEditTextResId)
            // Invalid numeric text is skipped silently here, with no toast, and the stored value
            // stays as it was.
            if (editTextParam.text.isNotEmpty() && TextUtils.isDigitsOnly(editTextParam.text)) {
                App.sPrefs!!.edit().putInt(param.mPrefName, Integer.parseInt(editTextParam.text.toString())).apply()
            }
        }
    }

    /**
     * The button's tag keeps the host string read back when applying overrides. The button starts
     * checked when the host equals the current one, and only buttons in the second group get
     * HostCheckedListener.
     */
    private fun addRadioButton(radioGroup: RadioGroup, id: Int, host: String, currentHost: String?) {
        val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        val radioButton = RadioButton(requireContext())
        radioButton.id = id
        radioButton.tag = host
        radioButton.setTextColor(resources.getColor(R.color.home_news_text_color))
        radioButton.text = host
        radioButton.isChecked = host == currentHost
        if (radioGroup == radioGroupApi2020Host) {
            radioButton.setOnCheckedChangeListener(HostCheckedListener())
        }
        radioGroup.addView(radioButton, params)
    }

    /**
     * Links one numeric field to its info button, its explanation string, its preference key and
     * the default used when that key is absent.
     */
    private class ExoParam(var mEditTextResId: Int, var mInfoResId: Int, var mInfoStringResId: Int, var mPrefName: String, var mDefaultValue: Int)

    /**
     * Only the CompoundButton callback does anything. It copies a newly checked label into the
     * second host field, and the TextWatcher then confirms the same button as checked.
     */
    private inner class HostCheckedListener : RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {}
        override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                mEdtApi2020Host.setText(compoundButton!!.text)
            }
        }
    }

    companion object {
        /**
         * Filled once in the companion init with four entries, each defaulting to 5000. Every loop
         * over the buffer fields walks this list.
         */
        private val sExoParams: MutableList<ExoParam> = ArrayList()
        /**
         * Choices for the first radio group; the checked one's tag becomes override_api_host.
         */
        val API_HOSTS = arrayOf(
                "zalmerix.fm", "www20-prestable.zalmerix.fm", "www-dev-balbinus.zalmerix.fm"
        )
        /**
         * Choices for the second radio group, mirrored by the editable field whose text becomes
         * override_api2020_host.
         */
        val API2020_HOSTS = arrayOf(
                "zalmerix.fm", "www20-master.zalmerix.fm", "www20-prestable.zalmerix.fm",
                "www20-dev-apps.zalmerix.fm"
        )

        init {
            sExoParams.add(ExoParam(R.id.edtMinBufferMs, R.id.iMinBufferMs, R.string.min_buffer_ms, "exo_min_buffer_ms", 5000))
            sExoParams.add(ExoParam(R.id.edtMaxBufferMs, R.id.iMaxBufferMs, R.string.max_buffer_ms, "exo_max_buffer_ms", 5000))
            sExoParams.add(ExoParam(R.id.edtBufferForPlaybackMs, R.id.iBufferForPlaybackMs, R.string.buffer_for_playback_ms, "exo_buffer_for_playback_ms", 5000))
            sExoParams.add(ExoParam(R.id.edtBufferForPlaybackAfterRebufferMs, R.id.iBufferForPlaybackAfterRebufferMs, R.string.buffer_for_playback_after_rebuffer_ms, "exo_buffer_for_playback_after_rebuffer_ms", 5000))
        }
    }
}
