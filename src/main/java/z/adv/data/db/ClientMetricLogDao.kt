/*
 * Reads rows lowest id first, inserts them, and deletes an id range, so a batch that was read can
 * be removed by its first and last ids.
 */
package z.adv.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Access to the client_metric_log_event table. [ClientMetricLogDaoImpl] is its implementation.
 */
@Dao
interface ClientMetricLogDao {
    @Query("SELECT * FROM client_metric_log_event ORDER BY id LIMIT :limit")
    fun queryRecent(limit: Int): Flowable<List<ClientMetricLog>>

    @Insert
    fun insert(clientMetricLog: ClientMetricLog): Completable

    /**
     * Both ends are inclusive; the Single returns the number of rows removed.
     */
    @Query("DELETE FROM client_metric_log_event WHERE :fromId <= id AND id <= :toId")
    fun deleteRange(fromId: Long, toId: Long): Single<Int>
}
