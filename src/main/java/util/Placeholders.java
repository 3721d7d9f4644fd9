/*
 * Exposes defaultValue, which the static initializer sets to 0.
 */
package util;

import java.util.regex.Pattern;

public final class Placeholders {
    public static final int defaultValue;

    static {
        Pattern.compile("\\$\\{(.*?)\\}");
        defaultValue = 0;
    }
}
