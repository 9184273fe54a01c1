package z.adv.data.db;

import androidx.room.gtqwauxk;
import androidx.room.pswzqiqz;
import androidx.room.zbrahdid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogsDatabase_Impl extends LogsDatabase {
  private volatile LogEventDao _logEventDao;

  @Override
  protected letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2 cwivgsks(gtqwauxk config) {
    // Schema version 1. The first hash string passed with this callback matches the value inserted
    // into room_master_table below; any schema change must update both together.
    final pswzqiqz _openCallback = new pswzqiqz(config, new pswzqiqz.tkqjneoa(1) {
      @Override
      public void tkqjneoa(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        // All eleven columns are NOT NULL. The id is AUTOINCREMENT, so SQLite does not reuse ids
        // of deleted rows.
        db.fwtjukzu("CREATE TABLE IF NOT EXISTS `log_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_session` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `farm_login_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `thread` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `log_level` TEXT NOT NULL, `message` TEXT NOT NULL)");
        db.fwtjukzu("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.fwtjukzu("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '467c5bf2eb8e61c3de5b409b87e12c01')");
      }

      @Override
      public void hefvkgec(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        // log_event is dropped before the registered callbacks run. cefoiunn can be null and is
        // checked before each loop.
        db.fwtjukzu("DROP TABLE IF EXISTS `log_event`");
        if (cefoiunn != null) {
          for (int i = 0, _size = cefoiunn.size(); i < _size; i++) {
            cefoiunn.get(i).hefvkgec(db);
          }
        }
      }

      @Override
      protected void letyoqlh(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        if (cefoiunn != null) {
          for (int i = 0, _size = cefoiunn.size(); i < _size; i++) {
            cefoiunn.get(i).tkqjneoa(db);
          }
        }
      }

      @Override
      public void wfolgmqh(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        // The database is stored before ssmixfmr and the callbacks are called, so tkqjneoa_4 is
        // set for all of them.
        LogsDatabase_Impl.this.tkqjneoa_4 = db;
        ssmixfmr(db);
        if (cefoiunn != null) {
          for (int i = 0, _size = cefoiunn.size(); i < _size; i++) {
            cefoiunn.get(i).letyoqlh(db);
          }
        }
      }

      @Override
      public void winpjcbv(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
      }

      @Override
      public void cwivgsks(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        androidx.room.kumtvevc.letyoqlh_2.tkqjneoa(db);
      }

      @Override
      protected pswzqiqz.hefvkgec_2 bradabex(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        // The map is sized for the eleven columns. Each entry must match the CREATE TABLE
        // statement above in name, type and NOT NULL. Only id has key position 1.
        final HashMap<String, androidx.room.kumtvevc.cwivgsks_2.tkqjneoa> _columnslog_event = new HashMap<String, androidx.room.kumtvevc.cwivgsks_2.tkqjneoa>(11);
        _columnslog_event.put("id", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("id", "INTEGER", true, 1, null, 1));
        _columnslog_event.put("app_session", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("app_session", "INTEGER", true, 0, null, 1));
        _columnslog_event.put("sequence", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("sequence", "INTEGER", true, 0, null, 1));
        _columnslog_event.put("customer_id", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("customer_id", "TEXT", true, 0, null, 1));
        _columnslog_event.put("client_id", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("client_id", "TEXT", true, 0, null, 1));
        _columnslog_event.put("farm_login_id", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("farm_login_id", "TEXT", true, 0, null, 1));
        _columnslog_event.put("tag", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("tag", "TEXT", true, 0, null, 1));
        _columnslog_event.put("thread", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("thread", "TEXT", true, 0, null, 1));
        _columnslog_event.put("timestamp", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("timestamp", "INTEGER", true, 0, null, 1));
        _columnslog_event.put("log_level", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("log_level", "TEXT", true, 0, null, 1));
        _columnslog_event.put("message", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("message", "TEXT", true, 0, null, 1));
        // log_event has no foreign keys and no indices, so both sets stay empty. Adding either to
        // the table means listing it here too.
        final HashSet<androidx.room.kumtvevc.cwivgsks_2.hefvkgec_2> _foreignKeyslog_event = new HashSet<androidx.room.kumtvevc.cwivgsks_2.hefvkgec_2>(0);
        final HashSet<androidx.room.kumtvevc.cwivgsks_2.wfolgmqh_2> _indiceslog_event = new HashSet<androidx.room.kumtvevc.cwivgsks_2.wfolgmqh_2>(0);
        final androidx.room.kumtvevc.cwivgsks_2 _infolog_event = new androidx.room.kumtvevc.cwivgsks_2("log_event", _columnslog_event, _foreignKeyslog_event, _indiceslog_event);
        final androidx.room.kumtvevc.cwivgsks_2 _existinglog_event = androidx.room.kumtvevc.cwivgsks_2.tkqjneoa(db, "log_event");
        // A mismatch with the table read from disk fails validation. The message shows the
        // expected layout next to the one found.
        if (! _infolog_event.equals(_existinglog_event)) {
          return new pswzqiqz.hefvkgec_2(false, "log_event(z.adv.data.db.LogEventEntity).\n"
                  + " Expected:\n" + _infolog_event + "\n"
                  + " Found:\n" + _existinglog_event);
        }
        return new pswzqiqz.hefvkgec_2(true, null);
      }
    }, "467c5bf2eb8e61c3de5b409b87e12c01", "f0e752b308444c2d049683582c0cfba4");
    final letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2.hefvkgec_2 _sqliteConfig = letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2.hefvkgec_2.tkqjneoa(config.hefvkgec)
        .letyoqlh(config.letyoqlh)
        .hefvkgec(_openCallback)
        .tkqjneoa();
    final letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2 _helper = config.tkqjneoa.tkqjneoa(_sqliteConfig);
    return _helper;
  }

  @Override
  protected zbrahdid winpjcbv() {
    // No shadow tables or views. log_event is the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new zbrahdid(this, _shadowTablesMap, _viewTables, "log_event");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> vdyppkhk() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogEventDao.class, LogEventDaoImpl.getConverters());
    return _typeConvertersMap;
  }

  @Override
  public LogEventDao getLogEventDao() {
    // Double-checked locking. The volatile field makes the unsynchronized first read valid, and
    // the synchronized recheck creates at most one LogEventDaoImpl.
    if (_logEventDao != null) {
      return _logEventDao;
    } else {
      synchronized(this) {
        if(_logEventDao == null) {
          _logEventDao = new LogEventDaoImpl(this);
        }
        return _logEventDao;
      }
    }
  }
}
