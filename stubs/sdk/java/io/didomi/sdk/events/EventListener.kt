// Stand-in for the Didomi consent SDK: called members only, not the real SDK.
package io.didomi.sdk.events

open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) {}

    open fun showNotice(event: ShowNoticeEvent) {}
}

class ConsentChangedEvent

class ShowNoticeEvent
