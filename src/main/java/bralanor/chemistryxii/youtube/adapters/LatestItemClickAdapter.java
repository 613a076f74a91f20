/*
 * Builds the rows of the player screen's video list. Each row shows a search result's title and
 * publish date, and Picasso loads the high thumbnail into the row's image. getView reads straight
 * from latestItems, while ArrayAdapter supplies the count and positions from the same list.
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
import bralanor.chemistryxii.youtube.utils.LatestItem;

/**
 * ListView adapter for LatestItem rows. latestItems is the same list handed to super, so a
 * position indexes both.
 */
public class LatestItemClickAdapter extends ArrayAdapter<LatestItem> {

    private final Activity context;
    /**
     * The list is the caller's own, so LatestPlayerActivity's itemsList and these rows stay in
     * step.
     */
    private List<LatestItem> latestItems;
    private ArrayList<String> viewsList;
    private int maxCount;
    private int pos;

    public LatestItemClickAdapter(Activity context, List<LatestItem> latestItems) {
        super(context, R.layout.youtube_playlist_item_click, latestItems);
        this.context = context;
        this.latestItems = latestItems;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view passed in is not reused.
        LayoutInflater inflater = context.getLayoutInflater();
        // With a null root, attachToRoot has no effect and the root's layout_* attributes are not
        // applied.
        View rowView = inflater.inflate(R.layout.youtube_playlist_item_click, null, true);
        TextView txtTitle, txtDate, txtViews;
        ImageView imageView;

        txtTitle = rowView.findViewById(R.id.videoTitleTV);
        txtDate = rowView.findViewById(R.id.videoDateTV);
        txtViews = rowView.findViewById(R.id.videoViewsTV);
        imageView = rowView.findViewById(R.id.videoIcon);

        txtTitle.setText(latestItems.get(position).getSnippet().getTitle());
        // The date is shown as the raw publishedAt string, with no formatting.
        txtDate.setText(latestItems.get(position).getSnippet().getPublishedAt());
        // Each item needs a snippet with a high thumbnail. A null anywhere in that chain throws
        // here, because there is no try around it.
        Picasso.with(context).load(latestItems.get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(imageView);

        return rowView;
    }

    /**
     * Delegates to ArrayAdapter, which returns the index of that same object in latestItems, or
     * -1. LatestItem does not override equals, so a copy with equal fields is not found.
     */
    @Override
    public int getPosition(LatestItem item) {
        return super.getPosition(item);
    }
}
