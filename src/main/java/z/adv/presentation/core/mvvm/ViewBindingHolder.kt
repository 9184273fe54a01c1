/*
 * Keeps a view binding only while its lifecycle owner lives: bind stores the newly created binding
 * and drops it on ON_DESTROY.
 */
package z.adv.presentation.core.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

class ViewBindingHolder<T : ViewBinding> {

  private var binding: T? = null

  fun bind(lifecycleOwner: LifecycleOwner, creator: () -> T): T {
    return creator().also { binding = it }.also {
      lifecycleOwner.lifecycle.addObserver(
          object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
              binding = null
              // The observer removes itself, so a bind call leaves no observer behind after
              // destroy.
              lifecycleOwner.lifecycle.removeObserver(this)
            }
          }
      )
    }
  }

  fun getBinding(): T {
    // Throws before bind has been called or after destroy.
    return binding!!
  }
}
