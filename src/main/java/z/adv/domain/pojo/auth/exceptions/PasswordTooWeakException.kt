/*
 * Exception without a message that signals a password that is too weak.
 */
package z.adv.domain.pojo.auth.exceptions

class PasswordTooWeakException : Exception()
