/*
 * Rebuilds a zzaz from a parcel, reading tagged fields until the position reaches the end returned
 * by SafeParcelReader.s. Field 2 supplies the string and field 3 the byte array, and they are
 * passed to the constructor in that order.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaz;

public final class StringBytesParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        String from = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatch uses only the low 16 bits of the header, which the char cast extracts.
            switch ((char) header) {
                case 1:
                    // version field, read and ignored
                    SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    from = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    bytes = SafeParcelReader.c(parcel, header);
                    break;
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Either argument is null when its field is absent, and a field repeated in the parcel
        // keeps its last value.
        return new zzaz(from, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
