// Stand-in: the shrunken name of an unserved library class whose nested list-supplier interface GalleryResultHandler also implements.
package b6;

import java.util.List;

public final class d_2 {
    public interface f_2 {
        List a();
    }
}
