/*
 * Hilt_TutorialListFragment casts its component to this type and calls it to fill the fragment's
 * fields.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial;

public interface TutorialListFragmentInjector {
  void injectTutorialListFragment(TutorialListFragment tutorialListFragment);

}
