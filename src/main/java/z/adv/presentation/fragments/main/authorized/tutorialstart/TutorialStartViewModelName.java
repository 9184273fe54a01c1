/*
 * Supplies the tutorial view model's fully qualified class name as a fixed string.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart;

public final class TutorialStartViewModelName {
  public static String name() {
    return "z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartViewModel";
  }
}
