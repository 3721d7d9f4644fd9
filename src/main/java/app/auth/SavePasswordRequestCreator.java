/*
 * Rebuilds a SavePasswordRequest from a Parcel, reading up to the end position from
 * SafeParcelReader.s. Field 1 is a nested SignInPassword built through SignInPassword.CREATOR,
 * field 2 is a string and field 3 an int, and other ids are handed to SafeParcelReader.r.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new SavePasswordRequest[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        int intField3 = 0;
        // Stays null if field 1 is absent, and the request is still constructed with it.
        SignInPassword password = null;
        String stringField2 = null;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }

            int header = parcel.readInt();
            switch((char) header) {
                case 1: {
                    password = SafeParcelReader.e(parcel, header, SignInPassword.CREATOR);
                    continue;
                }
                case 2: {
                    stringField2 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 3: {
                    intField3 = SafeParcelReader.o(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.r(parcel, header);
                    continue;
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        // Arguments follow field order 1, 2, 3, not the order in which the locals were declared.
        return new SavePasswordRequest(password, stringField2, intField3);
    }
}
