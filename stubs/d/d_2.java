// Stand-in: the shrunken name of the launcher androidx.activity.result.ActivityResultRegistry registers (served activity, not public): a c.b_2 over it.
package d;

import androidx.activity.result.ActivityResultLauncher;

import c.b_2;

public final class d_2<I> extends b_2<I> {
    public d_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
