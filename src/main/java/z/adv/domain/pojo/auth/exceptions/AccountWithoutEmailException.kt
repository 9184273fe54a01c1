/*
 * Exception without a message for an account that has no email.
 */
package z.adv.domain.pojo.auth.exceptions

class AccountWithoutEmailException : Exception()
