/*
 * Declares the one call that injects the tutorial start dialog.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart;

public interface TutorialStartDialogFragmentInjector {
  void inject(TutorialStartDialogFragment tutorialStartDialogFragment);
}
