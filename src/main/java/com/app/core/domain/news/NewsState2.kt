/*
 * Lists the operations for refreshing news and tracking its shown flag.
 */
package com.app.core.domain.news

import io.reactivex.Observable

interface NewsState2 {
    fun refreshNews()
    fun observeHasNews(): Observable<Boolean>
    fun isNewsShown(): Boolean
    fun setNewsShown(shown: Boolean)
}
