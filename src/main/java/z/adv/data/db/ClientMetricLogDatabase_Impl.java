/*
 * Room database implementation for one table, client_metric_log_event, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table
 * and passes lifecycle events to the registered callbacks. The configuration's helper factory then
 * wraps that delegate in a SQLite open helper. The invalidation tracker and clearAllTables name
 * the same table, and the DAO is created on first request with double-checked locking.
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

public final class ClientMetricLogDatabase_Impl extends ClientMetricLogDatabase {
  /**
   * volatile so that the unlocked read in getClientMetricLogDao sees a fully built DAO.
   */
  private volatile ClientMetricLogDao _clientMetricLogDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. The first hash passed after the delegate is
    // the same value that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // id is generated by AUTOINCREMENT, and reason and millis are both NOT NULL, which matches
        // the columns onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `client_metric_log_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reason` TEXT NOT NULL, `millis` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is kept in row 42, and INSERT OR REPLACE leaves a single row even if
        // tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f83f13d3e3f9725d9124d3614b57da2')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The table is dropped before the registered callbacks are told. mCallbacks may be null, so
        // it is checked on every use.
        db.execSQL("DROP TABLE IF EXISTS `client_metric_log_event`");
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
            // Callbacks run in registration order; with mCallbacks null nothing is notified.
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Assigned first, so mDatabase is already set when internalInitInvalidationTracker and the callbacks run.
        ClientMetricLogDatabase_Impl.this.mDatabase = db;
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
        // Leftover FTS sync triggers are dropped before a migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsclient_metric_log_event = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // Column arguments are name, type, not-null, primary-key position and default value: id is
        // primary-key column 1, and the others are 0, meaning not part of the key.
        _columnsclient_metric_log_event.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsclient_metric_log_event.put("reason", new androidx.room.util.TableInfo.Column("reason", "TEXT", true, 0, null, 1));
        _columnsclient_metric_log_event.put("millis", new androidx.room.util.TableInfo.Column("millis", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysclient_metric_log_event = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesclient_metric_log_event = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoclient_metric_log_event = new androidx.room.util.TableInfo("client_metric_log_event", _columnsclient_metric_log_event, _foreignKeysclient_metric_log_event, _indicesclient_metric_log_event);
        // Reads the columns, foreign keys and indices the table actually has, so they can be
        // compared with the expected description.
        final androidx.room.util.TableInfo _existingclient_metric_log_event = androidx.room.util.TableInfo.read(db, "client_metric_log_event");
        // Any difference fails validation, and the message shows both the expected and the found
        // table descriptions.
        if (! _infoclient_metric_log_event.equals(_existingclient_metric_log_event)) {
          return new RoomOpenHelper.ValidationResult(false, "client_metric_log_event(z.adv.data.db.ClientMetricLogEventEntity).\n"
                  + " Expected:\n" + _infoclient_metric_log_event + "\n"
                  + " Found:\n" + _existingclient_metric_log_event);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f83f13d3e3f9725d9124d3614b57da2", "fe86e71ce724a85f324c102e8987a4b5");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite helper is used. The name from the configuration
    // is passed through to it.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only client_metric_log_event is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "client_metric_log_event");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that there are no foreign keys to handle while clearing the table.
    super.performClear(false, "client_metric_log_event");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class is mapped to the converters its implementation reports it needs.
    _typeConvertersMap.put(ClientMetricLogDao.class, ClientMetricLogDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ClientMetricLogDao getClientMetricLogDao() {
    if (_clientMetricLogDao != null) {
      return _clientMetricLogDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // creating a DAO.
      synchronized(this) {
        if(_clientMetricLogDao == null) {
          _clientMetricLogDao = new ClientMetricLogDaoImpl(this);
        }
        return _clientMetricLogDao;
      }
    }
  }
}
