package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode;

/**
 * Holds the fully qualified PromoCodeViewModel class name as a fixed string, used as a key.
 */
public final class PromoCodeViewModelName {
  public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeViewModel";
  }
}
