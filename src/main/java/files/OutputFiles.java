package files;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.landeza.gifconverter.GCApp;

import java.io.File;

import output.OutputLocation;

/**
 * The app's output folder: Movies in the app's external files, or its internal files when there is
 * no external storage.
 */
public final class OutputFiles {
    public static OutputLocation create(String extension) {
        Context context = GCApp.AppContextHolder.getContext();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (folder == null) {
            folder = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        folder.mkdirs();
        return new OutputLocation(new File(folder, "VID_" + System.currentTimeMillis() + "." + extension));
    }

    public static String getPath(Context context, Uri uri) {
        return uri.getPath();
    }

    public static boolean delete(Uri uri) {
        return new File(uri.getPath()).delete();
    }
}
