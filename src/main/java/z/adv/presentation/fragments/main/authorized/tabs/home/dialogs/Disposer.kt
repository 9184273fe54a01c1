/*
 * Receives RxJava Disposable subscriptions, such as the one UpdateStrategy registers.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialogs

import io.reactivex.disposables.Disposable

/**
 * Collects [Disposable] subscriptions.
 */
interface Disposer {
    fun add(disposable: Disposable)
}
