/*
 * Implements MediaScannerConnection's scan-completed callback and keeps a reference to the
 * DownloadImageTask that made it. The callback takes no action with the path or content Uri it
 * receives.
 */
package com.obsazo.dailywallpapers;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final WallPaperDetailsActivity.DownloadImageTask owner;

    MediaScanListener(WallPaperDetailsActivity.DownloadImageTask owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
