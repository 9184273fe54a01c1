/*
 * Holds the fixed qualified class name for the home ViewModel key.
 */
package app.presentation.fragments.main.authorized.tabs.home;

public final class HomeViewModelName {
    public static String getClassName() {
        return "app.presentation.fragments.main.authorized.tabs.home.HomeViewModel";
    }
}
