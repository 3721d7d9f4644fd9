/*
 * Rebuilds a zzbw from a parcel: tagged fields are read until the position reaches the end
 * returned by SafeParcelReader.s, with field 1 supplying the int and field 2 the string.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzbw;

public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        int value = 0;
        String from = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, so a header of 0x00040002 selects
            // case 2.
            switch ((char) header) {
                case 1:
                    value = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    from = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // If neither field appears, zzbw gets 0 and null; a repeated field keeps its last value.
        return new zzbw(value, from);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbw[i];
    }
}
