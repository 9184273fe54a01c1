/*
 * Serves SupportViewModelKey's class name as a Dagger Factory; the static method and get both
 * return it after a check that rejects null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportViewModelKeyProvider implements Factory<String> {
  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(SupportViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelClassName();
  }
}
