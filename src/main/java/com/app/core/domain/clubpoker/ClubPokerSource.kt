/*
 * Lists the operations for building the club link, tracking launches and listing app entries.
 */
package com.app.core.domain.clubpoker

import io.reactivex.Single

interface ClubPokerSource {
    fun getClubPokerUrl(): Single<String>
    fun incrementShownCount()
    fun markShown()
    fun getClubPokers(): Single<List<ClubPokerData>>
}
