/*
 * Supplies the fully qualified name of the changelog view model as a fixed string.
 */
package z.adv.presentation.fragments.main.authorized.changelog;

public final class ChangelogViewModelClassName {
  public static String get() {
    return "z.adv.presentation.fragments.main.authorized.changelog.ChangelogViewModel";
  }
}
