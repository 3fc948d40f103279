// Stand-in for the Didomi consent SDK: called members only, not the real SDK.
package io.didomi.sdk

class DidomiInitializeParameters(
    val apiKey: String,
    val noticeId: String? = null
)
