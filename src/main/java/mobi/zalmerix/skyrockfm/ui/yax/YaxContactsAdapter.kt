/*
 * Shows each row of a contacts cursor as a list item with name, photo and phone numbers, and turns
 * a tap into either a transaction screen or a number-picker dialog. Binding first puts an id-only
 * YaxContact on the row view. A background thread then queries that contact's phone numbers, swaps
 * in a full contact if the row still shows the same id, and posts the joined number text through
 * the handler. Taps read that tag and report through the view model's showFragment, errorMessage
 * and showDialog fields.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.YaxContact
import mobi.zalmerix.skyrockfm.util.CursorRecyclerViewAdapter

/**
 * The handler receives the phone-text updates built on worker threads. The view model receives the
 * navigation, dialog and error events.
 */
class YaxContactsAdapter(
    val context: Context,
    mCursor: Cursor?,
    val handler: Handler,
    val viewModel: YaxTransactionContactsViewModel
) : CursorRecyclerViewAdapter<YaxContactsAdapter.ViewHolder>(context, mCursor) {

    /**
     * img and imgDefault are toggled during binding so that only one of them is visible at a time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: View = view
        val txtName: TextView = view.findViewById(R.id.txtName)
        val txtPhone: TextView = view.findViewById(R.id.txtPhone)
        val img: ImageView = view.findViewById(R.id.img)
        val imgDefault: ImageView = view.findViewById(R.id.imgDefault)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yax_contact_item, parent, false)
        // The listener is set once per created view and reads the tag on every click, so it acts
        // on whichever contact is bound at that moment.
        view.setOnClickListener {
            val contact = it.tag as YaxContact

            // A single number skips the dialog and goes straight to validation. Zero numbers or
            // two or more open the picker.
            if (contact.phoneNumbers.size == 1) {
                val s = contact.phoneNumbers[0]
                if (viewModel.isValidPhoneNumber(s)) {
                    viewModel.showFragment.postValue(YaxTransactionDetailsFragment.newInstance(contact.displayName, s))
                } else {
                    viewModel.errorMessage.postValue(context.getString(R.string.not_a_mobile_phone_number))
                }
                return@setOnClickListener
            }

            // On an invalid choice the dialog stays open so another number can be picked. It is
            // dismissed only after a valid one.
            val dialog = YaxPhoneNumbersDialog.newInstance(contact)
            dialog.setListener(object : YaxPhoneNumbersDialog.Listener {
                override fun onNumberClicked(number: String) {
                    if (viewModel.isValidPhoneNumber(number)) {
                        viewModel.showFragment.postValue(
                            YaxTransactionDetailsFragment.newInstance(
                                contact.displayName,
                                number
                            )
                        )
                        dialog.dismiss()
                    } else {
                        viewModel.errorMessage.postValue(context.getString(R.string.not_a_mobile_phone_number))
                    }
                }
            })
            // setValue is used here because click listeners run on the main thread.
            viewModel.showDialog.value = dialog
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, cursor: Cursor?) {
        // Assumes a non-null cursor already moved to this row's position.
        val id = cursor!!.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        // Resetting the tag drops any full contact left by a recycled row, and it gives the worker
        // an id to compare against.
        viewHolder!!.layout.tag = YaxContact(id, "", ArrayList())
        val name: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        viewHolder.txtName.text = name
        val photo = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
        // A null or empty thumbnail URI shows the default image. INVISIBLE keeps the image's
        // layout space.
        if (photo.isNullOrEmpty()) {
            viewHolder.img.visibility = View.INVISIBLE
            viewHolder.imgDefault.visibility = View.VISIBLE
        } else {
            Picasso.get().load(photo).into(viewHolder.img)
            viewHolder.img.visibility = View.VISIBLE
            viewHolder.imgDefault.visibility = View.INVISIBLE
        }
        // The phone text view is tagged with the contact id so that the posted update can tell
        // whether the row was rebound.
        viewHolder.txtPhone.tag = id
        // Each bind starts its own thread, so every scroll that binds a row runs a new query.
        object : Thread() {
            override fun run() {
                super.run()

                // The selection is built by concatenating the id, giving CONTACT_ID = id.
                val pCur = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                    null,
                    null
                )

                var phonesList = ""
                val list = ArrayList<String>()
                if (pCur != null) {
                    while (pCur.moveToNext()) {
                        // Spaces are stripped before the duplicate check, so "06 12" and "0612"
                        // count as the same number.
                        val phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            .replace(" ", "")
                        val type = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))

                        // A number is skipped when its text already appears anywhere in
                        // phonesList.
                        if (phonesList.contains(phone)) {
                            continue
                        }

                        // The separator goes only between entries: "a" then "b" gives "a, b".
                        phonesList += if (phonesList.isEmpty()) "" else ", "
                        phonesList += phone
                        list.add(phone)
                    }
                    pCur.close()
                }

                // Only update the holder if it still shows this contact
                val c = viewHolder.layout.tag as YaxContact
                if (c.id == id) {
                    // The full contact carries the name captured at bind time and the
                    // de-duplicated list, and the click listener relies on both.
                    viewHolder.layout.tag = YaxContact(id, name, list)
                }
                // The tag check is repeated on the handler's thread because the row can be rebound
                // between posting and running.
                handler.post(Runnable {
                    if (viewHolder.txtPhone.tag == id) {
                        viewHolder.txtPhone.text = phonesList
                    }
                })
            }
        }.start()
    }
}
