/*
 * Gives a BaseDialogFragment Hilt dependency injection. On the first onAttach it wraps the host
 * context, builds the FragmentComponentManager lazily, and casts the generated component to
 * QuitPokerClubFragmentInjector, which fills the fields of the concrete
 * QuitPokerClubDialogFragment. The wrapped context is what getContext and the layout inflater hand
 * out. The default ViewModel factory is replaced by Hilt's, so view models can receive injected
 * dependencies as well.
 */
package app.presentation.fragments.main.authorized.quitpokerclub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_QuitPokerClubDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until the first attach. Once it is set, injection has already run, and getContext returns
   * this wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Marked volatile so the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock that guards the one-time creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from populating fields a second time if it is called again.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // contextWrapper stays set after detach, so the null test on the raw context makes this return
    // null while detached instead of a stale wrapper.
    return super.getContext() == null ? null : contextWrapper;
  }

  /**
   * Both onAttach overloads call this. The null check means the wrapper and the injection happen
   * only on the first attach, and later attaches reuse them.
   */
  private void injectIfNecessary() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Injects the fragment's dependencies through the generated component, at most once.
   */
  protected void inject() {
    // The flag is set before the injector runs, so a re-entrant call during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((QuitPokerClubFragmentInjector) generatedComponent()).injectFragment(
          (QuitPokerClubDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the base default factory, so view models it does not
    // create still come from the base one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reads the wrapper before injectIfNecessary can set it, so the check below compares against
    // the activity from any earlier attach.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment must not be re-attached to another activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs only after the check, so attaching to a different activity throws before anything is
    // injected.
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same one-time injection as the Activity overload, but without the activity-match check.
    injectIfNecessary();
  }

  /**
   * Protected hook that getComponentManager calls at most once per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager, creating it lazily with double-checked locking.
   */
  public final FragmentComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every caller goes through the single lazily created manager, so inject and any other caller
    // share one component.
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with the fragment, so views inflated through it get the Hilt
    // fragment context rather than the bare one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
