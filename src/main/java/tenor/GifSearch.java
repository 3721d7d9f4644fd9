/*
 * Fetches pages of GIF results from a Tenor or Giphy endpoint and posts them into
 * GalleryViewModel. load and loadMore read the shown source on the calling thread, then queue work
 * on the single worker. Only that worker reads and writes query and next. fetch builds the url,
 * reads the JSON and moves next forward. Answers go back through main, which checks the shown
 * source again before posting.
 */
package tenor;

import android.os.Handler;
import android.os.Looper;

import app.model.MediaSource;
import app.viewmodel.GalleryViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The gallery's Tenor / Giphy side. The services' base url is the setting gif.service.url (a
 * system property the run or test sets). A fresh list goes to infoList, a further page to
 * infoAppend; a failed fresh load posts loading, which shows the empty view. An answer for a
 * source that is no longer shown is dropped.
 */
public final class GifSearch {
    /**
     * The base is joined to the path with no separator, so it must end in /.
     */
    public static final String SETTING = "gif.service.url";
    /** One worker, so results arrive in the order they were asked for. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public final GalleryViewModel viewModel;
    /** Answers reach the grid on the main thread, and only while the source they were asked for is shown. */
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Empty means the trending list. */
    private String query = "";
    /** Position of the next page; empty after the last page. */
    private String next = "";

    public GifSearch(GalleryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void load(String words) {
        MediaSource source = viewModel.mediaSource.getValue();
        WORKER.execute(() -> {
            // Resetting these on the worker means loadMore calls queued earlier still page through
            // the old list.
            query = words;
            next = "";
            try {
                // A fresh list always starts at position 0, and any source other than SOURCE_TENOR
                // uses the giphy path.
                ArrayList<Object> items = fetch(source == MediaSource.SOURCE_TENOR, "0");
                main.post(() -> { if (viewModel.mediaSource.getValue() == source) viewModel.infoList.setValue(items); });
            } catch (IOException | JSONException e) {
                main.post(() -> { if (viewModel.mediaSource.getValue() == source) viewModel.loading.setValue(false); });
            }
        });
    }

    /** The next page of the current list; nothing more, or another source shown by then, appends an empty page. */
    public void loadMore() {
        MediaSource source = viewModel.mediaSource.getValue();
        WORKER.execute(() -> {
            ArrayList<Object> items = new ArrayList<>();
            // With no next position no request is made, and a page is still posted, so every call
            // produces exactly one infoAppend value.
            if (!next.isEmpty()) {
                try {
                    items = fetch(source == MediaSource.SOURCE_TENOR, next);
                } catch (IOException | JSONException e) {
                    // A failed page ends paging, so later calls post empty pages without asking
                    // again.
                    next = "";
                }
            }
            ArrayList<Object> page = items;
            main.post(() -> viewModel.infoAppend.setValue(viewModel.mediaSource.getValue() == source ? page : new ArrayList<>()));
        });
    }

    private ArrayList<Object> fetch(boolean fromTenor, String pos) throws IOException, JSONException {
        String base = System.getProperty(SETTING);
        if (base == null) {
            throw new IOException("no " + SETTING + " setting");
        }
        // With the query cat dog, pos 0 and fromTenor set, this gives base +
        // tenor/search?q=cat+dog&pos=0; pos goes in without encoding.
        String url = base + (fromTenor ? "tenor/" : "giphy/") + (query.isEmpty() ? "trending?pos=" + pos
                : "search?q=" + URLEncoder.encode(query, "UTF-8") + "&pos=" + pos);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // An HTTP error status makes getInputStream throw, and disconnect runs either way.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject page = new JSONObject(body.toString("UTF-8"));
        JSONArray results = page.getJSONArray("results");
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            // A result without gif or mp4 gives a null url for that field.
            items.add(new TenorItem(result.optString("gif", null), result.optString("mp4", null), fromTenor));
        }
        // next only moves once a whole page has parsed, and a page without next ends paging.
        next = page.optString("next", "");
        return items;
    }
}
