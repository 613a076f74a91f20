/*
 * Builds the rows of the player screen's ListView from a list of playlist Items, each showing the
 * title, the unformatted publish date and a thumbnail. getView inflates a fresh row on every call
 * and fills it from the list by position.
 */
package bralanor.chemistryxii.youtube.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.utils.Item;

public class YoutubePlaylistItemClickAdapter extends ArrayAdapter<Item> {

    private final Activity context;
    private List<Item> featuredPlaylist;
    private ArrayList<String> viewsList;
    private int maxCount;
    private int pos;

    public YoutubePlaylistItemClickAdapter(Activity context, List<Item> featuredPlaylist) {
        // The same list is handed to ArrayAdapter, so its count and getItem agree with the indices
        // getView uses.
        super(context, R.layout.youtube_playlist_item_click, featuredPlaylist);
        this.context = context;
        this.featuredPlaylist = featuredPlaylist;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view passed in is not used; every call returns a newly inflated row.
        View rowView = inflater.inflate(R.layout.youtube_playlist_item_click, null, true);
        TextView txtTitle, txtDate, txtViews;
        ImageView imageView;

        txtTitle = rowView.findViewById(R.id.videoTitleTV);
        txtDate = rowView.findViewById(R.id.videoDateTV);
        txtViews = rowView.findViewById(R.id.videoViewsTV);
        imageView = rowView.findViewById(R.id.videoIcon);

        txtTitle.setText(featuredPlaylist.get(position).getSnippet().getTitle());
        txtDate.setText(featuredPlaylist.get(position).getSnippet().getPublishedAt());
        // A missing thumbnail or a failed load is printed, and the row keeps its text.
        try {
            Picasso.with(context).load(featuredPlaylist.get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(imageView);
        }catch(Exception ex){ex.printStackTrace();}

        return rowView;
    }

    /**
     * Delegates to ArrayAdapter, which returns the item's index in the list, or -1 when the item
     * is absent.
     */
    @Override
    public int getPosition(Item item) {
        return super.getPosition(item);
    }
}
