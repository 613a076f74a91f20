/*
 * Declares the YouTube Data API calls and the view, presenter, listener and interactor contracts
 * for the playlist screens. The first endpoint lists a channel's playlists by page; the other two
 * list the entries of one playlist, one as an Observable and one as a parsed JSON tree. Requests
 * enter through TvShowPresenter, are carried out by a TvShowInteractor, come back through
 * TvShowListener and end at a TvShowView. The listener and the view have matching callbacks for a
 * first page of playlists, a next page, a playlist's entries and an error message.
 */
package bralanor.chemistryxii.youtube.playlists;

import com.google.gson.JsonElement;

import java.util.List;

import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.Video;
import bralanor.chemistryxii.youtube.utils.YoutubePlaylist;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TvShowApiInterface {

    /**
     * pageToken picks which page of playlists is returned, and fields trims the response to the
     * listed parts; each value is sent as the query parameter named in its annotation.
     */
    @GET("youtube/v3/playlists")
    Observable<YoutubePlaylist> getYoutubePlaylist(@Query("part") String part,
                                                   @Query("channelId") String channelId,
                                                   @Query("maxResults") String maxResults,
                                                   @Query("pageToken") String pageToken,
                                                   @Query("fields") String fields,
                                                   @Query("key") String apiKey);

    /**
     * Lists the entries of one playlist; with no page token among its parameters, it can only ask
     * for the first page, capped by maxResults.
     */
    @GET("youtube/v3/playlistItems")
    Observable<FeaturedPlaylist> getYoutubeFeaturedPlaylist(@Query("part") String part,
                                                            @Query("playlistId") String playlistId,
                                                            @Query("maxResults") String maxResults,
                                                            @Query("key") String apiKey);

    /**
     * Same query as getYoutubeFeaturedPlaylist, declared to return the JSON tree as a JsonElement
     * instead of an Observable of FeaturedPlaylist.
     */
    @GET("youtube/v3/playlistItems")
    JsonElement getYoutubeFeaturedPlaylistJsonElement(@Query("part") String part,
                                                      @Query("playlistId") String playlistId,
                                                      @Query("maxResults") String maxResults,
                                                      @Query("key") String apiKey);

    /**
     * Implemented by TvShowPresImpl, so the interactor can report results without holding a view.
     */
    interface TvShowListener {

        void onYoutubeDataFetched(YoutubePlaylist youtubePlaylist);

        void onNextPageYoutubeDataFetched(YoutubePlaylist youtubePlaylist);

        void onPlaylistDataFetched(FeaturedPlaylist featuredPlaylist);

        void onErrorOccured(String s);
    }

    /**
     * Implemented by both playlist fragments, TvShowViewPagerFragment and TvShowsFragment.
     */
    interface TvShowView {

        void setYoutubeDataToList(YoutubePlaylist youtubePlaylist);

        void setNextPageYoutubeDataToList(YoutubePlaylist youtubePlaylist);

        void setPlaylistDataToList(FeaturedPlaylist featuredPlaylist);

        void errorMessage(String message);
    }

    interface TvShowPresenter {

        void sendYoutubeData(String channelId, String maxResult, String pageToken, String fields, int page);

        void sendPlaylistdata(String playlistId, String maxResult);

        void onItemClick(List<Video> videoArrayList, int position);
    }

    interface TvShowInteractor {

        void sendYoutubeDataToPresenter(String channelId, String maxResult, String pageToken, String fields, int page);

        void sendPlaylistDataToPresenter(String playlistId, String maxResult);
    }
}
