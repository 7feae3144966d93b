/*
 * Cancel button on the registration screen: finishing RegisterActivity returns to whatever
 * activity sits under it in the task.
 */
package com.obsazo.dailywallpapers;

import android.view.View;

class RegisterCancelClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterCancelClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
