// Stand-in for the koptional library (com.gojuno.koptional), which is not served here.
// Only the members this app calls: Optional, Some, None, toNullable() and toOptional().
package com.gojuno.koptional

/**
 * A value that is either present ([Some]) or absent ([None]); usable where null is not allowed,
 * such as in RxJava streams.
 */
sealed class Optional<out T> {

    /** The held value, or null for [None]. */
    abstract fun toNullable(): T?
}

/** A present value. */
data class Some<out T>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value

    override fun toString(): String = "Some($value)"
}

/** The absent value. */
object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null

    override fun toString(): String = "None"
}

/** [Some] for a non-null receiver, [None] for null. */
fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
