/*
 * Prepares dependency injection for the intro promo code screen before its views are built. The
 * first attach wraps the host context and asks the fragment's component, just once, to fill the
 * fragment's fields. That component comes from a manager created on first use under a lock. Both
 * getContext and the layout inflater expose wrapped contexts, so views inflated here can reach the
 * same component. View models without an explicit factory are built through Hilt's factory, and a
 * second attach to another activity is rejected.
 */
package app.presentation.fragments.main.promocode;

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
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_IntroPromoCodeFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManager {

  /**
   * Set on the first attach; a non-null value means inject() has already been triggered.
   */
  private ContextWrapper componentContext;

  /**
   * Makes repeated inject() calls no-ops after the first.
   */
  private boolean injected = false;

  /**
   * volatile lets the unsynchronized first check in componentManager() safely see a manager built
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initComponentContext() {
    if (componentContext == null) {

      // super.getContext() gives the raw host context, because the overridden getContext() still
      // returns the null wrapper here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock keeps two racing threads from building two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate handed to Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
  }

  /**
   * Overridable hook that componentManager() calls once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapper instead of the host context whenever the fragment is attached.
    return super.getContext() == null ? null : componentContext;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IntroPromoCodeFragmentInjector) generatedComponent()).injectFragment( UnsafeCasts.<IntroPromoCodeFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // For example, with a wrapper made for activity A, attaching to activity B fails this check
    // with the given message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // A no-op when the wrapper already exists, for example when onAttach(Context) ran first.
    initComponentContext();
  }
}
