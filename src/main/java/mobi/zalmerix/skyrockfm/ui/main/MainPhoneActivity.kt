/*
 * Inherits all behaviour from MainActivity and adds no members of its own.
 */
package mobi.zalmerix.skyrockfm.ui.main

class MainPhoneActivity : MainActivity()
