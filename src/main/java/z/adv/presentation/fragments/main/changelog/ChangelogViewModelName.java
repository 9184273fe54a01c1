/*
 * Returns the changelog dialog view model's fully qualified class name as a constant.
 */
package z.adv.presentation.fragments.main.changelog;

public final class ChangelogViewModelName {
    public static String viewModelClassName() {
        return "z.adv.presentation.fragments.main.changelog.ChangelogDialogViewModel";
    }
}
