/*
 * Holds the fully qualified view model class name that serves as its key.
 */
package app.presentation.fragments.main.authorized.quitpokerclub;

public final class QuitPokerClubViewModelName {
    public static String getClassName() {
        return "app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubViewModel";
    }
}
