/*
 * Shows each item of a fetched playlist as a RecyclerView row with its title, publish date and
 * high-resolution thumbnail, and opens PlaylistPlayerActivity when a row is tapped. Each
 * ViewHolder is its own click listener. onClick passes the whole item list, the tapped position,
 * that item's id and its video id as intent extras, and the player screen reads them back under
 * the same keys.
 */
package bralanor.chemistryxii.youtube.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.PlaylistPlayerActivity;
import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.Item;

import timber.log.Timber;

public class ActualPlaylistCustomListAdapter extends RecyclerView.Adapter<ActualPlaylistCustomListAdapter.ViewHolder> {

    /**
     * The row count and every bind read getItems() on each call, so both this field and its item
     * list must be non-null.
     */
    public FeaturedPlaylist youtubePlaylist;
    private final Activity context;

    public ActualPlaylistCustomListAdapter(Activity context, FeaturedPlaylist youtubePlaylist) {
        this.context = context;
        this.youtubePlaylist = youtubePlaylist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row's root layout parameters are not applied against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.youtube_playlist_single_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txtTitle.setText(youtubePlaylist.getItems().get(position).getSnippet().getTitle());
        holder.txtDate.setText(youtubePlaylist.getItems().get(position).getSnippet().getPublishedAt());
        // A missing thumbnail or a failed load is only printed; the row still shows its title and
        // date.
        try {
            Picasso.with(context).load(youtubePlaylist.getItems().get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(holder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return youtubePlaylist.getItems().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView txtTitle, txtDate, txtViews, txtItemsCount;
        protected ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            this.imageView =  view.findViewById(R.id.videoIcon);
            this.txtTitle =  view.findViewById(R.id.videoTitleTV);
            this.txtDate =  view.findViewById(R.id.videoDateTV);

        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition returns NO_POSITION (-1) while the adapter has pending changes;
            // such a tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Timber.d("video id %s", youtubePlaylist.getItems().get(position).getSnippet().getResourceId().getVideoId());

            final Intent intent = new Intent(context, PlaylistPlayerActivity.class);
            // The whole list is passed so the player screen can list every item; this extra needs
            // Item to be Parcelable and getItems() to return an ArrayList.
            intent.putParcelableArrayListExtra("playlist", youtubePlaylist.getItems());
            intent.putExtra("position",position);
            // The "playlistId" extra carries the tapped item's own id.
            intent.putExtra("playlistId", youtubePlaylist.getItems().get(position).getId());
            intent.putExtra("videoId", youtubePlaylist.getItems().get(position).getSnippet().getResourceId().getVideoId());

            context.startActivity(intent);
        }
    }
}
