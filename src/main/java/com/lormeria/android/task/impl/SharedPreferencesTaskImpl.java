/*
 * Stores and reads single typed values in a private SharedPreferences file named by the key given
 * at construction, opening it through the stored activity on every call. Each save opens an
 * editor, writes one value and commits it synchronously before returning. Each read returns a
 * fixed default when the key is absent: 0 for long and float, an empty String for String, and true
 * for boolean. doTask takes no part in this and returns null.
 */
package com.lormeria.android.task.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.task.AndroidTaskAbstract;
import com.lormeria.android.task.SharedPreferencesTask;

public class SharedPreferencesTaskImpl extends AndroidTaskAbstract<String,Void> implements SharedPreferencesTask<String,Void> {

    /**
     * Name of the preferences file; every save and read goes to this one file, so two instances
     * built with different keys never see each other's values.
     */
    private String appPreferencesKey;

    private AndroidSimpleActivity activity;

    public SharedPreferencesTaskImpl(String appPreferencesKey,AndroidSimpleActivity activity) {
        // The base task gets the activity's base context, while the activity itself is kept to
        // open the preferences file.
        super(activity.getBaseContext());
        this.appPreferencesKey = appPreferencesKey;
        this.activity = activity;
    }

    @Override
    public void savePreferences(String key, long saveValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        // commit() writes to disk before returning, so a read right after this call sees the new
        // value.
        sharedPreferences.edit().putLong(key,saveValue).commit();
    }

    @Override
    public void savePreferences(String key, float saveValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        sharedPreferences.edit().putFloat(key,saveValue).commit();
    }

    @Override
    public void savePreferences(String key, String saveValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        sharedPreferences.edit().putString(key,saveValue).commit();
    }

    @Override
    public void savePreferences(String key, boolean saveValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        sharedPreferences.edit().putBoolean(key,saveValue).commit();
    }
    @Override
    public long getLongPreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        // A missing key reads as 0, so a stored 0 and an absent key cannot be told apart.
        return sharedPreferences.getLong(key, 0L);

    }

    @Override
    public float getFloatPreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        return sharedPreferences.getFloat(key, 0F);
    }

    @Override
    public String getStringPreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        // A missing key yields an empty String rather than null, so callers need no null check.
        return sharedPreferences.getString(key, "");
    }

    @Override
    public boolean getBooleanPreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.appPreferencesKey,activity);
        // The default is true, so a flag that was never saved reads as enabled.
        return sharedPreferences.getBoolean(key, true);
    }

    /**
     * The file is opened in MODE_PRIVATE, so only this application can read it; it is looked up on
     * each call rather than cached in a field.
     */
    private SharedPreferences getSharedPreferences(String appPreferencesKey,AndroidSimpleActivity androidSimpleActivity){
        return androidSimpleActivity.getSharedPreferences(appPreferencesKey, Context.MODE_PRIVATE);
    }


    @Override
    public Void doTask(String aVoid) {
        return null;
    }
}
