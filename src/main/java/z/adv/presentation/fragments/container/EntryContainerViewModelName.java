/*
 * Returns the view model's fully qualified class name as a fixed string.
 */
package z.adv.presentation.fragments.container;

public final class EntryContainerViewModelName {
   public static String getName() {
      return "z.adv.presentation.fragments.container.EntryContainerViewModel";
   }
}
