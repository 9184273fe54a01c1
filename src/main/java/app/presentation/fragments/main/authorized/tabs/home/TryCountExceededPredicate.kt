/*
 * Returns true only when the throwable is a TryCountExceededException or one of its subclasses.
 */
package app.presentation.fragments.main.authorized.tabs.home

import z.adv.domain.core.exceptions.TryCountExceededException

internal object TryCountExceededPredicate : (Throwable) -> Boolean {
	override fun invoke(it: Throwable): Boolean = it is TryCountExceededException
}
