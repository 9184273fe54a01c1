/*
 * Holds the fully qualified MainContainerViewModel class name as a constant string.
 */
package app.presentation.fragments.main.container;

public final class MainContainerViewModelName {
    public static String getViewModelName() {
      return "app.presentation.fragments.main.container.MainContainerViewModel";
    }
}
