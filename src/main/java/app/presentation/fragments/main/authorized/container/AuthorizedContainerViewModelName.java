/*
 * Returns a fixed fully qualified class name string for the container view model.
 */
package app.presentation.fragments.main.authorized.container;

public final class AuthorizedContainerViewModelName {
  public static String getViewModelClassName() {
    return "app.presentation.fragments.main.authorized.container.AuthorizedContainerViewModel";
  }
}
