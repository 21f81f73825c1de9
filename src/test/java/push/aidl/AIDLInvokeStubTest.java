/*
 * Checks that AIDLInvokeStub.asInterface returns an in-process stub itself, and that a request
 * sent through AIDLInvokeProxy reaches the stub's invoke with its uri and body intact.
 */
package push.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.asus.push.DataBuffer;

/** The push SDK's invoke binder: found locally in-process, and reached through the proxy's parcel. */
@RunWith(RobolectricTestRunner.class)
public class AIDLInvokeStubTest {

    private final List<String> invoked = new ArrayList<>();

    /**
     * asBinder returns this, so the stub is its own binder. invoke records the uri and the body's
     * msg as one string.
     */
    private final AIDLInvokeStub stub = new AIDLInvokeStub() {
        @Override
        public void invoke(DataBuffer request, InvokeCallback callback) {
            invoked.add(request.uri + " " + request.body.getString("msg"));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    };

    @Test
    public void inProcessStubIsReturnedItself() {
        assertSame(stub, AIDLInvokeStub.asInterface(stub));
    }

    @Test
    public void proxyRequestReachesInvoke() throws Exception {
        DataBuffer request = new DataBuffer("push.register");
        request.body.putString("msg", "hello");

        // The proxy is given the stub as its binder, so the request is parcelled and read back
        // before invoke sees it.
        new AIDLInvokeProxy(stub).invoke(request, null);

        assertEquals("[push.register hello]", invoked.toString());
    }
}
