package z.adv.presentation.fragments.main.nativeauth.newpassword;

/**
 * Injects the members of a {@link NewPasswordFragment}.
 */
public interface NewPasswordComponent {
    /**
     * Fills the injected members of the fragment; the generated base calls it once, on first
     * attach.
     */
    void inject(NewPasswordFragment clazz);
}
