package app.changelog

import android.content.Context
import app.dormero.source.DormeRoSource
import app.model.change.Change
import app.model.change.ServerChange
import app.alert.model.Result
import io.talvaria.app.R
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import io.reactivex.Observable

class ChangelogRepository(
    private val context: Context,
    private val changelogSource: DormeRoSource
): Changelog {

    /**
     * Only a Success result has its list mapped to Change; any other Result state is re-emitted as
     * the same instance under the domain type, with its contents untouched.
     */
    override fun observeChanges(): Observable<Result<List<Change>>> =
        changelogSource.getAppsState()
            .map { state ->
                @Suppress("UNCHECKED_CAST")
                when (state) {
                    is Result.Success ->
                        Result.Success(state.value.map {
                            it.toDomain()
                        })

                    else -> state as Result<List<Change>>
                }
            }

    override fun reload() {
        changelogSource.refresh()
    }

    override fun dismiss() {
        changelogSource.clearCache()
    }

    override fun hasUnread(): Boolean {
        return changelogSource.isLoaded()
    }

    override fun observeLastChange(): Single<Optional<Change>> {
        // refresh is false. A missing value stays null through ?. and reaches
        // toOptional as null.
        return changelogSource.getApps(refresh = false)
            .map { appsOpt ->
                (appsOpt.toNullable() as ServerChange?)
                    ?.toDomain()
                    .toOptional()
            }
    }

    /**
     * id, rawDescription and splitDescription are copied as they are; only versionName is changed,
     * formatted through the changelog_talvaria_prefix_format string resource.
     */
    private fun ServerChange.toDomain(): Change {
        return Change(
            id,
            context.getString(
                R.string.changelog_talvaria_prefix_format,
                versionName
            ),
            rawDescription,
            splitDescription
        )
    }
}
