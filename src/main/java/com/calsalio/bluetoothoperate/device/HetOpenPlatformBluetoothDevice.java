/*
 * Drives a BLE device that speaks a framed private protocol. After service discovery it maps GATT
 * characteristics to named pipes, sends commands through one write pipe and takes replies from
 * notify and indicate pipes. Outgoing commands are built around a command flag and encoded by the
 * parser once the device's auth exchange has installed a key. They are tracked in a task list
 * whose timeouts start only when the write is confirmed. Incoming frames are parsed, fanned out to
 * listeners, subscribers and an optional history proxy, and matched to pending tasks by a fixed
 * 0xA000 offset between reply and request codes. Commands issued through write or read while
 * disconnected are cached, then replayed in init() or failed in cleanTask().
 */
package com.calsalio.bluetoothoperate.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.callback.parser.Crypt;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.InitiatedException;
import com.calsalio.bluetoothbase.exception.TimeoutException;
import com.calsalio.bluetoothbase.utils.ConvertUtil;
import com.calsalio.bluetoothbase.utils.HookManager;
import com.calsalio.bluetoothbase.utils.permission.PermissionCheck;
import com.calsalio.bluetoothoperate.assemble.HetCmdAssemble;
import com.calsalio.bluetoothoperate.common.CmdConstant;
import com.calsalio.bluetoothoperate.listener.IReceiveCallback;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.CmdPacket;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.bluetoothoperate.parser.HetOpenPlatformEncrypt;
import com.calsalio.bluetoothoperate.parser.HetOpenPlatformParser;
import com.calsalio.bluetoothoperate.pipe.InDataPipe;
import com.calsalio.bluetoothoperate.pipe.NotifyIndicatePipe;
import com.calsalio.bluetoothoperate.pipe.Pipe;
import com.calsalio.bluetoothoperate.pipe.ReadPipe;
import com.calsalio.bluetoothoperate.pipe.UuidPacket;
import com.calsalio.bluetoothoperate.pipe.WritePipe;
import com.calsalio.bluetoothoperate.proxy.HetHistoryProxy;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;
import com.calsalio.bluetoothoperate.utils.Encrypt;
import com.calsalio.log.Logc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;

/**
 * 开放平台蓝牙设备操作
 */
public class HetOpenPlatformBluetoothDevice extends BaseBluetoothDevice implements IBleCallback<byte[]> {

    /**
     * Keys under which discovered characteristics are stored in devicePipes. The read and write
     * paths look pipes up by these names, so a key with no registered pipe yields null.
     */
    public static final String KEY_SYSTEM_ID = "systemId";
    public static final String KEY_MODEL_NUMBER = "modelNumber";
    public static final String KEY_SERIAL_NUMBER = "serialNumber";
    public static final String KEY_FIRMWARE_REVISION = "firmwareRevision";
    public static final String KEY_HARDWARE_REVISION = "hardwareRevision";
    public static final String KEY_SOFTWARE_REVISION = "softwareRevision";
    public static final String KEY_MANUFACTURE_NAME = "manufactureName";
    public static final String KEY_CERTIFICATION = "certification";
    public static final String KEY_PNP_ID = "pnpId";

    /**
     * Keys for the battery read pipe and its notify pipe, the single write pipe that carries every
     * private-protocol command, and the notify and indicate pipes whose frames reach
     * onSuccess(byte[], int).
     */
    public static final String KEY_BATTERY = "battery";
    public static final String KEY_POWER_NOTIFY = "powerNotify";
    public static final String KEY_DATA_OUT = "dataOut";
    public static final String KEY_DATA_NOTIFY = "dataNotify";
    public static final String KEY_DATA_INDICATE = "dataIndicate";

    /**
     * Listeners added through addDataCallback. In parseCmd each one gets its own clone of every
     * parsed frame, so one listener changing it does not affect the others.
     */
    private ArrayList<IReceiveCallback<HetOpenPlatformCmdInfo>> dataCallbacks = new ArrayList<>();
    private HetHistoryProxy historyDataProxy;
    /**
     * 超时任务列表
     */
    private CopyOnWriteArrayList<CmdPacket> tasks = new CopyOnWriteArrayList<>();

    /**
     * What-code of the delayed message that fails a task whose reply did not arrive within its
     * limit time.
     */
    private final static int MSG_TIME_OUT = 1;
    /**
     * Packets created while the device was disconnected. init() replays them once the pipe queue
     * is empty, and cleanTask() fails them when initialization fails.
     */
    private ArrayList<CmdPacket> writeCache = new ArrayList<>();
    private ArrayList<CmdPacket> readCache = new ArrayList<>();

    /**
     * Starts with a parser that has no crypt. A crypt is installed only when the device's auth
     * frame asks for encryption in parseCmd.
     */
    public HetOpenPlatformBluetoothDevice(@NonNull String mac) {
        super(mac);
        parser = new HetOpenPlatformParser(null);
    }

    /**
     * 超时任务控制
     */
    private Handler handlerOpenPlatform = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Fires limitTime ms after writeCallback confirmed the write. If parseCmd matched the
            // reply first, it removed this message, so reaching here means no reply came, and the
            // task's own callback gets a TimeoutException tagged with its CmdInfo. The handler is
            // bound to Looper.myLooper() of the constructing thread, so the device must be created
            // on a thread that has a Looper, and every posted callback runs there.
            switch (msg.what) {
                case MSG_TIME_OUT:
                    CmdPacket packet = (CmdPacket) msg.obj;
                    packet.getBleTaskCallback().onFailure(new TimeoutException().setTag(packet.getCmdInfo()));
                    tasks.remove(packet);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Nulls and duplicates (by equals) are ignored, so adding the same listener twice still gives
     * one delivery per frame.
     */
    public void addDataCallback(IReceiveCallback callback) {
        if (callback == null) {
            return;
        }
        if (!dataCallbacks.contains(callback)) {
            dataCallbacks.add(callback);
        }
    }

    /**
     * 发送私有协议的写操作回调
     */
    private IBleCallback<CmdInfo> writeCallback = new IBleCallback<CmdInfo>() {
        @Override
        public void onFailure(BleException exception) {
            // The failed CmdInfo is read from the exception tag. Only the first pending task with
            // the same code is failed and removed, so two queued commands with one code are failed
            // one per error. No timeout message exists for it yet, because those are scheduled
            // only on write success.
            int cmdCode = ((CmdInfo) exception.getTag()).getCmd();
            for (CmdPacket packet : tasks) {
                if (packet.getCmdInfo().getCmd() == cmdCode) {
                    packet.getBleTaskCallback().onFailure(exception);
                    tasks.remove(packet);
                    break;
                }
            }
        }

        @Override
        public void onSuccess(CmdInfo cmdInfo, int code) {
            // Runs once the write pipe reports the frame as sent. Bytes 4 and 5 of the assembled
            // frame hold the command flag, and frames shorter than 7 bytes are ignored. A
            // confirmed auth write calls onReady(), and a confirmed run-data acknowledgment lets a
            // paused history transfer resume.
            byte[] commandFlag = new byte[2];
            byte[] parameter = (byte[]) cmdInfo.getSendParameter();
            if (parameter.length < 7)
                return;

            System.arraycopy(parameter, 4, commandFlag, 0, 2);

            if (Arrays.equals(commandFlag, CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_APP)) {
                onReady();
            }
            if (Arrays.equals(commandFlag, CmdConstant.HetCmdConstant.HET_COMMAND_RUN_DATA_APP)) {
                /**
                 * 开始历史数据继续传输
                 */
                resumeHistory();
            }
            // Starts the timeout clock for every pending task with this code now rather than at
            // queue time, so time spent waiting in the pipe does not count toward limitTime. The
            // loop stops at the first task with a negative limit.
            int cmd = ConvertUtil.bytesToIntHigh(commandFlag);
            for (CmdPacket packet : tasks) {
                if (packet.getLimitTime() < 0)
                    break;
                if (packet.getCmdInfo().getCmd() == cmd) {
                    Message message = new Message();
                    message.what = MSG_TIME_OUT;
                    message.obj = packet;
                    packet.setMessage(message);
                    handlerOpenPlatform.sendMessageDelayed(message, packet.getLimitTime());
                }
            }
        }
    };

    @Override
    public void send(CmdInfo info) {
        // Routes a public command code to the protocol flag it is sent with; codes not listed are
        // dropped without any callback. Code 49 starts a history transfer only when the receive
        // packet is an IHetHistoryListener.
        switch (info.getCmd()) {
            case 34://获取设备时间
                getDeviceTime(info);
                break;
            case 35://设置设备时间
                setDeviceTime(info);
                break;
            case 55:// 实时数据解析
                getRealData(info);
                break;
            case 53:// 清空历史数据解析
                cleanHistoryData(info);
                break;
            case 64://透传串口数据解析
                sendConfigData(info);
                break;

            case 50://手机绑定设备
                bind(info);
                break;
            case 49://获取历史数据
                if (info.getReceivePacket() instanceof IHetHistoryListener) {
                    getHistoryData(BluetoothDeviceManager.getInstance().getContext(), (IHetHistoryListener) info.getReceivePacket());
                }
                break;

            case 80:// 私有数据设置解析
                write(info, CmdConstant.HetCmdConstant.HET_COMMAND_SET_BLE_DATA_APP);
                break;
            case 87:// 私有数据获取解析
                write(info, CmdConstant.HetCmdConstant.HET_COMMAND_GET_BLE_DATA_APP);
                break;
            case 81:// v5X实时数据解析
                write(info, CmdConstant.HetCmdConstant.HET_COMMAND_RUN_DATA_V5X_APP);
                break;
        }
    }

    @Override
    public void read(CmdInfo cmdInfo) {
        // Maps device-information codes 1011 to 1020 to the read pipe registered under the
        // matching key; other codes are ignored without a callback.
        switch (cmdInfo.getCmd()) {
            case 1012:
                cmdInfo.setCmd(1012);
                getSystemId(cmdInfo);
                break;
            case 1013:
                cmdInfo.setCmd(1013);
                getModelNumber(cmdInfo);
                break;
            case 1014:
                cmdInfo.setCmd(1014);
                getSerialNumber(cmdInfo);
                break;
            case 1015:
                cmdInfo.setCmd(1015);
                getFirmwareRevision(cmdInfo);
                break;
            case 1016:
                cmdInfo.setCmd(1016);
                getHardwareRevision(cmdInfo);
                break;
            case 1017:
                cmdInfo.setCmd(1017);
                getSoftwareRevision(cmdInfo);
                break;
            case 1018:
                cmdInfo.setCmd(1018);
                getManufactureName(cmdInfo);
                break;
            case 1019:
                cmdInfo.setCmd(1019);
                getCertification(cmdInfo);
                break;
            case 1020:
                cmdInfo.setCmd(1020);
                getPnpId(cmdInfo);
                break;
            case 1011:
                cmdInfo.setCmd(1011);
                getBatteryLevel(cmdInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void init(BluetoothGatt gatt) {
        // Cached packets are replayed only when the base class has no pipes still waiting in
        // pipeCacheQueue. Writes go before reads, and each packet is removed through its iterator
        // as it is sent, so both caches end empty. The base init runs afterwards.
        if (pipeCacheQueue.isEmpty()) {
            Iterator<CmdPacket> writeIterator = writeCache.iterator();
            while (writeIterator.hasNext()) {
                CmdPacket cmdPacket = writeIterator.next();
                write(cmdPacket);
                writeIterator.remove();
            }
            Iterator<CmdPacket> readIterator = readCache.iterator();
            while (readIterator.hasNext()) {
                CmdPacket cmdPacket = readIterator.next();
                read(cmdPacket);
                readIterator.remove();
            }
        }
        super.init(gatt);
    }

    @Override
    public void onFailure(BleException exception) {
        // Failures from the notify and indicate pipes are only logged; no pending task is failed
        // here.
        Logc.e("onFailure:" + exception.getDescription());
    }

    @Override
    public void onSuccess(byte[] data, int code) {
        // Receives raw frames from the notify and indicate pipes. If the single-frame parse
        // throws, the same bytes are retried as several concatenated frames and each one is
        // handled in order. A null result from parse is not retried, and parseCmd drops it.
        try {
            HetOpenPlatformCmdInfo parse = (HetOpenPlatformCmdInfo) parser.parse(data);
            parseCmd(parse);
        } catch (Exception e) {
            e.printStackTrace();
            Logc.e("can't convert to CmdInfo. Checking if multiple packet");
            try {
                List<CmdInfo> multiplePacketlist = ((HetOpenPlatformParser) parser).parseMultiple(data);
                if (multiplePacketlist != null && multiplePacketlist.size() > 0) {
                    for (CmdInfo cmdInfo : multiplePacketlist) {
                        parseCmd((HetOpenPlatformCmdInfo) cmdInfo);
                    }
                } else {
                    Logc.e("Unable to parse multiple 3A packet.");
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void parseCmd(HetOpenPlatformCmdInfo parse) {
        if (parse == null)
            return;
        // Tags the frame with this device's address and hands a copy of its bytes to the hook
        // before any listener sees it.
        parse.setMac(mac);
        final byte[] parameter = (byte[]) parse.getReceivePacket();
        printReceivedData(parameter.clone());
        // An auth request from the device. When the frame is longer than 7 bytes and byte 6 is
        // nonzero, a new HetOpenPlatformEncrypt keyed with Encrypt.getRawByString() is installed
        // on the parser, so every later encode and decode uses it, and the reply carries
        // Encrypt.rc4ByMac(mac, key). Otherwise the reply goes out with a null parameter and the
        // parser's crypt is left as it was.
        if (parse.getCmd() == ConvertUtil.bytesToIntHigh(CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_DEV)) {
            if (parameter.length > 7 && parameter[6] != 0) {
                try {
                    byte[] key = Encrypt.getRawByString();
                    HetOpenPlatformEncrypt rc4 = new HetOpenPlatformEncrypt();
                    rc4.setKey(key);
                    ((HetOpenPlatformParser) parser).setCrypt(rc4);
                    auth(Encrypt.rc4ByMac(mac, key));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                auth(null);
            }
        } else if (parse.getCmd() == ConvertUtil.bytesToIntHigh(CmdConstant.HetCmdConstant.HET_COMMAND_RUN_DATA_DEV)) {
            // A run-data frame is acknowledged at once with a clone recoded to 65 and sent under
            // the run-data flag. Confirmation of that write later triggers resumeHistory().
            CmdInfo clone = parse.clone();
            clone.setCmd(65);
            sureStatusData(clone);
        }
        // Delivery order is data callbacks (each with a clone), then subscribers (sharing the
        // parsed object), then the history proxy, and only then pending tasks. The proxy is fed
        // only while no task is pending, so frames that arrive while a command awaits its reply
        // never reach it.
        for (IReceiveCallback<HetOpenPlatformCmdInfo> callback : dataCallbacks) {
            callback.onReceive(parse.clone(), 0);
        }
        pushCustomer(parse);
        //未完历史数据继续获取
        if (historyDataProxy != null && tasks.isEmpty()) {
            HetOpenPlatformCmdInfo cmdInfo = parse.clone();
            historyDataProxy.onReceive(cmdInfo, 0);
        }
        /**
         * 响应APP的指令
         */
        Logc.i("robin:size" + tasks.size() + "----");
        Logc.i("robin:-tag-" + parse.getCmd());
        try {
            Logc.d("list size= " + tasks.size());
            for (final CmdPacket cmdPacket : tasks) {
                Logc.i("robin:-list-" + cmdPacket.getCmdInfo().getCmd());
                // A reply matches a task when its code is exactly 0xA000 above the task's code: a
                // task with code 0x0010 matches a reply with code 0xA010 (40976). The timeout
                // message is removed first, then success is posted to the handler thread. The list
                // is copy-on-write, so removing during iteration is allowed. Further tasks with
                // the same code are answered by this frame too, except for reply code 41047, which
                // answers only the first.
                if (parse.getCmd() - cmdPacket.getCmdInfo().getCmd() == 0xA000) {
                    final CmdInfo cmdInfo1 = parse.clone();
                    handlerOpenPlatform.removeMessages(MSG_TIME_OUT, cmdPacket.getMessage().obj);
                    handlerOpenPlatform.post(new Runnable() {
                        @Override
                        public void run() {
                            Logc.d("callback to " + parse + ", " + cmdInfo1 + ", " + cmdPacket);
                            cmdPacket.getBleTaskCallback().onSuccess(cmdInfo1, cmdInfo1.getCmd());
                        }
                    });

                    Logc.i("robin:remove" + cmdInfo1.getCmd());
                    tasks.remove(cmdPacket);
                    if (cmdInfo1.getCmd() == 41047) {
                        Logc.d("Break for " + cmdInfo1.getCmd() + ", size=" + tasks.size());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将数据推送给订阅了相同命令的订阅者
     */
    private void pushCustomer(final CmdInfo cmdInfo) {
        // Subscribers registered in the base class for the same command code get a posted
        // onSuccess on the handler thread with result code 0. All of them receive the same CmdInfo
        // instance.
        for (final CmdInfo info : subscribers) {
            if (info.getCmd() == cmdInfo.getCmd()) {
                handlerOpenPlatform.post(new Runnable() {
                    @Override
                    public void run() {
                        info.getBleTaskCallback().onSuccess(cmdInfo, 0);
                    }
                });
            }
        }
    }

    public void printReceivedData(byte[] receivePacket) {
        // Forwards received bytes to HookManager. parseCmd passes a clone, so the hook cannot
        // alter the parsed frame.
        HookManager.getInstance().onReceived(receivePacket);
    }

    public void printWriteData(CmdInfo info, byte[] commandFlag) {
        // Works only while a hook is active. The sent parameter is cloned and, except for auth
        // frames (which write() never encodes), passed through the parser crypt's decode before
        // reaching the hook. The buffer that goes to the pipe stays untouched, and any failure
        // only logs.
        if (HookManager.getInstance().isHook()) {
            try {
                byte[] rawParameter = ((byte[]) info.getSendParameter()).clone();
                if (!Arrays.equals(commandFlag, CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_APP)) {
                    if (parser != null) {
                        Crypt crypt = ((HetOpenPlatformParser) parser).getCrypt();
                        if (crypt != null)
                            crypt.decode(rawParameter);
                    }
                }
                HookManager.getInstance().onWrite(rawParameter);
            } catch (Exception be) {
                be.printStackTrace();
                Logc.e("hook data error");
            }
        }
    }

    /**
     * 实现经常读写的串口读，写的数据监听
     */
    private final IBleCallback<byte[]> dataCallback = new IBleCallback<byte[]>() {
        @Override
        public void onFailure(BleException exception) {
        }

        @Override
        public void onSuccess(byte[] data, int code) {
            // Empty frames are ignored. The command code is read from bytes 4 and 5 as a
            // big-endian value, so 0xA0, 0x50 gives 41040, and frames of 6 bytes or fewer keep
            // code 0. Only codes 41040 and 41047 are pushed to subscribers and the hook; all
            // others are dropped.
            if (data.length > 0) {
                CmdInfo cmdInfo = new CmdInfo();
                cmdInfo.setRawData(data.clone());
                cmdInfo.setReceivePacket(data.clone());
                int cmd = 0x0000;
                if (data.length > 6) {
                    cmd = ((data[4] & 0xff) << 8) + (data[5] & 0xff);
                }
                boolean pushByMyUser = false;
                if (cmd == 41040) {//实时数据
                    pushByMyUser = true;
                } else if (cmd == 41047) {//V5X实时数据
                    pushByMyUser = true;
                }
                //允许数据推送
                if (pushByMyUser) {
                    cmdInfo.setCmd(cmd);
                    pushCustomer(cmdInfo);
                    printReceivedData(data);
                }
            }
        }
    };

    /**
     * 实现经常读写的电量数据监听
     */
    private IBleCallback<byte[]> powerCallback = new IBleCallback<byte[]>() {
        @Override
        public void onFailure(BleException exception) { }
        @Override
        public void onSuccess(byte[] data, int code) {
            // Accepts only single-byte payloads. Each is tagged 1011, the code read() uses for the
            // battery read, so subscribers registered for 1011 receive every notified level.
            if (data.length == 1) {
                CmdInfo cmdInfo = new CmdInfo();
                cmdInfo.setRawData(data.clone());
                cmdInfo.setReceivePacket(data.clone());
                cmdInfo.setCmd(1011);
                /**
                 *
                 * 允许数据推送
                 */
                pushCustomer(cmdInfo);
                printReceivedData(data);
            }
        }
    };

    @Override
    public void getAvailableServices(BluetoothGatt gatt) {
        // Each service UUID string is cut to characters 4 to 8, so
        // 0000ff12-0000-1000-8000-00805f9b34fb becomes ff12. Three such values select which
        // characteristics are registered as pipes, and other services are skipped.
        List<BluetoothGattService> services = gatt.getServices();
        if (services == null)
            return;
        String serviceUuid = null;
        int size = services.size();
        for (int i = 0; i < size; i++) {
            BluetoothGattService service = services.get(i);

            serviceUuid = service.getUuid().toString();
            if (serviceUuid != null && serviceUuid.length() >= 32) {
                serviceUuid = serviceUuid.substring(4, 8).toLowerCase();
            }
            switch (serviceUuid) {
                case "180f":
                    getAvailableCharacteristicBattery(service);
                    break;
                case "180a":
                    getAvailableCharacteristicDeviceInfo(service);
                    break;
                case "ff12":
                    getAvailableCharacteristicSerialData(service);
                    break;
            }
        }
        // Once pipes are registered, the software revision is read. Only if that succeeds with a
        // byte[] payload is it reported to onDataCallback as 1017, after which the firmware
        // revision read starts and reports as 1015, so the two reads never overlap. Both go
        // through read(CmdInfo, String), which caches them and reconnects if the device is not
        // connected.
        CmdInfo info = new CmdInfo();
        info.setCmd(1017);
        info.setBleTaskCallback(new IBleCallback() {
            @Override
            public void onFailure(BleException exception) {
                Logc.d("Software revision: " + exception);
            }

            @Override
            public void onSuccess(Object data, int code) {
                Logc.d("Software revision: " + data + code);
                if (data instanceof CmdInfo) {
                    CmdInfo cmdInfo = (CmdInfo) data;
                    if ((cmdInfo.getReceivePacket() instanceof byte[])) {
                        IOnDataCallback callback = onDataCallback;
                        if (callback != null) {
                            callback.onData(1017, (byte[]) cmdInfo.getReceivePacket());
                        }
                        CmdInfo info = new CmdInfo();
                        info.setCmd(1015);
                        info.setBleTaskCallback(new IBleCallback() {
                            @Override
                            public void onFailure(BleException exception) {
                            }

                            @Override
                            public void onSuccess(Object data, int code) {
                                Logc.d("Firmware revision: " + data + code);
                                if (data instanceof CmdInfo) {
                                    CmdInfo cmdInfo = (CmdInfo) data;
                                    if ((cmdInfo.getReceivePacket() instanceof byte[])) {
                                        IOnDataCallback callback = onDataCallback;
                                        if (callback != null) {
                                            callback.onData(1015, (byte[]) cmdInfo.getReceivePacket());
                                        }
                                    }
                                }
                            }
                        });
                        getFirmwareRevision(info);
                    }
                }
            }
        });
        getSoftwareRevision(info);

    }

    /**
     * 发送私有协议的写操作
     *
     * @param commandFlag 命令标签
     */
    private void write(CmdInfo cmdInfo, byte[] commandFlag) {
        // Wraps the caller's parameter into a full frame and mutates the caller's CmdInfo. Its
        // callback moves into the packet and is replaced by writeCallback, its code becomes the
        // flag's value, and its parameter becomes the assembled frame, so the same CmdInfo cannot
        // be resent unchanged. A limit of 0 becomes 5000 ms, and a negative limit keeps the
        // command out of tasks.
        WritePipe pipe = (WritePipe) devicePipes.get(KEY_DATA_OUT);
        byte[] subcontractingParameter = (byte[]) cmdInfo.getSendParameter();//拆分后的数据
        byte[] parameter = new HetCmdAssemble.Builder().setCommandFlag(commandFlag).setData(subcontractingParameter).assembleCommand();//拆分后和装载后的命令
        CmdPacket cmdPacket = new CmdPacket();
        if (cmdInfo.getLimitTime() == 0) {
            cmdPacket.setLimitTime(5000);
        } else {
            cmdPacket.setLimitTime(cmdInfo.getLimitTime());
        }
        cmdPacket.setBleTaskCallback(cmdInfo.getBleTaskCallback());
        cmdPacket.setCmdInfo(cmdInfo);
        cmdPacket.setPipe(pipe);
        cmdInfo.setBleTaskCallback(writeCallback);
        cmdInfo.setCmd(ConvertUtil.bytesToIntHigh(commandFlag));
        cmdInfo.setSendParameter(parameter);
        // Auth frames stay unencoded; all others are encoded here, before the connection check, so
        // a packet cached while disconnected is later replayed already encoded.
        if (!Arrays.equals(commandFlag, CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_APP)) {
            ((HetOpenPlatformParser) parser).encode(cmdInfo);
        }
        printWriteData(cmdInfo, commandFlag);
        // Connection is checked through BluetoothDeviceManager. When disconnected, the packet
        // waits in writeCache until init() replays it, and a reconnect is requested.
        if (!BluetoothDeviceManager.getInstance().isConnected(mac)) {
            writeCache.add(cmdPacket);
            reConnect();
        } else {
            write(cmdPacket);
        }
    }

    /**
     * 写数据
     */
    private void write(CmdPacket cmdPacket) {
        WritePipe writePipe = (WritePipe) cmdPacket.getPipe();
        // A missing write pipe ends the call with only a log line; the packet's callback is never
        // invoked.
        if (writePipe == null) {
            Logc.e("write pipe can't be null!" + cmdPacket.getCmdInfo().getCmd());
            return;
        } else Logc.e("write pipe !" + cmdPacket.getCmdInfo().getCmd());
        // While a history proxy is transferring, it is paused and the write waits for the one-time
        // pause_history event. The listener unregisters itself before writing, so a later event
        // cannot send the packet again. In both branches the task is added before the write, so a
        // fast reply can still find it.
        if (historyDataProxy != null && historyDataProxy.isOperatingDevice()) {
            historyDataProxy.pause();
            PermissionCheck.getInstance().mRxManage.register("pause_history", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    PermissionCheck.getInstance().mRxManage.unregister("pause_history");
                    // manage operation queue
                    if (cmdPacket.getBleTaskCallback() != null) {
                        if (cmdPacket.getLimitTime() > 0) {
                            tasks.add(cmdPacket);
                        }
                    }
                    writePipe.write(cmdPacket.getCmdInfo());
                }
            });
        } else {
            if (cmdPacket.getBleTaskCallback() != null && cmdPacket.getLimitTime() > 0) {
                tasks.add(cmdPacket);
            }
            writePipe.write(cmdPacket.getCmdInfo());
        }
    }

    private void resumeHistory() {
        // History resumes only when a proxy is set, no command awaits a reply, and the proxy is
        // not already operating.
        if (historyDataProxy != null && tasks.isEmpty() && !historyDataProxy.isOperatingDevice()) {
            historyDataProxy.resume();
            Logc.i("robin:history resume");
        }
    }

    /**
     * 发送实时私有协议
     *
     * @param cmdInfo
     */
    public void getRealData(CmdInfo cmdInfo) {
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_GET_REAL_TIME_DATA_APP);
    }

    /**
     * 读取系统因子
     *
     * @param cmdInfo 命令包装类
     */
    public void getSystemId(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_SYSTEM_ID);
    }

    /**
     * 读取型号号码
     *
     * @param cmdInfo 命令包装类
     */
    public void getModelNumber(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_MODEL_NUMBER);
    }

    /**
     * 读取序列号字符串
     *
     * @param cmdInfo 命令包装类
     */
    public void getSerialNumber(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_SERIAL_NUMBER);
    }

    /**
     * 固件信息版本号
     *
     * @param cmdInfo 命令包装类
     */
    public void getFirmwareRevision(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_FIRMWARE_REVISION);
    }

    /**
     * 读取硬件版本号
     *
     * @param cmdInfo 命令包装类
     */
    public void getHardwareRevision(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_HARDWARE_REVISION);
    }

    /**
     * 读取软件版本号
     *
     * @param cmdInfo 命令包装类
     */
    public void getSoftwareRevision(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_SOFTWARE_REVISION);
    }

    /**
     * 读取生产商的名称
     *
     * @param cmdInfo 命令包装类
     */
    public void getManufactureName(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_MANUFACTURE_NAME);
    }

    /**
     * 读取认证数据列表
     *
     * @param cmdInfo 命令包装类
     */
    public void getCertification(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_CERTIFICATION);
    }

    /**
     * 读取PnP ID的值
     *
     * @param cmdInfo 命令包装类
     */
    public void getPnpId(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_PNP_ID);
    }

    /**
     * 读取电池电量信息
     *
     * @param cmdInfo 命令包装类
     */
    public void getBatteryLevel(CmdInfo cmdInfo) {
        read(cmdInfo, KEY_BATTERY);
    }

    /**
     * 获取历史数据
     *
     * @param context
     * @param iHetHistoryListener
     */
    public void getHistoryData(Context context, IHetHistoryListener iHetHistoryListener) {
        // A null context ends the call with a log line. The new proxy is given this device and
        // started; this class keeps no reference to it unless setHistoryDataProxy is called.
        if (context == null) {
            Logc.e("this context  must not be null!");
            return;
        }
        HetHistoryProxy hetHistoryProxy = new HetHistoryProxy(context, this, iHetHistoryListener);
        hetHistoryProxy.start();

    }

    /**
     * 清除历史数据
     *
     * @param cmdInfo 命令包装类
     */
    public void cleanHistoryData(CmdInfo cmdInfo) {
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_CLEAR_HISTORY_DATA_APP);
    }

    /**
     * 实时数据上传确认
     *
     * @param cmdInfo 命令包装类
     */
    private void sureStatusData(CmdInfo cmdInfo) {
        // The clone passed in from parseCmd has code 65, but write() overwrites it with the
        // run-data flag's value.
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_RUN_DATA_APP);
    }

    private byte getGmtTimeZone(GregorianCalendar c) {
        // Returns the whole-hour offset of the default zone. A three-letter short name, or one not
        // starting with GMT, uses the raw offset, which ignores daylight saving and truncates, so
        // 19800000 ms gives 5. A name like GMT+08:00 is read from characters 4 to 6, giving 8, and
        // GMT-05:00 gives -5. A parse failure leaves 0.
        byte gmtOffset = 0;
        String gmtShortBJString = c.getTimeZone().getDisplayName(false, TimeZone.SHORT);
        if (gmtShortBJString.length() == 3 || !gmtShortBJString.startsWith("GMT")) {
            gmtOffset = (byte) (c.getTimeZone().getRawOffset() / 3600000);
        } else {
            try {
                if (gmtShortBJString.contains("-")) {
                    gmtOffset = (byte) -Integer.parseInt(c.getTimeZone().getDisplayName(false, TimeZone.SHORT).substring(4, 6));
                } else {
                    gmtOffset = Byte.parseByte(c.getTimeZone().getDisplayName(false, TimeZone.SHORT).substring(4, 6));
                }
            } catch (Exception e) {
                Logc.e(e.getMessage());
            }
        }
        return gmtOffset;
    }

    /**
     * 设置当前设备时间为本地时间
     *
     * @param cmdInfo 命令包装类
     */
    public void setLocalTime(CmdInfo cmdInfo) {
        // Builds the 9-byte time payload: mode 1, year minus 2000, month 1 to 12, day, hour,
        // minute, second, weekday and zone offset. It replaces the caller's send parameter before
        // write() wraps it.
        GregorianCalendar c = new GregorianCalendar();
        byte gmtOffset = getGmtTimeZone(c);
        int year = c.get(Calendar.YEAR) - 2000;//0x07D0 2000
        byte[] timeBytes;
        byte month = (byte) (c.get(Calendar.MONTH) + 1);
        byte day = (byte) c.get(Calendar.DAY_OF_MONTH);
        byte hour = (byte) c.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) c.get(Calendar.MINUTE);
        byte second = (byte) c.get(Calendar.SECOND);
        // Calendar counts Sunday as 1, so subtracting 1 gives Monday 1 through Saturday 6 and
        // Sunday 0, which is then mapped to 7.
        byte week = (byte) (c.get(Calendar.DAY_OF_WEEK) - 1);
        if (week == 0) {
            week = 7;
        }
        timeBytes = new byte[]{0x01, (byte) year, month, day, hour, minute, second, week, gmtOffset};
        cmdInfo.setSendParameter(timeBytes);
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_SET_TIME_APP);
    }

    /**
     * 设置当前设备时间为GMT时间
     *
     * @param cmdInfo 命令包装类
     */
    public void setGmtTime(CmdInfo cmdInfo) {
        GregorianCalendar c = new GregorianCalendar();
        // The offset is taken from the local zone before the calendar switches to GMT. The fields
        // are therefore GMT while the last byte still carries the local offset, and the first byte
        // is 0.
        byte gmtOffset = getGmtTimeZone(c);
        c.setTimeZone(TimeZone.getTimeZone("GMT"));
        int year = c.get(Calendar.YEAR) - 2000;//0x07D0 2000
        byte[] status = null;
        byte month = (byte) (c.get(Calendar.MONTH) + 1);
        byte day = (byte) c.get(Calendar.DAY_OF_MONTH);
        byte hour = (byte) c.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) c.get(Calendar.MINUTE);
        byte second = (byte) c.get(Calendar.SECOND);
        byte week = (byte) (c.get(Calendar.DAY_OF_WEEK) - 1);
        if (week == 0) {
            week = 7;
        }
        status = new byte[]{0x00, (byte) year, month, day, hour, minute, second, week, gmtOffset};
        cmdInfo.setSendParameter(status);
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_SET_TIME_APP);
    }

    /**
     * 设置设备时间
     *
     * @param cmdInfo 命令包装类 status = 1 设备时间设置为本地时间，status = 0 设备时间被设置为系统时间（GMT0）。
     */
    public void setDeviceTime(CmdInfo cmdInfo) {
        try {
            // A one-byte parameter is a mode: 1 sends local time, 0 sends GMT, and any other value
            // sends nothing. Longer or empty parameters are sent as given. A null or non-byte[]
            // parameter throws, is caught, and sends nothing.
            byte[] status = (byte[]) cmdInfo.getSendParameter();
            if (status.length == 1) {
                if (status[0] == 0x01) {//action = 1 local
                    setLocalTime(cmdInfo);
                } else if (status[0] == 0x00) {//action = 0 gmt
                    setGmtTime(cmdInfo);
                }
            } else {
                write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_SET_TIME_APP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取系统时间
     *
     * @param cmdInfo 命令包装类
     */
    public void getDeviceTime(CmdInfo cmdInfo) {
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_GET_TIME_APP);
    }

    @Override
    public void onInitFail(String serviceUuid) {
        // After the base class handles the failure, per-pipe tasks are cleared and every cached
        // packet is failed.
        super.onInitFail(serviceUuid);
        cleanTask();
    }

    /**
     * 清空任务
     */
    private void cleanTask() {

        // Cached writes and reads are failed with an InitiatedException tagged with their CmdInfo
        // and removed; packets without a callback are dropped silently. Entries already in tasks
        // are not touched here and end by reply or timeout.
        for (Pipe pipe : pipeQueue) {
            pipe.cleanTask();
        }
        Iterator<CmdPacket> writeIterator = writeCache.iterator();
        while (writeIterator.hasNext()) {
            CmdPacket cmdPacket = writeIterator.next();
            IBleCallback writeCallback = cmdPacket.getBleTaskCallback();
            if (writeCallback != null) {
                writeCallback.onFailure(new InitiatedException().setTag(cmdPacket.getCmdInfo()));
            }
            writeIterator.remove();
        }
        Iterator<CmdPacket> readIterator = readCache.iterator();
        while (readIterator.hasNext()) {
            CmdPacket cmdPacket = readIterator.next();
            if (cmdPacket.getBleTaskCallback() != null) {
                cmdPacket.getBleTaskCallback().onFailure(new InitiatedException().setTag(cmdPacket.getCmdInfo()));
            }
            readIterator.remove();
        }
    }

    private void auth(byte[] parameterList) {
        // The CmdInfo carries no callback, so the packet is never added to tasks. It is sent
        // unencoded because write() skips encoding for the auth flag, and its confirmation calls
        // onReady().
        CmdInfo cmdInfo = new CmdInfo();
        cmdInfo.setSendParameter(parameterList);
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_APP);
    }

    /**
     * @param cmdInfo 实现校验
     */
    private void read(CmdInfo cmdInfo, String pipeKey) {
        // A read without a callback is dropped, since results arrive only through it. Connection
        // is checked with the base class's isConnected() here, unlike the write path.
        if (cmdInfo.getBleTaskCallback() == null) {
            Logc.e("this sendCallback is null!");
            return;
        }
        ReadPipe readPipe = (ReadPipe) devicePipes.get(pipeKey);
        CmdPacket cmdPacket = new CmdPacket(cmdInfo);
        cmdPacket.setPipe(readPipe);
        if (!isConnected()) {
            readCache.add(cmdPacket);
            reConnect();
        } else {
            read(cmdPacket);
        }
    }

    private void read(CmdPacket cmdPacket) {
        ReadPipe readPipe = (ReadPipe) cmdPacket.getPipe();
        // A key with no registered pipe, as when the device lacks that characteristic, fails the
        // request at once with an InitiatedException.
        if (readPipe != null) {
            Logc.d("Start reading for " + cmdPacket.getCmdInfo());
            readPipe.read(cmdPacket.getCmdInfo());
        } else {
            Logc.e("readPipe is null for " + cmdPacket);
            cmdPacket.getCmdInfo().getBleTaskCallback().onFailure(new InitiatedException().setTag(cmdPacket.getCmdInfo()));
        }
    }

    /**
     * 下发串口数据
     *
     * @param cmdInfo HetOpenPlatformCmdInfo
     */
    public void sendConfigData(CmdInfo cmdInfo) {
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_CONFIG_DATA_APP);
    }

    /**
     * 发送绑定数据
     */
    public void bind(CmdInfo cmdInfo) {
        write(cmdInfo, CmdConstant.HetCmdConstant.HET_COMMAND_BIND_APP);
    }

    /**
     * Bypasses the task queue: the frame gets an empty payload, is encoded and written straight to
     * the data-out pipe, with no timeout, no caching while disconnected and no history pause. The
     * caller's callback stays on the CmdInfo instead of writeCallback. The data-out pipe must
     * already be registered, which happens when the ff01 characteristic is found.
     */
    public void getHistoryDataCount(IBleCallback<CmdInfo> writeCallback) {
        if (writeCallback == null) {
            Logc.e("this sendCallback is null!");
            return;
        }
        WritePipe pipe = (WritePipe) devicePipes.get(KEY_DATA_OUT);
        byte[] content = new byte[]{};
        byte[] commandFlag = CmdConstant.HetCmdConstant.HET_COMMAND_GET_HISTORY_DATA_COUNT_APP;
        byte[] subcontractingParameter = new HetCmdAssemble.Builder().setCommandFlag(commandFlag).setData(content).assembleCommand();
        CmdInfo cmdInfo = new HetOpenPlatformCmdInfo();
        cmdInfo.setBleTaskCallback(writeCallback);
        cmdInfo.setSendParameter(subcontractingParameter);
        ((HetOpenPlatformParser) parser).encode(cmdInfo);
        printWriteData(cmdInfo, commandFlag);
        pipe.write(cmdInfo);
    }


    /**
     * 获取历史数据
     *
     * @param writeCallback 发送句柄
     * @param cmdInfo       命令包装类
     */
    public void getHistoryData(IBleCallback<CmdInfo> writeCallback, byte[] cmdInfo) {
        // Takes the same direct path as getHistoryDataCount, using the given bytes as payload
        // under the history-data flag. The created CmdInfo's code is left unset.
        if (writeCallback == null) {
            Logc.e("this writeCallback is null!");
            return;
        }

        WritePipe pipe = (WritePipe) devicePipes.get(KEY_DATA_OUT);
        byte[] content = cmdInfo;
        byte[] commandFlag = CmdConstant.HetCmdConstant.HET_COMMAND_GET_HISTORY_DATA_APP;
        byte[] subcontractingParameter = new HetCmdAssemble.Builder().setCommandFlag(commandFlag).setData(content).assembleCommand();
        CmdInfo mCmdInfo = new HetOpenPlatformCmdInfo();
        mCmdInfo.setBleTaskCallback(writeCallback);
        mCmdInfo.setSendParameter(subcontractingParameter);
        ((HetOpenPlatformParser) parser).encode(mCmdInfo);
        printWriteData(mCmdInfo, commandFlag);
        pipe.write(mCmdInfo);
    }

    /**
     * 发送已经收到数据
     *
     * @param writeCallback 发送句柄
     * @param cmdInfo       命令包装类
     */
    public void sureHistoryData(IBleCallback<CmdInfo> writeCallback, byte[] cmdInfo) {
        // Acknowledges received history data on the same direct path, passing the given bytes
        // unchanged to the frame builder as payload.
        if (writeCallback == null) {
            Logc.e("this writeCallback is null!");
            return;
        }

        WritePipe pipe = (WritePipe) devicePipes.get(KEY_DATA_OUT);
        byte[] parameter = cmdInfo;
        byte[] commandFlag = CmdConstant.HetCmdConstant.HET_COMMAND_SURE_HISTORY_DATA_APP;
        byte[] packet = new HetCmdAssemble.Builder().setCommandFlag(commandFlag).setData(parameter).assembleCommand();
        CmdInfo cmd = new HetOpenPlatformCmdInfo();
        cmd.setBleTaskCallback(writeCallback);
        cmd.setSendParameter(packet);
        ((HetOpenPlatformParser) parser).encode(cmd);
        printWriteData(cmd, commandFlag);
        pipe.write(cmd);
    }

    public void removeHistoryDataProxy(HetHistoryProxy hetHistoryProxy) {
        // Clears the field only for the same instance, so a finished proxy cannot detach one that
        // replaced it.
        if (historyDataProxy == hetHistoryProxy) {
            historyDataProxy = null;
        }
    }

    public void setHistoryDataProxy(HetHistoryProxy historyDataProxy) {
        // The proxy set here is fed frames in parseCmd and is paused or resumed around writes.
        this.historyDataProxy = historyDataProxy;
    }

    private void getAvailableCharacteristicBattery(BluetoothGattService bluetoothGattService) {

        // The characteristic whose UUID slice is 2a19 gets two pipes: a read pipe used by
        // getBatteryLevel, and a notify pipe whose values go to powerCallback.
        List<BluetoothGattCharacteristic> mCharacteristicList = bluetoothGattService.getCharacteristics();
        if (mCharacteristicList == null)
            return;
        String serviceUuid = bluetoothGattService.getUuid().toString();
        String characteristicUuid = null;
        int size = mCharacteristicList.size();
        for (int i = 0; i < size; i++) {
            BluetoothGattCharacteristic characteristic = mCharacteristicList.get(i);
            characteristicUuid = characteristic.getUuid().toString();
            if (characteristicUuid != null && characteristicUuid.length() >= 32) {
                characteristicUuid = characteristicUuid.substring(4, 8).toLowerCase();
            }
            switch (characteristicUuid) {
                case "2a19"://电量
                    ReadPipe readPipeBattery = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_BATTERY, readPipeBattery);
                    InDataPipe powerNotifyPipe = new NotifyIndicatePipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()).setDescriptor("00002902-0000-1000-8000-00805f9b34fb"), false);
                    powerNotifyPipe.registerListener(powerCallback);
                    registerPipe(KEY_POWER_NOTIFY, powerNotifyPipe);
                    break;
            }
        }
    }

    private void getAvailableCharacteristicDeviceInfo(BluetoothGattService service) {

        // Each recognised slice registers one read pipe under its key. A characteristic with no
        // match gets no pipe, so reads for it fail in read(CmdPacket).
        List<BluetoothGattCharacteristic> mCharacteristicList = service.getCharacteristics();
        if (mCharacteristicList == null)
            return;
        String serviceUuid = service.getUuid().toString();
        String characteristicUuid = null;
        int size = mCharacteristicList.size();
        for (int i = 0; i < size; i++) {
            BluetoothGattCharacteristic characteristic = mCharacteristicList.get(i);
            characteristicUuid = characteristic.getUuid().toString();
            if (characteristicUuid != null && characteristicUuid.length() >= 32) {
                characteristicUuid = characteristicUuid.substring(4, 8).toLowerCase();
            }
            switch (characteristicUuid) {
                case "2a25": {
                    ReadPipe readPipe = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_SERIAL_NUMBER, readPipe);
                }
                break;
                case "2a24":
                    ReadPipe readPipeModelNumber = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_MODEL_NUMBER, readPipeModelNumber);
                    break;
                case "2a23":
                    ReadPipe readPipe22 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_SYSTEM_ID, readPipe22);
                    break;
                case "2a29":
                    ReadPipe readPipe3 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_MANUFACTURE_NAME, readPipe3);
                    break;
                case "2a26": {
                    ReadPipe readPipe1 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_FIRMWARE_REVISION, readPipe1);
                }
                break;
                case "2a27": {
                    ReadPipe readPipe1 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_HARDWARE_REVISION, readPipe1);
                }
                break;
                case "2a28": {
                    ReadPipe readPipe1 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_SOFTWARE_REVISION, readPipe1);
                }
                break;
                case "2a50": {
                    ReadPipe readPipe5 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_PNP_ID, readPipe5);
                }
                break;
                case "2a2a": {
                    ReadPipe readPipe6 = new ReadPipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_CERTIFICATION, readPipe6);
                }
                break;

            }
        }
    }

    private void getAvailableCharacteristicSerialData(BluetoothGattService service) {

        // ff01 becomes the only write pipe. ff02 and ff03 become notify and indicate pipes, the
        // flag being true only for the indicate one, and both deliver frames to this object's
        // onSuccess(byte[], int).
        List<BluetoothGattCharacteristic> mCharacteristicList = service.getCharacteristics();
        if (mCharacteristicList == null)
            return;
        String serviceUuid = service.getUuid().toString();
        String characteristicUuid = null;
        int size = mCharacteristicList.size();
        for (int i = 0; i < size; i++) {
            BluetoothGattCharacteristic characteristic = mCharacteristicList.get(i);
            characteristicUuid = characteristic.getUuid().toString();
            if (characteristicUuid != null && characteristicUuid.length() >= 32) {
                characteristicUuid = characteristicUuid.substring(4, 8).toLowerCase();
            }
            switch (characteristicUuid) {
                case "ff01": {
                    WritePipe writePipe1 = new WritePipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()));
                    registerPipe(KEY_DATA_OUT, writePipe1);
                }
                break;
                case "ff02":
                    InDataPipe dataNotifyPipe = new NotifyIndicatePipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()).setDescriptor("00002902-0000-1000-8000-00805f9b34fb"), false);
                    dataNotifyPipe.registerListener(this);
                    registerPipe(KEY_DATA_NOTIFY, dataNotifyPipe);
                    break;
                case "ff03":
                    InDataPipe dataIndicatePipe = new NotifyIndicatePipe(new UuidPacket().setService(serviceUuid).setCharacteristic(characteristic.getUuid().toString()).setDescriptor("00002902-0000-1000-8000-00805f9b34fb"), true);
                    dataIndicatePipe.registerListener(this);
                    registerPipe(KEY_DATA_INDICATE, dataIndicatePipe);
                    break;
            }
        }
    }

}
