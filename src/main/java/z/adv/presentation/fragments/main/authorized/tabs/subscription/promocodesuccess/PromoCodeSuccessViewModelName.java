package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess;

/**
 * Holds the fully qualified PromoCodeSuccessViewModel class name as a fixed string, used as a
 * lookup key.
 */
public final class PromoCodeSuccessViewModelName {
  public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessViewModel";
  }
}
