/*
 * Declares the inject entry point that fills a BottomChangelogDialogFragment's dependencies.
 */
package z.adv.presentation.fragments.main.bottomchangelog;

public interface BottomChangelogDialogFragmentComponent {
    void inject(BottomChangelogDialogFragment bottomChangelogDialogFragment);
}
