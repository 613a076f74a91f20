/*
 * Fetches the latest videos and hands them to its listener. getLatestReq builds a Retrofit client
 * and runs the search call on an IO thread. It delivers the result, or a fixed error message, to
 * HomeListener on the main thread, where views can be updated.
 */
package bralanor.chemistryxii.youtube.home;

import bralanor.chemistryxii.youtube.utils.LatestVideos;
import bralanor.chemistryxii.youtube.utils.SetupRetrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the search request for the latest videos and reports to its listener on the main thread.
 */
public class HomeModel implements HomeApiInterface.HomeInteractor {

    HomeApiInterface.HomeListener mHomeListener;
    SetupRetrofit setupRetrofit;

    public HomeModel(HomeApiInterface.HomeListener homeListener) {
        this.mHomeListener = homeListener;
        setupRetrofit = new SetupRetrofit();
    }

    @Override
    public void getLatestReq(String order, String part, String channelId, String maxResults, String apiKey) {
        // A new client is built for each request. The system property "youtube.base.url" can
        // redirect it, and the URL must end in a slash for Retrofit to accept it.
        setupRetrofit.getRetrofit("https://www.googleapis.com/").create(HomeApiInterface.class)
                .getYoutubeLatest(order, part, channelId, maxResults, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LatestVideos>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mHomeListener.onErrorOccured("Error Occured");
                    }

                    @Override
                    public void onNext(LatestVideos latestVideos) {
                        mHomeListener.sendLatestToPresenter(latestVideos);
                    }
                });
    }
}
