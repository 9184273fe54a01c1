/*
 * Adds Hilt injection to EditProfileFragment. The first onAttach builds a context wrapper and
 * injects members through the fragment component; the wrapper field then stays set, so later
 * attaches only verify the activity. getContext exposes that wrapper while the fragment is
 * attached. A lazily created FragmentComponentManager supplies the component, and inflation and
 * view model creation are also routed through Hilt.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

/**
 * Base class for EditProfileFragment that wraps its context in the component context
 * and injects the fragment's members on attach.
 */
public abstract class Hilt_EditProfileFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.context;
    // A second attach with a different activity than the one the wrapper was built from throws,
    // since the existing wrapper would point at the old activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, but the stored wrapper while attached, so callers see the
    // component-aware context rather than the raw host.
    if (super.getContext() == null) {
      return null;
    }
    return context;
  }

  private void injectIfNecessary() {
    // The wrapper field is the once-only guard: set before injection and not cleared here, so
    // later attaches skip both steps.
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    // The flag is set before the component call so the injection cannot run twice.
    if (!injected) {
      injected = true;
      ((EditProfileFragmentComponent) generatedComponent()).injectEditProfileFragment((EditProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater on every call so inflated views get the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the framework default, which handles any view model Hilt does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper context;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager()
  {
    // Double-checked locking with a volatile field: only one manager is created, and threads that
    // skip the lock still see it fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager(
  ) {
    return new FragmentComponentManager(this);
  }
}
