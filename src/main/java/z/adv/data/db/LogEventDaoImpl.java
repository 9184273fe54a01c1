/*
 * Persists application log events in the `log_event` table and reads them back a page at a time
 * for later removal by id range. `insert` and `deleteRange` return RxJava sources that do their
 * work only on subscription, each inside a transaction, while `queryPage` runs at once on the
 * calling thread. Log levels pass through `LogLevelConverter` as text. Every other field maps
 * directly to a column, with nullable strings stored as SQL NULL. A caller can read a page in id
 * order and then pass its first and last ids to `deleteRange` to remove exactly those rows.
 */
package z.adv.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.auth.directions.data.model.logging.LogLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class LogEventDaoImpl implements LogEventDao {
  private final RoomDatabase __db;

  /**
   * Maps a `LogEvent` onto the eleven insert placeholders in column order.
   */
  private final EntityInsertionAdapter<LogEvent> __insertionAdapterOfLogEvent;

  private final SharedSQLiteStatement __deleteStatement;

  /**
   * Used both when binding the level on insert and when rebuilding it from a row in `queryPage`.
   */
  private final LogLevelConverter __logLevelConverter = new LogLevelConverter();

  public LogEventDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEvent = new EntityInsertionAdapter<LogEvent>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through `nullif`, so new events let SQLite pick the integer
        // primary key. A conflicting row makes the insert throw because of OR ABORT.
        return "INSERT OR ABORT INTO `log_event` (`id`,`app_session`,`sequence`,`customer_id`,`client_id`,`farm_login_id`,`tag`,`thread`,`timestamp`,`log_level`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          LogEvent value) {
        // Index 1 is the id; indexes 2 to 11 follow the remaining columns in the order of the
        // column list.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getAppSession());
        statement.bindLong(3, value.getSequence());
        // Each nullable string gets an explicit `bindNull`, since binding a null Java string is
        // not allowed.
        if (value.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCustomerId());
        }
        if (value.getClientId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getClientId());
        }
        if (value.getFarmLoginId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFarmLoginId());
        }
        if (value.getTag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTag());
        }
        if (value.getThread() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getThread());
        }
        statement.bindLong(9, value.getTimestamp());
        // A level the converter turns into null is stored as SQL NULL.
        final String _tmp = __logLevelConverter.fromLogLevel(value.getLogLevel());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (value.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMessage());
        }
      }
    };
    // A single compiled statement is shared across calls; `deleteRange` binds fresh bounds on
    // every use.
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log_event WHERE ? <= id AND id <= ?";
        return _query;
      }
    };
  }

  /**
   * Empty because `LogLevelConverter` is built directly as a field rather than supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final LogEvent logEvent) {
    // Deferred: each subscription inserts the event again, and nothing is written without a
    // subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A throwing insert skips `setTransactionSuccessful`, so `endTransaction` rolls it back
        // and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEvent.insert(logEvent);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<LogEvent> queryPage(final int limit, final int offset) {
    // Pages are ordered by id. With limit 50 and offset 100 the result holds the 101st to 150th
    // rows. Deleting rows that sort below the offset moves later rows into earlier pages, so
    // paging forward after a delete can skip rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log_event ORDER BY id LIMIT ? OFFSET ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Room's guard that this blocking read is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread, so it must not be called where blocking is forbidden.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column positions are resolved once before the loop; a column missing from the result
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppSession = CursorUtil.getColumnIndexOrThrow(_cursor, "app_session");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfFarmLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_login_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      // Presized from the row count; an empty page yields an empty list, never null.
      final List<LogEvent> _result = new ArrayList<LogEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogEvent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAppSession;
        // `app_session` and `sequence` are read as int while id and timestamp are read as long,
        // matching the `LogEvent` constructor.
        _tmpAppSession = _cursor.getInt(_cursorIndexOfAppSession);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        final String _tmpFarmLoginId;
        if (_cursor.isNull(_cursorIndexOfFarmLoginId)) {
          _tmpFarmLoginId = null;
        } else {
          _tmpFarmLoginId = _cursor.getString(_cursorIndexOfFarmLoginId);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpThread;
        if (_cursor.isNull(_cursorIndexOfThread)) {
          _tmpThread = null;
        } else {
          _tmpThread = _cursor.getString(_cursorIndexOfThread);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final LogLevel _tmpLogLevel;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLogLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLogLevel);
        }
        // A NULL `log_level` column reaches the converter as null.
        _tmpLogLevel = __logLevelConverter.toLogLevel(_tmp);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        // Arguments follow the constructor's order, which differs from the cursor lookups only in
        // naming, not in position.
        _item = new LogEvent(_tmpId,_tmpAppSession,_tmpSequence,_tmpCustomerId,_tmpClientId,_tmpFarmLoginId,_tmpTag,_tmpThread,_tmpTimestamp,_tmpLogLevel,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike a Flowable query, this one-shot read returns its pooled query right after use.
      _statement.release();
    }
  }

  @Override
  public Single<Integer> deleteRange(final long fromId, final long toId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Bounds are inclusive: from 10 to 20 removes 11 ids if all exist, and from 20 to 10
        // removes nothing.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fromId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, toId);
        __db.beginTransaction();
        try {
          // The count of deleted rows becomes the Single's value; 0 means no id fell in the range.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends on both success and failure, so later calls can
          // acquire the statement again.
          __deleteStatement.release(_stmt);
        }
      }
    });
  }
}
