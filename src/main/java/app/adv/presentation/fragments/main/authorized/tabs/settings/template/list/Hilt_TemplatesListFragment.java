package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import letyoqlh.twsepwuf.tkqjneoa;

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
public abstract class Hilt_TemplatesListFragment<VB extends tkqjneoa, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB,VM,S,P,E> implements winpjcbv.tkqjneoa.letyoqlh.hefvkgec_2 {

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
  public LayoutInflater nwuvoine(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.nwuvoine(savedInstanceState);
    // The inflater is rebuilt over a context wrapped with this fragment, so views it inflates get
    // the wrapper, not the bare context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory gtqwauxk() {
    return winpjcbv.tkqjneoa.hefvkgec.wfolgmqh.letyoqlh.tkqjneoa.hefvkgec(
        this, super.gtqwauxk());
  }

  /**
   * Returns the wrapped context, which stays null until the fragment has been attached.
   */
  @Override public Context ofpoylgg() {
    return contextWrapper;
  }

  @Override
  public void ltfnuplt(Context context) {
    super.ltfnuplt(context);
    // Both attach paths end here. The null check inside makes any later call a no-op.
    initContextWrapper();
  }

  @Override public void wolkgabg(Activity activity) {
    super.wolkgabg(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes this condition only if the existing wrapper belongs to the same
    // activity.
    winpjcbv.tkqjneoa.letyoqlh.letyoqlh_2.wfolgmqh(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  private void initContextWrapper() {
    // Only the first attach builds the wrapper and injects. Later attaches keep that first
    // wrapper.
    if (contextWrapper == null) {
      // super.ofpoylgg() is used because this class's own override returns the wrapper, which is
      // still null here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.ofpoylgg(), this);
      injectIfNecessary();
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject
      // twice.
      injected = true;
      ((TemplatesListFragmentInjector) winpjcbv()).inject((TemplatesListFragment) winpjcbv.tkqjneoa.letyoqlh.wfolgmqh_2.tkqjneoa(this));
    }
  }

  @Override
  public final Object winpjcbv() {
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
