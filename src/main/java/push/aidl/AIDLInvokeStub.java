package push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AIDLInvokeStub extends Binder implements AIDLInvoke {

    public AIDLInvokeStub() {
        this.attachInterface(this, AIDL_INTERFACE_NAME);
    }

    /**
     * Shared fallback held on AIDLInvokeProxy; null unless something assigns it.
     */
    public static AIDLInvoke getDefaultImpl() {
        return AIDLInvokeProxy.defaultImpl;
    }

    /**
     * A null binder gives null. An in-process binder is returned directly without parceling, and a
     * remote one is wrapped in a proxy.
     */
    static public AIDLInvoke asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }

        IInterface interface_ = obj.queryLocalInterface(AIDLInvoke.AIDL_INTERFACE_NAME);
        if(interface_ != null && interface_ instanceof AIDLInvoke) {
            return (AIDLInvoke)interface_;
        }

        return new AIDLInvokeProxy(obj);
    }
}
