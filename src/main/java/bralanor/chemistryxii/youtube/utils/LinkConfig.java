/*
 * Builds YouTube Data API v3 request URLs by joining fixed endpoint prefixes from static fields
 * with the caller's values and then the API_KEY field. Each builder logs its URL without the key,
 * then returns it with the key. Values, including maxResults as a string, are joined without
 * URL-encoding, so they must already be safe to place in a query.
 */
package bralanor.chemistryxii.youtube.utils;

import android.util.Log;

import java.util.ArrayList;

import timber.log.Timber;

public class LinkConfig {

    public static final String CHANNEL_ID = "UCcLFeUb1VrHdXjHfXGSKAlg";
    public static String BASE_URL = "http://google.com/";
    public static String linkBuilderVod = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet";
    /**
     * Ends in "channelId=", so builders append the channel ID straight after it and then add the
     * other parameters with "&".
     */
    public static String YOUTUBE_SEARCH_URL_LATEST = "https://www.googleapis.com/youtube/v3/search?order=date&part=snippet&channelId=";
    public static String YOUTUBE_VIDEO_URL = "https://www.googleapis.com/youtube/v3/videos?part=statistics&id=";
    public static String YOUTUBE_PLAYLIST_URL = "https://www.googleapis.com/youtube/v3/playlists?part=snippet%2CcontentDetails&channelId=";

    public static final String BASE_URL_YOUTUBE = "https://www.googleapis.com/";
    /**
     * Not final, so it can be reassigned at runtime; each builder reads its current value at call
     * time.
     */
    public static String API_KEY = "YOUR_YOUTUBE_API_KEY";
    public static String API_KEY_ANDROID = "YOUR_YOUTUBE_ANDROID_API_KEY";

    // Get the playlist from the youtube channel
    public static String getYoutubePlaylistUrl(String channelID,String maxResults) {
        Log.d("playlist",YOUTUBE_PLAYLIST_URL + channelID + "&maxResults=" + maxResults);
        return YOUTUBE_PLAYLIST_URL + channelID + "&maxResults=" + maxResults + "&key=" + API_KEY;
    }

    // get the featured link by using playlist id
    public static String getYoutubeSearchUrlForFeatured(String maxResults, String playListId) {
        Log.d("featured_URL",linkBuilderVod + "&maxResults=" + maxResults + "&playlistId=" + playListId);
        return linkBuilderVod + "&maxResults=" + maxResults + "&playlistId=" + playListId + "&key=" + API_KEY;
    }

    // get the latest video of the specific channel id
    public static String getYoutubeSearchUrlForLatest(String channelID,String maxResults) {
        Log.d("youtube url for latest",YOUTUBE_SEARCH_URL_LATEST + channelID + "&maxResults=" + maxResults);
        return YOUTUBE_SEARCH_URL_LATEST + channelID + "&maxResults=" + maxResults + "&key=" + API_KEY;
    }

    //get view count for specific video id
    public static String getYoutubeVideoUrl(ArrayList<String> videoIDs) {
        String url = "";
        // Puts a comma after every ID but the last, so ["a","b","c"] yields "a,b,c"; an empty list
        // yields an empty id parameter.
        for(int i = 0; i < videoIDs.size(); i++) {
            if (i != videoIDs.size() - 1) {
                url += videoIDs.get(i)+ ",";
            } else {
                url += videoIDs.get(i);
            }
        }
        Timber.d("youtube ko video url" + YOUTUBE_VIDEO_URL + url);
        return YOUTUBE_VIDEO_URL + url + "&key=" + API_KEY;
    }
}
