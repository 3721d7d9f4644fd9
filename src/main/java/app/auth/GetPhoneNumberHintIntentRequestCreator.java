/*
 * Rebuilds a GetPhoneNumberHintIntentRequest from a Parcel, reading tagged fields up to the end
 * position from SafeParcelReader.s and keeping only field 1, an int read through
 * SafeParcelReader.o.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetPhoneNumberHintIntentRequestCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        GetPhoneNumberHintIntentRequest[] array = new GetPhoneNumberHintIntentRequest[size];
        return array;
    }

    public final Object createFromParcel(Parcel parcel) {
        int len2 = SafeParcelReader.s(parcel);
        // Holds field 1's int value and stays 0 when the parcel has no field 1.
        int intent = 0;

        while(true) {
            int pos = parcel.dataPosition();

            if(pos >= len2) {
                break;
            }

            int param = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so a header of
            // 0x00040001 selects id 1.
            char id = (char) param;

            if(!(id != 1)) {
                intent = SafeParcelReader.o(parcel, param);
            } else {
                SafeParcelReader.r(parcel, param);
            }
        }

        SafeParcelReader.k(parcel, len2);

        return new GetPhoneNumberHintIntentRequest(intent);
    }
}
