/*
 * Connects this fragment base to Hilt injection. On attach, either onAttach overload wraps the
 * host context once through FragmentComponentManager and injects the fragment through
 * PermissionsFragmentComponent. From then on, getContext hands out that wrapper, and the layout
 * inflater and the default view model factory are routed through the same component. The component
 * manager is built lazily and shared, and injection needs the concrete instance to be a
 * PermissionsFragment.
 */
package app.presentation.fragments.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_PermissionsFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Built on the first attach and kept for the fragment's life, so later attaches reuse it.
   */
  private ContextWrapper context;

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager without
   * taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private void createContextWrapper() {
    if (context == null) {
      context = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNeeded();
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The first read skips the lock once the manager is set, and the second read under the lock
    // stops two threads from each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Null while detached, otherwise the component-aware wrapper instead of the raw host context.
    return super.getContext() == null ? null : context;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting so that a repeated call never injects twice.
      injected = true;
      ((PermissionsFragmentComponent) generatedComponent()).inject((PermissionsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = context;
    // Fails if the kept wrapper belongs to a different activity, since the wrapper is never
    // rebuilt.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
  }
}
