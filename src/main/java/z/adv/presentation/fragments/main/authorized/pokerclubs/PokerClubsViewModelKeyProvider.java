/*
 * Returns the view model key, the name from PokerClubsViewModelName checked for null. The instance
 * get forwards to the static getViewModelKey.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs;

import dagger.internal.Factory;

public final class PokerClubsViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PokerClubsViewModelName.getClassName());
    }
}
