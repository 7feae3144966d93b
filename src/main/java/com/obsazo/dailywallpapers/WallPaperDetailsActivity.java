/*
 * Pages through AppState.wallpaperList from the "pos" extra, one image per page, with a details
 * panel, tags, a favourite star and a download button. The pager reads the shared list's size and
 * items live, and the buttons act on the item at the current page. Favourites and recents live in
 * the AdLoader database. Downloads run off the main thread and report by toast.
 */
package com.obsazo.dailywallpapers;

import android.media.MediaScannerConnection;
import android.os.*;
import android.support.v4.view.*;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obsazo.utils.*;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.ArrayList;

import app.adapter.AdapterFilter;
import app.items.ItemWallpaper;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/** Pages through the shared list from "pos": details, tags, favourite, download to Pictures. */
public class WallPaperDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    ViewPager viewPager;
    RatingBar ratingBar;
    TextView viewsText, resolutionText, sizeText;
    View favButton, detailsPanel;
    ArrayList<String> tagList = new ArrayList<>();
    AdapterFilter tagAdapter = new AdapterFilter(tagList, "");
    /**
     * Opens the local wallpaper database used for favourites and recents; it is built as a field,
     * before onCreate, with this activity as its context.
     */
    AdLoader adLoader = new AdLoader(this);
    WindowStyler windowStyler = new WindowStyler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ArrayList.remove(Object) takes out the first null entry, if there is one, before the
        // pager reads the list's size.
        AppState.wallpaperList.remove(null);
        setContentView(R.layout.activity_wallpaper_details);
        ratingBar = findViewById(R.id.rating);
        viewsText = findViewById(R.id.views);
        resolutionText = findViewById(R.id.resolution);
        sizeText = findViewById(R.id.size);
        detailsPanel = findViewById(R.id.details);
        favButton = findViewById(R.id.fav);
        favButton.setOnClickListener(this);
        findViewById(R.id.download).setOnClickListener(this);
        findViewById(R.id.info).setOnClickListener(new WallPaperDetailsClickListener(this));
        RecyclerView tags = findViewById(R.id.tags);
        tags.setLayoutManager(new LinearLayoutManager(this));
        tags.setAdapter(tagAdapter);
        tags.addOnItemTouchListener(new RecyclerClickHelper(this, new WallPaperItemClickListener(this)));
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        WallPaperPageChangeListener pages = new WallPaperPageChangeListener(this);
        viewPager.addOnPageChangeListener(pages);
        // The listener was added after setCurrentItem, so it missed the starting page; calling it
        // here gives that page the same handling as a swipe to it.
        pages.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onClick(View view) {
        // Both the star and the download act on the wallpaper of the page now shown.
        ItemWallpaper wallpaper = AppState.wallpaperList.get(viewPager.getCurrentItem());
        if (view.getId() == R.id.download) {
            new DownloadImageTask().execute(wallpaper.getImage());
        } else if (adLoader.isFav(wallpaper.getId())) {
            adLoader.removeFromFav(wallpaper.getId());
        } else {
            adLoader.addToFav(wallpaper);
        }
        updateFavourite(wallpaper.getId());
    }

    void resetViews() {
        detailsPanel.setVisibility(View.VISIBLE);
    }

    void updateFavourite(String id) {
        favButton.setBackgroundResource(adLoader.isFav(id) ? android.R.drawable.star_on : android.R.drawable.star_off);
    }

    void updateDetails(int position) {
        // Each call moves this wallpaper to the top of the recent list, because addToRecent
        // deletes the row and inserts it again.
        adLoader.addToRecent(AppState.wallpaperList.get(position));
    }

    void toggleDetails() {
        detailsPanel.setVisibility(detailsPanel.isShown() ? View.GONE : View.VISIBLE);
    }

    class ImagePagerAdapter extends PagerAdapter {
        final WallPaperDetailsActivity activity = WallPaperDetailsActivity.this;

        @Override
        public int getCount() {
            return AppState.wallpaperList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == page;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(activity);
            SimpleDraweeView image = new SimpleDraweeView(activity);
            CircularProgressBar spinner = new CircularProgressBar(activity);
            // The spinner is handed to the image's load listener. The use argument does not change
            // the URL, so pages, download and the full view all load the same address.
            image.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(windowStyler.getImageUrl(AppState.wallpaperList.get(position).getImage(), ""))
                    .setControllerListener(new WallPaperImageLoadListener(this, spinner)).build());
            page.addView(image);
            int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
            page.addView(spinner, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
            // The click listener gets this position rather than the current item, so it acts on
            // the page that was tapped.
            page.setOnClickListener(new WallPaperThumbClickListener(this, position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
        }
    }

    class DownloadImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... image) {
            // The file is named after the image string as it is, inside the shared Pictures
            // folder. Downloading the same image again overwrites the file through
            // REPLACE_EXISTING.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    image[0]);
            try (InputStream in = new URL(windowStyler.getImageUrl(image[0], "")).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Registers the new file with the media scanner so that gallery apps list it; the
                // scan listener receives this task.
                MediaScannerConnection.scanFile(WallPaperDetailsActivity.this, new String[]{file.getPath()}, null,
                        new MediaScanListener(this));
                // The saved path becomes the toast text; on IOException the no-connection text is
                // shown instead.
                return file.getPath();
            } catch (IOException exception) {
                return getString(R.string.server_no_conn);
            }
        }

        @Override
        protected void onPostExecute(String message) {
            windowStyler.showSnackBar(viewPager, message);
        }
    }
}
