/*
 * Rebuilds a zzbb from a parcel by reading tagged fields until the position reaches the end
 * returned by SafeParcelReader.s. Field 2 gives the string and field 3 a PendingIntent built with
 * PendingIntent.CREATOR, while field 1 is consumed without being kept.
 */
package app.auth.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzbb;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        String from = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header decide the case, because of the char cast.
            switch ((char) header) {
                case 1:
                    // version field, read and ignored
                    SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    from = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Missing fields stay null, and a field seen twice keeps the later value.
        return new zzbb(from, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbb[i];
    }
}
