/*
 * Hilt base for the second tutorial start dialog, which uses its own injector interface. The first
 * attach wraps the host context and injects the subclass through a component that is created
 * lazily. That component comes from one manager, built under a lock and shared with
 * generatedComponent. Views inflated by the fragment and getContext use the wrapped context, and
 * view models go through Hilt's fragment factory. Re-attaching to another activity is rejected by
 * a state check.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;

public abstract class Hilt_TutorialStartDialogFragment2<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent>
    extends TutorialStartDialogFragmentBase<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Stays null until attach; once set, both onAttach overloads skip the wrap and the injection.
   */
  private ContextWrapper baseContext;

  /**
   * Keeps injection to a single run even if inject is called again.
   */
  private boolean injected;

  /**
   * Volatile so the unlocked first read in getComponentManager is safe to publish.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();


  private void initializeContext() {
    if (baseContext == null) {
      // super.getContext() is only non-null after super.onAttach, which both callers run first.
      baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs inside the null check, so it follows the wrap exactly once.
      inject();
    }
  }

  /**
   * Its only caller is getComponentManager, once per instance; overriding swaps the manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flag goes up before the component call, so a re-entrant call skips injection.
      injected = true;
      ((TutorialStartDialogFragment2Injector) generatedComponent()).inject((TutorialStartDialogFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass default as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: the manager is created at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater's context with the fragment's component context.
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // The wrapped context; null until the fragment is attached.
    return super.getContext() == null ? null : baseContext;
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the manager; later calls reuse it.
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach this is null and the check passes; later it must wrap the same activity
    // that is passed in.
    ContextWrapper wrappedActivity = baseContext;
    Preconditions.checkState(
        wrappedActivity == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // No-op when the Context overload has already run.
    initializeContext();
  }
}
