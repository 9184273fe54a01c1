/*
 * Adds Hilt injection on top of ReturnToTheAppDialogFragmentBase for the second return dialog. The
 * first attach wraps the host context with this fragment and injects ReturnToTheAppDialogFragment2
 * through ReturnToTheAppDialogFragment2EntryPoint, which is taken from the lazily built component.
 * getContext returns that wrapper, and every layout inflater gets its own wrapper, so views and
 * callers see the fragment-bound context. onAttach(Activity) refuses reattachment to another
 * activity.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn;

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

public abstract class Hilt_ReturnToTheAppDialogFragment2<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends ReturnToTheAppDialogFragmentBase<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Stays null until attach; once set it blocks another wrapper and another injection for this
   * instance.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Marked true before the inject call, so injection happens at most once per instance.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection is tied to wrapper creation, so it runs once, during onAttach, ahead of
      // onCreate.
      injectIfNecessary();
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ReturnToTheAppDialogFragment2EntryPoint) generatedComponent()).injectReturnToTheAppDialogFragment2((ReturnToTheAppDialogFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view model creation for this fragment, with the superclass factory as
    // the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment so inflated dialog views can reach
    // fragment-level bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Detached fragments get null; attached ones get the wrapper, not the host context.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A mismatch means the fragment was retained into a new activity while its wrapper and
    // injected fields still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }
}
