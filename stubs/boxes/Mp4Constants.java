// Stand-in for the video library's box constants (renamed): the type written for a bad fourcc.
package boxes;

public final class Mp4Constants {
    public static final byte[] DEFAULT_FOURCC = {'f', 'r', 'e', 'e'};
}
