/*
 * Typed key-value storage over Android SharedPreferences. A subclass names the file through
 * getPreferenceName and must set mContext before any call. Each accessor opens that file in
 * private mode. Each write calls commit(), so it is synchronous and blocks until the data is
 * stored. A list of strings is stored as one string joined by a delimiter under a single key, and
 * is split again when read.
 */
package com.android.talent.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BasePreferences {

    /**
     * Public and not final. A value that contains the delimiter is read back as several entries.
     */
    public static CharSequence DEFAULT_DELIMITER = ":";
    /**
     * Must be assigned, normally in the subclass constructor, before any getter or setter runs.
     */
    public Context mContext;


    protected abstract String getPreferenceName();

    /**
     * Looks up the file by name on every call. Throws IllegalArgumentException when mContext is
     * null.
     */
    private SharedPreferences getSharedPreferences() {
        if (mContext == null) {
            throw new IllegalArgumentException("context not init");
        }
        SharedPreferences settings = mContext.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        return settings;
    }

    public boolean remove(String name) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(name);
        // commit() returns whether the removal reached storage.
        return editor.commit();
    }


    /**
     * Adds the value only if it is absent; a null or empty value is ignored. Example: stored "a:b"
     * plus "c" gives "a:b:c", while adding "b" leaves it unchanged. The values are copied into a
     * new ArrayList because getStringList returns a fixed-size list that cannot grow.
     */
    public void addStringList(String key, String value, CharSequence delimiter) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        List<String> valueList = getStringList(key, delimiter);
        if (valueList == null) {
            valueList = new ArrayList<>();
        }
        if (valueList.contains(value)) {
            return;
        }
        List<String> result = new ArrayList<>();
        result.addAll(valueList);
        result.add(value);
        String compositeValue = TextUtils.join(delimiter, result);
        setString(key, compositeValue);
    }


    public void addStringList(String key, String value) {
        addStringList(key, value, DEFAULT_DELIMITER);
    }


    /**
     * Returns null, not an empty list, when the key is missing or empty. String.split reads the
     * delimiter as a regular expression and drops trailing empty strings, so "a::b:" gives [a, "",
     * b].
     */
    public List<String> getStringList(String key, CharSequence delimiter) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] results = value.split(delimiter.toString());
        List<String> resultList = Arrays.asList(results);
        return resultList;
    }


    public List<String> getStringList(String key) {
        List<String> resultList = getStringList(key, DEFAULT_DELIMITER);
        return resultList;
    }


    public void setLong(String key, long value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putLong(key, value);
        prefsPrivateEditor.commit();
    }


    public long getLong(String name, long defValue) {
        SharedPreferences settings = getSharedPreferences();
        return settings.getLong(name, defValue);
    }


    /**
     * Returns 0 when the key is absent.
     */
    public long getLong(String name) {
        return getLong(name, 0l);
    }


    public void setStringSet(String key, Set<String> value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putStringSet(key, value);
        prefsPrivateEditor.commit();
    }


    public Set<String> getStringSet(String name, Set<String> defValue) {
        SharedPreferences settings = getSharedPreferences();
        return settings.getStringSet(name, defValue);
    }


    public Set<String> getStringSet(String name) {
        // When the key is absent, a new empty HashSet is returned on each call.
        return getStringSet(name, new HashSet<String>());
    }


    public void setFloat(String key, float value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putFloat(key, value);
        prefsPrivateEditor.commit();
    }


    public float getFloat(String name, float defValue) {
        SharedPreferences settings = getSharedPreferences();
        return settings.getFloat(name, defValue);
    }


    public float getFloat(String name) {
        return getFloat(name, 0f);
    }


    public void setBoolean(String key, boolean value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putBoolean(key, value);
        prefsPrivateEditor.commit();
    }


    public boolean getBoolean(String name, boolean defValue) {
        SharedPreferences settings = getSharedPreferences();
        return settings.getBoolean(name, defValue);
    }


    /**
     * Returns a boxed Boolean, which is false when the key is absent.
     */
    public Boolean getBoolean(String name) {
        return getBoolean(name, false);
    }


    public void setInt(String key, int value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putInt(key, value);
        prefsPrivateEditor.commit();
    }


    public int getInt(String name, int defValue) {
        SharedPreferences settings = getSharedPreferences();
        int currentValue = settings.getInt(name, defValue);
        return currentValue;
    }


    public int getInt(String name) {
        return getInt(name, 0);
    }


    public void setString(String key, String value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
    }


    public String getString(String name, String defValue) {
        SharedPreferences settings = getSharedPreferences();
        return settings.getString(name, defValue);
    }


    public String getString(String name) {
        // The empty-string default lets getStringList treat a missing key the same as an empty
        // value.
        return getString(name, "");
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Synchronously removes every key in this subclass's file only. Other preference files are
        // not touched.
        SharedPreferences settings = getSharedPreferences();
        settings.edit().clear().commit();
    }

}
