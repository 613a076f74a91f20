/*
 * Holds the snippet fields the app reads, in nested classes that mirror the JSON shape
 * snippet.thumbnails.high.url and snippet.resourceId.videoId.
 */
package bralanor.chemistryxii.youtube.utils;

/**
 * The snippet part of a YouTube Data API v3 resource, as Gson maps it from the JSON.
 */
public class Snippet {

    /**
     * These are package-private so that Item can fill them when rebuilding from a Parcel; Gson
     * sets them by field name.
     */
    String title;
    String publishedAt;
    Thumbnails thumbnails;
    ResourceId resourceId;

    public String getTitle() {
        return title;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

    public static class Thumbnails {

        /**
         * Only the high size is mapped; other sizes in the JSON are ignored.
         */
        Thumbnail high;

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {

        String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Names the video a playlist entry stands for; a search result keeps the same field as its id.
     */
    public static class ResourceId {

        String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
