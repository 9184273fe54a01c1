package z.adv.presentation.fragments.core;

import letyoqlh.twsepwuf.tkqjneoa;

import app.auth.logout.LocaleManager;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.MvvmContract.SavedState;
import z.adv.presentation.core.mvvm.MvvmContract.ViewEvent;
import z.adv.presentation.core.mvvm.MvvmContract.ViewState;

/**
 * The class type parameters are unused, because the static method declares its own.
 */
public final class BaseDialogFragmentInjector<VB extends tkqjneoa, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> {
   public static <VB extends tkqjneoa, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> void injectDependency(BaseDialogFragment<VB, VM, S, P, E> fragment, LocaleManager localizationAssistant) {
      // The field is assigned directly, so localizationAssistant must stay non-final and visible
      // from this package.
      fragment.localizationAssistant = localizationAssistant;
   }
}
