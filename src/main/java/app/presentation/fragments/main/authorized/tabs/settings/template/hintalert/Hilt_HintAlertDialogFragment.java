/*
 * Adds Hilt injection on top of BaseDialogFragment for the hint alert dialog. Whichever onAttach
 * overload runs first wraps the base context and then fills the fields through
 * HintAlertDialogFragmentInjector, using the component from a FragmentComponentManager that is
 * created once on demand. The wrapper, the manager and the injected flag are kept for the whole
 * life of the instance. A later attach to another activity fails a precondition, and inflation and
 * view model creation are routed through Hilt.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_HintAlertDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Set on the first attach and kept afterwards; getContext returns it only while the base context
   * is non-null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked first check in componentManager never sees a manager that is
   * only half built.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Guards the second null check, so that at most one manager is created even when threads race.
   */
  private final Object componentLock = new Object();

  /**
   * Tracks injection on its own, because inject is protected and may be called apart from
   * initializeContextWrapper.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Passes the base class's context, since this class's getContext would still return the null
      // wrapper at this point.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fills the fields only after the wrapper exists, during the first attach.
      inject();
    }
  }

  // 每个实例只注入一次
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a call back into inject during injection returns without
      // injecting again.
      injected = true;
      ((HintAlertDialogFragmentInjector) generatedComponent()).injectHintAlertDialogFragment((HintAlertDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that use the default factory go through Hilt's fragment factory, with the base
    // factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A second call, for example through the other onAttach overload, finds the wrapper set and
    // does nothing.
    initializeContextWrapper();
  }

  /**
   * Other callers get the same manager every time, because it is built at most once.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override point that lets a subclass supply its own manager; it is called at most once per
   * instance.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Creates a new context wrapper around the inflater on every call, so views inflated in this
    // dialog see a fragment-bound context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach and once detached, else that attach's wrapper.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The component is whatever the manager holds, and inject casts it to
    // HintAlertDialogFragmentInjector.
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 同一个Fragment不能附着到不同的Activity上
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so a first attach creates the wrapper and a valid reattach leaves the
    // existing one in place.
    initializeContextWrapper();
  }
}
