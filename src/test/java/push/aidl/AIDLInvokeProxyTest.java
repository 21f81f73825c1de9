package push.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import cn.asus.push.DataBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push request goes to the remote binder as one-way call 2: token, presence flag, buffer. */
@RunWith(RobolectricTestRunner.class)
public class AIDLInvokeProxyTest {

    @Test
    public void remoteBinderGetsTheRequestParcel() throws Exception {
        final int[] seen = new int[3];
        final String[] uri = new String[1];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(AIDLInvoke.AIDL_INTERFACE_NAME);
                seen[0] = code;
                seen[1] = flags;
                seen[2] = data.readInt();
                uri[0] = data.readString();
                return true;
            }
        };
        AIDLInvoke invoke = AIDLInvokeStub.asInterface(remote);
        assertTrue(invoke instanceof AIDLInvokeProxy);
        invoke.invoke(new DataBuffer("push/register"), null);
        assertEquals(2, seen[0]);
        assertEquals(IBinder.FLAG_ONEWAY, seen[1]);
        assertEquals(1, seen[2]);
        assertEquals("push/register", uri[0]);
    }
}
