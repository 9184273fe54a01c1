/*
 * Dagger factory for the bottom-connected view model class name; get and provide return the same
 * string.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomConnectedViewModelClassNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws at once if the supplied name is ever null.
    return Preconditions.checkNotNullFromProvides(BottomConnectedViewModelClassName.get());
  }
}
