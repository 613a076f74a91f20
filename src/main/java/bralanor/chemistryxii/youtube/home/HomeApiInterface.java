/*
 * Declares the contracts for the latest-videos screen: a Retrofit endpoint for the YouTube Data
 * API search resource that emits a LatestVideos through an RxJava Observable, and four role
 * interfaces. The presenter and interactor take the same five query values, the listener receives
 * the parsed result or an error string, and the view displays one or the other.
 */
package bralanor.chemistryxii.youtube.home;

import bralanor.chemistryxii.youtube.utils.LatestVideos;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeApiInterface {

    /**
     * Each argument becomes a query parameter of the same name under the Retrofit instance's base
     * URL, and the request is sent only when the Observable is subscribed.
     */
    @GET("youtube/v3/search")
    Observable<LatestVideos> getYoutubeLatest(@Query("order") String order,
                                              @Query("part") String part,
                                              @Query("channelId") String channelId,
                                              @Query("maxResults") String maxResults,
                                              @Query("key") String key);

    interface HomeListener {

        void sendLatestToPresenter(LatestVideos latestVideos);

        void onErrorOccured(String s);
    }

    interface HomePresenter {

        void sendLatestReq(String order, String part, String channelId, String maxResults, String apiKey);

    }

    interface HomeView {

        void setLatestData(LatestVideos latestVideos);

        void errorMessage(String message);
    }

    interface HomeInteractor {

        void getLatestReq(String order, String part, String channelId, String maxResults, String apiKey);
    }

}
