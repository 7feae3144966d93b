/*
 * Shows a single GIF on a screen whose toolbar sits over the status bar. onCreate styles the
 * window, sets the toolbar up as an action bar with a back arrow and reads the "position" extra.
 * It then finds the progress bar and the drawee view and hands the position, as a string, to a
 * LoadGifTask. The toolbar's home arrow goes through onBackPressed. The controller listener field
 * is built when the activity object is constructed, not in onCreate.
 */
package com.obsazo.dailywallpapers;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import com.obsazo.utils.AdLoader;
import com.obsazo.utils.WindowStyler;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class GIFsViewActivity extends AppCompatActivity {

    SimpleDraweeView gifView;
    int position = 0;
    CircularProgressBar progressBar;
    AdLoader utilsHelper;
    Toolbar toolbar;
    WindowStyler windowStyler;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets that library intercept view inflation for
        // this activity, so it has to happen here, before setContentView inflates any views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_view);

        toolbar = findViewById(R.id.toolbar_gif_view);

        // draw behind a transparent status bar and move the toolbar layout down
        // for api 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View v = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar, and
            // the next line makes that bar transparent so the GIF shows through it.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is in raw pixels, not dp, so how far the toolbar moves down changes with
            // screen density. The new params replace the toolbar's layout params entirely, so any
            // RelativeLayout rules from the XML are dropped.
            toolbarParams.topMargin = 55;
            toolbar.setLayoutParams(toolbarParams);

        }

        utilsHelper = new AdLoader(this);
        windowStyler = new WindowStyler(this);
        windowStyler.applyWindowFlags(getWindow());
        windowStyler.applyWindowColors(getWindow());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When the extra is missing, position falls back to 0, so the first item is loaded.
        position = getIntent().getIntExtra("position", 0);
        progressBar = findViewById(R.id.pb_gif_view);
        gifView = findViewById(R.id.iv_gif_view);

        // begin load gif image
        new LoadGifTask(this).execute(String.valueOf(position));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Field initializers run while the activity is constructed, so this listener already exists
     * before onCreate runs.
     */
    ControllerListener<ImageInfo> imageRequestListener = new GifControllerListener(this);
}
