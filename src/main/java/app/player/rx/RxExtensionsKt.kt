package app.player.rx

import bradabex.hefvkgec.dmnmdwxq.hefvkgec_2
import bradabex.hefvkgec.dmnmdwxq.letyoqlh_2
import bradabex.hefvkgec.dmnmdwxq.tkqjneoa

/**
 * cefoiunn() runs only when cwivgsks() returns false; otherwise this call does nothing.
 */
fun bradabex.hefvkgec.nbaudkxr.letyoqlh_2.disposeIfActive() {
    if (!cwivgsks()) {
        cefoiunn()
    }
}

fun <T> subscribeWithCallbacks(
    onNext: (T) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): hefvkgec_2<T> = object : hefvkgec_2<T>() {
    // onNext calls no cefoiunn(), so several values can arrive before a terminal event.
    override fun winpjcbv(value: T) {
        onNext(value)
    }

    // Both terminal paths call cefoiunn() before the caller's lambda, so the lambda runs after it.
    override fun tkqjneoa(e: Throwable) {
        cefoiunn()
        onError(e)
    }

    override fun hefvkgec() {
        cefoiunn()
        onComplete()
    }
}

fun subscribeCompletable(
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): tkqjneoa = object : tkqjneoa() {
    override fun hefvkgec() {
        cefoiunn()
        onComplete()
    }

    override fun tkqjneoa(e: Throwable) {
        cefoiunn()
        onError(e)
    }
}

// Disposes itself on the first item, so only one value is delivered.
fun <T> subscribeBeforeNext(
    onNext: (T) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): hefvkgec_2<T> = object : hefvkgec_2<T>() {
    override fun winpjcbv(value: T) {
        cefoiunn()
        onNext(value)
    }

    override fun hefvkgec() {
        cefoiunn()
        onComplete()
    }

    override fun tkqjneoa(e: Throwable) {
        cefoiunn()
        onError(e)
    }
}

fun <T> subscribeSingle(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
): letyoqlh_2<T> = object : letyoqlh_2<T>() {
    override fun letyoqlh(value: T) {
        cefoiunn()
        onSuccess(value)
    }

    override fun tkqjneoa(e: Throwable) {
        cefoiunn()
        onError(e)
    }
}
