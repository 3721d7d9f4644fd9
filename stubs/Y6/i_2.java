// Stand-in: the shrunken name of kotlin.Lazy (served kotlin-stdlib).
package Y6;

import kotlin.Lazy;

public interface i_2<T> extends Lazy<T> {
}
