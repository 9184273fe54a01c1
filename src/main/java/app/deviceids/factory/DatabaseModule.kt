/*
 * Builds the two Room databases, each in its own file, and attaches a creation callback that
 * installs an insert trigger trimming old rows. The callbacks are private fields shared by every
 * database these methods build. Room runs onCreate only when it first creates the file, after its
 * tables exist. Later opens rely on the trigger already stored in the schema.
 */
package app.deviceids.factory

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import z.adv.data.db.ClientMetricLogDatabase
import z.adv.data.db.LogsDatabase

object DatabaseModule {
    /**
     * Each call runs the builder again and returns a new database instance over logs.db, so
     * callers decide how many instances stay open.
     */
    fun createLogsDatabase(context: Context): LogsDatabase {
        return Room.databaseBuilder(context, LogsDatabase::class.java, "logs.db")
            .addCallback(logsDbCallback)
            .build()
    }

    fun createClientMetricLogDatabase(context: Context): ClientMetricLogDatabase {
        return Room.databaseBuilder(
            context,
            ClientMetricLogDatabase::class.java,
            "client_metric_logs.db"
        )
            .addCallback(clientMetricDbCallback)
            .build()
    }

    // Trigger keeps only the newest 50000 log rows.
    private val logsDbCallback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // Rows are removed by id distance, not by row count: when NEW.id is 60000, every row
            // with id up to 10000 is deleted. Gaps in the ids therefore leave fewer than 50000
            // rows.
            db.execSQL(
                """CREATE TRIGGER delete_old AFTER INSERT ON log_event""" +
                    """
BEGIN""" +
                    """
    DELETE FROM log_event WHERE id <= NEW.id - 50000;""" +
                    """
END;"""
            )
        }
    }

    // Trigger keeps only the newest 1000 metric rows.
    private val clientMetricDbCallback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // Same id-distance rule with a window of 1000: inserting id 1500 deletes ids 1 to 500.
            // The trigger name matches the one in the logs database, which is allowed because they
            // are separate files.
            db.execSQL(
                """CREATE TRIGGER delete_old AFTER INSERT ON client_metric_log_event""" +
                    """
BEGIN""" +
                    """
    DELETE FROM client_metric_log_event WHERE id <= NEW.id - 1000;""" +
                    """
END;"""
            )
        }
    }
}
