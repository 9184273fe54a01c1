package app.tabs.source.actions

import app.realmoney.payment.Operation
import letyoqlh.cvsfeuev.nxzyxvbc
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

/**
 * Exposes operations either as a paged stream or as one full list.
 */
interface ProductSource {
    fun observeProductPages(): isyzsoyw<nxzyxvbc<Operation>>

    fun observeProducts(): fwtjukzu<List<Operation>>
}
