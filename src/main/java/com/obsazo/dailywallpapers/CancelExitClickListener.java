package com.obsazo.dailywallpapers;

import android.content.DialogInterface;

/** Closes the exit dialog and stays in the app. */
class CancelExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; the activity is not used.
        dialog.dismiss();
    }
}
