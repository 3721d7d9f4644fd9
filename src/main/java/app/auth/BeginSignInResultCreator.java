/*
 * Rebuilds a BeginSignInResult from a Parcel by walking its tagged fields up to the end position
 * returned by SafeParcelReader.s. Only field 1 is kept, as a PendingIntent, and every other header
 * goes to SafeParcelReader.r.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        BeginSignInResult[] array = new BeginSignInResult[size];
        return array;
    }

    public final Object createFromParcel(Parcel parcel) {
        int len2 = SafeParcelReader.s(parcel);
        // Stays null when the parcel has no field 1; if field 1 repeats, the later value replaces
        // the earlier one.
        PendingIntent intent = null;

        while(true) {
            int pos = parcel.dataPosition();

            if(pos >= len2) {
                break;
            }

            int param = parcel.readInt();
            char id = (char) param;

            if(!(id != 1)) {
                intent = SafeParcelReader.e(parcel, param, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.r(parcel, param);
            }
        }

        SafeParcelReader.k(parcel, len2);

        return new BeginSignInResult(intent);
    }
}
