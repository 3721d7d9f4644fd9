package app.gallery.actions;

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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.z_2;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.google.android.gms.internal.ads.vl;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the album list of the gallery (mode 0), a loaded GIF source (mode 1)
 * and the details of a GIF (other modes).
 */
public final class GalleryStateObserver implements z_2 {
    public final Object owner;
    public final int mode;

    /**
     * The owner's type depends on the mode: ActivityGallery for 0, ExportOptionsFragment for 1,
     * ExportInfoSheet otherwise.
     */
    public GalleryStateObserver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a(Object param1) {
        switch (mode) {
            case 0: {
                List<Album> g = (List<Album>) param1;
                int i = ActivityGallery.flags;
                Intrinsics.checkNotNullParameter(g, "videoGroups");

                ActivityGallery a = (ActivityGallery) this.owner;
                a.getClass();
                // One album or none hides the selector and selects nothing, which also keeps
                // g.get(0) below from running on an empty list.
                boolean z = g.size() > 1;
                if (!z) {
                    ActivityGalleryBinding binding = a.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.albumSelector.setVisibility(8);
                    // GalleryLoadClickListener reads singleAlbum and skips the album sheet when it
                    // is set.
                    a.singleAlbum = true;
                    return;
                }

                // Select the album that was shown before, or the first one.
                Iterator<Album> it = g.iterator();
                int id = a.selectedAlbumId;
                Object obj;
                // This is a linear search by id. If the remembered id is gone, the first album is
                // used; for example, ids [4, 9] with 7 remembered pick 4.
                while (true) {
                    if (!it.hasNext()) {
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
                // The old album is cleared before the new one is set. When both are the same
                // album, it therefore stays selected.
                Album previous = viewModel.currentAlbum;
                if (previous != null) previous.selected = false;
                album.selected = true;
                viewModel.currentAlbum = album;
                viewModel.selectedAlbum.k(album);
                return;
            }
            case 1: {
                GifSource s = (GifSource) param1;
                Intrinsics.checkNotNullParameter(s, "gifSource");
                ExportOptionsFragment a = (ExportOptionsFragment) this.owner;
                a.getClass();

                ToggleState p = a.exportParams;
                p.getClass();
                // selectedIndices is extended rather than cleared, so any earlier entries remain.
                p.selectedIndices.addAll(CollectionsKt.toList(kotlin.ranges.RangesKt.until(0, s.frameCount)));
                a.getViewModel().toggleState.k(p);
                break;
            }
            default: {
                GifMeta i = (GifMeta) param1;
                Intrinsics.checkNotNullParameter(i, "info");
                ExportInfoSheet a = (ExportInfoSheet) this.owner;

                vl titleHolder = a.binding;
                Intrinsics.checkNotNull(titleHolder);
                ((AppCompatTextView) titleHolder.d).setText(AppStrings.get(2131951847) + ": " + i.title);

                vl formatHolder = a.binding;
                Intrinsics.checkNotNull(formatHolder);
                ((AppCompatTextView) formatHolder.e).setText(AppStrings.get(2131951848) + ": " + i.format);

                vl widthHolder = a.binding;
                Intrinsics.checkNotNull(widthHolder);
                ((AppCompatTextView) widthHolder.g).setText(AppStrings.get(2131951850) + ": " + i.width);

                vl heightHolder = a.binding;
                Intrinsics.checkNotNull(heightHolder);
                ((AppCompatTextView) heightHolder.c).setText(AppStrings.get(2131951846) + ": " + i.height);

                vl sizeHolder = a.binding;
                Intrinsics.checkNotNull(sizeHolder);
                String sizeLabel = AppStrings.get(2131951849);
                String str;
                // Each step divides by 1024 only when the value exceeds 1024, and integer division
                // drops the rest. For example, 500 shows 500 B, 1024 stays 1024 B, 1500 gives 1 KB
                // and 3,145,728 gives 3 MB.
                long j2 = i.sizeBytes;
                if (j2 > 1024) {
                    j2 /= 1024;
                    str = " KB";
                } else {
                    str = " B";
                }
                if (j2 > 1024) {
                    j2 /= 1024;
                    str = " MB";
                }
                DecimalFormat dm = new DecimalFormat("#.##");
                ((AppCompatTextView) sizeHolder.f).setText(sizeLabel + ": " + dm.format(j2) + str);

                // A zero or negative frame count hides the row instead of showing 0.
                if (i.frameCount > 0) {
                    vl countHolder = a.binding;
                    Intrinsics.checkNotNull(countHolder);
                    ((AppCompatTextView) countHolder.b).setText(AppStrings.get(2131951845) + ": " + i.frameCount);
                } else {
                    vl hiddenCountHolder = a.binding;
                    Intrinsics.checkNotNull(hiddenCountHolder);
                    ((AppCompatTextView) hiddenCountHolder.b).setVisibility(8);
                }

                // Only positive durations are shown; otherwise the row is hidden.
                if (i.durationMs > 0) {
                    vl durationHolder = a.binding;
                    Intrinsics.checkNotNull(durationHolder);
                    String durationLabel = AppStrings.get(2131951844);
                    int i2 = i.durationMs;

                    String string;
                    if (i2 <= 0) {
                        string = "00:00:00";
                    } else {
                        // For example, 3,725,000 ms is 3725 s, which is 1 h with 125 s left, then
                        // 2 min 5 s, shown as 01:02:05. Milliseconds below a second are dropped.
                        int i3 = i2 / 1000;
                        int i4 = i3 / 3600;
                        int i5 = i3 % 3600;
                        int i6 = i5 / 60;
                        int i7 = i5 % 60;

                        Object[] objArr = new Object[3];
                        objArr[0] = Integer.valueOf(i4);
                        objArr[1] = Integer.valueOf(i6);
                        objArr[2] = Integer.valueOf(i7);
                        string = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
                    }

                    ((AppCompatTextView) durationHolder.a).setText(durationLabel + ": " + string);
                } else {
                    vl hiddenDurationHolder = a.binding;
                    Intrinsics.checkNotNull(hiddenDurationHolder);
                    ((AppCompatTextView) hiddenDurationHolder.a).setVisibility(8);
                }
                break;
            }
        }
    }
}
