/*
 * Pairs an SMS number and a keyword as one immutable value.
 */
package mobi.zalmerix.skyrockfm.ui.contests

data class StartSMSActivity(val number: String, val keyword: String)
