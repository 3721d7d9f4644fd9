// Stand-in for the GL filter library's coordinate tables (renamed): one full-screen quad.
package opengl;

public final class QuadCoords {
    // Triangle-strip corners: bottom left, bottom right, top left, top right.
    public static final float[] vertexCoords = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    // Texture rows run top down, so the bitmap shows upright.
    public static final float[] textureCoords = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
}
