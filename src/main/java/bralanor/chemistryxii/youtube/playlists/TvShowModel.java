/*
 * Carries out the two playlist requests against the YouTube Data API and hands each result to the
 * TvShowListener given at construction. Each call gets a Retrofit client for the googleapis base
 * URL through SetupRetrofit, creates a TvShowApiInterface proxy, and subscribes with the network
 * work on the io scheduler and delivery on the Android main thread. As a result, listener
 * callbacks, and the view updates they cause, run on the UI thread. A failure is logged and
 * reported as a fixed message.
 */
package bralanor.chemistryxii.youtube.playlists;

import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.LinkConfig;
import bralanor.chemistryxii.youtube.utils.SetupRetrofit;
import bralanor.chemistryxii.youtube.utils.YoutubePlaylist;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TvShowModel implements TvShowApiInterface.TvShowInteractor {

    /**
     * Listener supplied by the caller; every success and error callback of both requests goes to
     * it.
     */
    TvShowApiInterface.TvShowListener mTvShowListener;
    SetupRetrofit setupRetrofit;

    public TvShowModel(TvShowApiInterface.TvShowListener tvShowListener) {
        this.mTvShowListener = tvShowListener;
        setupRetrofit = new SetupRetrofit();
    }

    @Override
    public void sendYoutubeDataToPresenter(String channelId, String maxResult, String pageToken, String fields, int page) {
        // A Retrofit client and API proxy are created on each call; this class keeps none between
        // requests.
        Retrofit retrofit = setupRetrofit.getRetrofit("https://www.googleapis.com/");
        TvShowApiInterface tvShowApiInterface = retrofit.create(TvShowApiInterface.class);
        // "snippet,contentDetails" asks for both parts of each playlist resource.
        Observable<YoutubePlaylist> observable = tvShowApiInterface.getYoutubePlaylist(
                "snippet,contentDetails",
                channelId,
                maxResult,
                pageToken,
                fields,
                LinkConfig.API_KEY);
        // subscribeOn moves the HTTP call off the calling thread, observeOn runs onNext and
        // onError on the main thread where views may be touched, and unsubscribeOn keeps teardown
        // on io.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<YoutubePlaylist>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception itself goes only to the stack trace, so the listener
                        // cannot tell one kind of failure from another.
                        e.printStackTrace();
                        mTvShowListener.onErrorOccured("Error Occured");
                    }

                    @Override
                    public void onNext(YoutubePlaylist youtubePlaylist) {
                        // Retrofit emits the single parsed response once, so this runs at most
                        // once per request.
                        mTvShowListener.onYoutubeDataFetched(youtubePlaylist);
                    }
                });
    }

    @Override
    public void sendPlaylistDataToPresenter(String playlistId, String maxResult) {

        Retrofit retrofit = setupRetrofit.getRetrofit("https://www.googleapis.com/");
        TvShowApiInterface tvShowApiInterface = retrofit.create(TvShowApiInterface.class);
        // Only the "snippet" part is requested for each playlist entry.
        Observable<FeaturedPlaylist> observable = tvShowApiInterface.getYoutubeFeaturedPlaylist("snippet",
                playlistId,
                maxResult,
                LinkConfig.API_KEY);
        // Same threading as the playlists request: fetch on io, callbacks on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FeaturedPlaylist>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the playlists request, only a fixed message reaches the listener.
                        e.printStackTrace();
                        mTvShowListener.onErrorOccured("Error Occured");
                    }

                    @Override
                    public void onNext(FeaturedPlaylist featuredPlaylist) {
                        mTvShowListener.onPlaylistDataFetched(featuredPlaylist);
                    }
                });
    }
}
