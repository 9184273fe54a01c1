package z.adv.data.db;

import androidx.room.gtqwauxk;
import androidx.room.pswzqiqz;
import androidx.room.zbrahdid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClientMetricLogDatabase_Impl extends ClientMetricLogDatabase {
  private volatile ClientMetricLogDao _clientMetricLogDao;

  @Override
  protected letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2 cwivgsks(gtqwauxk config) {
    // Schema version 1. The first hash string passed with this callback equals the identity hash
    // written into room_master_table below, so a schema change has to update both.
    final pswzqiqz _openCallback = new pswzqiqz(config, new pswzqiqz.tkqjneoa(1) {
      @Override
      public void tkqjneoa(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        db.fwtjukzu("CREATE TABLE IF NOT EXISTS `client_metric_log_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reason` TEXT NOT NULL, `millis` INTEGER NOT NULL)");
        db.fwtjukzu("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.fwtjukzu("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f83f13d3e3f9725d9124d3614b57da2')");
      }

      @Override
      public void hefvkgec(letyoqlh.abzavvpq.tkqjneoa.hefvkgec_2 db) {
        // The table is dropped before the registered callbacks are told. cefoiunn may be null, so
        // it is checked on every use.
        db.fwtjukzu("DROP TABLE IF EXISTS `client_metric_log_event`");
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
        // Assigned first, so tkqjneoa_4 is already set when ssmixfmr and the callbacks run.
        ClientMetricLogDatabase_Impl.this.tkqjneoa_4 = db;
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
        // The expected schema must agree with the CREATE TABLE statement above. All three columns
        // are NOT NULL, and only id carries key position 1.
        final HashMap<String, androidx.room.kumtvevc.cwivgsks_2.tkqjneoa> _columnsclient_metric_log_event = new HashMap<String, androidx.room.kumtvevc.cwivgsks_2.tkqjneoa>(3);
        _columnsclient_metric_log_event.put("id", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("id", "INTEGER", true, 1, null, 1));
        _columnsclient_metric_log_event.put("reason", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("reason", "TEXT", true, 0, null, 1));
        _columnsclient_metric_log_event.put("millis", new androidx.room.kumtvevc.cwivgsks_2.tkqjneoa("millis", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.kumtvevc.cwivgsks_2.hefvkgec_2> _foreignKeysclient_metric_log_event = new HashSet<androidx.room.kumtvevc.cwivgsks_2.hefvkgec_2>(0);
        final HashSet<androidx.room.kumtvevc.cwivgsks_2.wfolgmqh_2> _indicesclient_metric_log_event = new HashSet<androidx.room.kumtvevc.cwivgsks_2.wfolgmqh_2>(0);
        final androidx.room.kumtvevc.cwivgsks_2 _infoclient_metric_log_event = new androidx.room.kumtvevc.cwivgsks_2("client_metric_log_event", _columnsclient_metric_log_event, _foreignKeysclient_metric_log_event, _indicesclient_metric_log_event);
        final androidx.room.kumtvevc.cwivgsks_2 _existingclient_metric_log_event = androidx.room.kumtvevc.cwivgsks_2.tkqjneoa(db, "client_metric_log_event");
        // Any difference from the table actually on disk marks it invalid. The message lists both
        // the expected and the found layout.
        if (! _infoclient_metric_log_event.equals(_existingclient_metric_log_event)) {
          return new pswzqiqz.hefvkgec_2(false, "client_metric_log_event(z.adv.data.db.ClientMetricLogEventEntity).\n"
                  + " Expected:\n" + _infoclient_metric_log_event + "\n"
                  + " Found:\n" + _existingclient_metric_log_event);
        }
        return new pswzqiqz.hefvkgec_2(true, null);
      }
    }, "9f83f13d3e3f9725d9124d3614b57da2", "fe86e71ce724a85f324c102e8987a4b5");
    final letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2.hefvkgec_2 _sqliteConfig = letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2.hefvkgec_2.tkqjneoa(config.hefvkgec)
        .letyoqlh(config.letyoqlh)
        .hefvkgec(_openCallback)
        .tkqjneoa();
    final letyoqlh.abzavvpq.tkqjneoa.letyoqlh_2 _helper = config.tkqjneoa.tkqjneoa(_sqliteConfig);
    return _helper;
  }

  @Override
  protected zbrahdid winpjcbv() {
    // No shadow tables or views. client_metric_log_event is the only table tracked here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new zbrahdid(this, _shadowTablesMap, _viewTables, "client_metric_log_event");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> vdyppkhk() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClientMetricLogDao.class, ClientMetricLogDaoImpl.getConverters());
    return _typeConvertersMap;
  }

  @Override
  public ClientMetricLogDao getClientMetricLogDao() {
    // Double-checked lazy creation. The field is volatile so that a second thread never sees a
    // half-built dao, and only one instance is ever created.
    if (_clientMetricLogDao != null) {
      return _clientMetricLogDao;
    } else {
      synchronized(this) {
        if(_clientMetricLogDao == null) {
          _clientMetricLogDao = new ClientMetricLogDaoImpl(this);
        }
        return _clientMetricLogDao;
      }
    }
  }
}
