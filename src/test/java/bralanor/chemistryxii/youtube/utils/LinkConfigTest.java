/*
 * Checks that each LinkConfig builder puts its arguments into the expected Data API v3 URL, with
 * the API key last.
 */
package bralanor.chemistryxii.youtube.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The URL builders.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkConfigTest {

    private static final String V3 = "https://www.googleapis.com/youtube/v3/";
    /**
     * Every built URL ends with this key parameter.
     */
    private static final String KEY = "&key=" + LinkConfig.API_KEY;

    @Test
    public void buildersGiveTheUrlsTheirCommentsDescribe() {
        // The comma in part is percent-encoded as %2C here, while getYoutubeVideoUrl joins ids
        // with plain commas.
        assertEquals(V3 + "playlists?part=snippet%2CcontentDetails&channelId=UC1&maxResults=10" + KEY,
                LinkConfig.getYoutubePlaylistUrl("UC1", "10"));
        assertEquals(V3 + "playlistItems?part=snippet&maxResults=20&playlistId=PL1" + KEY,
                LinkConfig.getYoutubeSearchUrlForFeatured("20", "PL1"));
        assertEquals(V3 + "search?order=date&part=snippet&channelId=UC1&maxResults=5" + KEY,
                LinkConfig.getYoutubeSearchUrlForLatest("UC1", "5"));
        assertEquals(V3 + "videos?part=statistics&id=a,b,c" + KEY,
                LinkConfig.getYoutubeVideoUrl(new ArrayList<>(Arrays.asList("a", "b", "c"))));
    }

    @Test
    public void videoUrlLeavesTheIdEmptyForNoIds() {
        // An empty id list gives an empty id parameter rather than an exception.
        assertEquals(V3 + "videos?part=statistics&id=" + KEY, LinkConfig.getYoutubeVideoUrl(new ArrayList<String>()));
    }
}
