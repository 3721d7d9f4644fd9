/*
 * Rebuilds a zzax holding one string from a parcel, looping over tagged fields until the position
 * reaches the end returned by SafeParcelReader.s and keeping only field 2.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzax;

public final class SingleStringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        String from = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast limits the compared id to the header's low 16 bits, so 0x00040002 and
            // 0x00000002 both reach case 2.
            switch ((char) header) {
                case 1:
                    // version field, read and ignored
                    SafeParcelReader.o(parcel, header);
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
        // Without a field 2, the zzax is built with null.
        return new zzax(from);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
