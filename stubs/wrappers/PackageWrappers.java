// Stand-in: the shrunken name of Play services' package manager wrapper (served basement); hands on to it.
package wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageWrappers {
    public final PackageManagerWrapper wrapper;

    public PackageWrappers(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(Wrappers.packageManager(context));
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.wrapper.getPackageInfo(packageName, flags);
    }
}
