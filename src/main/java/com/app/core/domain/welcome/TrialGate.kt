/*
 * Lists the operations for recording the welcome screen and deciding whether it appears.
 */
package com.app.core.domain.welcome

import io.reactivex.Observable

interface TrialGate {
    fun setWelcomeShown(shown: Boolean)
    fun welcomeShown()
    fun observeWelcomeShown(): Observable<Boolean>
    fun isWelcomeShown(): Boolean
    fun observeShowWelcome(): Observable<Boolean>
}
