package app.player.rx

import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.observers.DisposableCompletableObserver

/**
 * dispose() runs only when isDisposed() returns false; otherwise this call does nothing.
 */
fun io.reactivex.disposables.Disposable.disposeIfActive() {
    if (!isDisposed()) {
        dispose()
    }
}

fun <T : Any> subscribeWithCallbacks(
    onNext: (T) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): DisposableObserver<T> = object : DisposableObserver<T>() {
    // onNext calls no dispose(), so several values can arrive before a terminal event.
    override fun onNext(value: T) {
        onNext(value)
    }

    // Both terminal paths call dispose() before the caller's lambda, so the lambda runs after it.
    override fun onError(e: Throwable) {
        dispose()
        onError(e)
    }

    override fun onComplete() {
        dispose()
        onComplete()
    }
}

fun subscribeCompletable(
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): DisposableCompletableObserver = object : DisposableCompletableObserver() {
    override fun onComplete() {
        dispose()
        onComplete()
    }

    override fun onError(e: Throwable) {
        dispose()
        onError(e)
    }
}

// Disposes itself on the first item, so only one value is delivered.
fun <T : Any> subscribeBeforeNext(
    onNext: (T) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): DisposableObserver<T> = object : DisposableObserver<T>() {
    override fun onNext(value: T) {
        dispose()
        onNext(value)
    }

    override fun onComplete() {
        dispose()
        onComplete()
    }

    override fun onError(e: Throwable) {
        dispose()
        onError(e)
    }
}

fun <T : Any> subscribeSingle(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
): DisposableSingleObserver<T> = object : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) {
        dispose()
        onSuccess(value)
    }

    override fun onError(e: Throwable) {
        dispose()
        onError(e)
    }
}
