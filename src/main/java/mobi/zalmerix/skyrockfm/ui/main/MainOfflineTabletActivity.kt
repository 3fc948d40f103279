/*
 * Inherits all behaviour from MainOfflineActivity and adds no members of its own.
 */
package mobi.zalmerix.skyrockfm.ui.main

class MainOfflineTabletActivity : MainOfflineActivity()
