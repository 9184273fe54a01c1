/*
 * Adds Hilt injection on top of BaseDialogFragment for the template deletion dialog, and exposes
 * its manager through componentManager. On the first attach it wraps the base context and then
 * fills the fields through DeleteTemplateDialogFragmentInjector, using the component of a lazily
 * built FragmentComponentManager. The wrapper, the manager and the injected flag are kept for the
 * whole life of the instance, so a reattach to another activity fails a precondition. The context,
 * the inflater and the default view model factory all go through Hilt.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_DeleteTemplateDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Made once from the first attach's base context and never reset.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() because the override below would return this field, which is
      // still null here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only while the wrapper is being created for the first time, so it happens once, on
      // the first attach.
      inject();
    }
  }

  // 每个实例只注入一次
  protected void inject() {
    if (!injected) {
      // Because the flag is set before the injector is called, a call back into inject during
      // injection skips it.
      injected = true;
      ((DeleteTemplateDialogFragmentInjector) generatedComponent()).injectDeleteTemplateDialogFragment((DeleteTemplateDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base class's factory and uses it as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Is a no-op when the other onAttach overload has already created the wrapper.
    initializeContextWrapper();
  }

  /**
   * The double-checked creation means that every caller shares one manager per instance.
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

  /**
   * Subclasses may override this to supply the manager; it runs at most once, inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context anew on each call, which is separate from the contextWrapper
    // field.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach and once detached; else the first attach's wrapper.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager, and inject casts the result to
    // DeleteTemplateDialogFragmentInjector.
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 同一个Fragment不能附着到不同的Activity上
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Following the check, a first attach creates the wrapper, while a reattach to the same
    // activity keeps the existing one.
    initializeContextWrapper();
  }
}
