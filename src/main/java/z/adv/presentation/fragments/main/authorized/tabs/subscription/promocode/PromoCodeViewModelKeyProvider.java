package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the promo code view model class name as a String; get delegates to the static provide,
 * which fails through checkNotNullFromProvides on null.
 */
public final class PromoCodeViewModelKeyProvider implements Factory<String> {
  public static String provide() {
      return Preconditions.checkNotNullFromProvides(PromoCodeViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
