/*
 * Hooks a payment fragment into Hilt injection while handing its five type parameters unchanged to
 * BaseFragment. On attach it wraps the host context in a fragment-bound ContextWrapper, then
 * injects members through the PaymentFragmentInjector obtained from a lazily built
 * FragmentComponentManager. That wrapper backs getContext and layout inflation, and the ViewModel
 * factory is replaced by one that Hilt can serve.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_PaymentFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected;

  private final Object componentLock = new Object();

  /**
   * Volatile so that the double-checked read in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager hiltComponentManager;

  private void initializeComponentContext() {
    // Both onAttach overloads reach here; the first call builds the wrapper and injects, and later
    // calls do nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager componentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager that is used by this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null while detached; once attached, callers get the wrapper rather than the raw host
    // context.
    return super.getContext() == null ? null : contextWrapper;
  }

  // Injects the fragment's dependencies only once.
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so injection is tried at most once even if that call throws.
      injected = true;
      ((PaymentFragmentInjector) generatedComponent()).injectPaymentFragment(((PaymentFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the delegate for view models that Hilt does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity, otherwise the check
    // fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different "
        + "Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
