// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The GDPR data request form: e-mail, access / rectify / opt-out; sent through the first commit's PersonalDataManager.
package com.lanrovo.cmp.ui.activities

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.listener.JsonPostListener
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.manager.ConsentManager
import com.lanrovo.cmp.manager.PersonalDataManager
import com.lanrovo.cmp.utils.GlobalUtils

class ManagePersonalDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fun text(name: String) = GlobalUtils.getConfigIfAvailable(this, name)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(this).apply { text = text(ConsentToolConfiguration.MD_TITLE); textSize = 18f })
        val email = EditText(this).apply { hint = text(ConsentToolConfiguration.MD_RECTIFY_DATA_EMAIL_HINT) }
        val access = CheckBox(this).apply { text = text(ConsentToolConfiguration.MD_DATA_ACCESS) }
        val rectify = CheckBox(this).apply { text = text(ConsentToolConfiguration.MD_RECTIFY_DATA) }
        val optOut = CheckBox(this).apply { text = text(ConsentToolConfiguration.MD_OPTOUT) }
        listOf(email, access, rectify, optOut).forEach { root.addView(it) }
        root.addView(Button(this).apply {
            text = text(ConsentToolConfiguration.MD_REQUEST_INFORMATION)
            setOnClickListener {
                if (!access.isChecked && !rectify.isChecked && !optOut.isChecked) {
                    Toast.makeText(context, text(ConsentToolConfiguration.MD_REQUEST_NO_SELECTION_ERROR), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                val manager = PersonalDataManager(CacheManager.getInstance(context)?.getAppId() ?: -1,
                    ConsentManager.sharedInstance.advertisingId ?: "")
                manager.setEmail(email.text.toString())
                manager.setAccessData(access.isChecked)
                manager.setRectifyData(rectify.isChecked)
                manager.setOptOut(optOut.isChecked)
                manager.sendCurrent(object : JsonPostListener {
                    override fun onSuccess(response: String?) = runOnUiThread {
                        Toast.makeText(context, text(ConsentToolConfiguration.MD_REQUEST_INFORMATION_MESSAGE), Toast.LENGTH_LONG).show()
                        finish()
                    }

                    override fun onFailure(message: String?) = runOnUiThread {
                        Toast.makeText(context, text(ConsentToolConfiguration.MD_REQUEST_SUBMISSION_ERROR), Toast.LENGTH_LONG).show()
                    }
                })
            }
        })
        setContentView(root)
    }
}
