// Robolectric stand-in.
package android.app.wallpaper;
public class WallpaperDescription {}
