/*
 * Gives the permission rationale dialog fragment its dependencies through Hilt and Dagger. On the
 * first attach, injectIfNecessary wraps the host context and calls inject, which takes the lazily
 * built component from getComponentManager and passes this fragment, cast to
 * PermissionRationaleDialogFragment, to PermissionRationaleFragmentInjector. That one wrapper is
 * what getContext returns, layout inflation is based on a wrapper of the parent inflater, and view
 * models come through Hilt's fragment factory. Each subclass instance must be a
 * PermissionRationaleDialogFragment, or the cast in inject fails.
 */
package z.adv.presentation.fragments.permissionrationale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;

public abstract class Hilt_PermissionRationaleDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends PermissionRationaleDialogFragmentBase<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so a thread that sees a non-null value also sees a fully built manager in the
   * double-checked locking below.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays null until the first attach. Once set, it marks that injection has run and is used to
   * check that a later attach targets the same activity.
   */
  private ContextWrapper componentContext;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that Hilt can build the view models declared for injection and
    // still fall back to the base factory for others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void injectIfNecessary() {
    if (componentContext == null) {
      // Calls super.getContext because this class's override returns componentContext, which is
      // still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check under the lock stops two threads that both saw null from each
      // building their own manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Lets views inflated by this fragment reach the fragment's component through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached instead of the stale wrapper, so callers can use a null context
    // to tell that there is no host.
    return super.getContext() == null ? null : componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment that was already attached must come back to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  /**
   * Injects the fragment's dependencies, at most once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so repeated or re-entrant calls do not inject
      // twice.
      injected = true;
      ((PermissionRationaleFragmentInjector) generatedComponent()).injectFragment((PermissionRationaleDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
