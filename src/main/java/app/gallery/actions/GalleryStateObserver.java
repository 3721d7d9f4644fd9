/*
 * Pushes loaded data into three screens, with the branch chosen by mode. Mode 0 takes the
 * gallery's album list. With one album or none it hides the album selector and marks the activity
 * as single-album; otherwise it picks an album, makes it the view model's current album and posts
 * it on selectedAlbum. Mode 1 takes a loaded GIF source, adds every frame index to the export
 * params and republishes them. Other modes fill the info sheet's text rows from GIF metadata and
 * hide the frame and duration rows when those values are zero.
 */
package app.gallery.actions;

import android.view.View;

import app.databinding.ActivityGalleryBinding;
import app.export.ToggleState;
import gif.GifSource;
import app.gif.editor.ExportInfoSheet;
import app.gif.editor.ExportOptionsFragment;
import model.GifMeta;
import app.model.Album;
import app.permission.AppStrings;
import app.viewmodel.GalleryViewModel;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import app.gif.databinding.ExportInfoSheetBinding;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the album list of the gallery (mode 0), a loaded GIF source (mode 1)
 * and the details of a GIF (other modes).
 */
public final class GalleryStateObserver implements Observer {
    public final Object owner;
    public final int mode;

    public GalleryStateObserver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object param1) {
        switch (mode) {
            case 0: {
                List<Album> g = (List<Album>) param1;
                Intrinsics.checkNotNullParameter(g, "videoGroups");

                ActivityGallery a = (ActivityGallery) this.owner;
                // One album and an empty list both take the hidden-selector path, so g.get(0)
                // below runs only when at least two albums exist.
                boolean z = g.size() > 1;
                if (!z) {
                    ActivityGalleryBinding binding = a.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.albumSelector.setVisibility(View.GONE);
                    a.singleAlbum = true;
                    return;
                }

                // Select the album that was shown before, or the first one.
                Iterator<Album> it = g.iterator();
                // selectedAlbumId holds the last album chosen, so reloading the list keeps that
                // album as long as its id is still present.
                int id = a.selectedAlbumId;
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        // Falls back to the first album when no id matches.
                        obj = g.get(0);
                        break;
                    }
                    obj = it.next();
                    if (((Album) obj).id == id) {
                        break;
                    }
                }

                Album album = (Album) obj;
                GalleryViewModel viewModel = a.getViewModel();
                Intrinsics.checkNotNullParameter(album, "album");
                // Only the previous album's flag and the new album's flag change, so at most one
                // album stays marked as long as selection goes through this path.
                Album previous = viewModel.currentAlbum;
                if (previous != null) previous.selected = false;
                album.selected = true;
                viewModel.currentAlbum = album;
                // setValue must run on the main thread and notifies active observers before it
                // returns.
                viewModel.selectedAlbum.setValue(album);
                return;
            }
            case 1: {
                GifSource s = (GifSource) param1;
                Intrinsics.checkNotNullParameter(s, "gifSource");
                ExportOptionsFragment a = (ExportOptionsFragment) this.owner;

                ToggleState p = a.exportParams;
                // selectedIndices is extended rather than cleared, so any earlier entries remain.
                p.selectedIndices.addAll(CollectionsKt.toList(kotlin.ranges.RangesKt.until(0, s.frameCount)));
                // Posting the same mutated instance again still notifies the observers of
                // toggleState.
                a.getViewModel().toggleState.setValue(p);
                break;
            }
            default: {
                GifMeta info = (GifMeta) param1;
                Intrinsics.checkNotNullParameter(info, "info");
                ExportInfoSheet sheet = (ExportInfoSheet) this.owner;

                ExportInfoSheetBinding titleHolder = sheet.binding;
                Intrinsics.checkNotNull(titleHolder);
                titleHolder.name.setText(AppStrings.get(2131951847) + ": " + info.title);

                ExportInfoSheetBinding formatHolder = sheet.binding;
                Intrinsics.checkNotNull(formatHolder);
                formatHolder.format.setText(AppStrings.get(2131951848) + ": " + info.format);

                ExportInfoSheetBinding widthHolder = sheet.binding;
                Intrinsics.checkNotNull(widthHolder);
                widthHolder.width.setText(AppStrings.get(2131951850) + ": " + info.width);

                ExportInfoSheetBinding heightHolder = sheet.binding;
                Intrinsics.checkNotNull(heightHolder);
                heightHolder.height.setText(AppStrings.get(2131951846) + ": " + info.height);

                ExportInfoSheetBinding sizeHolder = sheet.binding;
                Intrinsics.checkNotNull(sizeHolder);
                String sizeLabel = AppStrings.get(2131951849);
                String str;
                // Scaled in whole steps of 1024 with integer division: 5,000,000 bytes becomes
                // 4882 KB and then 4 MB, while exactly 1024 bytes stays in bytes.
                long size = info.sizeBytes;
                if (size > 1024) {
                    size /= 1024;
                    str = " KB";
                } else {
                    str = " B";
                }
                if (size > 1024) {
                    size /= 1024;
                    str = " MB";
                }
                DecimalFormat dm = new DecimalFormat("#.##");
                sizeHolder.size.setText(sizeLabel + ": " + dm.format(size) + str);

                // A frame count of zero or below hides the row instead of showing 0.
                if (info.frameCount > 0) {
                    ExportInfoSheetBinding countHolder = sheet.binding;
                    Intrinsics.checkNotNull(countHolder);
                    countHolder.frameCount.setText(AppStrings.get(2131951845) + ": " + info.frameCount);
                } else {
                    ExportInfoSheetBinding hiddenCountHolder = sheet.binding;
                    Intrinsics.checkNotNull(hiddenCountHolder);
                    hiddenCountHolder.frameCount.setVisibility(View.GONE);
                }

                if (info.durationMs > 0) {
                    ExportInfoSheetBinding durationHolder = sheet.binding;
                    Intrinsics.checkNotNull(durationHolder);
                    String durationLabel = AppStrings.get(2131951844);
                    int durationMs = info.durationMs;

                    String string;
                    if (durationMs <= 0) {
                        string = "00:00:00";
                    } else {
                        // Example: 3,725,000 ms gives 3725 s, which is 1 hour with 125 s left, so
                        // 2 minutes and 5 seconds, shown as 01:02:05. Leftover milliseconds are
                        // dropped.
                        int totalSeconds = durationMs / 1000;
                        int hours = totalSeconds / 3600;
                        int secondsLeft = totalSeconds % 3600;
                        int minutes = secondsLeft / 60;
                        int seconds = secondsLeft % 60;

                        Object[] objArr = new Object[3];
                        objArr[0] = Integer.valueOf(hours);
                        objArr[1] = Integer.valueOf(minutes);
                        objArr[2] = Integer.valueOf(seconds);
                        // %02d pads each part to at least two digits without capping it, so 100
                        // hours prints as 100:00:00.
                        string = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
                    }

                    durationHolder.duration.setText(durationLabel + ": " + string);
                } else {
                    ExportInfoSheetBinding hiddenDurationHolder = sheet.binding;
                    Intrinsics.checkNotNull(hiddenDurationHolder);
                    hiddenDurationHolder.duration.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
