/*
 * Sets up dependency injection for the onboarding dialog before its views are built. On attach,
 * the host context is wrapped once and the fragment's component fills its fields a single time.
 * That component comes from a manager that is created lazily under a lock. getContext and the
 * layout inflater hand out wrapped contexts, so views built here can reach the same component. The
 * default view-model factory is routed through Hilt, and re-attaching to a different activity
 * fails a state check.
 */
package app.presentation.fragments.main.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_OnboardingDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
  /**
   * Null until the first attach; once set, inject() has already been called for this instance.
   */
  private ContextWrapper componentContext;

  /**
   * Keeps field injection to at most one run per instance, even if a subclass calls inject()
   * again.
   */
  private boolean injected = false;

  /**
   * volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext() returns componentContext, which
      // is still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ( (OnboardingDialogFragmentInjector) generatedComponent()).injectFragment( UnsafeCasts.<OnboardingDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the delegate, so view models are still built when no
    // explicit factory is given.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) can itself reach onAttach(Activity), so this call may find the
    // wrapper already built and do nothing.
    ensureComponentContext();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null, and the inner
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so views inflated by this dialog resolve against its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public Context getContext() {
    // Null while detached; otherwise the wrapper, never the raw host context.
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
    // A retained fragment re-attached to another activity would keep a wrapper bound to the old
    // one, so that case throws here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
  }
}
