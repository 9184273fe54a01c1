/*
 * Returns the tutorial view model's fully qualified class name as a fixed string.
 */
package app.presentation.fragments.main.authorized.tutorial;

public final class TutorialViewModelClassName {
  public static String viewModelClassName() {
    return "app.presentation.fragments.main.authorized.tutorial.TutorialViewModel";
  }
}
