/*
 * Supplies the promo code success view model class name as a String; get and the static provide
 * return the same value, and checkNotNullFromProvides rejects null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodeSuccessViewModelKeyProvider implements Factory<String> {
  public static String provide() {
      return Preconditions.checkNotNullFromProvides(PromoCodeSuccessViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
