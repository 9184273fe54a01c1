/*
 * Carries a length value along with the too-short password signal.
 */
package z.adv.domain.pojo.auth.exceptions

class PasswordTooShortException(val length: Int) : Exception()
