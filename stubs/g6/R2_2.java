// Stand-in: the shrinker's outlined two-part string concatenation (java.lang.StringBuilder).
package g6;

public final class R2_2 {
    public static String a(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
