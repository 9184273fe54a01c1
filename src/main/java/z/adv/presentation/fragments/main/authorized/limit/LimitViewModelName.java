package z.adv.presentation.fragments.main.authorized.limit;

public final class LimitViewModelName {
   public static String className() {
      // Returns the limit view model's fully qualified class name as a constant string.
      return "z.adv.presentation.fragments.main.authorized.limit.LimitViewModel";
   }
}
