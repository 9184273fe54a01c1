/*
 * Single-method listener, usable as a lambda, that reports completion.
 */
package app.presentation.fragments.main.onboarding

fun interface Callback {

    fun onComplete()

}
