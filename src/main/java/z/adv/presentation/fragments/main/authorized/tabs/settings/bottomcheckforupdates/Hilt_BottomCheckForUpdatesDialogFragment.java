/*
 * Hilt base for the bottom update-check dialog fragment. On attach it wraps the host context once
 * and injects the concrete subclass through its Hilt component, cast to
 * BottomCheckForUpdatesInjector. That component sits behind a lazily built manager. getContext(),
 * onGetLayoutInflater() and the default ViewModel factory all rely on it, so they only give
 * component-aware results after onAttach has run.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates;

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
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseBottomDialogFragment;

public abstract class Hilt_BottomCheckForUpdatesDialogFragment<
        VB extends ViewBinding,
        VM extends BaseViewModel<S, P, E>,
        S extends ViewState,
        P extends SavedState<S>,
        E extends ViewEvent
    > extends BaseBottomDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared here; later attaches keep it, and onAttach(Activity)
   * compares its activity.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Checked inside inject() itself, so a direct call after attach cannot inject a second time.
   */
  private boolean injected = false;

  // Wraps the base context and injects once, on first attach.
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Must call super.getContext(): the override would return null here because componentContext
      // is still unset.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once built, the locked re-check
    // stops two racing threads from each creating a manager, and volatile publishes the result
    // fully.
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
   * Creates a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through the generated component, at most once.
   */
  protected void inject() {
    if (!injected) {
      // Set before the call, so injection is not retried even if it throws.
      injected = true;
      ((BottomCheckForUpdatesInjector) generatedComponent()).inject((BottomCheckForUpdatesDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super so super.getContext() is already the host; if both onAttach overloads fire,
    // the second call does nothing.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that carries this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public Context getContext() {
    // Gated on super so a detached fragment yields null although componentContext stays set.
    return super.getContext() == null ? null : componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach (no wrapper yet); afterwards, the activity found by unwrapping
    // the stored wrapper must be the very same instance.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
