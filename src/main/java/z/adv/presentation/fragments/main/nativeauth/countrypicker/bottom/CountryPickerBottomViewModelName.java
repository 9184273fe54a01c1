/*
 * Holds the fully qualified class name string that serves as the bottom-sheet picker's view model
 * key.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom;

public final class CountryPickerBottomViewModelName {

    public static String getViewModelName() {
        return "z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomViewModel";
    }

}
