/*
 * Declares the single inject entry point that fills a ContactsDialogFragment's dependencies.
 */
package adv.presentation.fragments.main.contacts;

public interface ContactsDialogFragmentComponent {
    void inject(ContactsDialogFragment contactsDialogFragment);
}
