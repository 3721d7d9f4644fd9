/*
 * Mutable holder filled by ConverterViewModel.updateMeta; any field it never sets stays null or
 * zero.
 */
package model;

/**
 * What the info sheet shows about the opened GIF.
 */
public final class GifMeta {
    public String title;
    public String format;
    public int width;
    public int height;
    public long sizeBytes;
    public int frameCount;
    public int durationMs;
}
