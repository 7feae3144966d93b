/*
 * Shows one radio button per wallpaper type, hides the types the server has not allowed and checks
 * the saved one. A new choice is saved as the button's text. A change also sets
 * AppState.isRecreate, which makes leaving the screen, by Back or by the toolbar's up arrow,
 * restart the main screen.
 */
package com.obsazo.dailywallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.widget.*;

import com.obsazo.utils.*;

/** Lets the user choose the preferred wallpaper type among the allowed ones. */
public class SettingActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    UserPreferences prefs;
    RadioGroup wallTypeGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        new WindowStyler(this).applyWindowColors(getWindow());
        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        toolbar.setTitle(getString(R.string.settings));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = new UserPreferences(this);
        wallTypeGroup = findViewById(R.id.rg_wall_type);
        // Visibility and check state come from the button's text, so each label must equal
        // "Portrait", "Landscape" or "Square" exactly as AppState.allowedTypes and the stored
        // preference spell them.
        for (int i = 0; i < wallTypeGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) wallTypeGroup.getChildAt(i);
            String type = button.getText().toString();
            button.setVisibility(AppState.allowedTypes().contains(type) ? View.VISIBLE : View.GONE);
            button.setChecked(type.equals(prefs.getWallType()));
        }
        // Attached after the loop, so the initial setChecked calls neither write the preference
        // nor set isRecreate.
        wallTypeGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        prefs.setWallType(((RadioButton) group.findViewById(checkedId)).getText().toString());
        AppState.isRecreate = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so both ways out handle isRecreate the same way.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // After a change the main screen is made again, so that Home shows the chosen type.
    @Override
    public void onBackPressed() {
        if (AppState.isRecreate) {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }
}
