/*
 * Runs one deferred page load for the listener's wallpapers fragment, first marking it as a
 * scroll-triggered load and then calling loadWallpapers.
 */
package app.home;

class DelayedLoadRunnable implements Runnable {
    final EndlessScrollListener owner;

    DelayedLoadRunnable(EndlessScrollListener owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        owner.fragment.isScroll = true;
        owner.fragment.loadWallpapers();
    }
}
