/*
 * Android task contract for storing and reading typed key/value preferences, with one save
 * overload per value type and a matching getter for each.
 */
package com.lormeria.android.task;

public interface SharedPreferencesTask<I,O> extends AndroidTask<I,O> {

	public void savePreferences(String key, boolean value);
	public void savePreferences(String key, String value);
	public void savePreferences(String key, float value);
	public void savePreferences(String key, long value);
	
	
	public String getStringPreferences(String key);
	public boolean getBooleanPreferences(String key);
	public float getFloatPreferences(String key);
	public long getLongPreferences(String key);
	
}
