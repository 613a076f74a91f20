/*
 * Holds a playlist or a playlist entry and lets it be written to a Parcel and rebuilt from one.
 * writeToParcel writes five strings, and CREATOR reads them back in the same order.
 */
package bralanor.chemistryxii.youtube.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A playlist, or an entry of one. Parcelable, so a list of them travels in an intent; the parcel
 * keeps the id and the snippet's title, date, high thumbnail url and video id.
 */
public class Item implements Parcelable {

    String id;
    Snippet snippet;

    public String getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here (id, title, date, url, video id) must match the reads in
        // createFromParcel.
        dest.writeString(id);
        // snippet must be set. A missing thumbnail or resourceId is written as null.
        dest.writeString(snippet.title);
        dest.writeString(snippet.publishedAt);
        dest.writeString(snippet.thumbnails == null || snippet.thumbnails.high == null ? null : snippet.thumbnails.high.url);
        dest.writeString(snippet.resourceId == null ? null : snippet.resourceId.videoId);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            Item item = new Item();
            item.id = in.readString();
            item.snippet = new Snippet();
            item.snippet.title = in.readString();
            item.snippet.publishedAt = in.readString();
            // The rebuilt snippet always has thumbnails, high and resourceId objects, even when
            // the written strings were null, so the getter chain down to getUrl or getVideoId
            // meets no null object.
            item.snippet.thumbnails = new Snippet.Thumbnails();
            item.snippet.thumbnails.high = new Snippet.Thumbnail();
            item.snippet.thumbnails.high.url = in.readString();
            item.snippet.resourceId = new Snippet.ResourceId();
            item.snippet.resourceId.videoId = in.readString();
            return item;
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
