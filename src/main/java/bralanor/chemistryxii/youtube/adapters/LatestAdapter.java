/*
 * Lists LatestItem entries in a RecyclerView, each row showing a title, a shortened publish date
 * and a thumbnail loaded by Picasso. Each ViewHolder handles its own taps and starts
 * LatestPlayerActivity. Only the tapped position is passed as an extra; no item data travels with
 * the intent.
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

import java.util.ArrayList;
import java.util.List;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.LatestPlayerActivity;
import bralanor.chemistryxii.youtube.utils.LatestItem;

public class LatestAdapter extends RecyclerView.Adapter<LatestAdapter.ViewHolder> {

    private final Activity context;
    private List<LatestItem> latestItems;
    private ArrayList<String> viewsList;
    private int maxCount;
    private int pos;

    /**
     * The list is kept by reference, so getItemCount and each bind read its current contents.
     */
    public LatestAdapter(Activity context, List<LatestItem> latestItems) {
        super();
        this.context = context;
        this.latestItems = latestItems;
    }

    @Override
    public int getItemCount() {
        return latestItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(latestItems.get(position).getSnippet().getTitle());
        // Keep only the yyyy-MM-dd part of the timestamp
        holder.tvDate.setText("Published At : "+latestItems.get(position).getSnippet().getPublishedAt().substring(0, 10));
        // Picasso loads the high-resolution thumbnail URL into the row's image view in the
        // background.
        Picasso.with(context).load(latestItems.get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(holder.imageView);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the RecyclerView's own context rather than the stored activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_single_item,null);
        ViewHolder viewHolder  = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView tvTitle, tvDate;
        protected ImageView imageView;


        public ViewHolder(View view) {
            super(view);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            this.imageView = view.findViewById(R.id.videoIcon);
            this.tvTitle = view.findViewById(R.id.videoTitleTV);
            this.tvDate = view.findViewById(R.id.videoDateTV);
        }

        @Override
        public void onClick(View v) {

            // A tap while the adapter has pending changes gives NO_POSITION and is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, LatestPlayerActivity.class);
            // A tap on the first row sends position 0 and nothing else.
            intent.putExtra("position",position);
            context.startActivity(intent);


        }
    }
}
