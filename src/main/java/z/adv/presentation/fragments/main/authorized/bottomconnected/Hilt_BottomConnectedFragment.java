/*
 * Base class that lets Hilt inject a bottom dialog fragment. On the first attach it wraps the host
 * context and injects BottomConnectedFragment's fields once, through a component that a
 * double-checked FragmentComponentManager creates lazily. The wrapper is then what getContext
 * returns, inflaters get their own wrapper, and view models default to Hilt's fragment factory.
 * Both onAttach overloads share this one-time setup; the Activity overload also rejects a
 * re-attach to a different activity.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseBottomDialogFragment;

public abstract class Hilt_BottomConnectedFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseBottomDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
  /**
   * Set once on the first attach and never cleared here, so non-null also means setup has already
   * run.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext would still return the null
      // wrapper at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Re-checks under the lock so two threads racing on the first call still create only one
      // manager.
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((BottomConnectedFragmentComponent) generatedComponent()).inject((BottomConnectedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so this fragment's view models can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Whichever onAttach overload runs second finds the wrapper already set and does nothing here.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A separate wrapper around the inflater lets views inflated through it reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null before the first attach and once detached; else the first wrapper is returned.
    return super.getContext() == null ? null : componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Example: after a first attach to activity A, a later attach to activity B fails here because
    // the wrapper still points at A; a first attach passes because the wrapper is null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
  }
}
