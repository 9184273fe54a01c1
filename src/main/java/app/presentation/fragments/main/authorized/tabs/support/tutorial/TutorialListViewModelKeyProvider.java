/*
 * Serves TutorialListViewModelKey's class name as a Dagger Factory; get and the static method both
 * return it after a check that rejects null.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial;

import dagger.internal.Factory;

public final class TutorialListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelClassName();
  }

  public static String getViewModelClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TutorialListViewModelKey.getViewModelClassName());
  }
}
