/*
 * Binds search history rows from a cursor. newView inflates item_search_history, and bindView sets
 * the name column as the row title and wires the row's delete icon. A delete click reports the
 * position and name captured at bind time to the optional listener.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.R;

/**
 * Search history rows (cursor columns _id and name); the row's delete mark hands the row's
 * position and name to the OnItemClickListener.
 */
public class CursorAdapterHistory extends CursorAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String msg);
    }

    /**
     * Optional. When it is null, delete clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public CursorAdapterHistory(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with no parent, so the root's layout_ attributes in item_search_history are not
        // applied to the row.
        return View.inflate(context, R.layout.item_search_history, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Read during binding, while the cursor sits on this row. The listener below then keeps
        // this row's name and position, not the cursor's later ones.
        final String name = cursor.getString(cursor.getColumnIndex("name"));
        final int position = cursor.getPosition();
        ((TextView) view.findViewById(R.id.tv_title_search)).setText(name);
        // A new listener replaces the old one on each bind, so a recycled row never reports the
        // name it showed before.
        view.findViewById(R.id.iv_del_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, name);
            }
        });
    }
}
