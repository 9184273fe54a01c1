/*
 * Adds dependency injection to NewsDialogFragment on top of BaseDialogFragment. On the first
 * onAttach, injectIfNeeded wraps the host context, keeps it, and calls inject. inject obtains the
 * fragment component from a lazily built FragmentComponentManager and passes the fragment to
 * NewsFragmentInjector. Afterwards, getContext yields the wrapped context while attached,
 * onGetLayoutInflater wraps the inflater's context likewise, and view models come from a factory
 * layered over the inherited one.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.news;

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

public abstract class Hilt_NewsDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Stays null until the first attach; once set, it makes every later attach callback skip
   * injection.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that a thread passing the unlocked check in getComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      // Set before inject runs, so when both attach overloads fire for one attach, the second
      // finds it non-null and returns.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsFragmentInjector) generatedComponent()).injectNewsDialogFragment((NewsDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates injectable view models itself and leaves all others to the inherited
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  /**
   * Returns the generated {@link FragmentComponentManager} componentManager
   */
  public final FragmentComponentManager getComponentManager() {
    // The lock is taken only while the manager is still missing; the inner check stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates and returns the componentManager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Null when detached; when attached, returns the wrapper instead of the raw host context.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails when a repeat attach comes from an activity other than the one already wrapped; a
    // first attach, with no wrapper yet, always passes.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
