/*
 * Shows one wallpaper of AppState.wallpaperList, picked by the "position" extra, full screen, and
 * passes a tap on the set button to WallPaperSetCallback. ImageActionTask downloads an image by
 * name on a background thread, makes it the device wallpaper through WallpaperManager and reports
 * the outcome by toast.
 */
package com.obsazo.dailywallpapers;

import android.app.WallpaperManager;
import android.os.*;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsazo.utils.*;

import java.io.*;
import java.net.URL;

/** The shared list's wallpaper at "position", full screen, with a button to set it. */
public class WallPaperViewActivity extends AppCompatActivity implements View.OnClickListener {
    int position;
    WindowStyler windowStyler = new WindowStyler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_view);
        // Defaults to the first item when the extra is missing; the list must hold this index, or
        // get throws.
        position = getIntent().getIntExtra("position", 0);
        ((SimpleDraweeView) findViewById(R.id.image))
                .setImageURI(windowStyler.getImageUrl(AppState.wallpaperList.get(position).getImage(), ""));
        findViewById(R.id.set).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        new WallPaperSetCallback(this).onSetClicked(position, "");
    }

    class ImageActionTask extends AsyncTask<String, Void, String> {
        ImageActionTask(String action) {
        }

        @Override
        protected String doInBackground(String... image) {
            // The stream goes straight into setStream, so the image is never saved to a file;
            // try-with-resources closes the stream.
            try (InputStream in = new URL(windowStyler.getImageUrl(image[0], "")).openStream()) {
                WallpaperManager.getInstance(WallPaperViewActivity.this).setStream(in);
                return getString(R.string.wallpaper_set);
            } catch (IOException exception) {
                return getString(R.string.server_no_conn);
            }
        }

        @Override
        protected void onPostExecute(String message) {
            windowStyler.showSnackBar(findViewById(R.id.set), message);
        }
    }
}
