/*
 * Holds the fixed qualified class name used for the tab container ViewModel key.
 */
package app.presentation.fragments.main.authorized.tabs.container;

public final class TabContainerViewModelName {
    public static String getClassName() {
        return "app.presentation.fragments.main.authorized.tabs.container.TabContainerViewModel";
    }
}
