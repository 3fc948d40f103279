/*
 * Inflates every layout of the app under Robolectric with the app theme, in two ways. One test
 * goes through each generated binding class on the test classpath and checks that its public View
 * fields were filled. The other goes through each R.layout field named by a file in the res layout
 * folders. Both collect failures as a name plus root cause instead of stopping at the first, then
 * compare the joined text to an empty string, so one run lists every broken layout.
 */
package mobi.zalmerix.skyrockfm

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /**
     * A new themed wrapper is made on each access, so views resolve the app theme's attributes
     * during inflation.
     */
    private val context get() = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Zalmerix)

    /**
     * Binding classes no screen uses that can't inflate: the view-binding copies of four layouts that the UI's
     * data-binding classes serve with another root class, the view-binding copy of player_news_item (its img is the
     * SFMParallaxImageView that HomeNewsAdapter casts to, not a RoundedImageView), and the old player bindings whose
     * Impls are kept out of the build.
     */
    private val unusedAndOut = setOf(
        "mobi.zalmerix.skyrockfm.databinding.ConcertsFragmentBinding", "mobi.zalmerix.skyrockfm.databinding.HomeFragmentBinding",
        "mobi.zalmerix.skyrockfm.databinding.MenuFragmentBinding", "mobi.zalmerix.skyrockfm.databinding.UpdateDialogBinding",
        "mobi.zalmerix.skyrockfm.databinding.PlayerNewsItemBinding",
        "mobi.zalmerix.skyrockfmbinding.PlayerMaxiActivityBinding", "mobi.zalmerix.skyrockfmbinding.PlayerMiniActivityBinding")

    /** Views that only a layout's variant holds (main_activity's sw710dp form). */
    private val variantOnly = mapOf("MainActivityBinding" to setOf("flChat", "flHome", "flMenu", "flReplays", "flVideos", "rootCoordinatorLayout720dp"))

    /** The binding classes of a package, as the build compiled them. */
    private fun bindings(pkg: String): List<Class<*>> {
        // Lists the package as a directory of class files, which holds for classes compiled into a
        // folder. Names are sorted, stripped of .class, and filtered by the exclusions before
        // Class.forName loads them.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { pkg + "." + it.removeSuffix(".class") }.filter { it !in unusedAndOut }.map { Class.forName(it) }
    }

    @Test
    fun everyLayoutInflatesThroughItsBindingClassWithItsBoundViews() {
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val failures = mutableListOf<String>()
        for (cls in bindings("mobi.zalmerix.skyrockfmbinding") + bindings("mobi.zalmerix.skyrockfm.databinding")) {
            try {
                // The static inflate(LayoutInflater, ViewGroup, boolean) is called with
                // attachToParent false, so the view is not added to parent.
                val binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false)!!
                // view binding checks its required views itself; the data-binding fields are checked here
                val missing = cls.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type)
                    && it.get(binding) == null && it.name !in variantOnly[cls.simpleName].orEmpty() }
                // Fields that variantOnly lists for this class, such as MainActivityBinding's
                // sw710dp views, may stay null in the default layout.
                if (missing.isNotEmpty()) failures += cls.simpleName + ": no " + missing.joinToString { it.name }
            } catch (e: Throwable) {
                // Reflection wraps a failure in InvocationTargetException, so the deepest cause is
                // the one recorded.
                val cause = generateSequence(e) { it.cause }.last()
                failures += cls.simpleName + ": " + cause
            }
        }
        println(failures.joinToString("\n"))
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun everyLayoutOfTheAppInflatesThroughItsR() {
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val failures = mutableListOf<String>()
        // The paths are relative to the working directory and are tried as the module folder and
        // one level up.
        val res = listOf("src/main/res", "../src/main/res").map { File(it) }.first { it.isDirectory }
        // Files from every layout folder, variants included, merge into a sorted set, so each
        // layout name is inflated once with the current qualifiers.
        val names = res.listFiles { f -> f.name.startsWith("layout") }!!.flatMap { it.list()!!.toList() }.map { it.removeSuffix(".xml") }.toSortedSet()
        for (name in names) {
            try {
                inflater.inflate(R.layout::class.java.getField(name).getInt(null), parent, false)
            } catch (e: Throwable) {
                failures += name + ": " + generateSequence(e) { it.cause }.last()
            }
        }
        println(failures.joinToString("\n"))
        assertEquals("", failures.joinToString("\n"))
    }
}
