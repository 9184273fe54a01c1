/*
 * Holds the connection error screen's state and handles its actions. On first attach it subscribes
 * to the contacts stream and stores each emitted list in state, which openContactByType later
 * searches by id. openContactsDialog and checkTrainerAndNavigate navigate elsewhere through the
 * router. Contact clicks made before the first emission find no contact and do nothing.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
import contacts.ContactsApi
import app.tabs.source.TabSource
import app.auth.directions.data.model.contact.Contact
import app.core.data.model.tab.Tab
import app.prefs.api.PairSource
import app.player.api.TaskRunner
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.container.AuthorizedContainerState
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable

class ConnectionErrorViewModel @Inject constructor(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val tabsInteractor: TabSource,
    private val contactsInteractor: ContactsApi,
    private val trainerHelper: TaskRunner,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ConnectionErrorState, ConnectionErrorStateParcelable, ViewEvent>(null, savedStateHandle) {
    override fun onFirstAttach() {
        loadContacts()
    }

    private fun loadContacts() {
        // Results are observed on the scheduler from the provider's first slot before the state is
        // reduced. Errors go to handle, and the subscription is added to the view model's
        // disposables.
        contactsInteractor.observeContacts()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { contacts: List<Contact> -> reduceState { getState().copy(contacts = contacts) } },
                { handle(it) },
            )
            .addToDisposables()
    }


    fun openContactsDialog() {
        router.navigateWithOptions(AuthDirections.toContacts(ContactsDialogStateParcelable))
    }

    fun openContactByType(contactId: Int) {
        getState().contacts.find { it.id == contactId }?.let { contact ->
            router.navigateToScreen(
                Screen.SupportContactScreen(
                    contact = contact,
                )
            )
        }
    }

    fun checkTrainerAndNavigate() {
        // executeWhen receives the isFirstStartAfterAuth flag. Only a result with no exception
        // selects the profile tab and opens the authorized container, so a failure leaves the user
        // on this screen.
        trainerHelper.executeWhen(getState().isFirstStartAfterAuth) { result ->
            if (result.exceptionOrNull() == null) {
                tabsInteractor.selectTab(Tab.ProfileTab)
                router.navigateWithOptions(AuthDirections.toAuthorizedContainer(AuthorizedContainerState))
            }
        }
    }

}
