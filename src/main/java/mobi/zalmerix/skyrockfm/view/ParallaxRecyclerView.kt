package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yayandroid.parallaxrecyclerview.ParallaxImageView

/**
 * A RecyclerView that moves the parallax images of its visible rows as it scrolls, so each picture
 * slides a little inside its row.
 */
class ParallaxRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                for (i in 0 until childCount) translateIn(getChildAt(i))
            }
        })
    }

    private fun translateIn(view: View) {
        if (view is ParallaxImageView) {
            view.doTranslate()
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) translateIn(view.getChildAt(i))
        }
    }
}
