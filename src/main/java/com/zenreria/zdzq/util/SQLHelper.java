package com.zenreria.zdzq.util;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenreria.zdzq.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SQLHelper {
    /**
     * Copies data.db from assets into the app's databases folder on first use, then calls itself
     * once more to open the copy. Returns null, leaving no partial file, when the copy throws an
     * IOException.
     */
    public SQLiteDatabase openDatabase() {
        String databasePath = App.getContext().getDatabasePath("data.db").getParent();
        // 数据库路径 + 数据库名
        String databaseFilename = databasePath + "/data.db";
        File dbFile = new File(databaseFilename);
        // 判断文件是否存在，如果不存在则从assets中导入
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        File dir = new File(databasePath);
        Log.i("test", "pathStr=" + dir);
        // mkdir also returns false when the folder already exists, so the copy goes ahead either
        // way.
        boolean flag = dir.mkdir();//创建文件夹
        if (flag) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }
        // 获得资源, 获得输出流; both are closed however the copy ends
        try (InputStream is = App.getContext().getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(dbFile)) {
            Log.i("test", "" + is);
            // 构造读入资料缓冲区
            byte[] buffer = new byte[1024];
            int count;
            // 读取数据到缓冲区
            while ((count = is.read(buffer)) > 0) {
                // 将数据输出到输出流
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would be taken for the database on the next start.
            dbFile.delete();
            return null;
        }
        // The output file now exists, so this call takes the early return and does not recurse
        // again.
        return openDatabase();
    }
}
