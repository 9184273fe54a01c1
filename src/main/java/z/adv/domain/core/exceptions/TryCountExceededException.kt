/*
 * Wraps a cause; its message becomes that cause's toString().
 */
package z.adv.domain.core.exceptions

class TryCountExceededException(cause: Throwable) : Exception(cause)
