// Stand-in: a renamed float minimum helper; hands on to java.lang.Math.
package floats;

public final class MathFloats {
    public static float min(float a, float b) {
        return Math.min(a, b);
    }
}
