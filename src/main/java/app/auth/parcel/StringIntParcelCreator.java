/*
 * Rebuilds a zzav from a parcel, reading tagged fields until the position reaches the end returned
 * by SafeParcelReader.s. Field 2 gives the string and field 3 the int, while field 1 is consumed
 * but dropped.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzav;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        int value = 0;
        String from = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the case key.
            switch ((char) header) {
                case 1:
                    // version field, read and ignored
                    SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    from = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.o(parcel, header);
                    break;
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // The string comes first here, unlike IntStringParcelCreator; an absent field 3 leaves the
        // int at 0 and an absent field 2 leaves the string null.
        return new zzav(from, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
