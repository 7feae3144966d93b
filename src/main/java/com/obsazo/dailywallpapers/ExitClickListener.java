/*
 * Finishes MainActivity from whichever exit dialog button this listener is attached to.
 */
package com.obsazo.dailywallpapers;

import android.content.DialogInterface;

/** Closes the app from the exit dialog. */
class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
