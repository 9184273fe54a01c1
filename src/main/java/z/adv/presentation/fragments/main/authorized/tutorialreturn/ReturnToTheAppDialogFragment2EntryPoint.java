package z.adv.presentation.fragments.main.authorized.tutorialreturn;

// Implemented by the generated component to inject the fragment.
public interface ReturnToTheAppDialogFragment2EntryPoint {
  /**
   * Invoked at most once per fragment, from injectIfNecessary on first attach.
   */
  void injectReturnToTheAppDialogFragment2(ReturnToTheAppDialogFragment2 returnToTheAppDialogFragment2);
}
