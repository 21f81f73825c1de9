package com.calsalio.bluetoothoperate.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.utils.ConvertUtil;
import com.calsalio.bluetoothbase.utils.permission.PermissionCheck;
import com.calsalio.bluetoothoperate.device.HetOpenPlatformBluetoothDevice;
import com.calsalio.bluetoothoperate.listener.IReceiveCallback;
import com.calsalio.bluetoothoperate.mode.CmdIndexConstant;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.log.Logc;

import java.io.ByteArrayOutputStream;

/**
 * Reads a device's history records over the open-platform protocol:
 * <ol>
 * <li>asks how many record frames there are (0x0030; the reply 0xA030 carries the count, 2 bytes,
 * high first);</li>
 * <li>asks for each frame by its number, 1..count (0x0031 with the number; the reply 0xA031 carries
 * the number and the frame's records) and confirms each received frame (0x0039 with the
 * number);</li>
 * <li>hands all records to the listener.</li>
 * </ol>
 * While the app sends a command of its own the device is asked to pause: the frame in flight is
 * awaited, then "pause_history" is posted (HetOpenPlatformBluetoothDevice sends its command on
 * it); the next frame that reaches the proxy after that resumes the reading. A request unanswered
 * for 5 s fails the reading.
 */
public class HetHistoryProxy implements IReceiveCallback<HetOpenPlatformCmdInfo> {
    private static final int MSG_TIME_OUT = 1;
    private static final int TIME_OUT = 5000;

    private final Context context;
    private final HetOpenPlatformBluetoothDevice device;
    private final IHetHistoryListener listener;
    private final ByteArrayOutputStream records = new ByteArrayOutputStream();
    private int total = -1;
    private int next = 1;
    /**
     * A request is out and its answer not yet in.
     */
    private boolean operating = false;
    private boolean pausing = false;
    private boolean paused = false;
    private boolean finished = false;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TIME_OUT && !finished) {
                fail("history timeout");
            }
        }
    };

    private final IBleCallback<CmdInfo> writeCallback = new IBleCallback<CmdInfo>() {
        @Override
        public void onSuccess(CmdInfo data, int code) {
        }

        @Override
        public void onFailure(BleException exception) {
            if (!finished) {
                fail(exception.getDescription());
            }
        }
    };

    public HetHistoryProxy(Context context, HetOpenPlatformBluetoothDevice device, IHetHistoryListener listener) {
        this.context = context;
        this.device = device;
        this.listener = listener;
    }

    public void start() {
        device.setHistoryDataProxy(this);
        request(null);
    }

    public boolean isOperatingDevice() {
        return operating;
    }

    /**
     * Stops asking for frames; "pause_history" is posted once no request is out.
     */
    public void pause() {
        if (finished) {
            return;
        }
        if (operating) {
            pausing = true;
        } else {
            paused = true;
            PermissionCheck.getInstance().mRxManage.post("pause_history", null);
        }
    }

    public void resume() {
        if (finished || !paused) {
            return;
        }
        paused = false;
        pausing = false;
        requestNext();
    }

    @Override
    public void onReceive(HetOpenPlatformCmdInfo cmdInfo, int code) {
        if (finished || cmdInfo == null) {
            return;
        }
        byte[] raw = cmdInfo.getRawData();
        if (cmdInfo.getCmd() == CmdIndexConstant.HET_COMMAND_GET_HISTORY_DATA_COUNT_DEV) {
            answered();
            total = (raw == null || raw.length < 2) ? 0 : ConvertUtil.bytesToIntHigh(new byte[]{raw[0], raw[1]});
            Logc.i("history frames: " + total);
            if (total == 0) {
                finish();
            } else {
                continueOrPause();
            }
        } else if (cmdInfo.getCmd() == CmdIndexConstant.HET_COMMAND_GET_HISTORY_DATA_DEV) {
            if (raw == null || raw.length < 2) {
                return;
            }
            int number = ConvertUtil.bytesToIntHigh(new byte[]{raw[0], raw[1]});
            if (number != next) {
                return;
            }
            answered();
            records.write(raw, 2, raw.length - 2);
            device.sureHistoryData(writeCallback, new byte[]{raw[0], raw[1]});
            if (listener != null) {
                listener.onProgress(number * 100 / total);
            }
            next++;
            if (next > total) {
                finish();
            } else {
                continueOrPause();
            }
        } else if (paused) {
            // the app's own command has been answered: carry on reading
            resume();
        }
    }

    private void answered() {
        operating = false;
        handler.removeMessages(MSG_TIME_OUT);
    }

    private void continueOrPause() {
        if (pausing) {
            pausing = false;
            paused = true;
            PermissionCheck.getInstance().mRxManage.post("pause_history", null);
        } else if (!paused) {
            requestNext();
        }
    }

    private void requestNext() {
        if (total < 0) {
            request(null);
        } else {
            request(ConvertUtil.intToBytesHigh(next, 2));
        }
    }

    private void request(byte[] number) {
        operating = true;
        handler.removeMessages(MSG_TIME_OUT);
        handler.sendEmptyMessageDelayed(MSG_TIME_OUT, TIME_OUT);
        if (number == null) {
            device.getHistoryDataCount(writeCallback);
        } else {
            device.getHistoryData(writeCallback, number);
        }
    }

    private void finish() {
        finished = true;
        operating = false;
        handler.removeMessages(MSG_TIME_OUT);
        device.removeHistoryDataProxy(this);
        if (listener != null) {
            listener.receiveFinish(records.toByteArray());
        }
    }

    private void fail(String reason) {
        finished = true;
        operating = false;
        handler.removeMessages(MSG_TIME_OUT);
        device.removeHistoryDataProxy(this);
        if (listener != null) {
            listener.onFail(reason);
        }
    }
}
