/*
 * Returns a copy of the view model's current HomeState with only showWindowProgress replaced,
 * without applying it. The cast fails if the current state is not a HomeState.
 */
package app.presentation.fragments.main.authorized.tabs.home

internal class WindowProgressUpdate(private val model: HomeViewModel, private val showWindowProgress: Boolean) :
    () -> HomeState {
    override fun invoke(): HomeState {
        return (model.getState() as HomeState).copy(showWindowProgress = showWindowProgress)
    }

}
