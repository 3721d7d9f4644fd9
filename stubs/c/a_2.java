// Stand-in: the shrunken name of androidx.activity.result.ActivityResultCallback (served activity), whose onActivityResult the code writes b.
package c;

import androidx.activity.result.ActivityResultCallback;

public interface a_2<O> extends ActivityResultCallback<O> {
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
