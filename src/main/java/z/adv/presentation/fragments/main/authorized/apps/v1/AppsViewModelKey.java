/*
 * Provides the view model's fully qualified class name as a String key; checkNotNullFromProvides
 * throws if getClassName returns null.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AppsViewModelName.getClassName());
  }
}
