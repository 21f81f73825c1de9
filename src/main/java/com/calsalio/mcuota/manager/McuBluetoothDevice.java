/*
 * Drives one BLE device through an MCU firmware upgrade: the constructor registers the outgoing
 * write pipes and the incoming notify (and optionally indicate) pipes on one service, and every
 * incoming frame reaches onSuccess(byte[]), is parsed, and is handled in parseCmd. Outgoing
 * commands go through write(CmdInfo, address, pipe), which builds the frame, moves the caller's
 * callback into a CmdPacket and puts writeCallback in its place, then sends it or caches it while
 * a reconnect runs. When the pipe confirms the write, writeCallback starts a timeout message for
 * each matching pending task. A reply whose command is 0xA000 above a task's command cancels that
 * timeout and reports success; if no reply comes, the handler reports a TimeoutException. The
 * tasks list is shared by parseCmd, writeCallback and the handler.
 */
package com.calsalio.mcuota.manager;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.InitiatedException;
import com.calsalio.bluetoothbase.exception.TimeoutException;
import com.calsalio.bluetoothbase.utils.ConvertUtil;
import com.calsalio.bluetoothoperate.assemble.HetCmdAssemble;
import com.calsalio.bluetoothoperate.common.CmdConstant;
import com.calsalio.bluetoothoperate.common.CmdConstant.HetCmdConstant;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;
import com.calsalio.bluetoothoperate.listener.IReceiveCallback;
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
import com.calsalio.bluetoothoperate.pipe.WriteNoResponsePipe;
import com.calsalio.bluetoothoperate.pipe.WritePipe;
import com.calsalio.bluetoothoperate.utils.Encrypt;
import com.calsalio.log.Logc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class McuBluetoothDevice extends BaseBluetoothDevice implements IBleCallback<byte[]> {


    /**
     * When true, upgrade data (command 68 in send) goes over the write-without-response pipe under
     * KEY_DATA_OUT; every other write, and all writes in normal mode, use KEY_WRITE_RESPONSE.
     */
    private boolean isFastModel = false;

    public static final String KEY_DATA_OUT = "dataOut";
    public static final String KEY_WRITE_RESPONSE = "writeWithResponse";
    public static final String KEY_DATA_NOTIFY = "dataNotify";
    public static final String KEY_DATA_INDICATE = "dataIndicate";

    private ArrayList<IReceiveCallback<HetOpenPlatformCmdInfo>> dataCallbacks = new ArrayList<>();

    private static final int DEFUALT_SUPERVISION_TIME = 10;//默认监护时间

    /**
     * Packets waiting for a device reply. A packet is added only when it has a callback and a
     * positive limit time, and it is removed on reply, timeout or write failure. Iteration works
     * on a snapshot, so parseCmd and writeCallback can remove entries inside their loops.
     */
    private CopyOnWriteArrayList<CmdPacket> tasks = new CopyOnWriteArrayList<>();// 存放所有命令的任务具柄

    /**
     * Holds writes built while disconnected; init replays them in order, and cleanTask fails them
     * with InitiatedException.
     */
    private ArrayList<CmdPacket> writeCache = new ArrayList<>();// 存放写命令的任务缓存

    private ArrayList<CmdPacket> readCache = new ArrayList<>();// 存放读命令的任务缓存

    private static final int MSG_TIME_OUT = 1;

    /**
     * The handler is bound to the looper of the thread that builds this object. MSG_TIME_OUT
     * carries the CmdPacket whose reply did not arrive within its limit time; it reports a
     * TimeoutException, tagged with the command info, to the caller's own callback and drops the
     * task.
     */
    private Handler handlerOpenPlatform = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TIME_OUT) {
                CmdPacket packet = (CmdPacket) msg.obj;
                IBleCallback<CmdInfo> callback = packet.getBleTaskCallback();
                callback.onFailure(new TimeoutException().setTag(packet.getCmdInfo()));
                tasks.remove(packet);
            }
        }
    };

    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Both the notify pipe (flag false) and the optional indicate pipe (flag true) get this object
     * as listener, so data from either one ends in onSuccess(byte[]). The KEY_DATA_OUT pipe exists
     * only in fast mode, and send relies on that.
     */
    public McuBluetoothDevice(@NonNull String mac, boolean isSupportIndicate, boolean isFastModel) {
        super(mac);

        parser = new HetOpenPlatformParser(null);
        this.isFastModel = isFastModel;
        if (isFastModel) {
            registerPipe(KEY_DATA_OUT, new WriteNoResponsePipe(new UuidPacket().setService("0000ff12-0000-1000-8000-00805f9b34fb").setCharacteristic("0000ff01-0000-1000-8000-00805f9b34fb"), 10));
        }
        registerPipe(KEY_WRITE_RESPONSE, new WritePipe(new UuidPacket().setService("0000ff12-0000-1000-8000-00805f9b34fb").setCharacteristic("0000ff01-0000-1000-8000-00805f9b34fb")));

        InDataPipe inDataPipe = new NotifyIndicatePipe(new UuidPacket().setService("0000ff12-0000-1000-8000-00805f9b34fb").setCharacteristic("0000ff02-0000-1000-8000-00805f9b34fb").setDescriptor("00002902-0000-1000-8000-00805f9b34fb"), false);
        inDataPipe.registerListener(this);
        registerPipe(KEY_DATA_NOTIFY, inDataPipe);

        if (isSupportIndicate) {
            inDataPipe = new NotifyIndicatePipe(new UuidPacket().setService("0000ff12-0000-1000-8000-00805f9b34fb").setCharacteristic("0000ff03-0000-1000-8000-00805f9b34fb").setDescriptor("00002902-0000-1000-8000-00805f9b34fb"), true);
            inDataPipe.registerListener(this);
            registerPipe(KEY_DATA_INDICATE, inDataPipe);
        }
    }

    /**
     * Sends the app-side auth command on the write-with-response pipe. The data is null when the
     * device asked for no key. The confirmed write of this command is what makes writeCallback
     * call onReady.
     */
    private void auth(byte[] data) {
        CmdInfo cmdInfo = new CmdInfo();
        cmdInfo.setSendParameter(data);
        write(cmdInfo, HetCmdConstant.HET_COMMAND_AUTH_APP, devicePipes.get(KEY_WRITE_RESPONSE));
    }

    /**
     * Clears every pipe's queue, then fails each cached write and read with InitiatedException
     * tagged by its command info, removing it. Packets without a callback are just dropped.
     */
    private void cleanTask() {
        for (Pipe pipe : pipeQueue) {
            pipe.cleanTask();
        }

        Iterator<CmdPacket> iterator = writeCache.iterator();
        CmdPacket packet;
        IBleCallback callback;
        while (iterator.hasNext()) {
            packet = iterator.next();
            callback = packet.getBleTaskCallback();
            if (callback != null)
                callback.onFailure(new InitiatedException().setTag(packet.getCmdInfo()));

            iterator.remove();
        }

        iterator = readCache.iterator();
        while (iterator.hasNext()) {
            packet = iterator.next();
            if (packet.getBleTaskCallback() != null)
                packet.getBleTaskCallback().onFailure(new InitiatedException().setTag(packet.getCmdInfo()));
            iterator.remove();
        }
    }

    private void parseCmd(HetOpenPlatformCmdInfo cmdInfo) {

        if (cmdInfo == null) {
            return;
        }
        // Stamped before the info is cloned below, so every listener and task sees the device
        // address.
        cmdInfo.setMac(mac);
        byte[] packet = (byte[]) cmdInfo.getReceivePacket();

        /**
         * 处理认证
         */
        if (cmdInfo.getCmd() == ConvertUtil.bytesToIntHigh(CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_DEV)) {
            // If the device's auth frame is longer than 7 bytes and byte 6 is nonzero, a fresh raw
            // key is made and installed as the parser's cipher. The auth reply then carries
            // Encrypt.rc4ByMac of the MAC and that key; otherwise auth is sent with no data. An
            // exception here is only printed, and no auth reply is sent.
            if (packet.length > 7 && packet[6] != 0) {
                try {
                    byte[] rawStr = Encrypt.getRawByString();
                    HetOpenPlatformEncrypt encrypt = new HetOpenPlatformEncrypt();
                    encrypt.setKey(rawStr);
                    HetOpenPlatformParser hetParser = (HetOpenPlatformParser) parser;
                    hetParser.setCrypt(encrypt);
                    auth(Encrypt.rc4ByMac(mac, rawStr));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                auth(null);
            }
        }


        /**
         * 数据实时监护
         */
        if (cmdInfo.getCmd() == ConvertUtil.bytesToIntHigh(CmdConstant.HetCmdConstant.HET_COMMAND_RUN_DATA_DEV)) {
            // A running-data report from the device is answered by writing a copy of its info back
            // under the app run-data command on the write-with-response pipe.
            sureStatusData(cmdInfo.clone().setCmd(65));

        }




        //处理数据答应
        for (final IReceiveCallback<HetOpenPlatformCmdInfo> dataCallback : dataCallbacks) {
            // Each listener gets its own clone with code 0, so changes a listener makes cannot
            // reach the info used for task matching below.
            dataCallback.onReceive(cmdInfo.clone(), 0);
        }

        /**
         * 处理与命令对应的业务操作
         */
        try {
            for (CmdPacket task : tasks) {
                Logc.i("aaron:-list-" + task.getCmdInfo().getCmd());
                //处理同步任务
                if (cmdInfo.getCmd() - task.getCmdInfo().getCmd() == 0XA000) {
                    CmdInfo info = cmdInfo.clone();
                    if (task.getMessage() != null) {
                        handlerOpenPlatform.removeMessages(MSG_TIME_OUT, task.getMessage().obj);
                    }

                    task.getBleTaskCallback().onSuccess(info, info.getCmd());
                    Logc.i("aaron:remove" + info.getCmd());
                    tasks.remove(task);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void read(CmdPacket cmdPacket) {
        // The packet's pipe must be a ReadPipe; a null pipe means nothing is read.
        ReadPipe readPipe = (ReadPipe) cmdPacket.getPipe();
        if (readPipe != null) {
            readPipe.read(cmdPacket.getCmdInfo());
        }
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    private void sureStatusData(CmdInfo info) {
        write(info, HetCmdConstant.HET_COMMAND_RUN_DATA_APP, devicePipes.get(KEY_WRITE_RESPONSE));
    }

    /**
     * The limit time defaults to 5000 when the caller gave 0. The caller's callback moves into the
     * packet, and writeCallback takes its place on the info so the pipe reports back here. The
     * info's command becomes the big-endian int of the address, and that value is the key used to
     * match tasks, timeouts and failures. Only the auth command skips the parser's encode step.
     */
    private void write(final CmdInfo cmdInfo, byte[] address, Pipe pipe) {
        byte[] data = (byte[]) cmdInfo.getSendParameter();
        byte[] assemble = new HetCmdAssemble.Builder().setCommandFlag(address)
                .setData(data).assembleCommand();


        final CmdPacket cmdPacket = new CmdPacket();
        if (cmdInfo.getLimitTime() == 0) {
            cmdPacket.setLimitTime(5000);
        } else {

            cmdPacket.setLimitTime(cmdInfo.getLimitTime());
        }

        cmdPacket.setBleTaskCallback(cmdInfo.getBleTaskCallback());
        cmdPacket.setCmdInfo(cmdInfo);

        cmdPacket.setPipe(pipe);

        cmdInfo.setBleTaskCallback(writeCallback);
        int commandFlag = ConvertUtil.bytesToIntHigh(address);
        cmdInfo.setCmd(commandFlag);
        cmdInfo.setSendParameter(assemble);

        if (!Arrays.equals(address, HetCmdConstant.HET_COMMAND_AUTH_APP)) {
            ((HetOpenPlatformParser) parser).encode(cmdInfo);
        }

        // While disconnected, the packet waits in writeCache and a reconnect is started; init
        // sends it once the link is back.
        if (!isConnected()) {
            writeCache.add(cmdPacket);
            reConnect();
            return;
        }
        write(cmdPacket);

    }


    private IBleCallback<CmdInfo> writeCallback = new IBleCallback<CmdInfo>() {

        @Override
        public void onFailure(BleException e) {

            // The failure's tag is the CmdInfo that failed to write. Only the first pending task
            // with the same command is failed and removed.
            int cmd = ((CmdInfo) e.getTag()).getCmd();
            CmdPacket packet;
            Iterator<CmdPacket> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                packet = iterator.next();
                if (packet.getCmdInfo().getCmd() == cmd) {
                    packet.getBleTaskCallback().onFailure(e);
                    tasks.remove(packet);
                    break;
                }
            }
        }

        @Override
        public void onSuccess(CmdInfo info, int code) {
            // Bytes 4 and 5 of the sent frame hold the two-byte command flag, so frames shorter
            // than 7 bytes are ignored. A confirmed auth write signals readiness, and each pending
            // task with that command then gets a timeout message of its limit time. A task with a
            // negative limit ends the loop early.
            byte[] commandFlag = new byte[2];
            byte[] bytes = (byte[]) info.getSendParameter();
            if (bytes.length < (4 + commandFlag.length + 1)) {
                return;
            }
            System.arraycopy(bytes, 4, commandFlag, 0, commandFlag.length);
            if (Arrays.equals(commandFlag, HetCmdConstant.HET_COMMAND_AUTH_APP))
                onReady();

            int cmd = ConvertUtil.bytesToIntHigh(commandFlag);
            for (CmdPacket packet : tasks) {
                if (packet.getLimitTime() < 0) {
                    return;
                }
                if (packet.getCmdInfo().getCmd() == cmd) {
                    Message msg = new Message();
                    msg.what = MSG_TIME_OUT;
                    msg.obj = packet;
                    packet.setMessage(msg);
                    handlerOpenPlatform.sendMessageDelayed(msg, packet.getLimitTime());
                }
            }
        }
    };

    @Override
    public void init(BluetoothGatt gatt) {
        // Cached work is replayed only when the base class's pipe cache is empty, writes first and
        // then reads, each removed once it is sent. This happens before super.init runs.
        if (pipeCacheQueue.isEmpty()) {
            Iterator<CmdPacket> iterator = writeCache.iterator();
            CmdPacket next;
            while (iterator.hasNext()) {
                next = iterator.next();
                write(next);
                iterator.remove();
            }

            iterator = readCache.iterator();
            while (iterator.hasNext()) {
                next = iterator.next();
                read(next);
                iterator.remove();
            }
        }
        super.init(gatt);
    }


    @Override
    public void onInitFail(String msg) {
        // A failed init fails all cached commands, so callers are not left waiting.
        super.onInitFail(msg);
        cleanTask();
    }

    /**
     * 发送MCU升级命令
     *
     * @param cmdInfo
     */
    @Override
    public void send(CmdInfo cmdInfo) {
        // Maps upgrade command codes 66, 67 and 68 to their app-side addresses. Any other code is
        // ignored without a callback.
        switch (cmdInfo.getCmd()) {
            case 66:
                write(cmdInfo, HetCmdConstant.HET_COMMAND_MCU_SURE_UPGRADE_APP, devicePipes.get(KEY_WRITE_RESPONSE));
                break;
            case 67:
                write(cmdInfo, HetCmdConstant.HET_COMMAND_MCU_COUNT_UPGRADE_APP, devicePipes.get(KEY_WRITE_RESPONSE));
                break;
            case 68:
                if (isFastModel) {
                    write(cmdInfo, HetCmdConstant.HET_COMMAND_MCU_DATA_UPGRADE_APP, devicePipes.get(KEY_DATA_OUT));
                } else {
                    write(cmdInfo, HetCmdConstant.HET_COMMAND_MCU_DATA_UPGRADE_APP, devicePipes.get(KEY_WRITE_RESPONSE));
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void read(CmdInfo cmdInfo) {

    }

    @Override
    public void onSuccess(byte[] data, int rqtCode) {
        try {
            // A frame that cannot be parsed or cast is logged and dropped; the exception does not
            // reach the pipe.
            parseCmd((HetOpenPlatformCmdInfo) parser.parse(data));
        } catch (Exception e) {
            e.printStackTrace();
            Logc.e("can't convert to CmdInfo");
        }

    }

    @Override
    public void onFailure(BleException e) {

    }

    private void write(CmdPacket packet) {
        // The pipe is cast to WritePipe and must not be null. Writes with no callback or no
        // positive limit are sent but never tracked, so they get no reply or timeout handling.
        WritePipe writePipe = (WritePipe) packet.getPipe();
        Objects.requireNonNull(writePipe, "write pipe can't be null!");
        if (packet.getBleTaskCallback() != null && packet.getLimitTime() > 0) {
            tasks.add(packet);
        }
        writePipe.write(packet.getCmdInfo());
    }


}
