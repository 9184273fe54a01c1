/*
 * Returns the fully qualified sign-up view model class name as a constant string.
 */
package presentation.fragments.main.nativeauth.signup;

public final class SignUpViewModelName {
    public static String getViewModelClassName() {
        return "presentation.fragments.main.nativeauth.signup.SignUpViewModel";
    }
}
