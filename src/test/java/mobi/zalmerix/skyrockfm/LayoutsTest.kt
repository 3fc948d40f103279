package mobi.zalmerix.skyrockfm

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun updateDialogInflatesThroughTheAppR() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val root = LayoutInflater.from(context).inflate(R.layout.update_dialog, null)
        assertNotNull(root.findViewById<TextView>(R.id.txtTitle))
        assertNotNull(root.findViewById<TextView>(R.id.txtContent))
    }
}
