/*
 * Attaches a ClubPokerFragment to its dependency-injection component. On the first attach it wraps
 * the host context, then fetches the component from a lazily built FragmentComponentManager and
 * injects the fragment once. getContext and the layout inflater hand out wrapped contexts so code
 * using them reaches the same component. The default view-model factory is routed through Hilt so
 * injected view models can be created.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker;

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
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_ClubPokerFragment<VB extends ViewBinding , VM extends BaseViewModel<S,P,E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent > extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Set once the fragment has been handed to the generated injector.
  private boolean injected = false;

  /**
   * Builds the manager at most once: the outer null check skips the lock on later calls, and the
   * inner one stops two racing threads from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Only the first attach does work; later calls find contextWrapper set and return, so injection
   * is not repeated when both onAttach overloads run. super.getContext is read here because the
   * overridden getContext would return the still-null wrapper.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a wrapper already exists for a different activity, e.g. a fragment first attached
    // to activity A and then attached again to activity B.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
           + "should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null while detached; once attached, the wrapper is returned instead of the raw host context.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClubPokerFragmentComponent)generatedComponent()).inject(((ClubPokerFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
