package controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.landeza.gifconverter.R;
import com.landeza.gifconverter.media.view.GIFView;

/**
 * The editor's control bar: play/pause, a seek bar over the frames and the frame label. It
 * drives the GIFView and follows it.
 */
public final class GifMediaController implements GIFView.Listener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public final FragmentActivity activity;
    public ProgressBar controlBar;
    public final AppCompatImageView playButton;
    public final AppCompatTextView frameLabel;
    public GIFView gifView;

    public GifMediaController(FragmentActivity activity, LinearLayout controlBarRoot) {
        this.activity = activity;
        AppCompatSeekBar seekBar = controlBarRoot.findViewById(R.id.controlSeek);
        seekBar.setOnSeekBarChangeListener(this);
        this.controlBar = seekBar;
        this.playButton = controlBarRoot.findViewById(R.id.controlPlay);
        this.playButton.setOnClickListener(this);
        // Clickable once a source is shown.
        this.playButton.setClickable(false);
        this.frameLabel = controlBarRoot.findViewById(R.id.controlFrame);
    }

    public final void updatePlayState(boolean playing) {
        this.playButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    public final void onFrameChanged(int frame) {
        this.controlBar.setProgress(frame);
        GIFView view = this.gifView;
        this.frameLabel.setText((frame + 1) + "/" + (view != null ? view.getNumberOfFrames() : 0));
    }

    @Override
    public final void onPlayStateChanged(boolean playing) {
        updatePlayState(playing);
    }

    @Override
    public final void onClick(View view) {
        GIFView target = this.gifView;
        if (target == null) {
            return;
        }
        if (target.playing) {
            target.pause();
        } else {
            target.start();
        }
        updatePlayState(target.playing);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        GIFView target = this.gifView;
        if (fromUser && target != null) {
            target.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
