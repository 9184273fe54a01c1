/*
 * Dagger factory for the changelog view model class name; get and provide return the same string.
 */
package z.adv.presentation.fragments.main.authorized.changelog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangelogViewModelClassNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws at once if the supplied name is ever null.
    return Preconditions.checkNotNullFromProvides(ChangelogViewModelClassName.get());
  }
}
