/*
 * Models an operation's state as idle, empty, loading, a value, or a failure.
 */
package app.alert.model

sealed class Result<out T> {
    object Idle : Result<Nothing>()
    object Empty : Result<Nothing>()
    object Loading : Result<Nothing>()
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
