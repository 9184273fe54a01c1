/*
 * Adds a list extension returning the element at index 1, or null.
 */
package app.logging.grpc.interceptor

fun <T> List<T>.secondOrNull(): T? {
    if (size < 2) {
        return null
    }
    return this[1]
}
