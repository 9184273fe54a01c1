package app.client.contract

import io.reactivex.Single

interface InstallIdProvider {

    val installId: String

    /**
     * Each read calls Single.fromCallable again with a lambda that reads installId.
     */
    val installIdAsync: Single<String>
        get() = Single.fromCallable { installId }
}
