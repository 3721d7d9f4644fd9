/*
 * Inflates the preview layout into a hand-built binding and observes the activity-wide
 * ConverterViewModel's sourceUri while its view lives. It also serves as the MediaPlayer prepared,
 * completion and error listener. playbackPending starts true and goes back to true after each
 * completion or error.
 */
package app.gif.editor;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.gif.databinding.VideoPreviewFragmentBinding;
import com.landeza.gifconverter.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.gallery.actions.GalleryAlbumObserver;
import viewmodel.ConverterViewModel;

/**
 * Plays the editor's uri in a VideoView once the player is prepared.
 */
public final class VideoPreviewFragment extends Fragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public VideoPreviewFragmentBinding binding;
    public Uri videoUri;
    /** Set while no uri is playing; the next uri that arrives is handed to the player. */
    public final AtomicBoolean playbackPending = new AtomicBoolean(true);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_preview_fragment, container, false);
        // The layout's root must be a FrameLayout for this cast. The binding lives only between
        // onCreateView and onDestroyView.
        this.binding = new VideoPreviewFragmentBinding((FrameLayout) view, view.findViewById(R.id.videoView));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is scoped to the activity, so its sourceUri is shared with the activity's
        // other screens. The view lifecycle owner stops delivery when the view is destroyed, and a
        // recreated view registers afresh.
        new ViewModelProvider(requireActivity()).get(ConverterViewModel.class).sourceUri.observe(getViewLifecycleOwner(), new GalleryAlbumObserver(this, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views when the view goes away; the player callbacks below check for null.
        this.binding = null;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPreviewFragmentBinding binding = this.binding;
        // This is null once the view is gone, so a player that finishes preparing after that
        // starts nothing.
        if (binding != null) {
            binding.videoView.start();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The next uri that arrives is played.
        this.playbackPending.set(true);
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Handled here, so no system error dialog shows; the next uri that arrives is played.
        this.playbackPending.set(true);
        return true;
    }
}
