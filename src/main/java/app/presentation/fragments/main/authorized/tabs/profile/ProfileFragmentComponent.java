/*
 * Declares the single injection entry point that Hilt_ProfileFragment calls on its component.
 */
package app.presentation.fragments.main.authorized.tabs.profile;

public interface ProfileFragmentComponent {
    void injectProfileFragment(ProfileFragment fragment);
}
