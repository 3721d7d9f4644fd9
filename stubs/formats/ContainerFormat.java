// Stand-in for the video library's container formats (renamed): whether each carries video.
package formats;

public enum ContainerFormat {
    MP4(true),
    SAMPLE_LIST(true),
    AUDIO(false),
    PCM(false),
    AC3(false),
    ENCODED(true),
    RAW(true);

    public final boolean hasVideo;

    ContainerFormat(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }
}
