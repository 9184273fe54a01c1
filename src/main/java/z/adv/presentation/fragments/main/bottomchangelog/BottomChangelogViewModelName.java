/*
 * Returns the bottom changelog dialog view model's fully qualified class name as a constant.
 */
package z.adv.presentation.fragments.main.bottomchangelog;

public final class BottomChangelogViewModelName {
    public static String viewModelClassName() {
        return "z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogViewModel";
    }
}
