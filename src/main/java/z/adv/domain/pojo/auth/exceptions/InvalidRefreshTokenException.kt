/*
 * Exception without a message that signals an invalid refresh token.
 */
package z.adv.domain.pojo.auth.exceptions

class InvalidRefreshTokenException : Exception()
