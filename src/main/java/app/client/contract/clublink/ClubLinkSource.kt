/*
 * Fetches a club link and keeps a launch counter and shown flag.
 */
package app.client.contract.clublink

import io.reactivex.Single

interface ClubLinkSource {

    fun getClubLink(): Single<String>

    fun getLaunchCount(): Int

    fun isClubLinkEnabled(): Boolean

    fun setLaunchCount(count: Int)

    fun markShown()
}
