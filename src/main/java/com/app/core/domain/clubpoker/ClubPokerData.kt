/*
 * Pairs an app id with whether its club poker entry should be offered.
 */
package com.app.core.domain.clubpoker

class ClubPokerData(
    private var pokerAppId: String,
    private var shown: Boolean
) {
    fun getAppId(): String {
        return pokerAppId
    }

    fun isShown(): Boolean {
        return shown
    }
}
