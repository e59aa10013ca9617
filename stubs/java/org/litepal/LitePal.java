package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.DataHandler;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A small stand-in for LitePal (org.litepal), written from this app's callers, on Android's own
 * SQLite. It reads assets/litepal.xml (dbname, version, mapped classes); the database is
 * "<dbname>.db" in the context's database folder and is opened only on the first query, so a
 * database file copied in after initialize() is the one used. A table is the lower-case simple
 * class name, its columns the model's field names, plus "id integer primary key autoincrement".
 */
public class LitePal {
    private static SQLiteOpenHelper sHelper;

    public static void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        final List<Class<?>> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) name = parser.getAttributeValue(null, "value");
                else if ("version".equals(parser.getName())) version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                else if ("mapping".equals(parser.getName())) classes.add(Class.forName(parser.getAttributeValue(null, "class")));
            }
        } catch (Exception e) {
            throw new RuntimeException("litepal.xml", e);
        }
        sHelper = new SQLiteOpenHelper(context.getApplicationContext(), name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                // Creates the tables of mapped classes that the database lacks.
                for (Class<?> c : classes) db.execSQL(DataHandler.createTableSql(c));
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        return sHelper.getWritableDatabase();
    }

    /** conditions[0] is the WHERE clause with "?" placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return DataHandler.query(modelClass, null, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = DataHandler.query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(DataHandler.tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }
}
