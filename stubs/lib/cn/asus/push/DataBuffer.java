// Stand-in for the push SDK's DataBuffer (cn.asus.push, not served): the request parcel that
// push.aidl.AIDLInvokeProxy writes to the push service. Only what the project calls.
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataBuffer implements Parcelable {
    /** service method the request is for */
    public String uri;
    public Bundle header = new Bundle();
    public Bundle body = new Bundle();

    public DataBuffer(String uri) {
        this.uri = uri;
    }

    /** Reads what writeToParcel writes (push.aidl.AIDLInvokeStub reads the proxy's request). */
    public static final Creator<DataBuffer> CREATOR = new Creator<DataBuffer>() {
        @Override
        public DataBuffer createFromParcel(Parcel in) {
            DataBuffer buffer = new DataBuffer(in.readString());
            buffer.header = in.readBundle(DataBuffer.class.getClassLoader());
            buffer.body = in.readBundle(DataBuffer.class.getClassLoader());
            return buffer;
        }

        @Override
        public DataBuffer[] newArray(int size) {
            return new DataBuffer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeBundle(header);
        dest.writeBundle(body);
    }
}
