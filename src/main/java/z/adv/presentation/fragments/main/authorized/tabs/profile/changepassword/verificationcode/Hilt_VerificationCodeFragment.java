/*
 * Connects VerificationCodeFragment to its Hilt component. Whichever onAttach overload runs first
 * creates the context wrapper and triggers member injection; later attaches find the wrapper set
 * and do nothing beyond the activity check. The component is obtained through a lazily created
 * FragmentComponentManager, and inflation and the default view model factory are wrapped so they
 * also go through Hilt.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

/**
 * Base class for VerificationCodeFragment that wraps its context in the component context
 * and injects the fragment's members on attach.
 */
public abstract class Hilt_VerificationCodeFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.context;
    // If a wrapper already exists, the attaching activity must be the one it was built from,
    // otherwise an exception is thrown rather than keeping a wrapper tied to another activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  /**
   * Null before the first attach and once detached, else the wrapper created in injectIfNecessary.
   */
  @Override
  public Context getContext() {
    return super.getContext() == null ? null : context;
  }

  private void injectIfNecessary() {
    // A non-null wrapper means injection already ran; the field is not reset here, so a fragment
    // attached twice is injected only once.
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    // Setting the flag first keeps a second or reentrant call from repeating injection.
    if (!injected) {
      injected = true;
      ((VerificationCodeFragmentComponent) generatedComponent()).injectVerificationCodeFragment((VerificationCodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater from the superclass so inflated views receive the component
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for view models that Hilt does
    // not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper context;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager()
  {
    // The first null test avoids locking once the manager exists; the second, inside the lock,
    // stops two threads from each creating one. volatile makes the published manager visible to
    // all threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager(
  ) {
    return new FragmentComponentManager(this);
  }
}
