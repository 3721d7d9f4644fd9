/*
 * Wraps a raw IBinder so it can be passed where an IInterface is expected; asBinder hands back the
 * same stored binder.
 */
package app.auth.parcel;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
