/*
 * Keeps one file-private, nullable progress dialog reference, initially null.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import mobi.zalmerix.skyrockfm.ui.dialogs.SFMProgressDialog

private var progressDialog: SFMProgressDialog? = null
