/*
 * An AsyncTask without parameters, progress or result; its background step returns null.
 */
package com.bradarel.ziyue.other.utils;

import android.os.AsyncTask;

public class RequestAsyncTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
