/*
 * Contract for watching FAQs paired with their selection state and selecting one.
 */
package com.example.app.domain.faq

import app.alert.model.SelectableItem
import app.session.model.auth.faq.Faq
import io.reactivex.Observable

interface SelectableFaqSource {

    fun observeSelectableFaqs():
            Observable<List<SelectableItem<Faq>>>

    fun selectFaq(faq: Faq)

}
