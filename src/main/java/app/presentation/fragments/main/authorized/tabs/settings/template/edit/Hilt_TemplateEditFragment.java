/*
 * Adds Hilt dependency injection on top of BaseFragment for the template editing fragment. On the
 * first attach it wraps the host context and then asks the component from a lazily created
 * FragmentComponentManager to fill the fragment's fields through TemplateEditFragmentInjector. The
 * wrapper, the manager and the injected flag belong to one instance and are never reset, so a
 * later attach to a different activity fails a state check. getContext, the layout inflater and
 * the default view model factory are all routed through Hilt.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit;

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
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_TemplateEditFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built once from the first attach's base context and never cleared, so a reattach gets the same
   * wrapper back.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that a thread reading it outside the lock in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext would return this still-null
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection follows the wrapper's creation, so fields are filled during the first attach and
      // not again.
      inject();
    }
  }

  // 每个实例只注入一次
  protected void inject() {
    // This flag is separate from the wrapper's null check, so a direct call from a subclass still
    // cannot inject twice.
    if (!injected) {
      injected = true;
      ((TemplateEditFragmentInjector) generatedComponent()).injectTemplateEditFragment((TemplateEditFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base class's factory in Hilt's fragment factory, passing the base factory in as
    // the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // 只在第一次创建的时候会去初始化contextWrapper，初始化之后，contextWrapper就不是null了
    initializeContextWrapper();
  }

  public final FragmentComponentManager componentManager() {
    // 在get的时候用双重检查锁，用于单例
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
   * Protected hook; componentManager calls it at most once per instance, while holding
   * componentLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context, separate from the contextWrapper field, so
    // inflated views get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While attached this hands out the wrapper instead of the base context, and it returns null
    // whenever the base context is null, such as before attach or after detach.
    return super.getContext() == null ? null : contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 如果 此时Fragment里用到的contextWrapper不是null，且不等于接下来的Activity，就会抛异常，因为Fragment已经依附于另一个Activity身上了
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // On a reattach to the same activity the check passes and this is a no-op, because the wrapper
    // already exists.
    initializeContextWrapper();
  }
}
