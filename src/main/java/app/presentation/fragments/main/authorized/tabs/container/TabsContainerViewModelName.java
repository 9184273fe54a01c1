/*
 * Holds the fixed qualified class name for the tabs container ViewModel key.
 */
package app.presentation.fragments.main.authorized.tabs.container;

public final class TabsContainerViewModelName {
    public static String getClassName() {
        return "app.presentation.fragments.main.authorized.tabs.container.TabsContainerViewModel";
    }
}
