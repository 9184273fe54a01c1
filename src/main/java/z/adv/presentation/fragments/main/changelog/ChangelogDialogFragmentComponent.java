/*
 * Declares the inject entry point that fills a ChangelogDialogFragment's dependencies.
 */
package z.adv.presentation.fragments.main.changelog;

public interface ChangelogDialogFragmentComponent {
    void inject(ChangelogDialogFragment changelogDialogFragment);
}
