/*
 * Adds Hilt field injection to a BaseBottomDialogFragment subclass through the attach lifecycle.
 * The first attach wraps the host context and calls inject, which gets the component from the
 * lazily built FragmentComponentManager and injects the concrete InterviewStep1Fragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and default view models go through
 * Hilt's fragment factory.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseBottomDialogFragment;

public abstract class Hilt_InterviewStep1Fragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseBottomDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Should only be done once.
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Called on each attach; creates the context wrapper and injects only the first time.
  private void initContextIfNeeded() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext still returns the null wrapper at
      // this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second check stops two threads that both saw null from building two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null while detached; otherwise the wrapper from the first attach, not the raw host context.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A repeat attach must reach the same activity, since the wrapper and injected fields stay
    // bound to the first one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
  }

  /**
   * The concrete subclass must be InterviewStep1Fragment, or the cast in the injection call fails.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InterviewStep1FragmentComponent) generatedComponent()).inject((InterviewStep1Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper on every call, so inflated views also resolve through this dialog
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
