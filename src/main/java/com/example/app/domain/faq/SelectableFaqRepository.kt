/*
 * Joins the FAQ records with the set of selected ids into a list of selectable items, and
 * selecting an FAQ hands it to the id set source.
 */
package com.example.app.domain.faq

import app.sync.ids.IdSetSource
import app.sync.ids.RecordSource
import app.alert.model.SelectableItem
import app.session.model.auth.faq.Faq
import io.reactivex.Observable

class SelectableFaqRepository(
    private val faqSource: RecordSource,
    private val selectedFaqSource: IdSetSource
) : SelectableFaqSource {

    override fun observeSelectableFaqs():
            Observable<List<SelectableItem<Faq>>> {
        // combineLatest emits nothing until both sources have emitted once, then rebuilds the list
        // on every later emission from either.
        return Observable.combineLatest(
            faqSource.loadRecords().toObservable(),
            selectedFaqSource.loadIds(),
            ::buildSelectableFaqs
        )
    }

    private fun buildSelectableFaqs(
        faq: List<Faq>,
        selectedFaq: Set<Int>
    ): List<SelectableItem<Faq>> {
        val result = mutableListOf<SelectableItem<Faq>>()

        for (item in faq) {
            // Records keep their order, and an FAQ is selected only if its id is in the set, so
            // ids 1, 2, 3 with the set {2} mark only the second.
            val selectableItem = SelectableItem(
                item,
                selected = item.id in selectedFaq
            )
            result.add(selectableItem)
        }

        return result.toList()
    }

    override fun selectFaq(faq: Faq) {
        with(selectedFaqSource) {
            addIds(faq)
        }
    }
}
