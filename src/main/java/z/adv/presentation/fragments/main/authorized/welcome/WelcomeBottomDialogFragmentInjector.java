/*
 * Declares the single injection call for the welcome dialog.
 */
package z.adv.presentation.fragments.main.authorized.welcome;

public interface WelcomeBottomDialogFragmentInjector {
    void inject(WelcomeBottomDialogFragment fragment);
}
