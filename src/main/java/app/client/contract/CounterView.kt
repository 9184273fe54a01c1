package app.client.contract

import io.reactivex.Observable

interface CounterView {
    val count: Observable<Int>
    val names: Observable<List<String>>

    /**
     * Only count has a setter; names is exposed only as Observable state.
     */
    fun setCount(count: Int)
}
