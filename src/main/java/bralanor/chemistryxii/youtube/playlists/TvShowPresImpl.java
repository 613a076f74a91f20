/*
 * Connects a TvShowView to a TvShowModel: it creates the model with itself as the listener,
 * forwards the view's requests to the model unchanged, and passes fetched playlists, playlist
 * entries and error messages to the matching view method. The view and the presenter reference
 * each other, and each presenter holds exactly one view.
 */
package bralanor.chemistryxii.youtube.playlists;

import java.util.List;

import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.Video;
import bralanor.chemistryxii.youtube.utils.YoutubePlaylist;

public class TvShowPresImpl implements TvShowApiInterface.TvShowListener, TvShowApiInterface.TvShowPresenter {

    TvShowApiInterface.TvShowView tvShowView;
    TvShowApiInterface.TvShowInteractor tvShowInteractor;

    public TvShowPresImpl(TvShowApiInterface.TvShowView tvShowView) {
        this.tvShowView = tvShowView;
        // Passing this makes the presenter the model's listener, which is how results come back
        // here.
        tvShowInteractor = new TvShowModel(this);
    }

    @Override
    public void sendYoutubeData(String channelId, String maxResult, String pageToken, String fields, int page) {
        // All arguments, page included, pass through untouched.
        tvShowInteractor.sendYoutubeDataToPresenter(channelId, maxResult, pageToken, fields, page);
    }

    @Override
    public void sendPlaylistdata(String playlistId, String maxResult) {
        tvShowInteractor.sendPlaylistDataToPresenter(playlistId, maxResult);
    }

    @Override
    public void onItemClick(List<Video> videoArrayList, int position) {

    }

    @Override
    public void onYoutubeDataFetched(YoutubePlaylist youtubePlaylist) {
        // Runs on the main thread because the model observes there, so the view can update its
        // widgets directly.
        tvShowView.setYoutubeDataToList(youtubePlaylist);

    }

    @Override
    public void onNextPageYoutubeDataFetched(YoutubePlaylist youtubePlaylist) {


    }

    @Override
    public void onPlaylistDataFetched(FeaturedPlaylist featuredPlaylist) {
        tvShowView.setPlaylistDataToList(featuredPlaylist);
    }

    @Override
    public void onErrorOccured(String s) {
        // The view receives the model's fixed error text unchanged.
        tvShowView.errorMessage(s);
    }
}
