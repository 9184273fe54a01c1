/*
 * Interface the fragment's component is cast to, so inject() can fill a SignInFragment's fields.
 */
package app.presentation.fragments.main.nativeauth.signin;

public interface SignInFragmentInjector {
    void injectFragment(SignInFragment viewModel);
}
