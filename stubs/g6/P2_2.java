// Stand-in: the shrinker's outlined three-part string concatenation (java.lang.StringBuilder).
package g6;

public final class P2_2 {
    public static String a(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
