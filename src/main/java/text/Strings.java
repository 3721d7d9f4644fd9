/*
 * Joins strings, or wraps an int in fixed text.
 */
package text;

/**
 * The app's one string joiner.
 */
public final class Strings {
    /**
     * A null part appends the text null.
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * format(5, "#") gives "#5".
     */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /**
     * surround(3, "(", ")") gives "(3)".
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
