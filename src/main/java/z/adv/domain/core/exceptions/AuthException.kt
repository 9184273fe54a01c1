/*
 * Authentication failure exception with a message and an optional cause.
 */
package z.adv.domain.core.exceptions

class AuthException(message: String, e: Throwable? = null) : Exception(message, e)
