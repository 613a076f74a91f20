// Stand-in for the YouTube Data API v3 server, which can't be reached here. It serves, on
// loopback, search, playlists and playlistItems for the channel in channel.json beside this file,
// computing each answer from the query (channelId, playlistId, order, maxResults, fields), in the
// real API's JSON shape; 400 without a key, 404 for an unknown playlist. Thumbnail URLs point back
// at it and get a plain placeholder image.
package youtube.dataapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class YoutubeDataApi extends Dispatcher {

    private final JsonObject channel;
    private final Buffer thumbnail = new Buffer();
    private final MockWebServer server = new MockWebServer();

    public YoutubeDataApi() throws IOException {
        try (InputStream json = YoutubeDataApi.class.getResourceAsStream("channel.json");
             InputStream png = YoutubeDataApi.class.getResourceAsStream("thumbnail.png")) {
            channel = new Gson().fromJson(new InputStreamReader(json, "UTF-8"), JsonObject.class);
            thumbnail.readFrom(png);
        }
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The base URL to hand to Retrofit, ending with "/". */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/vi/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(thumbnail.clone());
        }
        // Any key value passes; the real API rejects keys it does not know.
        if (url.queryParameter("key") == null) {
            return error(400, "keyInvalid");
        }
        String channelId = url.queryParameter("channelId");
        boolean ours = channel.get("channelId").getAsString().equals(channelId);
        JsonArray items = new JsonArray();
        String kind;
        if (path.equals("/youtube/v3/search")) {
            kind = "youtube#searchListResponse";
            List<JsonObject> videos = new ArrayList<>();
            // Any channelId other than channel.json's, or none, yields no results, where the real
            // search looks across YouTube when channelId is absent.
            for (JsonElement video : ours ? channel.getAsJsonArray("videos") : new JsonArray()) {
                videos.add(video.getAsJsonObject());
            }
            // Only order=date is honoured; the real API sorts by relevance when order is absent,
            // while here channel.json's order stays.
            if ("date".equals(url.queryParameter("order"))) {
                videos.sort((a, b) -> b.get("publishedAt").getAsString().compareTo(a.get("publishedAt").getAsString()));
            }
            for (JsonObject video : videos) {
                JsonObject id = new JsonObject();
                id.addProperty("kind", "youtube#video");
                id.addProperty("videoId", video.get("id").getAsString());
                items.add(resource("youtube#searchResult", id, snippet(url, video, video)));
            }
        } else if (path.equals("/youtube/v3/playlists")) {
            kind = "youtube#playlistListResponse";
            for (JsonElement element : ours ? channel.getAsJsonArray("playlists") : new JsonArray()) {
                JsonObject playlist = element.getAsJsonObject();
                JsonArray videoIds = playlist.getAsJsonArray("videos");
                JsonObject item = resource("youtube#playlist", playlist.get("id"),
                        snippet(url, playlist, video(videoIds.get(0).getAsString())));
                JsonObject contentDetails = new JsonObject();
                contentDetails.addProperty("itemCount", videoIds.size());
                item.add("contentDetails", contentDetails);
                items.add(item);
            }
        } else if (path.equals("/youtube/v3/playlistItems")) {
            kind = "youtube#playlistItemListResponse";
            JsonObject playlist = find("playlists", url.queryParameter("playlistId"));
            if (playlist == null) {
                return error(404, "playlistNotFound");
            }
            JsonArray videoIds = playlist.getAsJsonArray("videos");
            for (int position = 0; position < videoIds.size(); position++) {
                JsonObject video = video(videoIds.get(position).getAsString());
                JsonObject snippet = snippet(url, video, video);
                snippet.add("playlistId", playlist.get("id"));
                snippet.addProperty("position", position);
                JsonObject resourceId = new JsonObject();
                resourceId.addProperty("kind", "youtube#video");
                resourceId.add("videoId", video.get("id"));
                snippet.add("resourceId", resourceId);
                items.add(resource("youtube#playlistItem",
                        new Gson().toJsonTree(playlist.get("id").getAsString() + "." + position), snippet));
            }
        } else {
            return error(404, "notFound");
        }
        return json(200, page(kind, items, url.queryParameter("maxResults"), url.queryParameter("fields")));
    }

    /** The entry of channel.json's list with that id, or null. */
    private JsonObject find(String list, String id) {
        for (JsonElement entry : channel.getAsJsonArray(list)) {
            if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject video(String id) {
        JsonObject video = find("videos", id);
        if (video == null) {
            throw new IllegalStateException("channel.json names no video " + id);
        }
        return video;
    }

    private static JsonObject resource(String kind, JsonElement id, JsonObject snippet) {
        JsonObject resource = new JsonObject();
        resource.addProperty("kind", kind);
        resource.add("id", id);
        resource.add("snippet", snippet);
        return resource;
    }

    /** The snippet of a resource: its own title and date, the thumbnail of the video it shows. */
    private JsonObject snippet(HttpUrl url, JsonObject resource, JsonObject video) {
        // Only a high thumbnail is given, where the real API also lists default and medium sizes.
        JsonObject high = new JsonObject();
        high.addProperty("url", url.resolve("/vi/" + video.get("id").getAsString() + "/hqdefault.png").toString());
        high.addProperty("width", 480);
        high.addProperty("height", 360);
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("high", high);
        JsonObject snippet = new JsonObject();
        snippet.add("publishedAt", resource.get("publishedAt"));
        snippet.add("channelId", channel.get("channelId"));
        snippet.add("title", resource.get("title"));
        snippet.add("thumbnails", thumbnails);
        return snippet;
    }

    /** Cuts the items to maxResults (5 when absent, as the API does) and keeps only the named fields. */
    private static JsonObject page(String kind, JsonArray items, String maxResults, String fields) {
        int max = maxResults == null ? 5 : Integer.parseInt(maxResults);
        JsonArray shown = new JsonArray();
        for (int i = 0; i < items.size() && i < max; i++) {
            shown.add(items.get(i));
        }
        // No nextPageToken is ever set, so a client sees only the first maxResults items.
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", items.size());
        pageInfo.addProperty("resultsPerPage", max);
        JsonObject page = new JsonObject();
        page.addProperty("kind", kind);
        page.add("pageInfo", pageInfo);
        page.add("items", shown);
        if (fields != null) {
            // Parenthesised sub-selections are dropped and only top-level keys are filtered, so
            // items(id) still returns whole items; the real API trims nested fields too.
            List<String> kept = Arrays.asList(fields.replaceAll("\\(.*?\\)", "").split(","));
            page.keySet().removeIf(name -> !kept.contains(name));
        }
        return page;
    }

    private static MockResponse error(int code, String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", reason);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return json(code, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=UTF-8").setBody(body.toString());
    }
}
