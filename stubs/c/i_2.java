// Stand-in: androidx.activity.result.PickVisualMediaRequest, newer than the served activity 1.2.4 (see d.b_2); a is the media type asked for.
package c;

import d.b_2;

public final class i_2 {
    public b_2.c_2 a;
}
