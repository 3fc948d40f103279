// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The base of the consent sub-screens: a title, optional "accept all" / "reject all" buttons and a list, built in code.
package com.lanrovo.cmp.ui.activities

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.manager.CacheManager

abstract class CMPListActivity : Activity() {
    protected lateinit var cache: CacheManager
    protected val widthDensity: Float get() = resources.displayMetrics.widthPixels / resources.displayMetrics.density

    abstract fun screenTitle(): String

    abstract fun listAdapter(): RecyclerView.Adapter<*>

    /** The actions of the two buttons, or null for none. */
    open fun allowAll(): (() -> Unit)? = null

    open fun rejectAll(): (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cache = CacheManager.getInstance(this)!!
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(this).apply { text = screenTitle(); textSize = 18f; setPadding(24, 24, 24, 24) })
        val allow = allowAll()
        val reject = rejectAll()
        if (allow != null && reject != null) {
            val buttons = LinearLayout(this)
            buttons.addView(Button(this).apply { text = "✓"; setOnClickListener { allow() } })
            buttons.addView(Button(this).apply { text = "✗"; setOnClickListener { reject() } })
            root.addView(buttons)
        }
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = listAdapter()
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
