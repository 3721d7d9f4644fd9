// Stand-in for the video library's ProRes plane kinds: luma and chroma.
package video.codecs;

public enum ProresPlane {
    LUMA,
    CHROMA
}
