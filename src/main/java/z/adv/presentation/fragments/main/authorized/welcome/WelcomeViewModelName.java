/*
 * Returns the welcome view model's fully qualified class name as a constant.
 */
package z.adv.presentation.fragments.main.authorized.welcome;

public final class WelcomeViewModelName {
  public static String name() {
    return "z.adv.presentation.fragments.main.authorized.welcome.WelcomeViewModel";
  }
}
