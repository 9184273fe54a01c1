/*
 * Groups a session id with its access and refresh Token values.
 */
package app.session.model.auth.credentials

data class AuthSession(
    val sessionId: String,
    val accessToken: Token,
    val refreshToken: Token
)
