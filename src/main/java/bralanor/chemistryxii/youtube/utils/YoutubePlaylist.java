/*
 * Holds one page of a channel's playlists, as Gson fills it.
 */
package bralanor.chemistryxii.youtube.utils;

import java.util.List;

/**
 * A page of a channel's playlists.
 */
public class YoutubePlaylist {

    List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
