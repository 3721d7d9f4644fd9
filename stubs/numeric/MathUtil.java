// Stand-in: a renamed kotlin.math.MathKt (served kotlin-stdlib); roundToInt hands on to it.
package numeric;

import kotlin.math.MathKt;

public final class MathUtil {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
