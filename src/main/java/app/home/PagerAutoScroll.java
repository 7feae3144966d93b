package app.home;

/** Moves Home's featured carousel to its next page. */
class PagerAutoScroll implements Runnable {
    final HomeFragment home;

    PagerAutoScroll(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.viewPager.setCurrentItem(home.viewPager.getCurrentItem() + 1);
    }
}
