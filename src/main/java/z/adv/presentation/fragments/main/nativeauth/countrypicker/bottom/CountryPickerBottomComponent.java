package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom;

/**
 * Injects the members of a {@link CountryPickerBottomDialogFragment}.
 */
public interface CountryPickerBottomComponent {
    /**
     * Fills the injected members of the fragment; the generated base calls it once, on first
     * attach.
     */
    void inject(CountryPickerBottomDialogFragment clazz);
}
