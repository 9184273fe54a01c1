/*
 * Sets the locale manager on a BaseDialogFragment by assigning it to the fragment's
 * localizationAssistant field. The static method declares its own type parameters, so one call
 * works for any binding, view model and state types.
 */
package z.adv.presentation.fragments.core;

import androidx.viewbinding.ViewBinding;

import app.auth.logout.LocaleManager;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;

public final class BaseDialogFragmentInjector<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> {
   public static <VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> void injectDependency(BaseDialogFragment<VB, VM, S, P, E> fragment, LocaleManager localizationAssistant) {
      // Overwrites any earlier value; a null argument is stored as given.
      fragment.localizationAssistant = localizationAssistant;
   }
}
