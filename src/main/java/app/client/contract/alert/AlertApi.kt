package app.client.contract.alert

import app.alert.warning.AlertWarning
import io.reactivex.Single

/** Warnings of one type, in the user's language. */
interface AlertApi {
    fun getWarnings(warningType: String): Single<List<AlertWarning>>
}
