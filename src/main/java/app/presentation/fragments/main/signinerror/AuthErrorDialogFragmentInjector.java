/*
 * Implemented by the component to fill the auth error dialog's fields.
 */
package app.presentation.fragments.main.signinerror;

public interface AuthErrorDialogFragmentInjector {

    void injectFragment(AuthErrorDialogFragment authErrorDialogFragment);
}
