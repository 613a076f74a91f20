/*
 * Holds one search result as Gson maps it: the id object carrying videoId, and the snippet.
 */
package bralanor.chemistryxii.youtube.utils;

/**
 * A search result; its id is an object holding the video id.
 */
public class LatestItem {

    Snippet.ResourceId id;
    Snippet snippet;

    public Snippet.ResourceId getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }
}
