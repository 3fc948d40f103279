// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
package com.lanrovo.cmp.listener

interface OnTCFConsentStringDidChange {
    fun didAcceptAllTcfConsentString()

    fun didRefuseAllTcfConsentString()
}
