package com.bradarel.ziyue.home;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.HostApplication;
import com.bradarel.ziyue.R;

import org.robolectric.Robolectric;

import ziyue.backend.BackendServer;

/** Shared steps of the home tests: the backend, a signed-in user, a fragment on screen, a laid-out list. */
final class HomeTests {
    private HomeTests() {
    }

    /** Starts the backend; signs in uid (null: signed out) with no birthday or sex known yet. */
    static void signIn(String uid) {
        BackendServer.ensureStarted();
        AppState.getInstance().setLogin(uid != null);
        AppState.getInstance().setUserId(uid == null ? "" : uid);
        AppState.getInstance().setBirthDay("");
        AppState.getInstance().setSex("");
        HostApplication.enableClicks();
    }

    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The text of view id in every row of the list (rows without it are skipped), laid out first. */
    static java.util.List<String> texts(RecyclerView list, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            android.widget.TextView t = holder == null ? null : (android.widget.TextView) holder.itemView.findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Lays the list out so its rows exist; returns the row at position (after any header rows). */
    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
