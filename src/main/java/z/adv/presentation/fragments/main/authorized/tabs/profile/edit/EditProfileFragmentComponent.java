/*
 * Declares the component method that injects an EditProfileFragment's members.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit;

public interface EditProfileFragmentComponent {
  void injectEditProfileFragment(EditProfileFragment fragment);
}
