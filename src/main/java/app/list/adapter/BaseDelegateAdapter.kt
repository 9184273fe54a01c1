/*
 * Base for delegation adapters backed by an async list differ that uses the given diff callback.
 */
package app.list.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

abstract class BaseDelegateAdapter<I : Any> protected constructor(itemCallback: ItemDiffCallback<I>) :
    AsyncListDifferDelegationAdapter<I>(itemCallback) {

    /**
     * Метод добавления делегата с автоматический приведением объектов
     * к общему типу адаптера
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> addDelegate(manager: AdapterDelegatesManager<T>, delegate: AdapterDelegate<out T>) {
        // The out-projected delegate cannot be passed to addDelegate as is, and erasure means the
        // cast checks nothing at runtime.
        manager.addDelegate(delegate as AdapterDelegate<T>)
    }
}
