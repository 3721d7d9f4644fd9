/*
 * Holds the editor's LiveData. The loading jobs post the decoded GifSource and the frame lists
 * built from it, listeners such as CancelClickListener set selectedTool, and ApplyOperationJob
 * reads gifSource when an operation runs. updateMeta fills a GifMeta from the uri's file or
 * content provider and applies it with setValue, so it must run on the main thread.
 */
package viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.export.ToggleState;
import app.frames.FrameItem;
import app.item.BitmapItem;
import app.ui.base.BaseViewModel;
import gif.GifSource;
import model.GifMeta;
import model.TrimRange;

/**
 * The editor's state, shared by the viewer activity and its fragments.
 */
public final class ConverterViewModel extends BaseViewModel {
    public final MutableLiveData<Uri> sourceUri = new MutableLiveData<>();
    /**
     * Posted by LoadUriBlock once decoding ends.
     */
    public final MutableLiveData<GifSource> gifSource = new MutableLiveData<>();
    public final MutableLiveData<GifMeta> gifMeta = new MutableLiveData<>();
    /** The picker sheet's frames. */
    public final MutableLiveData<ArrayList<FrameItem>> loadedFrames = new MutableLiveData<>();
    /** The trim page's frame strip. */
    public final MutableLiveData<ArrayList<BitmapItem>> frames = new MutableLiveData<>();
    /** The frames chosen for export. */
    public final MutableLiveData<ToggleState> toggleState = new MutableLiveData<>();
    public final MutableLiveData<TrimRange> trimRange = new MutableLiveData<>();
    /** The chosen tool's id: the operation to apply and the page shown (0 is the tool list). */
    public final MutableLiveData<Integer> selectedTool = new MutableLiveData<>();
    public final MutableLiveData<List<Uri>> gifItems = new MutableLiveData<>();
    /** true pauses the preview while the frame picker is open. */
    public final MutableLiveData<Boolean> framePickerShown = new MutableLiveData<>();
    public boolean loadStarted;

    public ConverterViewModel() {
        // Starting at 0 shows the tool list first and gives observers a value at once.
        this.selectedTool.setValue(0);
    }

    /** Fills the name, format and size of the GIF at uri into meta and posts it. */
    public final void updateMeta(Uri uri, Context context, GifMeta meta) {
        // A null uri leaves meta as it was given and still sets it.
        if (uri != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if ("file".equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                meta.title = file.getName();
                // File.length gives 0 for a missing file, so a bad path yields a size of 0 and no
                // error.
                meta.sizeBytes = file.length();
            } else {
                // Content uris are asked for OpenableColumns. A missing column leaves that field
                // unchanged, and a failed query is printed and skipped.
                try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (nameIndex >= 0) {
                            meta.title = cursor.getString(nameIndex);
                        }
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        if (sizeIndex >= 0) {
                            meta.sizeBytes = cursor.getLong(sizeIndex);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The format is the MIME subtype, else the name's extension: "image/gif" gives GIF.
            String type = contentResolver.getType(uri);
            String name = meta.title != null ? meta.title : "";
            // When getType gives null, the extension is used: clip.gif gives gif, a name without a
            // dot gives the whole name, and no name gives an empty format.
            String format = type != null ? type.substring(type.indexOf('/') + 1) : name.substring(name.lastIndexOf('.') + 1);
            meta.format = format.toUpperCase(Locale.ROOT);
        }
        this.gifMeta.setValue(meta);
    }
}
