/*
 * Plain string constants with no logic; callers compare value with the current build type name.
 */
package mobi.zalmerix.skyrockfm.util

/**
 * Build types the code tests for; value is the name BuildConfig.BUILD_TYPE holds in that build.
 */
enum class BuildTypes(val value: String) {
    ALPHA("alpha"),
    UITEST("uitest")
}
