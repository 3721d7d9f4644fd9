// Stand-in: androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia, newer than the served activity 1.2.4, written on the served ActivityResultContract: the system photo picker where the platform has one (API 33 and up), else the document picker; the result is the picked uri, or null when nothing was picked.
package d;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import c.i_2;

public class b_2 extends ActivityResultContract<i_2, Uri> {
    @Override
    public Intent createIntent(Context context, i_2 request) {
        String action = Build.VERSION.SDK_INT >= 33 ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_OPEN_DOCUMENT;
        return new Intent(action).setType(request.a.mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        if (intent.getData() != null) {
            return intent.getData();
        }
        ClipData clipData = intent.getClipData();
        return clipData != null && clipData.getItemCount() > 0 ? clipData.getItemAt(0).getUri() : null;
    }

    /**
     * PickVisualMedia.ImageOnly: images of any format.
     */
    public static final class c_2 {
        public final String mimeType = "image/*";
    }
}
