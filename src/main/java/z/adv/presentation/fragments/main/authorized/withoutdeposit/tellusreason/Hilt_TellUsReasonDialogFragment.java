/*
 * Connects a TellUsReasonDialogFragment to its dependency-injection component. The first onAttach
 * wraps the host context and injects the fragment through the component held by a lazily created
 * FragmentComponentManager. After that, getContext and the inflater expose wrapped contexts tied
 * to that component. View models are obtained through a Hilt-aware default factory, which lets
 * injected view models be built.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_TellUsReasonDialogFragment<VB extends ViewBinding , VM extends BaseViewModel<S,P,E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent > extends BaseDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Volatile because componentManager reads it without the lock; without it a thread could see a
   * partly constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Set once the fragment has been handed to the generated injector.
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes when nothing is wrapped yet or the wrapped context belongs to this same activity;
    // otherwise it throws with the message below.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
           + "should not be retained.");
    initializeComponentContext();
  }

  /**
   * The null check makes this a one-time step even if both onAttach overloads call it. It uses
   * super.getContext because this class's getContext returns the wrapper, which is still null at
   * this point.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null before attach, and the wrapper afterwards, so callers never see the unwrapped
    // host context.
    return super.getContext() == null ? null : contextWrapper;
  }

  protected void inject() {
    // The flag is set before injecting, so a nested call made during injection returns without
    // injecting a second time.
    if (!injected) {
      injected = true;
      ((TellUsReasonDialogFragmentComponent)generatedComponent()).inject((TellUsReasonDialogFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Double-checked locking: the common path reads the volatile field with no lock, and only the
   * first callers synchronize, where the re-check ensures a single manager is created.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
