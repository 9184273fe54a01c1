/*
 * Sets up Hilt injection for the limit fragment, a full-screen BaseFragment subclass. On first
 * attach it wraps the host context with the fragment and injects once through the component from a
 * lazily built FragmentComponentManager. Afterwards getContext and the layout inflater use the
 * wrapped context, and Hilt's factory serves view models. The wrapped context is kept after
 * detach, so reattaching to another activity fails.
 */
package z.adv.presentation.fragments.main.authorized.limit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_LimitFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends z.adv.presentation.core.mvvm.state.SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Stays set after the first attach, so its null state is the only signal that injection has not
   * yet happened.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked read in getComponentManager sees a complete object.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void injectIfNeeded() {
    // Injection follows only the first assignment, so a nested or repeated onAttach does no
    // further work.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager(
      ) {
    // Avoids taking the lock after the manager exists; the inner check prevents a duplicate under
    // contention.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override this.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injects this fragment's dependencies once.
   */
  protected void inject() {
    // Second guard that keeps LimitFragment's fields from being injected twice.
    if (!injected) {
      injected = true;
      ((LimitFragmentComponent) generatedComponent()).inject((LimitFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A reattach to a different activity throws IllegalStateException here, since the fragment
    // keeps dependencies tied to its first host.
    Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the host is an activity, super.onAttach already ran the Activity overload and injected.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views receive a context that carries this fragment, not just the activity.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Null while detached, otherwise the wrapped context.
    return super.getContext() == null ? null : componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds its own view models here and falls back to the default factory for others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
