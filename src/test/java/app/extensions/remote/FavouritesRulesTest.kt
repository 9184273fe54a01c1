/*
 * Tests FavoriteAppsRepository on real SharedPreferences. getAppsByIds sets which apps exist,
 * putApp and getAppByKey move an app or change its flag, and observePlaying and observeTitle read
 * the stored order back. State carries over between calls in a test, so each step's expected list
 * follows from the one before.
 */
package app.extensions.remote

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.platform.PreferenceStore
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The apps editor's stored order and favourite flags, as FavoriteAppsRepository keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavouritesRulesTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("favourites", Context.MODE_PRIVATE)
    private val favourites = FavoriteAppsRepository(PreferenceStore(preferences, RxSharedPreferences.create(preferences)))

    /**
     * The first emission is the stored list, read as id and flag pairs in order.
     */
    private fun stored() = favourites.observePlaying().blockingFirst().map { it.id to it.favorite }

    @Test
    fun movesLandOnTheirPositionAndFlagChangesKeepTheOrder() {
        favourites.getAppsByIds(listOf("A", "B", "C")).blockingAwait()

        // A moves to position 2 and is flagged, so B and C shift up.
        favourites.putApp("A", 2, true).blockingAwait()
        assertEquals(listOf("B" to false, "C" to false, "A" to true), stored())
        favourites.putApp("C", 0, false).blockingAwait()
        assertEquals(listOf("C" to false, "B" to false, "A" to true), stored())
        // Position -1 changes only B's flag and leaves it where it is.
        favourites.putApp("B", -1, true).blockingAwait()
        // X is not among the known ids, so this call changes nothing.
        favourites.putApp("X", 1, true).blockingAwait()
        assertEquals(listOf("C" to false, "B" to true, "A" to true), stored())
        // observeTitle gives only the flagged apps, in stored order.
        assertEquals(listOf("B", "A"), favourites.observeTitle().blockingFirst().map { it.id })
    }

    @Test
    fun appsTheBackendNoLongerListsExpireAndComeBackWithTheirFlag() {
        favourites.getAppsByIds(listOf("A", "B")).blockingAwait()
        favourites.putApp("A", -1, true).blockingAwait()

        // A is missing from the new list, so it is dropped and D is added unflagged at the end.
        favourites.getAppsByIds(listOf("B", "D")).blockingAwait()
        assertEquals(listOf("B" to false, "D" to false), stored())
        favourites.getAppsByIds(listOf("A", "B", "D")).blockingAwait()
        // A is listed again and is appended with the flag it had before.
        assertEquals(listOf("B" to false, "D" to false, "A" to true), stored())
        favourites.getAppByKey("D", 0).blockingAwait()
        // D ends up first and flagged.
        assertEquals(listOf("D" to true, "B" to false, "A" to true), stored())
    }
}
