/*
 * Base for database services. The constructor stores the context, registers the value collector
 * and populators through ServiceAbstract, and builds a helper bound to one fixed SQLite file name
 * and version. Subclasses reach that helper through getAaiDatabaseHelper to look up SQL and run
 * it.
 */
package com.lormeria.android.service.database;

import android.content.Context;

import com.lormeria.android.service.database.helper.AAIDatabseHelper;
import com.lormeria.service.ServiceAbstract;
import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;

public abstract class DatabaseServiceAbstract<I, O> extends ServiceAbstract<I, O> implements DatabaseService<I, O>
{

    private Context context;

    /**
     * Every subclass uses this one file name, so all database services work on the same SQLite
     * database.
     */
    private static final String DB_NAME = "sqlite.bralador_moeinfodb";
    /**
     * Raising this number makes the helper's onUpgrade run the next time the database is opened.
     * SQLiteOpenHelper opens lazily, not in this constructor.
     */
    private static final int DATABASE_VERSION = 1;

    private AAIDatabseHelper aaiDatabaseHelper;

    /**
     * Constructor
     *
     * @param context context
     * @param valueCollectorM value collector
     * @param valuePopulatorArray value populators
     */
    public DatabaseServiceAbstract(final Context context, HasValueCollector valueCollectorM, HasValuePopulator ... valuePopulatorArray)
    {
        this.context = context;

        setValueCollectorM(valueCollectorM);
        setValuePopulatorArray(valuePopulatorArray);

        // A null cursor factory selects SQLite's default cursors. Each service instance builds its
        // own helper, but all of them point at the same file.
        aaiDatabaseHelper = new AAIDatabseHelper(this.context, DB_NAME, null, DATABASE_VERSION);
    }//c

    protected AAIDatabseHelper getAaiDatabaseHelper()
    {
        return aaiDatabaseHelper;
    }

}//ea
