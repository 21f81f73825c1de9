/*
 * Binder interface with one call, invoke, which passes a DataBuffer request and an InvokeCallback.
 * Both the proxy and the stub mark parcels with AIDL_INTERFACE_NAME.
 */
package push.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface AIDLInvoke extends IInterface {
    /**
     * Interface descriptor written into every parcel.
     */
    public static final String AIDL_INTERFACE_NAME = "cn.asus.push.IAIDLInvoke";

    public void invoke(DataBuffer request, InvokeCallback callback) throws RemoteException;

}
