/*
 * handle and the message helpers all treat this as a network error.
 */
package z.adv.domain.core.exceptions

class NoConnectionException : Exception()
