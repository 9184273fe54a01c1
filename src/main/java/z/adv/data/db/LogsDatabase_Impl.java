/*
 * Room database implementation for one table, log_event, at schema version 1. createOpenHelper
 * gives a RoomOpenHelper a delegate that creates, drops and validates the eleven-column table and
 * passes lifecycle events to the registered callbacks. The configuration's factory then builds the
 * SQLite helper around that delegate. The invalidation tracker and clearAllTables use the same
 * table name, and getLogEventDao builds the DAO lazily with double-checked locking on this
 * instance.
 */
package z.adv.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogsDatabase_Impl extends LogsDatabase {
  /**
   * volatile so that the unlocked first check in getLogEventDao never sees a partly built DAO.
   */
  private volatile LogEventDao _logEventDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1. The first hash passed after the delegate matches the
    // identity hash written into room_master_table below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Every column except the autoincrement id is NOT NULL. app_session, sequence and
        // timestamp are integers, and the other eight columns are text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_session` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `farm_login_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `thread` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `log_level` TEXT NOT NULL, `message` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even when the
        // tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '467c5bf2eb8e61c3de5b409b87e12c01')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // log_event is dropped before the registered callbacks run. mCallbacks can be null and is
        // checked before each loop.
        db.execSQL("DROP TABLE IF EXISTS `log_event`");
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            // Each registered callback hears onCreate in list order; a null list means no
            // callbacks are run.
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database is stored before internalInitInvalidationTracker and the callbacks are called, so mDatabase is
        // set for all of them.
        LogsDatabase_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before migrating, so none are left behind in the new
        // schema.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Sized for the eleven columns that log_event declares.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnslog_event = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // Arguments are name, SQL type, not-null, primary-key position and default. Only id has
        // position 1, and every other column is 0.
        _columnslog_event.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnslog_event.put("app_session", new androidx.room.util.TableInfo.Column("app_session", "INTEGER", true, 0, null, 1));
        _columnslog_event.put("sequence", new androidx.room.util.TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnslog_event.put("customer_id", new androidx.room.util.TableInfo.Column("customer_id", "TEXT", true, 0, null, 1));
        _columnslog_event.put("client_id", new androidx.room.util.TableInfo.Column("client_id", "TEXT", true, 0, null, 1));
        _columnslog_event.put("farm_login_id", new androidx.room.util.TableInfo.Column("farm_login_id", "TEXT", true, 0, null, 1));
        _columnslog_event.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        _columnslog_event.put("thread", new androidx.room.util.TableInfo.Column("thread", "TEXT", true, 0, null, 1));
        _columnslog_event.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnslog_event.put("log_level", new androidx.room.util.TableInfo.Column("log_level", "TEXT", true, 0, null, 1));
        _columnslog_event.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeyslog_event = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indiceslog_event = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infolog_event = new androidx.room.util.TableInfo("log_event", _columnslog_event, _foreignKeyslog_event, _indiceslog_event);
        // Reads the live table's columns, foreign keys and indices from the database for
        // comparison.
        final androidx.room.util.TableInfo _existinglog_event = androidx.room.util.TableInfo.read(db, "log_event");
        // Any mismatch, such as a missing column or a changed type, fails validation with the
        // expected and found descriptions side by side.
        if (! _infolog_event.equals(_existinglog_event)) {
          return new RoomOpenHelper.ValidationResult(false, "log_event(z.adv.data.db.LogEventEntity).\n"
                  + " Expected:\n" + _infolog_event + "\n"
                  + " Found:\n" + _existinglog_event);
        }
        // A true result lets opening continue without a migration error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "467c5bf2eb8e61c3de5b409b87e12c01", "f0e752b308444c2d049683582c0cfba4");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, built with this database's name and
    // the open callback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // log_event is the only observed table, and the shadow-table and view maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_event");
  }

  @Override
  public void clearAllTables() {
    // The false argument means no foreign-key handling is needed while clearing log_event.
    super.performClear(false, "log_event");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters that LogEventDaoImpl reports it needs, keyed by the DAO interface.
    _typeConvertersMap.put(LogEventDao.class, LogEventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LogEventDao getLogEventDao() {
    if (_logEventDao != null) {
      return _logEventDao;
    } else {
      // Locking on this and checking again under the lock means concurrent first calls still
      // create only one LogEventDaoImpl.
      synchronized(this) {
        if(_logEventDao == null) {
          _logEventDao = new LogEventDaoImpl(this);
        }
        return _logEventDao;
      }
    }
  }
}
