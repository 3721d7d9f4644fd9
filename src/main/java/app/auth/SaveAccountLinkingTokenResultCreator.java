/*
 * Rebuilds a SaveAccountLinkingTokenResult from a Parcel. It keeps only field 1, a PendingIntent
 * read through SafeParcelReader.e, and passes every other header to SafeParcelReader.r until the
 * end position from SafeParcelReader.s is reached.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        SaveAccountLinkingTokenResult[] array = new SaveAccountLinkingTokenResult[size];
        return array;
    }

    public final Object createFromParcel(Parcel parcel) {
        int len2 = SafeParcelReader.s(parcel);
        PendingIntent intent = null;

        while(true) {
            int pos = parcel.dataPosition();

            if(pos >= len2) {
                break;
            }

            int param = parcel.readInt();
            char id = (char) param;

            // The double negation means id == 1; with a header of 0x00040001 the low 16 bits give
            // 1 and this branch runs.
            if(!(id != 1)) {
                intent = SafeParcelReader.e(parcel, param, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.r(parcel, param);
            }
        }

        SafeParcelReader.k(parcel, len2);

        return new SaveAccountLinkingTokenResult(intent);
    }
}
