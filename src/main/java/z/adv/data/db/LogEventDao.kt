/*
 * Pages log rows in id order, inserts rows, and deletes an inclusive id range; unlike insert and
 * delete, paging is a plain synchronous call.
 */
package z.adv.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Access to the log_event table. [LogEventDaoImpl] is its implementation.
 */
@Dao
interface LogEventDao {
    @Insert
    fun insert(logEvent: LogEvent): Completable

    /**
     * The offset counts rows, not ids.
     */
    @Query("SELECT * FROM log_event ORDER BY id LIMIT :limit OFFSET :offset")
    fun queryPage(limit: Int, offset: Int): List<LogEvent>

    @Query("DELETE FROM log_event WHERE :fromId <= id AND id <= :toId")
    fun deleteRange(fromId: Long, toId: Long): Single<Int>
}
