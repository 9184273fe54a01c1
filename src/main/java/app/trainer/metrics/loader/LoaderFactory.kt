package app.trainer.metrics.loader

import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.RecordSet
import io.reactivex.Single

/**
 * Loads one page of records for a list request.
 */
interface LoaderFactory {
    fun loadData(request: ListRequest): Single<RecordSet>
}
