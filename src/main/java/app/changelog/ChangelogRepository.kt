package app.changelog

import android.content.Context
import app.dormero.source.DormeRoSource
import app.model.change.Change
import app.model.change.ServerChange
import app.model.state.LoadState
import io.talvaria.app.R
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import wfolgmqh.hefvkgec.tkqjneoa.letyoqlh_2
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

class ChangelogRepository(
    private val context: Context,
    private val changelogSource: DormeRoSource
): Changelog {

    /**
     * Only Success is rebuilt with each item mapped to Change; every other state passes through,
     * retyped by an unchecked cast.
     */
    override fun observeChanges(): isyzsoyw<LoadState<List<Change>>> =
        changelogSource.changelog()
            .dtxllcbj { state ->
                @Suppress("UNCHECKED_CAST")
                when (state) {
                    is LoadState.Success ->
                        LoadState.Success(state.value.map {
                            it.toDomain()
                        })

                    else -> state as LoadState<List<Change>>
                }
            }

    override fun reload() {
        changelogSource.refresh()
    }

    override fun dismiss() {
        changelogSource.clearCache()
    }

    override fun hasUnread(): Boolean {
        return changelogSource.isLoaded
    }

    override fun observeLastChange(): fwtjukzu<hefvkgec_2<Change>> {
        // forceReload is false. A missing value stays null through ?. and reaches
        // letyoqlh_2.tkqjneoa as null.
        return changelogSource.lastChange(forceReload = false)
            .cvsfeuev { appsOpt ->
                letyoqlh_2.tkqjneoa(
                    (appsOpt.tkqjneoa() as ServerChange?)
                        ?.toDomain()
                )
            }
    }

    /**
     * The title is a string resource formatted with versionName, so it follows the Context's
     * locale.
     */
    private fun ServerChange.toDomain(): Change {
        return Change.create(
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
