/*
 * Server side of AIDLInvoke that receives the transactions AIDLInvokeProxy sends and calls the
 * subclass's invoke. asInterface picks the route for a binder: same-process callers get the stub
 * itself through queryLocalInterface, and others get a proxy. This works because the constructor
 * attaches the stub under AIDL_INTERFACE_NAME.
 */
package push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public abstract class AIDLInvokeStub extends Binder implements AIDLInvoke {

    public AIDLInvokeStub() {
        this.attachInterface(this, AIDL_INTERFACE_NAME);
    }

    /**
     * Reads code 2 as AIDLInvokeProxy writes it: the interface token, 1 and a DataBuffer or 0,
     * then the callback binder. A local callback binder is passed as itself, a remote one wrapped.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            // enforceInterface throws SecurityException when the parcel's token differs from
            // AIDL_INTERFACE_NAME, so mismatched callers never reach invoke.
            data.enforceInterface(AIDL_INTERFACE_NAME);
            DataBuffer request = data.readInt() != 0 ? DataBuffer.CREATOR.createFromParcel(data) : null;
            final IBinder binder = data.readStrongBinder();
            InvokeCallback callback = binder == null || binder instanceof InvokeCallback ? (InvokeCallback) binder
                    : new InvokeCallback() {
                        @Override
                        public IBinder asBinder() {
                            return binder;
                        }
                    };
            this.invoke(request, callback);
            // Returning true marks code 2 as handled. Any other code falls through to Binder's
            // default handling.
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    public static AIDLInvoke getDefaultImpl() {
        return AIDLInvokeProxy.defaultImpl;
    }

    static public AIDLInvoke asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }

        IInterface interface_ = obj.queryLocalInterface(AIDLInvoke.AIDL_INTERFACE_NAME);
        // A local object is used only when it really implements AIDLInvoke. Otherwise the binder
        // is wrapped in a proxy.
        if(interface_ != null && interface_ instanceof AIDLInvoke) {
            return (AIDLInvoke)interface_;
        }

        return new AIDLInvokeProxy(obj);
    }
}
