/*
 * Binds a list of Datacontainer entries to image-and-title rows and reports taps on them. The list
 * is the caller's own and is read on each bind. Each Holder makes itself its row's click handler
 * and forwards the row's current adapter position to the one listener set through
 * setClicklistener.
 */
package bralanor.chemistryxii;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of an image and a title; a tap hands the row's position to the click listener.
 */
public class Recycleradapter extends RecyclerView.Adapter<Recycleradapter.Holder> {

    public interface Clicklistener {
        void itemclick(View v, int position);
    }

    private final LayoutInflater inflater;
    private final ArrayList<Datacontainer> data;
    /**
     * onClick calls this without a check, so it must be set before any row can be tapped.
     */
    private Clicklistener clicklistener;

    public Recycleradapter(Context context, ArrayList<Datacontainer> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void setClicklistener(Clicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(data.get(position).title);
        holder.image.setImageResource(data.get(position).image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView image;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A row has no adapter position while it is being removed, or after a data change
            // before layout has run; a tap on it then is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            clicklistener.itemclick(v, position);
        }
    }
}
