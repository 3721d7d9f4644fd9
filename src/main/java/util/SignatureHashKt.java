/*
 * Returns the SHA-1 digest of a package's signing certificate, or null when the package has no
 * signatures or more than one, or when no SHA1 digest instance can be obtained.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHashKt {
    @Deprecated
    public static final byte[] getSha1Signature(Context context, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which makes the signatures field get filled in; an
        // unknown package name throws NameNotFoundException to the caller.
        PackageInfo b = Wrappers.packageManager(context).getPackageInfo(str, 64);
        if (b.signatures == null || b.signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        int i = 0;
        // Up to two attempts to obtain a SHA1 digest instance.
        while (true) {
            if (i >= 2) {
                break;
            }
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
            i++;
        }
        if (messageDigest == null) {
            return null;
        }
        // The result is the 20-byte SHA-1 digest of the single signature's encoded bytes.
        return messageDigest.digest(b.signatures[0].toByteArray());
    }
}
