package app.client.contract

import bradabex.hefvkgec.isyzsoyw

interface CounterView {
    val count: isyzsoyw<Int>
    val names: isyzsoyw<List<String>>

    /**
     * Only count has a setter; names is exposed only as isyzsoyw state.
     */
    fun setCount(count: Int)
}
