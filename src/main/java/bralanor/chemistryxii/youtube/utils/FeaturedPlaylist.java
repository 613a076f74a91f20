/*
 * Holds one page of a playlist's entries, as Gson fills them from the response.
 */
package bralanor.chemistryxii.youtube.utils;

import java.util.ArrayList;

/**
 * A page of one playlist's entries.
 */
public class FeaturedPlaylist {

    ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }
}
