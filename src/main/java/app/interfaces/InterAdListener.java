package app.interfaces;

/** Opens an item once the interstitial step is over. */
public interface InterAdListener {
    /**
     * The type is the row name the tap came from.
     */
    void onClick(int position, String type);
}
