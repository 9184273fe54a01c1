/*
 * Base for PromoCodeFragment that links it to a Hilt fragment component and injects its members on
 * the first attach. An attach creates a context wrapper around the host context and then calls
 * inject, which casts the component to PromoCodeFragmentInjector and injects this fragment. The
 * component manager is created lazily and shared by generatedComponent and inject. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt, so code using the
 * fragment's context or view models reaches the same component.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_PromoCodeFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; afterwards it shows that injection has started and is what
   * getContext hands out.
   */
  private ContextWrapper wrappedContext;

  /**
   * Volatile because componentManager reads it without the lock on its fast path.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Guarded by the null check, so the second attach callback, or any later one, neither rebuilds
   * the wrapper nor injects again.
   */
  private void initContext() {
    if (wrappedContext == null) {
      wrappedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Checks, locks and checks again, so only one component manager is ever stored, even if the
   * first calls race.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden by subclasses to provide a
   * custom {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.wrappedContext;
    // Fails with IllegalStateException if an earlier attach wrapped a context from another
    // activity; a null wrapper means this is the first attach and always passes.
    Preconditions.checkState(wrappedContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds the inflater on a context wrapped with this fragment, so inflated views see that
    // wrapper and not the bare inflater context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Null when the superclass reports no context, that is while detached; otherwise the wrapped
    // context.
    return super.getContext() == null ? null : wrappedContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so inject performs the component call at most once per instance.
      injected = true;
      ((PromoCodeFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default factory to Hilt, which returns the factory actually used for
    // this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
