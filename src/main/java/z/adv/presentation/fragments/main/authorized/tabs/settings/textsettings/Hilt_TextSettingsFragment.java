/*
 * Wraps TextSettingsFragment's context in a Hilt component context and injects the fragment once,
 * when it is first attached. The first onAttach call builds contextWrapper and then runs inject.
 * inject obtains the component through getComponentManager, which creates the manager on first
 * use, and hands the fragment to TextSettingsFragmentInjector. Later calls to getContext, to the
 * layout inflater and to the view model factory all route through the wrapper or Hilt's factory.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

/**
 * Hilt base class that injects {@link TextSettingsFragment} when it is first attached.
 */
public abstract class Hilt_TextSettingsFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile is needed for the unlocked first check in getComponentManager to be correct across
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector's injectFragment is called at most once per instance.
   */
  private boolean injected = false;

  /**
   * Null before the first attach. A non-null value means injection has already been started, and
   * nothing here resets it.
   */
  private ContextWrapper contextWrapper;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // This line depends on super.onAttach having run first, because it wraps the context that
      // call set.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock keeps two threads that both saw null from
          // creating two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass's default factory, which is passed in
    // here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Creates a new component manager that is injectable by the implementing fragment. Override
   * to modify fragment injection.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

@Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wrapping the inflater's context makes inflated views resolve against this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // This returns null while detached, so callers cannot reach contextWrapper after detachment.
    return super.getContext() == null ? null : contextWrapper;
  }

  /** Hook for Hilt to inject this Fragment; runs only once, when it is first attached. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TextSettingsFragmentInjector) generatedComponent()).injectFragment((TextSettingsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to this same activity. A matching activity makes
    // initializeComponentContext a no-op, and a different one fails with the message below.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
  }
}
