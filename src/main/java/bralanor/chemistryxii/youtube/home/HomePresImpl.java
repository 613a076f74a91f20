/*
 * Links the latest-videos view and a HomeModel in both directions: the view's request goes to the
 * model, and the model's result or error comes back here and is passed on to the view.
 */
package bralanor.chemistryxii.youtube.home;

import bralanor.chemistryxii.youtube.utils.LatestVideos;

/**
 * Presenter for the latest-videos screen. It forwards requests to a HomeModel and passes results
 * and errors to the view.
 */
public class HomePresImpl implements HomeApiInterface.HomeListener, HomeApiInterface.HomePresenter {

    HomeApiInterface.HomeView homeView;
    HomeApiInterface.HomeInteractor homeInteractor;

    public HomePresImpl(HomeApiInterface.HomeView homeView) {
        this.homeView = homeView;
        // The model gets this presenter as its listener, so replies come back through
        // sendLatestToPresenter and onErrorOccured.
        homeInteractor = new HomeModel(this);
    }

    @Override
    public void sendLatestReq(String order, String part, String channelId, String maxResults, String apiKey) {
        homeInteractor.getLatestReq(order, part, channelId, maxResults, apiKey);
    }

    @Override
    public void sendLatestToPresenter(LatestVideos latestVideos) {
        homeView.setLatestData(latestVideos);
    }

    @Override
    public void onErrorOccured(String s) {
        homeView.errorMessage(s);
    }
}
