/*
 * Adds Hilt injection to a BaseFragment subclass. On the first attach it wraps the host context
 * with this fragment, then gets the fragment component and injects TutorialFragment through
 * TutorialFragmentEntryPoint. The lazily built component manager serves both generatedComponent
 * and injection. getContext and the layout inflater both hand out wrapped contexts, so callers and
 * inflated views see the fragment-bound context rather than the raw host.
 */
package app.presentation.fragments.main.authorized.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_TutorialFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until the first attach and kept after that, so both onAttach overloads share one wrapper
   * and only the first creates it.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the inject call, so repeated attaches never inject twice.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injecting during onAttach means injected fields are ready before onCreate runs.
      injectIfNecessary();
    }
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply this fragment's view models, with the superclass factory passed in as the
    // delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context with this fragment, so inflated views can reach
    // fragment-level bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null while detached; otherwise the wrapper, never the raw host context.
    return super.getContext() == null ? null : contextWrapper;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((TutorialFragmentEntryPoint) generatedComponent()).injectTutorialFragment((TutorialFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a retained fragment is reattached to a new activity, because contextWrapper and the
    // injected fields still belong to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }
}
