/*
 * Coroutine body launched by GalleryViewModel.loadMedia. In one pass over MediaStore images
 * filtered to the gif MIME type, it builds a GifItem for each row and an Album for each bucket,
 * then posts to the view model's LiveData. create makes a fresh copy from the three constructor
 * arguments for each run.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.item.GifItem;
import app.model.Album;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Reads the device's GIFs from MediaStore, newest first. For an album it posts that album's media;
 * without one it groups every GIF into albums by bucket and posts them (and the media itself when
 * there is at most one album, since no album gets selected then).
 */
public final class AlbumMediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryViewModel viewModel;

    public final Context context;

    public final Album album;

    public AlbumMediaLoader(GalleryViewModel viewModel, Context context, Album album, Continuation<? super AlbumMediaLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.context = context;
        this.album = album;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new AlbumMediaLoader(this.viewModel, this.context, this.album, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs its body at once, with Unit as
        // the resume value.
        return ((AlbumMediaLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Column order matters: the loop reads _ID at 0, BUCKET_ID at 1 and the bucket name at 2.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] args = {"image/gif"};
        if (this.album != null) {
            // Adds a bucket filter. args must line up with the two ?s, so the array is rebuilt
            // with the album id second.
            selection += " AND " + MediaStore.Images.Media.BUCKET_ID + "=?";
            args = new String[]{"image/gif", String.valueOf(this.album.id)};
        }
        ArrayList<Object> media = new ArrayList<>();
        LinkedHashMap<Integer, Album> albums = new LinkedHashMap<>();
        Cursor cursor = this.context.getContentResolver().query(contentUri, projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query may return null. Then nothing is added, and both lists below are posted empty.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                    media.add(new GifItem(uri));
                    int bucketId = cursor.getInt(1);
                    Album bucket = albums.get(bucketId);
                    if (bucket == null) {
                        // The newest GIF of a bucket is its cover.
                        bucket = new Album(bucketId, cursor.getString(2), uri, this.viewModel.mediaType);
                        albums.put(bucketId, bucket);
                    }
                    // Counts every row, the cover's included, so three GIFs in bucket 5 leave
                    // count at 3.
                    bucket.count++;
                }
            } finally {
                // Closed in finally, so a failing column read still releases the cursor.
                cursor.close();
            }
        }
        // Example with no album: GIFs in buckets 5 and 9 give two albums, so only albums is
        // posted. If all of them are in bucket 5 there is one album, and the media is posted too.
        // With no GIFs at all there are zero albums, and an empty media list is posted.
        if (this.album != null || albums.size() <= 1) {
            this.viewModel.mediaItems.setValue(media);
        }
        if (this.album == null) {
            // Albums follow LinkedHashMap insertion order, which is the order of each bucket's
            // newest GIF, newest first.
            this.viewModel.albums.setValue(new ArrayList<>(albums.values()));
        }
        return Unit.INSTANCE;
    }
}
