/*
 * Stores client metric events in the `client_metric_log_event` table and reads them back through
 * Room, translating each event's reason to and from its stored text with the
 * `MetricReasonConverter` field. Rows come in one at a time through `insert`, are observed in
 * ascending id order through `queryRecent`, and are removed in inclusive id ranges through
 * `deleteRange`. Insert and delete are deferred RxJava sources: nothing touches the database until
 * they are subscribed, and each subscription runs the write again inside its own transaction.
 */
package z.adv.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.auth.directions.data.model.logging.ClientMetricLogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class ClientMetricLogDaoImpl implements ClientMetricLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClientMetricLog> __insertionAdapterOfClientMetricLog;

  private final SharedSQLiteStatement __deleteStatement;

  private final MetricReasonConverter __metricReasonConverter = new MetricReasonConverter();

  public ClientMetricLogDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds one `ClientMetricLog` per insert; the three placeholders follow the column order id,
    // reason, millis.
    this.__insertionAdapterOfClientMetricLog = new EntityInsertionAdapter<ClientMetricLog>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an unsaved entity with id 0 lets SQLite
        // pick the key of an integer primary key column. On a constraint conflict, OR ABORT makes
        // the insert throw.
        return "INSERT OR ABORT INTO `client_metric_log_event` (`id`,`reason`,`millis`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ClientMetricLog value) {
        statement.bindLong(1, value.getId());
        // The reason is stored as converter text; a null result is written as SQL NULL.
        final String _tmp = __metricReasonConverter.fromReason(value.getReason());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, value.getMillis());
      }
    };
    // One compiled delete statement is reused across calls; `deleteRange` must acquire and release
    // it around each use.
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive: from 5 to 8 removes ids 5, 6, 7 and 8, and from 8 to 5
        // matches nothing.
        final String _query = "DELETE FROM client_metric_log_event WHERE ? <= id AND id <= ?";
        return _query;
      }
    };
  }

  /**
   * Empty because the only converter is built directly as a field, so none has to be supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<ClientMetricLog>> queryRecent(final int limit) {
    // Ascending id with LIMIT yields the lowest `limit` ids. With limit 3 and ids 1 to 10, the
    // result is ids 1, 2 and 3. In SQLite a negative limit removes the cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client_metric_log_event ORDER BY id LIMIT ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Room reruns the callable and emits a fresh list each time the named table is invalidated by
    // a write, so the bound query must stay usable across runs.
    return RxRoom.createFlowable(__db, false, new String[]{"client_metric_log_event"}, new Callable<List<ClientMetricLog>>() {
      // The pooled query lives as long as the flowable's callable.
      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable is garbage collected, not after each
        // emission.
        _statement.release();
      }

      @Override
      public List<ClientMetricLog> call() throws Exception {
        // The cursor is closed after every run, but `_statement` is left open so the next
        // invalidation can reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
          final List<ClientMetricLog> _result = new ArrayList<ClientMetricLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClientMetricLog _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final ClientMetricLogEvent.ClientMetricReason _tmpReason;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReason);
            }
            // A NULL reason column reaches the converter as null.
            _tmpReason = __metricReasonConverter.toReason(_tmp);
            final long _tmpMillis;
            _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
            _item = new ClientMetricLog(_tmpId,_tmpReason,_tmpMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Completable insert(final ClientMetricLog clientMetricLog) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls
          // the write back.
          __insertionAdapterOfClientMetricLog.insert(clientMetricLog);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteRange(final long fromId, final long toId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binding happens before the transaction so the shared statement carries this call's
        // bounds.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fromId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, toId);
        // The emitted Integer is the number of rows removed, 0 when the range matches no row.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement can be
          // acquired again.
          __deleteStatement.release(_stmt);
        }
      }
    });
  }
}
