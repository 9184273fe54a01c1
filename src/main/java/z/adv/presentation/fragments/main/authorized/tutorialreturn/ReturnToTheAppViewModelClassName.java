/*
 * Returns the return-to-app view model's fully qualified class name as a fixed string, used as its
 * key.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn;

public final class ReturnToTheAppViewModelClassName {
  public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppViewModel";
  }
}
