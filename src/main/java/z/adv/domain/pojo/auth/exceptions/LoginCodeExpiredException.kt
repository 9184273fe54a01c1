/*
 * Exception without a message that signals an expired login code.
 */
package z.adv.domain.pojo.auth.exceptions

class LoginCodeExpiredException : Exception()
