/*
 * Exception without a message for an account already in use.
 */
package z.adv.domain.pojo.auth.exceptions

class AccountAlreadyInUseException : Exception()
