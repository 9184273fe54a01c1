/*
 * Gives ChangePasswordFragment its Hilt wiring: on first attach it wraps the host context and asks
 * the fragment component to inject the fragment's members. Both onAttach overloads lead to
 * injectIfNecessary, whose null check on the context field makes wrapping and injection happen at
 * most once per instance. The component comes from a FragmentComponentManager built lazily under a
 * lock. Layout inflation and the default view model factory are also routed through Hilt.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root;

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
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

/**
 * Base class for ChangePasswordFragment that wraps its context in the component context
 * and injects the fragment's members on attach.
 */
public abstract class Hilt_ChangePasswordFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.context;
    // On a repeat attach, an existing wrapper must belong to the activity now attaching;
    // reattaching to a different activity throws here instead of reusing the wrapper built for the
    // old one.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  /**
   * Returns null until the first onAttach has created the wrapper and once detached, else the wrapper.
   */
  @Override
  public Context getContext() {
    return super.getContext() == null ? null : context;
  }

  private void injectIfNecessary() {
    // The wrapper doubles as the once-only marker: it is set before inject() and never cleared
    // here, so a second onAttach skips both steps.
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    // The flag is raised before the component call, so a repeated or reentrant call cannot inject
    // twice.
    if (!injected) {
      injected = true;
      ((ChangePasswordFragmentComponent) generatedComponent()).injectChangePasswordFragment((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the superclass inflater on every call, so views inflated for this fragment get the
    // component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one, which remains the fallback for view models
    // Hilt does not handle.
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
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock makes only one manager get created under concurrent first calls.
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
