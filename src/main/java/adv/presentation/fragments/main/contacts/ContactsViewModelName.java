/*
 * Returns the contacts dialog view model's fully qualified class name as a constant.
 */
package adv.presentation.fragments.main.contacts;

public final class ContactsViewModelName {
    public static String viewModelClassName() {
        return "adv.presentation.fragments.main.contacts.ContactsDialogViewModel";
    }
}
