/*
 * Returns true only when the throwable is a NotAuthorizedException or one of its subclasses.
 */
package app.presentation.fragments.main.authorized.tabs.home

import z.adv.domain.core.exceptions.NotAuthorizedException

internal object NotAuthorizedPredicate : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = it is NotAuthorizedException
}
