/*
 * Fixed fully qualified view model class name used as the lookup key.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs;

public final class PokerClubsViewModelName {
    public static String getClassName() {
        return "z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsDialogViewModel";
    }
}
