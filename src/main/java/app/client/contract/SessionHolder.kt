/*
 * Contract that holds a seat index and a nullable Session, with setters for session and name and a
 * disconnect call.
 */
package app.client.contract

import app.analytics.events3.Session

interface SessionHolder {
    val seatIndex: Int
    val session: Session?

    fun disconnect()
    fun setSession(session: Session)
    fun setName(name: String)
}
