/*
 * Rebuilds a GetSignInIntentRequest from a Parcel. Field headers are read one at a time until the
 * parcel position reaches the end value from SafeParcelReader.s. Ids 1 to 4 are read as strings, 5
 * as a boolean and 6 as an int, and any other id is handed to SafeParcelReader.r.
 * SafeParcelReader.k is then called with that end before the six values go to the constructor in
 * id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        // Each local keeps its default (null, false or 0) if its id never appears, so a parcel
        // with missing fields still yields a request.
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        boolean booleanField5 = false;
        int intField6 = 0;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }

            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case, and each case continues the loop
            // instead of falling through.
            switch((char) header) {
                case 1: {
                    stringField1 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 2: {
                    stringField2 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 3: {
                    stringField3 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 4: {
                    stringField4 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 5: {
                    booleanField5 = SafeParcelReader.l(parcel, header);
                    continue;
                }
                case 6: {
                    intField6 = SafeParcelReader.o(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.r(parcel, header);
                    continue;
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        return new GetSignInIntentRequest(stringField1, stringField2, stringField3, stringField4, booleanField5, intField6);
    }
}
