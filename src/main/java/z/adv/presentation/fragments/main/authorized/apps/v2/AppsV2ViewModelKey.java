/*
 * Provides the view model's fully qualified class name as a String key; checkNotNullFromProvides
 * throws if getClassName returns null.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsV2ViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AppsV2ViewModelName.getClassName());
  }
}
