// Stand-in for the video library's ProRes plane kinds (renamed): luma and chroma.
package sampleentry;

public enum SampleFieldKind {
    PRIMARY,
    SECONDARY
}
