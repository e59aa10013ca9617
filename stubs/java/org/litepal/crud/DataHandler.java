/*
 * Query builds each row's model with newInstance, copies every column whose name matches a field
 * through read, then records the row id with setRowId. Saving goes the other way through values
 * and rowId, and the id column is kept out of both the column list and the values. Fields are
 * collected from the class and its superclasses up to, but not including, LitePalSupport, so
 * inherited model fields are mapped too.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the small stand-in for LitePal (org.litepal), written from this app's callers: maps a
 * model class to its table by reflection. Table = lower-case simple class name; columns = the
 * field names (static and transient fields and those of LitePalSupport left out); String is TEXT,
 * float/double REAL, int/long/boolean and Date (epoch milliseconds) INTEGER.
 */
public class DataHandler {

    public static String tableName(Class<?> c) {
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static String createTableSql(Class<?> c) {
        StringBuilder sql = new StringBuilder("create table if not exists " + tableName(c) + " (id integer primary key autoincrement");
        for (Field f : fields(c)) {
            if (f.getName().equals("id")) continue;
            Class<?> t = f.getType();
            boolean real = t == float.class || t == double.class || t == Float.class || t == Double.class;
            sql.append(", ").append(f.getName()).append(t == String.class ? " text" : real ? " real" : " integer");
        }
        return sql.append(")").toString();
    }

    public static <T> List<T> query(Class<T> c, String where, String[] args) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(tableName(c), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = newInstance(c);
                for (Field f : fields(c)) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i != -1) f.set(model, read(cursor, i, f.getType()));
                }
                // Every queried class must extend LitePalSupport, or this cast throws a
                // ClassCastException that the catch below does not handle.
                setRowId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                if (f.getName().equals("id")) continue;
                Object o = f.get(model);
                String k = f.getName();
                if (o == null) values.putNull(k);
                else if (o instanceof Date) values.put(k, ((Date) o).getTime());
                else if (o instanceof Boolean) values.put(k, (Boolean) o ? 1 : 0);
                else if (o instanceof Float || o instanceof Double) values.put(k, ((Number) o).doubleValue());
                else if (o instanceof Number) values.put(k, ((Number) o).longValue());
                else values.put(k, o.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    static long rowId(LitePalSupport model) {
        Field f = idField(model.getClass());
        try {
            return f == null ? model.baseObjId : ((Number) f.get(model)).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static void setRowId(LitePalSupport model, long id) {
        model.baseObjId = id;
        Field f = idField(model.getClass());
        try {
            if (f != null) f.set(model, id);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field idField(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.getName().equals("id")) return f;
        }
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** Uses the constructor with the fewest parameters, given neutral values (Audio has no empty one). */
    private static <T> T newInstance(Class<T> c) throws ReflectiveOperationException {
        Constructor<?> k = c.getDeclaredConstructors()[0];
        for (Constructor<?> x : c.getDeclaredConstructors()) {
            if (x.getParameterTypes().length < k.getParameterTypes().length) k = x;
        }
        Class<?>[] types = k.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i] == String.class ? "" : neutral(types[i]);
        }
        k.setAccessible(true);
        return c.cast(k.newInstance(args));
    }

    /** false / 0 for a primitive type, null otherwise. */
    private static Object neutral(Class<?> t) {
        if (!t.isPrimitive()) return null;
        return t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L
                : t == float.class ? (Object) 0f : (Object) 0d;
    }

    private static Object read(Cursor cursor, int i, Class<?> t) {
        if (cursor.isNull(i)) return neutral(t);
        if (t == String.class) return cursor.getString(i);
        if (t == int.class || t == Integer.class) return cursor.getInt(i);
        if (t == long.class || t == Long.class) return cursor.getLong(i);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(i);
        if (t == double.class || t == Double.class) return cursor.getDouble(i);
        if (t == Date.class) return new Date(cursor.getLong(i));
        return cursor.getString(i);
    }
}
