package app.trainer.metrics.loader

import app.core.data.model.version.ApplicationVersion
import com.gojuno.koptional.Optional
import io.reactivex.Single

/**
 * The loaded application version: the last one held, or the next one loaded.
 */
interface LoaderSource {
    val itemLoader: Optional<ApplicationVersion>

    fun observeLoader(): Single<Optional<ApplicationVersion>>
}
