/*
 * Exception without a message that signals invalid credentials.
 */
package z.adv.domain.pojo.auth.exceptions

class InvalidCredentialsException : Exception()
