package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

/**
 * Injection support for TemplatesListFragment. injectIfNecessary casts to TemplatesListFragment
 * and to TemplatesListFragmentInjector, so the concrete fragment and the component must be those
 * types.
 */
public abstract class Hilt_TemplatesListFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB,VM,S,P,E> implements dagger.hilt.internal.GeneratedComponentManager {

  // Context wrapped for injection; created on the first attach.
  private ContextWrapper contextWrapper;

  // True once this fragment has been injected.
  private boolean injected;

  // Guards the lazy creation of componentManager.
  private final Object componentManagerLock = new Object();

  // Once lazily initialized in getComponentManager(), the cached manager must be
  // written with volatile to ensure it is fully initialized before becoming reachable.
  private volatile FragmentComponentManager componentManager;

  public Hilt_TemplatesListFragment() {
    injected = false;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a context wrapped with this fragment, so views it inflates get
    // the wrapper, not the bare context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the wrapped context, which stays null until the fragment has been attached.
   */
  @Override public Context getContext() {
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach paths end here. The null check inside makes any later call a no-op.
    initContextWrapper();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes this condition only if the existing wrapper belongs to the same
    // activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  private void initContextWrapper() {
    // Only the first attach builds the wrapper and injects. Later attaches keep that first
    // wrapper.
    if (contextWrapper == null) {
      // super.getContext() is used because this class's own override returns the wrapper, which is
      // still null here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNecessary();
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject
      // twice.
      injected = true;
      ((TemplatesListFragmentInjector) generatedComponent()).inject((TemplatesListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Gets the component manager, creating it on first use with double-checked locking.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // getComponentManager calls this at most once per fragment instance.
    return new FragmentComponentManager(this);
  }
}
