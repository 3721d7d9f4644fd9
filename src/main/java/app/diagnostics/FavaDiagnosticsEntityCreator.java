/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel. It reads headed fields until the end position
 * that s returns, then passes fields 1, 2 and 3 to the constructor. newArray supplies typed arrays
 * for the Parcelable machinery.
 */
package app.diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int readLong = SafeParcelReader.s(parcel);
		int field1 = 0;
		String str = null;
		int field3 = 0;
		while (parcel.dataPosition() < readLong)
		{
			int readInt = parcel.readInt();
			// The char cast keeps the low 16 bits of the header as the field id, so a header of
			// 0x00040001 gives id 1.
			char fieldId = (char) readInt;
			if (fieldId == 1)
			{
				field1 = SafeParcelReader.o(parcel, readInt);
			}
			else if (fieldId == 2)
			{
				str = SafeParcelReader.f(parcel, readInt);
			}
			else if (fieldId != 3)
			{
				// Ids other than 1 to 3 go to r with their header and leave the three values
				// unchanged. A field that is absent from the parcel keeps 0 or null.
				SafeParcelReader.r(parcel, readInt);
			}
			else
			{
				field3 = SafeParcelReader.o(parcel, readInt);
			}
		}
		SafeParcelReader.k(parcel, readLong);
		return new FavaDiagnosticsEntity(field1, str, field3);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new FavaDiagnosticsEntity[size];
	}
}
