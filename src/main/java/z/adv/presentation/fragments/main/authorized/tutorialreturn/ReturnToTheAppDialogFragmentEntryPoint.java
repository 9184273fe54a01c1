package z.adv.presentation.fragments.main.authorized.tutorialreturn;

// Implemented by the generated component to inject the fragment.
public interface ReturnToTheAppDialogFragmentEntryPoint {
  /**
   * Invoked at most once per dialog, on its first attach.
   */
  void injectReturnToTheAppDialogFragment(ReturnToTheAppDialogFragment returnToTheAppDialogFragment);
}
