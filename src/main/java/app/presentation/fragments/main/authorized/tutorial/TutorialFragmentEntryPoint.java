package app.presentation.fragments.main.authorized.tutorial;

// Implemented by the generated component to inject the fragment.
public interface TutorialFragmentEntryPoint {
  /**
   * Called at most once per fragment, from injectIfNecessary on first attach.
   */
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
