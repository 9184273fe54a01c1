/*
 * Holds two static setters for BaseFragment. One assigns the navigation command queue to
 * navigatorHolder, and the other assigns the locale manager to localizationAssistant. Each touches
 * only its own field, so they can run in either order.
 */
package z.adv.presentation.fragments.core;

import androidx.viewbinding.ViewBinding;

import app.auth.logout.LocaleManager;

import app.navigation.command.NavCommand;
import app.navigation.command2.CommandQueue;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;

public final class BaseFragmentInjector<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> {
   /**
    * The queue carries NavCommand values; the fragment keeps this reference until it is assigned
    * again.
    */
   public static <VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> void injectDispatcher(BaseFragment<VB, VM, S, P, E> fragment, CommandQueue<NavCommand> navigatorHolder) {
      fragment.navigatorHolder = navigatorHolder;
   }

   public static <VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> void injectDependency(BaseFragment<VB, VM, S, P, E> fragment, LocaleManager localizationAssistant) {
      // Plain field write that replaces any earlier locale manager, with null stored as given.
      fragment.localizationAssistant = localizationAssistant;
   }
}
