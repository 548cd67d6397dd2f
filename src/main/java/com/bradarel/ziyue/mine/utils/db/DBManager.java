package com.bradarel.ziyue.mine.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bradarel.ziyue.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the region database shipped with the app (res/raw/region.db: table region with id, name,
 * parent_id and level, level 1 = provinces). The file is copied into the app's database folder on
 * first use and kept open for RegionFunction.
 */
public class DBManager {
    private static final String TAG = "DBManager";
    public static final String DB_NAME = "region.db";
    private static SQLiteDatabase database;
    private Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public void openDatabase() {
        File file = context.getDatabasePath(DB_NAME);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                InputStream in = context.getResources().openRawResource(R.raw.region);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (IOException e) {
            Log.e(TAG, "openDatabase: " + e.getMessage());
            file.delete();
        }
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
