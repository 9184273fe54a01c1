/*
 * Exception without a message for an unrecognized password validation outcome.
 */
package z.adv.domain.pojo.auth.exceptions

class UnknownValidatePasswordException : Exception()
