/*
 * Declares the single inject method that Hilt_ChangelogFragment casts its generated component to
 * and calls.
 */
package z.adv.presentation.fragments.main.authorized.changelog;

public interface ChangelogFragmentComponent {
  void inject(ChangelogFragment changelogFragment);
}
