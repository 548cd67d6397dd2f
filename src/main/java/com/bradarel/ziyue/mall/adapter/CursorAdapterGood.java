/*
 * Shows rows from a history cursor and deletes rows from a records table by id. newView inflates
 * one row layout for each new view, and bindView copies the cursor's "name" column into that row's
 * text. delete opens a writable database through the helper built in the constructor, then removes
 * the rows whose id matches.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.SearchSQLiteOpenHelper;

public class CursorAdapterGood extends CursorAdapter {
    private SearchSQLiteOpenHelper helper;
    private SQLiteDatabase db, db1;

    public CursorAdapterGood(Context context, Cursor c, int flags) {
        super(context, c, flags);
        // The helper is kept so delete can open a writable database on each call.
        helper = new SearchSQLiteOpenHelper(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return View.inflate(context, R.layout.gdhistory_search_adapter, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);
        // The cursor must carry both an "_id" and a "name" column, since each value is read by
        // column name.
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        tv_content_item.setText(name);
    }

    public void delete(Integer id) {
        db1 = helper.getWritableDatabase();
        db1.delete("records", "id = ?", new String[]{id + ""});
        db1.execSQL("delete from records where id=?", new Object[]{id});
    }

}
