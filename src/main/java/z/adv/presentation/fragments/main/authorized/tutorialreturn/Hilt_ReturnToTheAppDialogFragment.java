/*
 * Adds Hilt injection on top of ReturnToTheAppDialogFragmentBase. The first attach wraps the host
 * context with this fragment and immediately injects ReturnToTheAppDialogFragment through
 * ReturnToTheAppDialogFragmentEntryPoint, which is obtained from the lazily built component. The
 * same wrapped context backs getContext, and a fresh wrapper backs each layout inflater, so dialog
 * views and callers see the fragment-bound context. A check in onAttach(Activity) rejects
 * reattachment to a different activity.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;

public abstract class Hilt_ReturnToTheAppDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends ReturnToTheAppDialogFragmentBase<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created once on the first attach; its null state is what makes later initContextWrapper calls
   * do nothing.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a second path into injectIfNecessary skips the inject call.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs inside onAttach, so injected fields exist before onCreate and before any view is
      // inflated.
      injectIfNecessary();
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ReturnToTheAppDialogFragmentEntryPoint) generatedComponent()).injectReturnToTheAppDialogFragment((ReturnToTheAppDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt, falling back to the superclass factory passed as
    // the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context rather than contextWrapper, so each inflater carries this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null when detached; otherwise the wrapper built on attach.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or for the same activity; a different activity means a retained
    // fragment, whose old wrapper and injected fields would be stale.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }
}
