/*
 * Rebuilds a SavePasswordResult from a Parcel, keeping field 1 as a PendingIntent and sending
 * other headers to SafeParcelReader.r until the end position from SafeParcelReader.s.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordResultCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new SavePasswordResult[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        PendingIntent intent = null;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }

            int header = parcel.readInt();
            // Any id other than 1 in the low 16 bits skips the read and goes back to the position
            // check; the PendingIntent stays null if id 1 never appears.
            if((char) header != 1) {
                SafeParcelReader.r(parcel, header);
                continue;
            }

            intent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
        }

        SafeParcelReader.k(parcel, end);
        return new SavePasswordResult(intent);
    }
}
