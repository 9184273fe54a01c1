/*
 * Holds the fully qualified class name string that serves as the country picker dialog's view
 * model key.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog;

public final class CountryPickerViewModelName {

    public static String getViewModelName() {
        return "z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerViewModel";
    }

}
