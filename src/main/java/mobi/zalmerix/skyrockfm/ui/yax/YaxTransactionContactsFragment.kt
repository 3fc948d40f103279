/*
 * Lets the user pick a device contact for a send-money or ask-money transaction, listing contacts
 * that have a phone number and match the typed text. The fragment is its own loader callback:
 * onCreateLoader builds a contacts query from the view model's current input and selected ids, and
 * onLoadFinished hands the cursor to the adapter. View model LiveData drives the rest, so changes
 * to the input or ids restart loader 0, and other emissions open dialogs, activities, fragments or
 * the permission request. Each loader start or restart first checks that READ_CONTACTS is granted,
 * except in the grant callback, which starts the loader directly.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.YaxTransactionContactsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class YaxTransactionContactsFragment : SFMFragment(false, "", ""), LoaderManager.LoaderCallbacks<Cursor> {

    private lateinit var viewBinding: YaxTransactionContactsFragmentBinding

    // list of device contacts with a phone number whose name matches the input
    // or whose id is in the selected contact ids
    private lateinit var recyclerView: RecyclerView
    /**
     * Created in onActivityCreated, so the safe calls in the loader callbacks do nothing if a
     * cursor arrives before the adapter exists.
     */
    private var cursorAdapter: YaxContactsAdapter? = null


    /**
     * The single placeholder is bound to the input wrapped in percent signs, so the input "an"
     * becomes "%an%" and matches a name such as "Dana".
     */
    private val SELECTION = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1" + " AND " + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?"

    /**
     * The ids are spliced into the text in place of the marker rather than bound as arguments, so
     * the selected ids "3,17" give "_ID IN (3,17)" and must already be a comma-separated list.
     */
    private val SELECTION_NAME_OR_ID = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1" + " AND (" + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?" +
            " OR " + ContactsContract.Contacts._ID + " IN (<ids>))"

    /**
     * The columns present in every row of the cursor passed to the adapter.
     */
    private val PROJECTION = arrayOf(
        ContactsContract.Contacts._ID,
        ContactsContract.Contacts.LOOKUP_KEY,
        ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //if user has granted permission to access contacts
        if(hasContactPermission()) {
            // Loader id 0 is the same id that the observers restart. Without the permission, no
            // loader exists until the user grants access in onRequestPermissionsResult.
            loaderManager.initLoader(0, null, this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            // The adapter starts with no cursor and is filled by onLoadFinished. It relies on
            // recyclerView having been assigned in onCreateView, which runs before this method.
            cursorAdapter = YaxContactsAdapter(context!!, null, mHandler, viewModel)
            recyclerView.adapter = cursorAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setContentView(inflater, R.layout.yax_transaction_contacts_fragment, container)
        viewBinding = YaxTransactionContactsFragmentBinding.bind(mLayout.rootView)
        viewBinding.vModel = viewModel
        viewBinding.lifecycleOwner = this

        // Runs before the observers below are registered, and the branch just after it reads the
        // same actionType.
        viewModel.init(yaxActivity.actionType)

        //set layout depending on action type
        if(yaxActivity.actionType == 1) {
            viewBinding.root.findViewById<AppCompatImageView>(R.id.img).setImageResource(R.drawable.yax_send_some_money)
            viewBinding.root.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.yax_send_some_money)
            viewBinding.root.findViewById<TextView>(R.id.txtExplanation).text = getString(R.string.yax_send_money_text1)
        } else {
            viewBinding.root.findViewById<AppCompatImageView>(R.id.img).setImageResource(R.drawable.yax_ask_some_money)
            viewBinding.root.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.yax_ask_some_money)
            viewBinding.root.findViewById<TextView>(R.id.txtExplanation).text = getString(R.string.yax_ask_money_explanation)
        }

        //set editText action when user presses the "next" button on the keyboard
        viewBinding.root.findViewById<EditText>(R.id.edtUserInput).setOnEditorActionListener { _, actionId, _ ->

            return@setOnEditorActionListener when (actionId) {
                // Returning true consumes the keyboard action, while false leaves other actions to
                // the default handling.
                EditorInfo.IME_ACTION_NEXT -> {
                    viewModel.validateUserInput()
                    true
                }
                else -> {
                    false
                }
            }

        }

        // Must be assigned here, because onActivityCreated attaches the adapter to this view.
        recyclerView = viewBinding.root.findViewById(R.id.rvContacts)
        recyclerView.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)


        // display dialog
        viewModel.showDialog.observe(
            viewLifecycleOwner,
            Observer<DialogFragment> { dialog-> SFMActivity.showDialog(activity, dialog, dialog.javaClass.toString()) })

        // start activity
        viewModel.startActivity.observe(
            viewLifecycleOwner,
            Observer<Intent> { startActivity(it!!) })

        // show fragment
        viewModel.showFragment.observe(viewLifecycleOwner,
            Observer<Fragment> { yaxActivity.setFragment(it, true) })

        // request contacts permission
        viewModel.requestContactsPermission.observe(
            viewLifecycleOwner, Observer<Boolean> {
            // The request code is checked again in onRequestPermissionsResult to recognise this
            // request's answer.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 5466)
        })

        //when user enters a name or phone number we search the device's contacts by name and phone number
        viewModel.contactNameOrPhoneInput.observe(viewLifecycleOwner,
            Observer<String> { input ->
                //reset phone number error
                viewModel.showPhoneNumberError.value = false

                if(hasContactPermission()){
                    // Restarting drops the old query and calls onCreateLoader again, because the
                    // input is only read when a loader is created.
                    loaderManager.restartLoader(0,null,this)
                    viewModel.searchByPhoneNumber()
                }
            })

        //when the selected contact ids change we query the device contacts again
        viewModel.selectionContactIds.observe(viewLifecycleOwner,
            Observer<String> { selectionContactIds ->

                if(hasContactPermission()) {
                    // A new set of ids changes the IN clause, so the loader has to be rebuilt for
                    // it to take effect.
                    loaderManager.restartLoader(0,null, this)
                }
            })

        //show error message
        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer<String> { errorMessage ->

                //show dialog error message
                val errorDialog = SFMChoiceAlertDialog.newInstance(
                    "",
                    errorMessage!!,
                    getString(R.string.ok),
                    "",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    },
                    null,"",null)

                SFMActivity.showDialog(activity, errorDialog, "error")
            })
        return mLayout
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume because the user can change the permission in system settings
        // while the fragment is paused.
        viewModel.contactAccessGranted.value = ContextCompat.checkSelfPermission(app, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        //if user grants contact access then reload cursor
        if ( requestCode == 5466 && grantResults.isNotEmpty() &&  grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

            viewModel.onClickAddContacts()
            viewModel.contactAccessGranted.value = true
            // initLoader keeps an existing loader 0 if one is present and only creates it when
            // missing.
            loaderManager.initLoader(0,null,this)

        } else {
            makeSnackbar(R.string.acces_contacts_refuse, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onCreateLoader(
        id: Int,
        args: Bundle?
    ): Loader<Cursor> {

        // Read only when the loader is created, which is why the observers restart the loader to
        // apply a change.
        val selectionContactIds = viewModel.selectionContactIds.value

        //query contacts by name only when no contact ids are selected,
        //otherwise by name or by the selected contact ids
        val selection = if(selectionContactIds.isNullOrEmpty()) {
            // With no selected ids, only the name filter applies.
            SELECTION
        }else {
            SELECTION_NAME_OR_ID.replace("<ids>", selectionContactIds)
        }

        // The same pattern goes to both the name-only and the name-or-id selection, since each has
        // exactly one placeholder.
        val selectionArgs: Array<String> = arrayOf("%" + viewModel.contactNameOrPhoneInput.value + "%")

        // Throws IllegalStateException if the fragment is detached when the loader is created.
        return CursorLoader(activity ?: throw IllegalStateException(),
            ContactsContract.Contacts.CONTENT_URI,
            PROJECTION,
            selection,
            selectionArgs,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY +
                    " ASC")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // swapCursor hands over the new cursor without closing the old one, which the loader
        // manages.
        cursorAdapter?.swapCursor(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Drops the adapter's reference before the loader releases the cursor.
        cursorAdapter?.swapCursor(null)
    }

    private fun hasContactPermission(): Boolean {
        // Same check as onResume, used to decide whether a query may run.
        return ContextCompat.checkSelfPermission(app, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The cast throws if the fragment is hosted by any other activity type.
     */
    private val yaxActivity
        get() = activity as YaxTransactionActivity

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // view model
    val viewModel: YaxTransactionContactsViewModel by viewModel()

}
