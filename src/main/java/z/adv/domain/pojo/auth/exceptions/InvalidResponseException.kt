/*
 * Being a data class, two instances with the same responseName compare equal.
 */
package z.adv.domain.pojo.auth.exceptions

data class InvalidResponseException(val responseName: String) : Exception()
