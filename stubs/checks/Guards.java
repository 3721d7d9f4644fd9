// Stand-in: the shrunken name of Play services' Preconditions (served basement); hands on to it.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Guards {
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
