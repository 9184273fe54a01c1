/*
 * Maps news state onto a toggle view, whose checked state signals news. refreshNews flips the
 * toggle, while setNewsShown writes the checked flag directly.
 */
package com.app.core.domain.news

import app.client.contract.FlagToggleView

import io.reactivex.Observable

class NewsStateImpl(
    private val newsSource: FlagToggleView
) : NewsState2 {
    override fun refreshNews() = run {
        newsSource.toggle()
    }

    override fun observeHasNews(): Observable<Boolean> = newsSource.checkedState

    override fun isNewsShown(): Boolean = newsSource.isAllowed

    override fun setNewsShown(shown: Boolean) = newsSource.setChecked(shown)
}
