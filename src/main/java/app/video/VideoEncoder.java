/*
 * Encodes the image source's frames into one MP4 output and returns its published location.
 * encodeFrames sizes the video and picks a frame rate, then calls prepareEncoder, then alternates
 * drainEncoder(false) and renderFrame for each frame, and ends with drainEncoder(true).
 * releaseEncoder runs in a finally block after that. The codec, buffer info, EGL core, renderer,
 * muxer and track state are fields shared by these methods, so prepareEncoder must run before the
 * drain and render calls. If any step of the codec path throws, its partial output is deleted and
 * a new output is written by the bitmap-based fallback.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.view.Surface;

import video.mux.WavMuxer;

import org.jcodec.containers.mp4.boxes.FileTypeBox;
import org.jcodec.containers.mp4.boxes.Header;

import org.jcodec.containers.mp4.Brand;

import video.mux.IvfMuxer;
import video.codecs.Vp8RateControl;
import video.codecs.Vp8FrameEncoder;

import com.landeza.gifconverter.GCApp;

import egl.EglCore;
import egl.OffscreenRenderer;

import video.mux.Y4mMuxer;

import files.OutputFiles;

import video.scale.ColorUtil;
import video.scale.ColorTransform;

import org.jcodec.common.Codec;
import org.jcodec.common.Format;
import org.jcodec.codecs.prores.ProresEncoder;

import org.jcodec.common.JCodecUtil2;

import frames.FrameSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jcodec.common.logging.Logger;

import video.api.SequenceEncoder;

import kotlin.math.MathKt;

import output.CodecSupport;
import output.OutputLocation;

import video.mux.ImageSequenceMuxer;

import app.image.planar.PlanarImageDecoder;

import progress.ProgressReporter;

import video.mux.RawMuxer;

import app.render.FrameRenderer;

import video.mux.Mp4Muxer;

import video.codecs.ProresFrameEncoder;
import video.codecs.ProresPlane;

import video.mux.MkvMuxer;

import shader.ShaderProgram;

import org.jcodec.common.io.FileChannelWrapper;

import video.codecs.PngFrameEncoder;

import video.codecs.H264FrameEncoder;

import video.model.PicturePool;

import text.Strings;

import org.jcodec.codecs.h264.encode.DumbRateControl;

import video.api.EncoderSink;

import video.model.ColorSpace;
import org.jcodec.common.model.Rational;

/**
 * Encodes the image source's frames to an MP4 file. The main path is an H.264 MediaCodec encoder
 * fed through an EGL window surface on its input Surface, with MediaMuxer writing the file. If
 * that path throws, the frames are written again as bitmaps through SequenceEncoder and EncoderSink.
 */
public final class VideoEncoder extends BaseVideoEncoder {

    /**
     * Created in prepareEncoder and reused for every dequeueOutputBuffer call in drainEncoder,
     * which reads its flags, offset and size and may set its size to zero.
     */
    public MediaCodec.BufferInfo bufferInfo;

    /**
     * Created and started in prepareEncoder. releaseEncoder sets it back to null, and drainEncoder
     * requires it to be non-null.
     */
    public MediaCodec codec;

    /**
     * Holds the EGL display, context and window surface built on the codec's input Surface.
     * renderFrame skips each EGL step while this is null.
     */
    public EglCore eglCore;
    /**
     * Frames per second, forced to at least 1 by encodeFrames. It sets the time between frames and
     * the format's frame-rate key.
     */
    public int frameRate;

    public MediaMuxer muxer;
    /**
     * Becomes true only on the first output-format change in drainEncoder. Sample writes and
     * muxer.stop() in releaseEncoder depend on it.
     */
    public boolean muxerStarted;
    /**
     * Replaced by a fresh location when the fallback path runs. Each read throws an
     * uninitialized-property exception while it is null.
     */
    public OutputLocation outputLocation;

    public OffscreenRenderer renderer;
    public int videoHeight;
    /**
     * Set to -1 in prepareEncoder and holds that value until drainEncoder adds the track.
     */
    public int videoTrackIndex;
    public int videoWidth;

    /**
     * Builds the H.264 encoder, its input surface, the EGL state on that surface and the renderer,
     * then opens the muxer. configure must run before createInputSurface, and the EGL window
     * surface is created on that Surface. EGL failures throw RuntimeException and leave objects
     * already created in the fields, so the caller's releaseEncoder can still free them. Muxer
     * creation failures are wrapped in a RuntimeException.
     */
    public final void prepareEncoder() throws IOException {
        this.bufferInfo = new MediaCodec.BufferInfo();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.videoWidth, this.videoHeight);
        Intrinsics.checkNotNullExpressionValue(format, "createVideoFormat(...)");
        // 2130708361: input frames come from a surface
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, 2130708361);
        // Fixed at 2,000,000 bits per second, whatever the frame size.
        format.setInteger("bitrate", 2000000);
        format.setInteger("frame-rate", this.frameRate);
        // Requests a key frame every second of video.
        format.setInteger("i-frame-interval", 1);
        this.codec = MediaCodec.createEncoderByType("video/avc");
        MediaCodec mediaCodec = this.codec;
        Intrinsics.checkNotNull(mediaCodec);
        // The last argument 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, which configures the codec as
        // an encoder rather than a decoder.
        mediaCodec.configure(format, (Surface) null, (MediaCrypto) null, 1);
        MediaCodec mediaCodec2 = this.codec;
        Intrinsics.checkNotNull(mediaCodec2);
        // Only valid between configure and start. Frames drawn onto this Surface become the
        // encoder's input.
        Surface inputSurface = mediaCodec2.createInputSurface();
        Intrinsics.checkNotNullExpressionValue(inputSurface, "createInputSurface(...)");
        EglCore newEglCore = new EglCore();
        newEglCore.inputSurface = inputSurface;
        // 0: the default display
        EGLDisplay display = EGL14.eglGetDisplay(0);
        newEglCore.display = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // The same array receives the major version at index 0 and the minor version at index 1.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            newEglCore.display = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // 8 bits red, green and blue, OpenGL ES 2 renderable, recordable
        int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        // Asks for at most one matching config. Only configs[0] is used after this.
        if (!EGL14.eglChooseConfig((EGLDisplay) newEglCore.display, configAttributes, 0, configs, 0, 1, configCount, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        // OpenGL ES client version 2
        int[] contextAttributes = {12440, 2, 12344};
        // The context is created with EGL_NO_CONTEXT, so it shares GL objects with no other
        // context.
        newEglCore.context = EGL14.eglCreateContext((EGLDisplay) newEglCore.display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        EglCore.checkEglError("eglCreateContext");
        if ((EGLContext) newEglCore.context == null) {
            throw new RuntimeException("null context");
        }
        int[] surfaceAttributes = {12344};
        newEglCore.eglSurface = EGL14.eglCreateWindowSurface((EGLDisplay) newEglCore.display, configs[0], (Surface) newEglCore.inputSurface, surfaceAttributes, 0);
        EglCore.checkEglError("eglCreateWindowSurface");
        if ((EGLSurface) newEglCore.eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
        this.eglCore = newEglCore;
        MediaCodec mediaCodec3 = this.codec;
        Intrinsics.checkNotNull(mediaCodec3);
        // The codec is started before any frame is drawn, so the input surface is ready to take
        // frames from renderFrame.
        mediaCodec3.start();
        EglCore eglCore2 = this.eglCore;
        Intrinsics.checkNotNull(eglCore2);
        EGLSurface eglSurface = (EGLSurface) eglCore2.eglSurface;
        if (!EGL14.eglMakeCurrent((EGLDisplay) eglCore2.display, eglSurface, eglSurface, (EGLContext) eglCore2.context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        // The renderer is built while the context is current, so any GL objects it makes belong to
        // this context.
        this.renderer = new OffscreenRenderer(this.videoWidth, this.videoHeight);
        EglCore eglCore3 = this.eglCore;
        Intrinsics.checkNotNull(eglCore3);
        // Releases the context from this thread. renderFrame makes it current again for each frame
        // and releases it afterwards.
        if (!EGL14.eglMakeCurrent((EGLDisplay) eglCore3.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        try {
            // On API 29 and above the muxer writes through the output's file descriptor. Below
            // that, a file path is resolved from the output's uri.
            if (Build.VERSION.SDK_INT >= 29) {
                OutputLocation outputLocation = this.outputLocation;
                if (outputLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                    throw null;
                }
                FileDescriptor fileDescriptor = outputLocation.getFileDescriptor();
                Intrinsics.checkNotNull(fileDescriptor);
                this.muxer = MuxerFactory.create(fileDescriptor);
            } else {
                OutputLocation outputLocation2 = this.outputLocation;
                if (outputLocation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                    throw null;
                }
                GCApp gCApp = GCApp.instance;
                String path = OutputFiles.getPath(GCApp.AppContextHolder.getContext(), outputLocation2.uri);
                Intrinsics.checkNotNull(path);
                this.muxer = new MediaMuxer(path, 0);
            }
            // Reset here so that drainEncoder adds the track and starts the muxer on the first
            // format change.
            this.videoTrackIndex = -1;
            this.muxerStarted = false;
        } catch (Exception e) {
            throw new RuntimeException("MediaMuxer creation failed", e);
        }
    }

    /**
     * Stops and releases the codec, EGL, renderer and muxer, each only if present (the muxer is
     * stopped only once started). Nulling the fields at the end makes a later call skip objects
     * already released. Any exception is printed, not thrown.
     */
    public final void releaseEncoder() {
        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.stop();
            }
            MediaCodec mediaCodec2 = this.codec;
            if (mediaCodec2 != null) {
                mediaCodec2.release();
            }
            EglCore eglCore = this.eglCore;
            if (eglCore != null) {
                eglCore.release();
            }
            OffscreenRenderer offscreenRenderer = this.renderer;
            if (offscreenRenderer != null) {
                FrameRenderer frameRenderer = offscreenRenderer.frameRenderer;
                // Renderer cleanup has its own try, so a failure there is printed and the muxer
                // below is still stopped and released.
                try {
                    Surface surface = offscreenRenderer.surface;
                    if (surface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surface");
                        throw null;
                    }
                    surface.release();
                    frameRenderer.releaseTexture();
                    ShaderProgram shaderProgram = frameRenderer.program;
                    // Marks the shader program as uninitialized before its GL program is deleted.
                    shaderProgram.initialized = false;
                    GLES20.glDeleteProgram(shaderProgram.programId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.renderer = null;
            MediaMuxer mediaMuxer = this.muxer;
            if (mediaMuxer != null && this.muxerStarted) {
                mediaMuxer.stop();
            }
            MediaMuxer mediaMuxer2 = this.muxer;
            if (mediaMuxer2 != null) {
                mediaMuxer2.release();
            }
            // The fields are nulled only after every release succeeds. If muxer.stop() throws, the
            // outer catch skips these lines and the fields stay set.
            this.eglCore = null;
            this.codec = null;
            this.muxer = null;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void validateSource(FrameSource param) {
        Intrinsics.checkNotNullParameter(param, "param");
    }

    @Override
    public final ArrayList encodeFrames() {
        try {
            int width = getImageSource().getWidth();
            // Rounds to the nearest multiple of 16. Example: width 100 gives 6.25, rounded to 6,
            // so 96. Width 5 gives 0.3125, rounded to 0, forced to 1, so 16. Width 0 stays 0.
            int roundedWidth = MathKt.roundToInt(width * 1.0f / 16.0f);
            // the size is rounded to a multiple of 16 that is never zero for a non-empty source
            this.videoWidth = (width != 0 && roundedWidth == 0 ? 1 : roundedWidth) * 16;
            int height = getImageSource().getHeight();
            int roundedHeight = MathKt.roundToInt(height * 1.0f / 16.0f);
            this.videoHeight = (height != 0 && roundedHeight == 0 ? 1 : roundedHeight) * 16;
            // A fractional rate is truncated, so 29.97 becomes 29.
            int sourceFrameRate = (int) getImageSource().getFrameRate();
            this.frameRate = sourceFrameRate == 0 ? 1 : sourceFrameRate;
            int duration = getImageSource().getDuration();
            // Tries each rate from the current one up to 30 and keeps the first one that is
            // supported. If none is supported, the original rate is kept.
            if (!CodecSupport.isSupported(this.videoWidth, this.videoHeight, this.frameRate)) {
                for (int candidateRate = this.frameRate; candidateRate < 31; candidateRate++) {
                    if (CodecSupport.isSupported(this.videoWidth, this.videoHeight, candidateRate)) {
                        this.frameRate = candidateRate;
                        break;
                    }
                }
            }
            // Example: at 30 fps the time between frames is 1,000,000,000 / 30 = 33,333,333 ns.
            long frameDurationNs = 1000000000L / this.frameRate;
            // Treats duration as milliseconds, since it is scaled by 1,000,000 to nanoseconds.
            // Example: 2000 ms at 30 fps gives 2,000,000,000 / 33,333,333 = 60 frames. A count of
            // 0 skips the loop and its progress division.
            int frameCount = (int) (duration * 1000000L / frameDurationNs);
            // The output is created before prepareEncoder, because the muxer opens it.
            this.outputLocation = OutputFiles.create("mp4");
            boolean encoded;
            try {
                try {
                    prepareEncoder();
                    for (int frame = 0; frame < frameCount; frame++) {
                        // Draining before each render empties pending output buffers. Without end
                        // of stream it returns on the first 10 ms timeout.
                        drainEncoder(false);
                        // Frame n is stamped at n times the frame duration, starting at 0.
                        renderFrame(frame * frameDurationNs);
                        ProgressReporter.ProgressListener progressListener = this.progressListener;
                        if (progressListener != null) {
                            // Example: after frame index 29 of 60, progress is 30 * 100 / 60 = 50.
                            progressListener.onProgress((frame + 1) * 100 / frameCount);
                        }
                    }
                    drainEncoder(true);
                    encoded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        OutputLocation outputLocation = this.outputLocation;
                        if (outputLocation == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                            throw null;
                        }
                        OutputFiles.delete(outputLocation.uri);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    encoded = false;
                }
            } finally {
                // Runs whether encoding succeeded or failed. If close() throws, that exception
                // reaches the outer catch and is rethrown.
                releaseEncoder();
                OutputLocation outputLocation = this.outputLocation;
                if (outputLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                    throw null;
                }
                outputLocation.close();
            }
            if (!encoded) {
                // MediaCodec encoding failed: write the frames again through the track writer
                this.outputLocation = OutputFiles.create("mp4");
                // The fallback takes the source's own frame count and frame bitmaps, not the
                // duration-based count or the rounded size used above.
                int frameTotal = getImageSource().getFrameCount();
                FileChannelWrapper fileChannelSink;
                // The same API 29 split as in prepareEncoder: a file descriptor above it, a
                // resolved file path below it.
                if (Build.VERSION.SDK_INT >= 29) {
                    OutputLocation outputLocation = this.outputLocation;
                    if (outputLocation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                        throw null;
                    }
                    FileDescriptor descriptor = outputLocation.getFileDescriptor();
                    FileChannel channel = new FileOutputStream(descriptor).getChannel();
                    fileChannelSink = new FileChannelWrapper(channel);
                } else {
                    OutputLocation outputLocation = this.outputLocation;
                    if (outputLocation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                        throw null;
                    }
                    GCApp gCApp = GCApp.instance;
                    String path = OutputFiles.getPath(GCApp.AppContextHolder.getContext(), outputLocation.uri);
                    File file = new File(path);
                    FileChannel channel = new FileOutputStream(file).getChannel();
                    fileChannelSink = new FileChannelWrapper(channel);
                }
                // As on the codec path, a reported rate of 0 becomes 1.
                int trackFrameRate = (int) getImageSource().getFrameRate();
                // The track rate is the whole-number rational n/1.
                Rational fps = new Rational(trackFrameRate == 0 ? 1 : trackFrameRate, 1);
                Format mp4Format = Format.MOV;
                Codec codecFormat = Codec.H264;
                // The SequenceEncoder is wired to an EncoderSink that writes to the same file
                // channel.
                SequenceEncoder movieBuilder = new SequenceEncoder();
                movieBuilder.fps = fps;
                EncoderSink trackWriter = new EncoderSink(codecFormat);
                trackWriter.output = fileChannelSink;
                movieBuilder.sink = trackWriter;
                // The muxer is chosen from the sink's format. Any format without a branch below
                // throws.
                Format format = trackWriter.format;
                if (Format.MKV == format) {
                    MkvMuxer writer = new MkvMuxer();
                    writer.samples = new ArrayList<>();
                    new LinkedList<>();
                    trackWriter.muxer = writer;
                } else if (mp4Format == format) {
                    // Writes the file-type box, then two box headers into a 1024-byte buffer, and
                    // records in headerPosition the buffer position of the 64-bit value written as
                    // 0 after them.
                    FileTypeBox fileTypeBox = Brand.MP4.getFileTypeBox();
                    Mp4Muxer mp4Muxer = new Mp4Muxer();
                    mp4Muxer.nextTrackId = 1;
                    mp4Muxer.tracks = new ArrayList<>();
                    mp4Muxer.output = fileChannelSink;
                    ByteBuffer out = ByteBuffer.allocate(1024);
                    fileTypeBox.write(out);
                    // box header: 32-bit size, or 1 followed by a 64-bit size, then the four-character type
                    if (8L > 4294967296L) {
                        out.putInt(1);
                    } else {
                        out.putInt((int) 8L);
                    }
                    // A type is used only if it converts to exactly four bytes. Otherwise the
                    // free-box type is written in its place.
                    byte[] wideType = JCodecUtil2.asciiString("wide");
                    byte[] fallbackType = Header.FOURCC_FREE;
                    if (wideType != null && wideType.length == 4) {
                        out.put(wideType);
                    } else {
                        out.put(fallbackType);
                    }
                    if (8L > 4294967296L) {
                        out.putLong(8L);
                    }
                    // Per the MP4 box format, a size of 1 means a 64-bit size follows the type,
                    // which is the long written after mdat.
                    if (1L > 4294967296L) {
                        out.putInt(1);
                    } else {
                        out.putInt((int) 1L);
                    }
                    byte[] mdatType = JCodecUtil2.asciiString("mdat");
                    if (mdatType != null && mdatType.length == 4) {
                        out.put(mdatType);
                    } else {
                        out.put(fallbackType);
                    }
                    if (1L > 4294967296L) {
                        out.putLong(1L);
                    }
                    mp4Muxer.headerPosition = out.position();
                    out.putLong(0L);
                    ((Buffer) out).flip();
                    fileChannelSink.write(out);
                    trackWriter.muxer = mp4Muxer;
                } else if (Format.IVF == format) {
                    IvfMuxer ivfMuxer = new IvfMuxer();
                    ivfMuxer.output = fileChannelSink;
                    trackWriter.muxer = ivfMuxer;
                } else if (Format.IMG == format) {
                    trackWriter.muxer = new ImageSequenceMuxer();
                } else if (Format.WAV == format) {
                    WavMuxer wavMuxer = new WavMuxer();
                    wavMuxer.output = fileChannelSink;
                    trackWriter.muxer = wavMuxer;
                } else if (Format.Y4M == format) {
                    Object frameTag = Y4mMuxer.FRAME_TAG;
                    FileChannelWrapper writerOutput = trackWriter.output;
                    Y4mMuxer y4mMuxer = new Y4mMuxer();
                    y4mMuxer.output = writerOutput;
                    trackWriter.muxer = y4mMuxer;
                } else if (Format.RAW == format) {
                    RawMuxer rawMuxer = new RawMuxer();
                    rawMuxer.output = fileChannelSink;
                    trackWriter.muxer = rawMuxer;
                } else {
                    throw new RuntimeException("The output format " + format + " is not supported.");
                }
                // The frame encoder is chosen by codec only for video formats. A null codec leaves
                // the encoder unset, and an unknown codec throws.
                if (format.isVideo()) {
                    Codec codecFormat2 = trackWriter.codec;
                    if (codecFormat2 != null) {
                        if (Codec.PRORES == codecFormat2) {
                            ProresEncoder.Profile profile = ProresEncoder.Profile.STANDARD;
                            ProresFrameEncoder proresEncoder = new ProresFrameEncoder();
                            proresEncoder.profile = profile;
                            proresEncoder.qmatLuma = ProresFrameEncoder.quantMatrix(ProresPlane.LUMA);
                            proresEncoder.qmatChroma = ProresFrameEncoder.quantMatrix(ProresPlane.CHROMA);
                            trackWriter.encoder = proresEncoder;
                        } else if (codecFormat == codecFormat2) {
                            DumbRateControl rateControl = new DumbRateControl();
                            H264FrameEncoder h264Encoder = new H264FrameEncoder();
                            h264Encoder.rateControl = rateControl;
                            trackWriter.encoder = h264Encoder;
                        } else if (Codec.VP8 == codecFormat2) {
                            Vp8RateControl rateControl = new Vp8RateControl();
                            // The VP8 rate control is given a fixed qp of 10.
                            rateControl.qp = 10;
                            Vp8FrameEncoder vp8Encoder = new Vp8FrameEncoder();
                            vp8Encoder.rateControl = rateControl;
                            vp8Encoder.values = new int[16];
                            trackWriter.encoder = vp8Encoder;
                        } else if (Codec.PNG == codecFormat2) {
                            trackWriter.encoder = new PngFrameEncoder();
                        } else if (Codec.RAW == codecFormat2) {
                            trackWriter.encoder = new PlanarImageDecoder();
                        } else {
                            throw new RuntimeException("Could not find encoder for the codec: " + codecFormat2);
                        }
                    }
                }
                // Looks up the transform from RGB to the encoder's input color. The transform is
                // null when either map lookup finds nothing.
                if (trackWriter.getInputColor() != null) {
                    ColorSpace sourceColor = ColorSpace.RGB;
                    ColorSpace encoderColor = trackWriter.getInputColor();
                    Map map = ColorUtil.transforms.get(sourceColor);
                    movieBuilder.transform = map == null ? null : (ColorTransform) map.get(encoderColor);
                }
                PicturePool picturePool = new PicturePool(2);
                picturePool.entries = new ArrayList<>();
                movieBuilder.picturePool = picturePool;
                // Null bitmaps are skipped but still count toward progress. Each bitmap is
                // recycled right after it is encoded.
                for (int index = 0; index < frameTotal; index++) {
                    Bitmap bitmap = getImageSource().getFrameAt(index);
                    if (bitmap != null) {
                        // Even dimensions go straight to the encoder. Otherwise the frame is
                        // padded first.
                        if (bitmap.getWidth() % 2 == 0 && bitmap.getHeight() % 2 == 0) {
                            movieBuilder.encodeImage(bitmap);
                            bitmap.recycle();
                        } else {
                            // odd sizes are padded to even ones, with the frame scaled and centred
                            int paddedWidth = bitmap.getWidth();
                            if (paddedWidth % 2 != 0) {
                                paddedWidth++;
                            }
                            int paddedHeight = bitmap.getHeight();
                            if (paddedHeight % 2 != 0) {
                                paddedHeight++;
                            }
                            Bitmap paddedBitmap = Bitmap.createBitmap(paddedWidth, paddedHeight, Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(paddedBitmap, "createBitmap(...)");
                            int sourceWidth = bitmap.getWidth();
                            int sourceHeight = bitmap.getHeight();
                            float targetWidth = paddedWidth;
                            float drawnWidth = sourceWidth;
                            float targetHeight = paddedHeight;
                            float drawnHeight = sourceHeight;
                            // Example: a 101x50 frame is padded to 102x50, so scale = min(102/101,
                            // 50/50) = 1.0 and no shrinking happens. left = (102 - 101) / 2 = 0.5
                            // and top = 0, so the frame is drawn at its own size, offset by half a
                            // pixel.
                            float scale = Math.min(targetWidth / drawnWidth, targetHeight / drawnHeight);
                            if (scale < 1.0f) {
                                drawnWidth *= scale;
                            }
                            if (scale < 1.0f) {
                                drawnHeight *= scale;
                            }
                            float divisor = 2;
                            float left = (targetWidth - drawnWidth) / divisor;
                            float top = (targetHeight - drawnHeight) / divisor;
                            RectF dst = new RectF(left, top, drawnWidth + left, drawnHeight + top);
                            Canvas canvas = new Canvas(paddedBitmap);
                            // Clears the padded bitmap to fully transparent, so the padding border
                            // stays empty.
                            canvas.drawARGB(0, 0, 0, 0);
                            canvas.drawBitmap(bitmap, null, dst, null);
                            bitmap.recycle();
                            movieBuilder.encodeImage(paddedBitmap);
                            paddedBitmap.recycle();
                        }
                    }
                    ProgressReporter.ProgressListener progressListener = this.progressListener;
                    if (progressListener != null) {
                        progressListener.onProgress((index + 1) * 100 / frameTotal);
                    }
                }
                // The muxer is finished only if at least one frame was written. Otherwise a
                // warning is logged and finish is not called.
                EncoderSink finishedWriter = movieBuilder.sink;
                if (finishedWriter.framesWritten) {
                    finishedWriter.muxer.finish();
                } else {
                    Logger.warn("No frames output.");
                }
                // The sink's output and fileChannelSink are closed in turn. IOExceptions from
                // either close are ignored.
                FileChannelWrapper writerOutput = finishedWriter.output;
                if (writerOutput != null) {
                    try {
                        writerOutput.close();
                    } catch (IOException ignored) {
                    }
                }
                try {
                    fileChannelSink.close();
                } catch (IOException ignored) {
                }
                OutputLocation outputLocation = this.outputLocation;
                if (outputLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                    throw null;
                }
                // The location is closed before it is published below.
                outputLocation.close();
                encoded = true;
            }
            ArrayList result;
            if (encoded) {
                OutputLocation outputLocation = this.outputLocation;
                if (outputLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                    throw null;
                }
                // Only an encoded result is published and returned. The list holds that single
                // location.
                outputLocation.publish();
                OutputLocation publishedLocation = this.outputLocation;
                if (publishedLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputLoc");
                    throw null;
                }
                result = CollectionsKt.arrayListOf(new OutputLocation[]{publishedLocation});
            } else {
                result = new ArrayList<>();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pulls encoded output from the codec into the muxer. Without end of stream it returns on the
     * first empty poll. With end of stream it keeps polling until a buffer carries the end flag.
     * The first format change adds the track and starts the muxer, and a second one throws. Config
     * buffers have their size set to 0 so they are not written. Every dequeued buffer is released
     * back to the codec.
     */
    public final void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            MediaCodec mediaCodec = this.codec;
            Intrinsics.checkNotNull(mediaCodec);
            // With surface input, end of input is signalled here rather than with an empty input
            // buffer.
            mediaCodec.signalEndOfInputStream();
        }
        while (true) {
            MediaCodec mediaCodec2 = this.codec;
            Intrinsics.checkNotNull(mediaCodec2);
            MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
            Intrinsics.checkNotNull(bufferInfo);
            // The timeout is in microseconds, so each poll waits up to 10 ms.
            int outputIndex = mediaCodec2.dequeueOutputBuffer(bufferInfo, 10000L);
            // -1: no output yet, -2: output format changed
            if (outputIndex == -1) {
                // At end of stream a timeout does not end the loop. Polling continues until the
                // end-flagged buffer arrives.
                if (!endOfStream) {
                    return;
                }
            } else if (outputIndex == -2) {
                if (this.muxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                MediaCodec mediaCodec3 = this.codec;
                Intrinsics.checkNotNull(mediaCodec3);
                MediaFormat outputFormat = mediaCodec3.getOutputFormat();
                Intrinsics.checkNotNullExpressionValue(outputFormat, "getOutputFormat(...)");
                Intrinsics.checkNotNullParameter("encoder output format changed: " + outputFormat, "message");
                MediaMuxer mediaMuxer = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer);
                // The track is added from the codec's output format, and the muxer is started at
                // once. The muxer must be started before any writeSampleData call.
                this.videoTrackIndex = mediaMuxer.addTrack(outputFormat);
                MediaMuxer mediaMuxer2 = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer2);
                mediaMuxer2.start();
                this.muxerStarted = true;
            } else if (outputIndex < 0) {
                Intrinsics.checkNotNullParameter("unexpected result from encoder.dequeueOutputBuffer: " + outputIndex, "message");
            } else {
                MediaCodec mediaCodec4 = this.codec;
                Intrinsics.checkNotNull(mediaCodec4);
                ByteBuffer outputBuffer = mediaCodec4.getOutputBuffer(outputIndex);
                if (outputBuffer == null) {
                    throw new RuntimeException(Strings.surround(outputIndex, "encoderOutputBuffer ", " was null"));
                }
                MediaCodec.BufferInfo bufferInfo2 = this.bufferInfo;
                Intrinsics.checkNotNull(bufferInfo2);
                // flag 2: codec config data, which the muxer gets from the output format
                if ((bufferInfo2.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    MediaCodec.BufferInfo bufferInfo3 = this.bufferInfo;
                    Intrinsics.checkNotNull(bufferInfo3);
                    bufferInfo3.size = 0;
                }
                MediaCodec.BufferInfo bufferInfo4 = this.bufferInfo;
                Intrinsics.checkNotNull(bufferInfo4);
                if (bufferInfo4.size != 0) {
                    if (!this.muxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }
                    MediaCodec.BufferInfo bufferInfo5 = this.bufferInfo;
                    Intrinsics.checkNotNull(bufferInfo5);
                    ((Buffer) outputBuffer).position(bufferInfo5.offset);
                    MediaCodec.BufferInfo bufferInfo6 = this.bufferInfo;
                    Intrinsics.checkNotNull(bufferInfo6);
                    int offset = bufferInfo6.offset;
                    MediaCodec.BufferInfo bufferInfo7 = this.bufferInfo;
                    Intrinsics.checkNotNull(bufferInfo7);
                    ((Buffer) outputBuffer).limit(offset + bufferInfo7.size);
                    MediaMuxer mediaMuxer3 = this.muxer;
                    Intrinsics.checkNotNull(mediaMuxer3);
                    int trackIndex = this.videoTrackIndex;
                    MediaCodec.BufferInfo bufferInfo8 = this.bufferInfo;
                    Intrinsics.checkNotNull(bufferInfo8);
                    mediaMuxer3.writeSampleData(trackIndex, outputBuffer, bufferInfo8);
                    MediaCodec.BufferInfo bufferInfo9 = this.bufferInfo;
                    Intrinsics.checkNotNull(bufferInfo9);
                    Intrinsics.checkNotNullParameter("sent " + bufferInfo9.size + " bytes to muxer", "message");
                }
                MediaCodec mediaCodec5 = this.codec;
                Intrinsics.checkNotNull(mediaCodec5);
                // Released without rendering, because the buffer was only copied to the muxer.
                mediaCodec5.releaseOutputBuffer(outputIndex, false);
                MediaCodec.BufferInfo bufferInfo10 = this.bufferInfo;
                Intrinsics.checkNotNull(bufferInfo10);
                // flag 4: end of stream
                if ((bufferInfo10.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Queues the source frame for this time, makes the EGL context current, draws, stamps the
     * presentation time, swaps buffers to submit the frame to the encoder surface, then releases
     * the context. If the source returns null, no new bitmap is queued, but drawFrame and the swap
     * still run. Each EGL step is skipped while eglCore is null.
     */
    public final void renderFrame(long presentationTimeNs) {
        OffscreenRenderer offscreenRenderer = this.renderer;
        if (offscreenRenderer != null) {
            // the source is asked for the frame at this time in milliseconds
            Bitmap bitmap = getImageSource().getFrameAtTime((int) (presentationTimeNs / 1000000));
            if (bitmap != null) {
                offscreenRenderer.frameRenderer.queueBitmap(bitmap);
            }
        }
        EglCore eglCore = this.eglCore;
        if (eglCore != null) {
            EGLSurface eglSurface = (EGLSurface) eglCore.eglSurface;
            if (!EGL14.eglMakeCurrent((EGLDisplay) eglCore.display, eglSurface, eglSurface, (EGLContext) eglCore.context)) {
                throw new RuntimeException("eglMakeCurrent failed");
            }
        }
        OffscreenRenderer offscreenRenderer2 = this.renderer;
        if (offscreenRenderer2 != null) {
            offscreenRenderer2.frameRenderer.drawFrame();
        }
        Intrinsics.checkNotNullParameter("presentation = " + presentationTimeNs, "message");
        EglCore eglCore3 = this.eglCore;
        if (eglCore3 != null) {
            // Sets the timestamp the encoder gives this frame. It must be set before the swap that
            // submits the frame.
            EGLExt.eglPresentationTimeANDROID((EGLDisplay) eglCore3.display, (EGLSurface) eglCore3.eglSurface, presentationTimeNs);
        }
        EglCore eglCore4 = this.eglCore;
        if (eglCore4 != null) {
            // The swap sends the drawn frame to the codec's input Surface.
            EGL14.eglSwapBuffers((EGLDisplay) eglCore4.display, (EGLSurface) eglCore4.eglSurface);
        }
        EglCore eglCore5 = this.eglCore;
        if (eglCore5 != null) {
            // Leaves no context current on this thread between frames, matching the state
            // prepareEncoder leaves.
            if (!EGL14.eglMakeCurrent((EGLDisplay) eglCore5.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
                throw new RuntimeException("eglMakeCurrent failed");
            }
        }
    }

    // rethrows checked exceptions that the overridden method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
