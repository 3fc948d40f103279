/*
 * Edits a ContactPreferences object held in the view model's contactPrefs LiveData. The toggles
 * and seek bars mutate it in place through edit, and the observer redraws the age and distance
 * labels on every change. The preferences come from the intent extra set by getIntent, or else
 * from viewModel.load, and only when the view model holds none yet, so a rotation keeps the edits.
 * The seek bars are positioned once, from the first value observed. Errors, the result and
 * finishing come back from the view model as LiveData events.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ContactPreferences
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.ContactPreferencesActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Who may write to the user: genders, age range and maximum distance; saved with OK.
 */
class ContactPreferencesActivity : SFMActivity(true, "messages", "messages_preferences") {

    val viewModel: ContactPreferencesViewModel by viewModel()
    private lateinit var binding: ContactPreferencesActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactPreferencesActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // After a configuration change the view model already holds the edited preferences, and
        // reading the extra again would discard them.
        if (viewModel.contactPrefs.value == null) {
            @Suppress("DEPRECATION")
            val prefs = intent.getParcelableExtra<ContactPreferences>(EXTRA_PREFS)
            if (prefs != null) viewModel.contactPrefs.value = prefs else viewModel.load()
        }

        binding.tglMale.setOnClickListener { edit { men = binding.tglMale.isChecked } }
        binding.tglFemale.setOnClickListener { edit { women = binding.tglFemale.isChecked } }
        binding.tglNoGender.setOnClickListener { edit { genderless = binding.tglNoGender.isChecked } }

        val minAge = resources.getInteger(R.integer.profile_min_age).toFloat()
        val maxAge = resources.getInteger(R.integer.profile_max_age).toFloat()
        binding.ageRangeSeekBar.setRange(minAge, maxAge)
        binding.ageRangeSeekBar.setOnRangeChangedListener(object : RangeListener() {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Programmatic changes, such as the setProgress calls below, are ignored when
                // isFromUser is false; only user drags edit the preferences.
                if (isFromUser) edit { setAgeRangeValues(leftValue.toInt(), rightValue.toInt()) }
            }
        })
        // The distance bar runs over indices of distanceValues, not over distances. With n values
        // its range is 0 to n - 1, and updateMaxDistance receives the index as a float.
        binding.distanceSeekBar.setRange(0f, (viewModel.distanceValues.size - 1).toFloat())
        binding.distanceSeekBar.setOnRangeChangedListener(object : RangeListener() {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                if (isFromUser && viewModel.contactPrefs.value != null) viewModel.updateMaxDistance(leftValue)
            }
        })

        // Set after the first emission, so later emissions, including those caused by dragging,
        // never move the thumbs again.
        var seekBarsSet = false
        viewModel.contactPrefs.observe(this) { prefs ->
            binding.txtAge.text = prefs.ageRangeFormatted
            binding.txtDistance.text = prefs.distanceFormatted
            if (!seekBarsSet) {
                seekBarsSet = true
                // Stored ages outside the profile age bounds are clamped so the thumbs stay within
                // the range set above.
                binding.ageRangeSeekBar.setProgress(prefs.minAge.toFloat().coerceIn(minAge, maxAge), prefs.maxAge.toFloat().coerceIn(minAge, maxAge))
                // Picks the first step at least as large as the stored distance. With steps 10, 50
                // and 100, a stored 60 selects index 2 (100); a value above every step gives -1
                // and falls back to the last index.
                val idx = viewModel.distanceValues.indexOfFirst { it >= prefs.maxDistance }
                binding.distanceSeekBar.setProgress((if (idx < 0) viewModel.distanceValues.size - 1 else idx).toFloat())
            }
        }
        viewModel.errorMessage.observe(this) { message ->
            SFMActivity.showDialog(this, SFMChoiceAlertDialog.newInstance("", message, getString(R.string.ok), "",
                { dialog, _ -> dialog.dismiss() }, null, "", null), "error")
        }
        viewModel.setResult.observe(this) { setResult(it) }
        viewModel.finish.observe(this) { if (it) finish() }
    }

    /**
     * Mutates the current object, then reassigns it so that observers fire. Does nothing until
     * preferences are present.
     */
    private fun edit(change: ContactPreferences.() -> Unit) {
        val prefs = viewModel.contactPrefs.value ?: return
        prefs.change()
        viewModel.contactPrefs.value = prefs
    }

    /**
     * Lets the listeners above override only onRangeChanged.
     */
    private abstract class RangeListener : OnRangeChangedListener {
        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
    }

    companion object {
        private const val EXTRA_PREFS = "contact_preferences"

        @JvmStatic
        fun getIntent(context: Context, prefs: ContactPreferences): Intent {
            return Intent(context, ContactPreferencesActivity::class.java).putExtra(EXTRA_PREFS, prefs)
        }
    }
}
