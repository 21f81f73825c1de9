/*
 * Manages the connection lifecycle of one BLE device, identified by its MAC address. A permission
 * check comes first, then a connect through the shared ViseBluetooth instance, then each
 * registered pipe is configured before success is reported. A Handler serializes these steps by
 * message code: MSG_CONNECT runs the permission check and connect, MSG_REGISTER copies pipeQueue
 * into pipeCacheQueue and starts init, and MSG_INIT configures the next pipe. Each pipe reports
 * back through onInitSuccess, so pipes are configured one at a time in registration order.
 * Failures and unplanned disconnects spend the retry budget and resend MSG_CONNECT;
 * intentionalDisconnect, set by disconnect(), makes the handler drop MSG_CONNECT.
 */
package com.calsalio.bluetoothoperate.device;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.bluetoothbase.callback.IConnectStatusCallback;
import com.calsalio.bluetoothbase.callback.IDeviceConnectCallback;
import com.calsalio.bluetoothbase.callback.parser.Parser;
import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.bluetoothbase.common.State;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.InitiatedException;
import com.calsalio.bluetoothbase.utils.permission.PermissionCheck;
import com.calsalio.bluetoothoperate.R;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.pipe.Pipe;
import com.calsalio.bluetoothoperate.pipe.listener.InitCallBack;
import com.calsalio.log.Logc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import rx.functions.Action1;

public abstract class BaseBluetoothDevice implements IConnectCallback, InitCallBack {

	/**
	 * Handler message codes; MSG_CONNECT is ignored while intentionalDisconnect is true, while
	 * MSG_CHECK_BLUETOOTH connects unconditionally.
	 */
	private static final int MSG_INIT = 11;
	private static final int MSG_CONNECT = 12;
	private static final int MSG_CHECK_BLUETOOTH = 13;
	private static final int MSG_REGISTER = 14;
	@NonNull
	public String mac;
	public Parser parser;
	/**
	 * pipeQueue keeps every registered pipe in registration order; pipeCacheQueue is the working
	 * copy that init consumes one pipe at a time.
	 */
	public Queue<Pipe> pipeQueue = new LinkedList<>();
	public Queue<Pipe> pipeCacheQueue = new LinkedList<>();
	/**
	 * Set only by disconnect() and cleared by connect and reConnect; it suppresses queued
	 * reconnects and changes how failures and disconnects are reported.
	 */
	public boolean intentionalDisconnect = false;
	/**
	 * Keyed by the MAC passed to registerPipe; a repeated key or an already registered pipe is
	 * rejected.
	 */
	public HashMap<String, Pipe> devicePipes = new HashMap<>();
	public State state = State.DISCONNECT;
	public boolean noReconnect = false;
	public ArrayList<CmdInfo> subscribers = new ArrayList<>();
	public IOnDataCallback onDataCallback;
	private Handler handler;
	private BluetoothGatt gatt;
	/**
	 * mCustomRetry is the retry budget restored on connect and on each successful connection;
	 * retry is the live countdown, and both start at MAX_RECONNECT_TIMES (3).
	 */
	private int mCustomRetry;
	private IConnectCallback iConnectCallback;
	private IConnectStatusCallback iConnectStatusCallback;
	private int mtu;
	/**
	 * 最多重连次数
	 */
	private static int MAX_RECONNECT_TIMES = 3;
	/**
	 * 重连计数
	 */
	private int retry = mCustomRetry = MAX_RECONNECT_TIMES;

	public BaseBluetoothDevice(@NonNull String mac) {
		this.mac = mac;
		// Bound to the constructing thread's Looper, so the object must be built on a thread that
		// has one; every posted callback and message below runs on that thread.
		handler = new Handler(Looper.myLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case MSG_CHECK_BLUETOOTH:
						dealWithConnect();
						break;
					case MSG_CONNECT:
						if (intentionalDisconnect)
							break;
						//deal with connect
						Logc.e("aaron:--------connect-------");
						dealWithConnect();
						break;
					case MSG_REGISTER:
						// Runs the subclass hook first, then refills the cache from pipeQueue so
						// every registered pipe is configured again on each connection.
						getAvailableServices(gatt);//获取所有服务
						//清空一下缓存队列
						pipeCacheQueue.clear();
						pipeCacheQueue.addAll(pipeQueue);
						init(gatt);
						break;
					case MSG_INIT:
						init(gatt);
						break;
					default:
						break;
				}
			}
		};
	}

	/**
	 * 检查蓝牙权限后连接设备
	 */
	private void dealWithConnect() {
		// The four outcome actions are registered before check() runs; only bluetooth_ready starts
		// a connection, and the others report the matching denial text through onDenied.
		PermissionCheck.getInstance()
				.with("bluetooth_deny", new Action1<Object>() {
					@Override
					public void call(Object o) {
						onDenied(BluetoothDeviceManager
								.getInstance().getContext()
								.getString(R.string.common_bluetooth_deny_permission));
					}
				});
		PermissionCheck.getInstance()
				.with("defy_open_bluetooth", new Action1<Object>() {
					@Override
					public void call(Object o) {
						onDenied(BluetoothDeviceManager
								.getInstance().getContext()
								.getString(R.string.common_bluetooth_deny_permission));
					}
				});
		PermissionCheck.getInstance()
				.with("defy_open_gps", new Action1<Object>() {
					@Override
					public void call(Object o) {
						onDenied(BluetoothDeviceManager
								.getInstance().getContext()
								.getString(R.string.common_deny_gps_permission));
					}
				});
		PermissionCheck.getInstance()
				.with("bluetooth_ready", new Action1<Object>() {
					@Override
					public void call(Object o) {
						subscriberToObserver(ConnectState.CONNECTING);
						// Passes this object as the callback, so results come back through
						// onConnectFailure and onConnectSuccess.
						ViseBluetooth.getInstance().connectByMac(mac, false, BaseBluetoothDevice.this);
					}
				});
		PermissionCheck.getInstance().check();
	}


	private void onReconnect() {
		// The instanceof test also excludes null; only IDeviceConnectCallback implementations
		// receive onReconnect, onReady and onDenied.
		if (iConnectCallback != null && iConnectCallback instanceof IDeviceConnectCallback) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					((IDeviceConnectCallback) iConnectCallback).onReconnect(mac);
				}
			});
		}
	}

	public void onReady() {
		if (iConnectCallback != null && iConnectCallback instanceof IDeviceConnectCallback) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					((IDeviceConnectCallback) iConnectCallback).onReady();
				}
			});
		}
		subscriberToObserver(ConnectState.READY);
	}

	public void onDenied(final String reason) {
		if (iConnectCallback != null && iConnectCallback instanceof IDeviceConnectCallback) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					((IDeviceConnectCallback) iConnectCallback).onDenied(reason);
				}
			});
		}
	}

	private void subscriberToObserver(ConnectState state) {
		if (iConnectStatusCallback != null && state != null) {
			iConnectStatusCallback.onStatus(state.getCode());
		}
	}

	/**
	 * Restores the full retry budget and clears intentionalDisconnect before starting, so an
	 * earlier disconnect() does not block this attempt.
	 */
	public void connect(IConnectCallback connectCallback) {
		intentionalDisconnect = false;
		retry = mCustomRetry;
		this.iConnectCallback = connectCallback;
		state = State.CONNECT_PROCESS;
		Logc.e("aaron:--------first connect-------");
		subscriberToObserver(ConnectState.UNCONNECTED);
		dealWithConnect();
	}

	public void connect(IConnectCallback connectCallback, int timeout) {
		intentionalDisconnect = false;
		retry = mCustomRetry;
		this.iConnectCallback = connectCallback;
		state = State.CONNECT_PROCESS;
		// A timeout of zero or less leaves the timeout already set on the shared ViseBluetooth
		// instance.
		if (timeout > 0) {
			ViseBluetooth.getInstance().setConnectTimeout(timeout);
		}
		Logc.e("aaron:--------first connect-------");
		subscriberToObserver(ConnectState.UNCONNECTED);
		dealWithConnect();
	}

	public void disConnectDeviceByMac() {
		BluetoothDeviceManager.getInstance().disconnect(mac);
	}

	/**
	 * 断开连接
	 */
	@SuppressLint("MissingPermission")
	@TargetApi(18)
	public void disconnect() {
		// Set before the gatt is disconnected so that the callbacks this triggers see the
		// disconnect as intentional.
		intentionalDisconnect = true;
		if (gatt != null) {
			this.gatt.disconnect();
			Logc.d("gatt not null, disconnected");
		} else {
			Logc.d("gatt is null, no need to disconnect");
		}
		ViseBluetooth.getInstance().release();
	}

	/**
	 * Get a Bluetooth device object
	 *
	 * @return the connected device, or null if there is no gatt
	 */
	@TargetApi(18)
	@SuppressLint("MissingPermission")
	public BluetoothDevice getDevice() {
		return gatt != null ? gatt.getDevice() : null;
	}

	/**
	 * 订阅
	 */
	public boolean subscribe(CmdInfo cmdInfo) {
		if (!subscribers.contains(cmdInfo) && cmdInfo.getBleTaskCallback() != null) {
			subscribers.add(cmdInfo);
			return true;
		}
		return false;
	}

	//app向设备发消息
	public abstract void send(CmdInfo cmdInfo);

	//app向设备读取数据
	public abstract void read(CmdInfo cmdInfo);

	public State getState() {
		return state;
	}

	/**
	 * 初始化蓝牙设备
	 */
	public void init(final BluetoothGatt gatt) {
		// With no pipes left, the device counts as connected, and the user callback runs 1000 ms
		// later; otherwise one pipe is configured with this object as its InitCallBack, and its
		// onInitSuccess or onInitFail drives the next step.
		if (pipeCacheQueue.isEmpty()) {
			state = State.CONNECT_SUCCESS;
			subscriberToObserver(ConnectState.CONNECTED);
			handler.postDelayed(new Runnable() {
				@TargetApi(18)
				@SuppressLint("MissingPermission")
				@Override
				public void run() {
					if (iConnectCallback != null) {
						ViseBluetooth.getInstance().stopConnectByMac();
						iConnectCallback.onConnectSuccess(gatt, 0);
					}
				}
			}, 1000);
		} else {
			Pipe pipe = pipeCacheQueue.poll();
			pipe.config(gatt, this);
		}
	}

	/**
	 * Check if its connected
	 *
	 * @return true if the state is CONNECT_SUCCESS
	 */
	public boolean isConnected() {
		// True only after every pipe has been configured, not merely after the GATT link is up.
		return state == State.CONNECT_SUCCESS;
	}

	/**
	 * 设备连接失败
	 *
	 * @param exception 失败原因
	 */
	@Override
	public void onConnectFailure(BleException exception) {
		Logc.e("aaron:--------connect fail-------" + exception.getDescription());
		state = State.DISCONNECT;
		// With a callback set and no intentional disconnect, each failure spends one retry: for a
		// budget of 3, three failures resend MSG_CONNECT (3→2→1→0) and the fourth reaches
		// onConnectFailure. With no callback, an exhausted budget reports through onInitFail
		// instead.
		if ((!intentionalDisconnect && retry > 0) || iConnectCallback == null) {
			if (retry > 0) {
				--retry;
				handler.sendEmptyMessage(MSG_CONNECT);
			} else {
				disConnectDeviceByMac();
				subscriberToObserver(ConnectState.CONNECT_FAILURE);
				onInitFail(exception.getDescription());
			}
			return;
		}
		disConnectDeviceByMac();
		subscriberToObserver(ConnectState.CONNECT_FAILURE);
		iConnectCallback.onConnectFailure(exception);
	}

	/**
	 * 设备连接成功，随后初始化各通道
	 *
	 * @param gatt
	 * @param status
	 */
	@SuppressLint("MissingPermission")
	@TargetApi(18)
	@Override
	public void onConnectSuccess(BluetoothGatt gatt, int status) {
		// A connection that completes after disconnect() was called is dropped at once.
		if (intentionalDisconnect) {
			gatt.disconnect();
			return;
		}
		// requestMtu exists from API 21; mtu stays 0 unless setMtu stored a value, and then
		// nothing is requested.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (mtu > 0) {
				gatt.requestMtu(mtu);//设置MTU
			}
		}
		// A successful link restores the full budget so that later disconnects get every retry
		// again.
		retry = mCustomRetry;
		this.gatt = gatt;
		handler.sendEmptyMessage(MSG_REGISTER);//到了这里才算连接成功
	}

	/**
	 * 断开连接
	 *
	 * @param mac
	 */

	@SuppressLint("MissingPermission")
	@TargetApi(18)
	@Override
	public void onDisconnect(final String mac) {
		// An intentional disconnect reports onDisconnect and closes the gatt, and execution then
		// continues: pipes are released and retry still falls, but any MSG_CONNECT sent below is
		// dropped by the handler.
		if (intentionalDisconnect && iConnectCallback != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					iConnectCallback.onDisconnect(mac);
					disConnectDeviceByMac();//手动断开时调用
					subscriberToObserver(ConnectState.CONNECT_FAILURE);
				}
			});

			if (gatt != null) {
				gatt.close();
			}
			Logc.e("aaron:--------gatt close-------" + retry);
		}
		Logc.e("aaron:--------disconnect-------" + retry);

		for (Pipe pipe : pipeQueue) {
			pipe.release();
		}

		state = State.DISCONNECT;
		//不是主动断开则重连
		--retry;
		if (retry > 0) {
			handler.sendEmptyMessage(MSG_CONNECT);
		} else if (iConnectCallback != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					iConnectCallback.onDisconnect(mac);
					disConnectDeviceByMac();
					subscriberToObserver(ConnectState.CONNECT_FAILURE);
				}
			});
		}
	}

	/**
	 * 初始化失败
	 *
	 * @param msg
	 */
	@Override
	public void onInitFail(final String msg) {
		// Reported to the user as a connection failure that carries an InitiatedException with the
		// pipe's message.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (iConnectCallback != null) {
					iConnectCallback.onConnectFailure(new InitiatedException().setDescription(msg));
				}
			}
		});
	}

	/**
	 * 成功初始化，继续初始化下一个通道
	 *
	 * @param pipe
	 */
	@Override
	public void onInitSuccess(Pipe pipe) {
		// Returns to the handler thread to configure the next pipe in pipeCacheQueue.
		handler.sendEmptyMessage(MSG_INIT);
	}

	/**
	 * 重连
	 */
	public void reConnect() {
		if (noReconnect) {
			Logc.d("No reconnect since the flag noReconnect has been set to true");
		} else if (state != State.CONNECT_PROCESS && state != State.CONNECT_SUCCESS) {
			state = State.CONNECT_PROCESS;
			Logc.e("aaron:--------reconnect----------");
			subscriberToObserver(ConnectState.UNCONNECTED);
			intentionalDisconnect = false;
			dealWithConnect();
		}
	}

	/**
	 * to register a pipe.
	 *
	 * @param mac  address of ble
	 * @param pipe
	 */
	public boolean registerPipe(String mac, Pipe pipe) {
		if (!devicePipes.containsKey(mac) && !devicePipes.containsValue(pipe)) {
			pipeQueue.add(pipe);
			devicePipes.put(mac, pipe);
			return true;
		}
		return false;
	}

	@NonNull
	public String getMac() {
		return mac;
	}

	public BaseBluetoothDevice setConnectStatusCallback(IConnectStatusCallback callback) {
		iConnectStatusCallback = callback;
		return this;
	}

	public BaseBluetoothDevice setMaxReconnectTimes(int customRetry) {
		// A negative value falls back to 3, while 0 is kept and reaches the failure callback on
		// the first failure.
		mCustomRetry = customRetry < 0 ? MAX_RECONNECT_TIMES : customRetry;
		return this;
	}


	public interface IOnDataCallback {

		void onData(int length, byte[] data);
	}

	public void setOnDataCallback(IOnDataCallback onDataCallback) {
		this.onDataCallback = onDataCallback;
	}

	public void setMtu(int mtu) {
		// On SDK 21 and below nothing is stored or requested; the stored value is requested again
		// by onConnectSuccess on later connections.
		if (Build.VERSION.SDK_INT > 21) {
			if (gatt != null) {
				gatt.requestMtu(mtu);
			}
			this.mtu = mtu;
		}
	}

	/**
	 * Hook run on MSG_REGISTER before the pipes are configured; the default does nothing.
	 */
	public void getAvailableServices(BluetoothGatt gatt) {
	}

}
