package app.home;

/** Moves Home's featured carousel to its next page while Home is shown. */
class PagerAutoScroll implements Runnable {
    final HomeFragment home;

    PagerAutoScroll(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        // Skipped once Home is detached.
        if (home.getActivity() != null) {
            home.viewPager.setCurrentItem(home.viewPager.getCurrentItem() + 1);
        }
    }
}
