/*
 * Exception with a fixed message about an invalid auth helper method.
 */
package z.adv.domain.core.exceptions

class InvalidAuthHelperMethodException : Exception("Invalid auth helper method")
