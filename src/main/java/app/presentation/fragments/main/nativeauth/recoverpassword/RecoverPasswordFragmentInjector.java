/*
 * Interface the fragment's component is cast to, so inject() can fill a RecoverPasswordFragment's
 * fields.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword;

public interface RecoverPasswordFragmentInjector {
    void injectFragment(RecoverPasswordFragment viewModel);
}
