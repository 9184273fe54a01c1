package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog;

/**
 * Injects the members of a {@link CountryPickerDialogFragment}.
 */
public interface CountryPickerComponent {
    /**
     * Fills the injected members of the dialog; the generated base calls it once, on first attach.
     */
    void inject(CountryPickerDialogFragment clazz);
}
