/*
 * Dispatches one click handler per numeric type, casting the stored target to the object that
 * branch needs. Type 0 opens an exit-confirm options dialog over an ActivityMediaViewer, type 1
 * starts a single GIF download from an ActivityTenorViewer, type 2 clicks a MaterialDatePicker's
 * header toggle, and any other type pushes an updated UiState into a StateController's store. The
 * type and target are fixed at construction, so a mismatched pair only fails with a
 * ClassCastException when the view is clicked.
 */
package ui;

import app.common.TrimHelper;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import base.StatefulViewModel;

import com.landeza.gifconverter.GCApp;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewer;
import com.landeza.gifconverter.ui.tenorview.ActivityTenorViewer;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixuea.android.downloader.exception.DownloadException;

import download.GifDownloadViewModel;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import queue.DownloadDispatcher;

import state.StateController;
import state.StateStore;
import state.UiState;

import text.Strings;

import task.DownloadEntry;

import app.trim.OptionsFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own branch, and every other value
     * takes the default.
     */
    public final int type;
    /**
     * Cast to a different type in each branch, so it must match type: ActivityMediaViewer for 0,
     * ActivityTenorViewer for 1, MaterialDatePicker for 2 and StateController otherwise.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentActivity fragmentActivity = (ActivityMediaViewer) this.target;
                OptionsFragment optionsFragment = new OptionsFragment();
                optionsFragment.presenter = new TrimHelper(fragmentActivity, 2);
                optionsFragment.textResId = 2131951777;
                optionsFragment.show(fragmentActivity.getSupportFragmentManager(), "exitConfirm");
                return;
            case 1:
                ActivityTenorViewer activityTenorViewer = (ActivityTenorViewer) this.target;
                AtomicBoolean atomicBoolean = activityTenorViewer.isDownloading;
                // The atomic flag turns repeat taps into no-ops once a download has started; it is
                // set here and never cleared in this listener.
                if (!atomicBoolean.get()) {
                    atomicBoolean.set(true);
                    GifDownloadViewModel viewModel = (GifDownloadViewModel) activityTenorViewer.viewModelLazy.getValue();
                    String str = activityTenorViewer.mGifUrl;
                    if (str != null) {
                        // Clears any earlier cancel request and resets the view model's state
                        // before the new entry is built.
                        viewModel.cancelled.set(false);
                        StatefulViewModel.updateState(viewModel, 0, null, 6);
                        Context context = GCApp.AppContextHolder.getContext();
                        String path;
                        // Prefer the external cache unless external storage is removable and not mounted.
                        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                            path = context.getCacheDir().getPath();
                            Intrinsics.checkNotNull(path);
                        } else {
                            File externalCacheDir = context.getExternalCacheDir();
                            // getExternalCacheDir can return null, and the internal cache dir is
                            // used in that case.
                            if (externalCacheDir == null || (path = externalCacheDir.getPath()) == null) {
                                path = context.getCacheDir().getPath();
                            }
                            Intrinsics.checkNotNull(path);
                        }
                        String str3 = File.separator;
                        // A random UUID with its hyphens removed gives each download its own
                        // 32-character hex name, joined with the cache dir and ".gif".
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        // For example the UUID 123e4567-e89b-12d3-a456-426614174000 becomes
                        // <cacheDir>/123e4567e89b12d3a456426614174000.gif.
                        String outputPath = Strings.concat(path, str3, StringsKt.replace(uuid, "-", "", false), ".gif");
                        DownloadEntry downloadEntry = new DownloadEntry();
                        // An empty URL or output path throws DownloadException before anything is
                        // stored on the view model or queued.
                        if (!TextUtils.isEmpty(str)) {
                            downloadEntry.uri = str;
                            if (!TextUtils.isEmpty(outputPath)) {
                                downloadEntry.path = outputPath;
                                downloadEntry.createdAt = System.currentTimeMillis();
                                // TextUtils.isEmpty(null) is true, so this branch always runs and
                                // the entry id is the GIF URL itself.
                                if (TextUtils.isEmpty(null)) {
                                    downloadEntry.id = str;
                                } else {
                                    downloadEntry.id = null;
                                }
                                // The view model keeps the entry and its output path and becomes
                                // the entry's listener before the entry is handed to the
                                // dispatcher.
                                viewModel.currentEntry = downloadEntry;
                                viewModel.outputPath = outputPath;
                                downloadEntry.listener = viewModel;
                                DownloadDispatcher dispatcher = viewModel.dispatcher;
                                dispatcher.tasks.add(downloadEntry);
                                dispatcher.enqueue(downloadEntry);
                            } else {
                                throw new DownloadException("path cannot be null.");
                            }
                        } else {
                            throw new DownloadException("uri cannot be null.");
                        }
                    } else {
                        // A never-assigned mGifUrl throws here, after isDownloading has already
                        // been set to true.
                        Intrinsics.throwUninitializedPropertyAccessException("mGifUrl");
                        throw null;
                    }
                }
                return;
            case 2:
                MaterialDatePicker datePicker = (MaterialDatePicker) this.target;
                // Served material keeps these members private; its header toggle's own click runs them.
                datePicker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            default:
                // The new state is copied from the store's current state and then written back
                // through update.
                StateStore stateStore = ((StateController) this.target).store;
                stateStore.update(UiState.copyWith(stateStore.current, true, 0, 0, null, null, 30));
                return;
        }
    }
}
