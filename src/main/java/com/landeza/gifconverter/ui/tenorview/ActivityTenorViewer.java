package com.landeza.gifconverter.ui.tenorview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelLazy;

import app.media.MediaType;
import app.ui.base.BaseStateActivity;
import app.ui.base.BaseViewModel;

import com.bumptech.glide.Glide;
import com.landeza.gifconverter.R;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;

import download.GifDownloadViewModel;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ui.ActionClickListener;
import ui.DispatchClickListener;

/**
 * Shows a Tenor or Giphy GIF from its url (GIF_URL, MP4_URL, FROM_TENOR) and downloads it into the
 * cache folder; the downloaded GIF opens in the editor.
 */
public final class ActivityTenorViewer extends BaseStateActivity {
    /** Set by the download button, cleared when the download ends. */
    public final AtomicBoolean isDownloading = new AtomicBoolean(false);
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GifDownloadViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    public String mGifUrl;
    public String mMp4Url;
    public boolean mFromTenor;

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_tenor_viewer, null, false);
    }

    @Override
    public BaseViewModel createViewModel() {
        return (BaseViewModel) viewModelLazy.getValue();
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        mGifUrl = intent.getStringExtra("GIF_URL");
        mMp4Url = intent.getStringExtra("MP4_URL");
        mFromTenor = intent.getBooleanExtra("FROM_TENOR", true);
        ((TextView) findViewById(R.id.tenorSource)).setText(mFromTenor ? R.string.tenor_source_tenor : R.string.tenor_source_giphy);
        Glide.with(this).asGif().load(mGifUrl).into((ImageView) findViewById(R.id.tenorImage));
        ((Button) findViewById(R.id.tenorDownload)).setOnClickListener(new ActionClickListener(this, 1));
        ((Button) findViewById(R.id.tenorBack)).setOnClickListener(new DispatchClickListener(this, 3));
    }

    /** The progress dialog's cancel tap stops the download. */
    @Override
    public void resetState() {
        super.resetState();
        ((GifDownloadViewModel) viewModelLazy.getValue()).cancel();
        isDownloading.set(false);
    }

    @Override
    public void onSuccess(Object resultObj, Object extraObj) {
        super.onSuccess(resultObj, extraObj);
        isDownloading.set(false);
        Intent intent = new Intent(this, ActivityMediaViewerEx.class);
        intent.setData(Uri.fromFile(new File((String) resultObj)));
        intent.putExtra("EXTRA_MEDIA_TYPE", MediaType.MEDIA_GIF);
        startActivity(intent);
    }

    @Override
    public void onError(Object throwable, Object extraObj) {
        super.onError(throwable, extraObj);
        isDownloading.set(false);
        Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
    }
}
