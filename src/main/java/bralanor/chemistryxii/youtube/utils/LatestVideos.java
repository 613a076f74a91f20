/*
 * Holds the search response's items list as Gson fills it; the list is null if the response has
 * none.
 */
package bralanor.chemistryxii.youtube.utils;

import java.util.List;

/**
 * A page of search results: the channel's videos.
 */
public class LatestVideos {

    List<LatestItem> items;

    public List<LatestItem> getItems() {
        return items;
    }
}
