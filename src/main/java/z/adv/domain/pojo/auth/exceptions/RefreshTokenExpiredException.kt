/*
 * Exception without a message that signals an expired refresh token.
 */
package z.adv.domain.pojo.auth.exceptions

class RefreshTokenExpiredException : Exception()
