package com.zenreria.zdzq.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Map;
import java.util.Set;

/**
 * Wraps the private SharedPreferences file named mName. Every call fetches it from mContext again,
 * so instances built with the same name share the same data.
 */
public class SharedPreferencesUtils {
    private final Context mContext;
    public static final String STATUS = "status";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TIMES = "times";
    private final String mName;
    public static final String SP = "sp";

    public SharedPreferencesUtils(Context context, String name) {
        mContext = context;
        mName = name;
    }

    /**
     * 添加一个字符串数据
     *
     * @param key   键 String静态类型
     * @param value 值 String类型
     */
    public void putValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getValue right after already sees the new value.
        getEditor().putString(key, value).apply();
    }

    public void showError() {
        Toast.makeText(mContext, "网络繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 取出一个字符串数据
     *
     * @param key   键 String静态类型
     * @param value 默认值 String类型
     */
    public String getValue(String key, String value) {
        return getSharedPreferences().getString(key, value);
    }

    /**
     * 添加一个int类型的数据
     *
     * @param key   键 String静态类型
     * @param value 值 int类型
     */
    public void putValue(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    /**
     * 取出一个int类型的数据
     *
     * @param key  键 String静态类型
     * @param defs 默认值 int类型
     */
    public int getValue(String key, int defs) {
        // Read a key back with the same type it was stored with. Asking for an int under a key
        // that holds a long throws ClassCastException.
        return getSharedPreferences().getInt(key, defs);
    }

    /**
     * 添加一个boolean类型的数据
     *
     * @param key   键 String静态类型
     * @param value 值 boolean类型
     */
    public void putValue(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    /**
     * 取出一个boolean类型的数据
     *
     * @param key   键 String静态类型
     * @param value 默认值 boolean类型
     */
    public boolean getValue(String key, boolean value) {
        return getSharedPreferences().getBoolean(key, value);
    }

    /**
     * 添加一个float类型数据
     *
     * @param key   键 String静态类型
     * @param value 值 float类型
     */
    public void putValue(String key, float value) {
        getEditor().putFloat(key, value).apply();
    }

    /**
     * 取出一个float类型数据
     *
     * @param key   键 String静态类型
     * @param value 默认值 float类型
     */
    public float getValue(String key, float value) {
        return getSharedPreferences().getFloat(key, value);
    }

    /**
     * 取出一个long类型数据
     *
     * @param key   键 String静态类型
     * @param value 默认值 long类型
     */
    public long getValue(String key, long value) {
        return getSharedPreferences().getLong(key, value);
    }

    /**
     * 添加一个long类型数据
     *
     * @param key   键 String静态类型
     * @param value 值 long类型
     */
    public void putValue(String key, long value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 添加一个Set类型的数据
     *
     * @param key   键 String静态类型
     * @param value 值 Set类型
     */
    public void putValue(String key, Set<String> value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * 取出一个Set类型的数据
     *
     * @param key   键 String静态类型
     * @param value 默认值 Set类型
     */
    public Set<String> getValue(String key, Set<String> value) {
        // The returned set should not be modified. Change a copy and store that copy with putValue
        // instead.
        return getSharedPreferences().getStringSet(key, value);
    }

    /**
     * 移除某个键的数据和值
     *
     * @param key 键 String静态类型
     */
    public void remove(String key) {
        getEditor().remove(key).apply();
    }

    /**
     * 清空所有的数据
     */
    public void clear() {
        // Clears only the file named mName and leaves other preferences files alone.
        getEditor().clear().apply();
    }

    /**
     * 判断某个键是否存在
     *
     * @param key 键 String静态类型
     * @return true为存在，false不存在
     */

    public boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    /**
     * 获取底层数据的map作为对SharedPreferences其内容的快照。
     *
     * @return 所有键值对
     */

    public Map<String, ?> getAll() {
        return getSharedPreferences().getAll();
    }

    /**
     * 获取SharedPreferences
     */
    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    /**
     * 获取编辑
     */
    private SharedPreferences.Editor getEditor() {
        // Each call creates a new editor, so every put is applied on its own rather than batched
        // with others.
        return getSharedPreferences().edit();
    }

    //获取指定常量
    public long getsplan() {
        // Returns 0 when nothing has been stored, which is earlier than any timestamp setsplan
        // writes.
        return getSharedPreferences().getLong("splan", 0);
    }

    //保存指定变量
    public void setsplan() {
        // currentTimeMillis returns a long, so this picks the long overload, and getsplan must
        // read the key with getLong.
        putValue("splan", System.currentTimeMillis());
    }

    //获取指定常量
    public long getfeed() {
        return getSharedPreferences().getLong("feed", 0);
    }

    //保存指定变量
    public void setfeed() {
        putValue("feed", System.currentTimeMillis());
    }

    //获取指定常量
    public long getbanner() {
        return getSharedPreferences().getLong("banner", 0);
    }

    //保存指定变量
    public void setbanner() {
        putValue("banner", System.currentTimeMillis());
    }

    //获取指定常量
    public long getvideoad() {
        // The key is "VideoAd" with capitals. Keys are case-sensitive, so it must match the key
        // setvideoad writes exactly.
        return getSharedPreferences().getLong("VideoAd", 0);
    }

    //保存指定变量
    public void setvideoad() {
        putValue("VideoAd", System.currentTimeMillis());
    }
}
