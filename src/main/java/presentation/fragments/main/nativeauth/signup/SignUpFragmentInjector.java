/*
 * Interface the fragment's component is cast to, so inject() can fill a SignUpFragment's fields.
 */
package presentation.fragments.main.nativeauth.signup;

public interface SignUpFragmentInjector {
    void injectFragment(SignUpFragment viewModel);
}
