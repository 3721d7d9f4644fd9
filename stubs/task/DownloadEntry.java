// Stands in for the ixuea android-downloader library's download info (shrunken name).
package task;

public final class DownloadEntry {
    public String id;
    public String uri;
    public String path;
    public long createdAt;
    public DownloadListener listener;
}
