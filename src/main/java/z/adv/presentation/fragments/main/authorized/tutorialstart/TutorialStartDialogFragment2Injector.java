/*
 * Declares the one call that fills the second tutorial dialog's fields.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart;

public interface TutorialStartDialogFragment2Injector {
    void inject(TutorialStartDialogFragment2 fragment);
}
