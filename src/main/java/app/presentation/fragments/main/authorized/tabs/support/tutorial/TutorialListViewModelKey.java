/*
 * Returns one fixed, fully qualified class name, which TutorialListViewModelKeyProvider passes on.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial;

public final class TutorialListViewModelKey {
  public static String getViewModelClassName() {
    return "app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListViewModel";
  }
}
