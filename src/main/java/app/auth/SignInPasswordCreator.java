/*
 * Rebuilds a SignInPassword from a Parcel, reading up to the end position from SafeParcelReader.s.
 * Field ids 1 and 2 are read as strings, and other ids go to SafeParcelReader.r.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        // Both strings stay null if their ids are absent; when an id repeats, the later value
        // replaces the earlier one.
        String stringField1 = null;
        String stringField2 = null;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }

            int header = parcel.readInt();
            switch((char) header) {
                case 1: {
                    stringField1 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 2: {
                    stringField2 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.r(parcel, header);
                    continue;
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        // Arguments are passed in field order, 1 then 2.
        return new SignInPassword(stringField1, stringField2);
    }
}
