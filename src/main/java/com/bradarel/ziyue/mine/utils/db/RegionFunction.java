package com.bradarel.ziyue.mine.utils.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the region database opened by DBManager: all rows of one level, or the children of one row.
 * Returns an empty list while the database is not open.
 */
public class RegionFunction {

    public static List<CityInfo> getProvencesOrCity(int level) {
        return query("select id, name, parent_id from region where level = ? order by id", level);
    }

    public static List<CityInfo> getProvencesOrCityOnParent(int parentId) {
        return query("select id, name, parent_id from region where parent_id = ? order by id", parentId);
    }

    private static List<CityInfo> query(String sql, int value) {
        ArrayList<CityInfo> list = new ArrayList<>();
        SQLiteDatabase db = DBManager.getDatabase();
        if (db == null) {
            return list;
        }
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(value)});
        while (cursor.moveToNext()) {
            list.add(new CityInfo(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
        }
        cursor.close();
        return list;
    }
}
