/*
 * Adds Result checks whose contracts let callers smart-cast after a test, plus an accessor for a
 * success value.
 */
package app.alert.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun <T> Result<T>.isSuccess(): Boolean {
    contract {
        returns(true) implies (this@isSuccess is Result.Success)
    }
    return this is Result.Success
}

/**
 * A false return means Success, so callers can smart-cast on that branch.
 */
@OptIn(ExperimentalContracts::class)
fun <T> Result<T>.isNotSuccess(): Boolean {
    contract {
        returns(false) implies (this@isNotSuccess is Result.Success)
    }
    return this !is Result.Success
}

/**
 * A null receiver yields false.
 */
@OptIn(ExperimentalContracts::class)
fun <T> Result<T>?.isLoading(): Boolean {
    contract {
        returns(true) implies (this@isLoading is Result.Loading)
    }
    return this is Result.Loading
}

/**
 * Null for a null receiver or any state other than Success.
 */
inline fun <T> Result<T>?.getOrNull() = (this as? Result.Success<T>)?.value
