// Stand-in: the shrunken name of kotlin.ranges.RangesKt (served kotlin-stdlib); t is until.
package s7;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class d_2 {
    public static IntRange t(int from, int to) {
        return RangesKt.until(from, to);
    }
}
