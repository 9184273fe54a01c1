/*
 * Closed set of session outcomes: no session, a trainer URL, or an invalid-session reason.
 */
package app.trainer.session

sealed class SessionState {
    object Empty : SessionState()
    data class TrainerUrl(val url: String) : SessionState()
    data class InvalidSession(val reason: String) : SessionState()
}
