/*
 * Rebuilds a SaveAccountLinkingTokenRequest from a Parcel. Tagged fields are read until the
 * position reaches the end value from SafeParcelReader.s. Id 1 is a PendingIntent, ids 2, 3 and 5
 * are strings, id 4 is a string list read through SafeParcelReader.h, and id 6 is an int. Any
 * other id goes to SafeParcelReader.r, and the constructor receives the values in id order after
 * SafeParcelReader.k is called with the end.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenRequest[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        // The locals are declared out of id order but passed to the constructor in id order 1 to
        // 6; an absent id leaves null or 0.
        ArrayList<String> stringList = null;
        int intField6 = 0;
        PendingIntent intent = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField5 = null;
        while (parcel.dataPosition() < end) {
            int fieldType = parcel.readInt();
            switch ((char) fieldType) {
                case 1: {
                    intent = SafeParcelReader.e(parcel, fieldType, PendingIntent.CREATOR);
                    break;
                }
                case 2: {
                    stringField2 = SafeParcelReader.f(parcel, fieldType);
                    break;
                }
                case 3: {
                    stringField3 = SafeParcelReader.f(parcel, fieldType);
                    break;
                }
                case 4: {
                    stringList = SafeParcelReader.h(parcel, fieldType);
                    break;
                }
                case 5: {
                    stringField5 = SafeParcelReader.f(parcel, fieldType);
                    break;
                }
                case 6: {
                    intField6 = SafeParcelReader.o(parcel, fieldType);
                    break;
                }
                // Any id outside 1 to 6 lands here; being the last branch, it needs no break.
                default: {
                    SafeParcelReader.r(parcel, fieldType);
                }
            }
        }
        SafeParcelReader.k(parcel, end);
        return new SaveAccountLinkingTokenRequest(intent, stringField2, stringField3, stringList, stringField5, intField6);
    }
}
