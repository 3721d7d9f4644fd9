package com.landeza.gifconverter.ui.mediaviewer;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.ui.base.BaseStateActivity;

/**
 * The viewer's own controls: the uri it shows, the uris it holds and how it closes.
 */
public abstract class ActivityMediaViewer extends BaseStateActivity {
    public Uri mediaUri;
    public ArrayList<Uri> uris;
    public Uri currentOutput;

    /** Leaves the viewer with uri as its result. */
    public void handleUri(Uri uri) {
        this.currentOutput = uri;
        setResult(RESULT_OK, new Intent().setData(uri));
        closeViewer();
    }

    public void closeViewer() {
        finish();
    }
}
