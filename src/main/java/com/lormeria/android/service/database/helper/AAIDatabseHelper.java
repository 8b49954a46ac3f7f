package com.lormeria.android.service.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lormeria.util.AssetUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

/**
 * Opens the app database and reads all SQL text from properties files in the assets folder, where
 * each file maps keys to statements.
 */
public class AAIDatabseHelper extends SQLiteOpenHelper
{

    private Context context;

    private static final String CREATE_DB_PROPERTIES_FILE   = "create_database_sql.properties";
    private static final String CHANGE_DB_PROPERTIES_FILE = "change_database_sql.properties";
    private static final String INSERT_DB_PROPERTIES_FILE   = "insert_database_sql.properties";
    private static final String SELECT_DB_PROPERTIES_FILE   = "select_database_sql.properties";
    private static final String UPDATE_DB_PROPERTIES_FILE   = "update_database_sql.properties";
    private static final String DELETE_DB_PROPERTIES_FILE   = "delete_database_sql.properties";
    private static final String INITIAL_DB_PROPERTIES_FILE   = "initial_database_sql.properties";


    public AAIDatabseHelper(Context context, String dbName,
                            SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, dbName, factory, version);

        this.context = context;
    }

    /**
     * Runs only when the database file does not exist yet. It builds the tables, then loads the
     * starting rows. Any error is logged and rethrown, so the open fails, nothing is kept and the
     * next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            doCreateAllTable(sqLiteDatabase);
            doInitialDataBase(sqLiteDatabase);
        }
        catch (Exception ex)
        {
            Log.e("AAI Application", "Error - ", ex);
            throw new RuntimeException(ex);
        }//te
    }//m

    /**
     * Runs when the stored version is below DATABASE_VERSION. Change statements run first, then
     * create statements, so the create SQL must tolerate tables that already exist. Initial data
     * is not loaded again here. Any error is logged and rethrown, so the old version stays stored
     * and the next open tries the upgrade again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        try
        {
            doUpdateAllTable(sqLiteDatabase);
            doCreateAllTable(sqLiteDatabase);
        }
        catch (Exception ex)
        {
            Log.e("AAI Application", "Error - ", ex);
            throw new RuntimeException(ex);
        }//te
    }//m

    private void doCreateAllTable(SQLiteDatabase sqLiteDatabase) throws Exception
    {
        final List<String> sqlList = getQueryList(CREATE_DB_PROPERTIES_FILE);
        doExecuteQueryList(sqLiteDatabase, sqlList);
    }//m

    private void doUpdateAllTable(SQLiteDatabase sqLiteDatabase) throws Exception
    {
        final List<String> sqlList = getQueryList(CHANGE_DB_PROPERTIES_FILE);
        doExecuteQueryList(sqLiteDatabase, sqlList);
    }//m

    private void doInitialDataBase(SQLiteDatabase sqLiteDatabase) throws Exception
    {
        final List<String> sqlList = getQueryList(INITIAL_DB_PROPERTIES_FILE);
        doExecuteQueryList(sqLiteDatabase, sqlList);
    }//m

    /**
     * Statements run one per call because execSQL takes a single statement; the first failure
     * stops the rest.
     */
    private void doExecuteQueryList(final SQLiteDatabase sqLiteDatabase, final List<String> queryList)
    {
        for (String query : queryList)
        {
            Log.d("AAI Application", "query - " + query);
            sqLiteDatabase.execSQL(query);
        }//for
    }//m

    public String getSelectQuery(String key) throws Exception
    {
        return getQueryFromAssets(key, SELECT_DB_PROPERTIES_FILE);
    }//m

    public String getInsertQuery(String key) throws Exception
    {
        return getQueryFromAssets(key, INSERT_DB_PROPERTIES_FILE);
    }//m

    public String getUpdateQuery(String key) throws Exception
    {
        return getQueryFromAssets(key, UPDATE_DB_PROPERTIES_FILE);
    }//m

    public String getDeleteQuery(String key) throws Exception
    {
        return getQueryFromAssets(key, DELETE_DB_PROPERTIES_FILE);
    }//m

    /**
     * Get all queries from a properties asset file
     * @param filePath
     * @return List - queries in the properties file
     * @throws Exception
     */
    private List<String> getQueryList(String filePath) throws Exception
    {
        // Order comes from Properties, a hash table, not from the order in the file, so statements
        // in one file must not depend on each other.
        final List<String> queryList = new ArrayList<String>();
        final Properties properties = AssetUtil.getPropertiesFromAsset(filePath, this.context);
        Collection<Object> valueList = properties.values();
        queryList.addAll((Collection) valueList);
        return queryList;
    }//m

    /**
     * Get query from a properties asset file
     * @param key
     * @param filePath
     * @return String - query in the properties file
     * @throws Exception
     */
    private String getQueryFromAssets(String key, String filePath) throws Exception
    {
        // Loads the asset again on every call, and returns null when the key is missing.
        final Properties properties = AssetUtil.getPropertiesFromAsset(filePath, this.context);
        String query = properties.getProperty(key);
        return query;
    }//m

}//ea
