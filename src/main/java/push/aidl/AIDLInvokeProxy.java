/*
 * Client side of AIDLInvoke that marshals invoke into a one-way transaction with code 2 on the
 * remote binder. The parcel layout must match AIDLInvokeStub.onTransact exactly.
 */
package push.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

/**
 * @description
 * Client-side proxy forwarding calls to the remote binder.
 */
public final class AIDLInvokeProxy implements AIDLInvoke {

    /**
     * Shared fallback implementation, read through AIDLInvokeStub.getDefaultImpl.
     */
    public static AIDLInvoke defaultImpl = null;

    public IBinder remote;

    public AIDLInvokeProxy(IBinder obj) {
        this.remote = obj;
    }

    @Override
    public final void invoke(DataBuffer request, InvokeCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(AIDL_INTERFACE_NAME);
            if(request != null) {
                // The 1 or 0 flag lets the receiver tell a null request apart from a present one.
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // FLAG_ONEWAY returns without waiting and passes no reply parcel. Any result must
            // therefore come back through the callback.
            boolean status = remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
            if(status == false) {
                // When transact returns false and a default implementation is set, the call is
                // made locally on that object instead.
                if(AIDLInvokeStub.getDefaultImpl() != null) {
                    AIDLInvokeStub.getDefaultImpl().invoke(request, callback);
                }
            }
        } finally {
            // The parcel is recycled on every path, including when writeToParcel or transact
            // throws.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
