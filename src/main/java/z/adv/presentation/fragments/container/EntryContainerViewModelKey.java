/*
 * Supplies the entry container view model's key as a Dagger factory; get() and getKey() both
 * return getName(), failing on null.
 */
package z.adv.presentation.fragments.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntryContainerViewModelKey implements Factory<String> {
   @Override
   public String get() {
      return getKey();
   }

   public static String getKey() {
      return Preconditions.checkNotNullFromProvides(EntryContainerViewModelName.getName());
   }
}
