/*
 * Makes Robolectric load the standin package through the test JVM's own class loader rather than
 * each sandbox's, so its static state exists once for every test.
 */
package mobi.zalmerix.skyrockfm

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/** Robolectric, with the stand-in server's classes (package standin) shared by all sandboxes of the JVM. */
class StandInRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin")
            .build()
}
