package push.aidl;

import android.os.IInterface;

/**
 * Callback binder passed along with an AIDLInvoke request; the proxy sends its binder.
 */
public interface InvokeCallback extends IInterface {
}
