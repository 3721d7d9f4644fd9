/*
 * Rebuilds a SignInCredential from a Parcel. Headers are read one at a time until the position
 * reaches the end value from SafeParcelReader.s. Ids 1 to 4 and 6 to 8 are strings, id 5 is a Uri
 * built through Uri.CREATOR, and any other id is handed to SafeParcelReader.r. After
 * SafeParcelReader.k is called with that end, the eight values go to the constructor in id order.
 */
package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInCredentialCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new SignInCredential[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        // Field 5 is the only non-string field; it and each string stay null when their id does
        // not appear in the parcel.
        Uri uri = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }

            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the id, so a header of 0x00100005 reaches
            // case 5, while a header whose low bits are 9 falls to default.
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
                    uri = SafeParcelReader.e(parcel, header, Uri.CREATOR);
                    continue;
                }
                case 6: {
                    stringField6 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 7: {
                    stringField7 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 8: {
                    stringField8 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.r(parcel, header);
                    continue;
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        return new SignInCredential(stringField1, stringField2, stringField3, stringField4, uri, stringField6, stringField7, stringField8);
    }
}
