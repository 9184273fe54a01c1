/*
 * Serves NewsViewModelKey's class name as a Dagger Factory; the static method and get both return
 * it after a check that rejects null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.news;

import dagger.internal.Factory;

public final class NewsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NewsViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelClassName();
  }
}
