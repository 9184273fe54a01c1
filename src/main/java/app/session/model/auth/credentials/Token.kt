/*
 * Holds a token string together with its expiresAt and expiresIn numbers.
 */
package app.session.model.auth.credentials

data class Token(val value: String, val expiresAt: Long, val expiresIn: Long)
