/*
 * Opens the search history database at version 1 and creates the records table the first time the
 * database is used. onUpgrade does nothing, so raising VERSION keeps the existing table and its
 * rows as they are.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history database: table records(id, name), one row per searched text.
 */
public class SearchSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "search_records.db";
    private static final int VERSION = 1;

    public SearchSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With autoincrement, each insert gets an id larger than any used before, so ordering by
        // id gives the order the searches were saved in.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
