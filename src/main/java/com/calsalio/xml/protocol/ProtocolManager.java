package com.calsalio.xml.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.log.Logc;
import com.calsalio.udp.wifi.model.ProtocolDataModel;
import com.calsalio.xml.protocol.coder.ProtocolXmlManager;
import com.calsalio.xml.protocol.coder.bean.ByteDefinition;
import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.xml.protocol.coder.decode.DataDecoder;
import com.calsalio.xml.protocol.coder.encode.CalcUpdateFlagEncoder;
import com.calsalio.xml.protocol.coder.encode.DataEncoder;
import com.calsalio.xml.protocol.coder.utils.BinaryConvertUtils;
import com.calsalio.xml.protocol.coder.utils.StringUtil;
import com.calsalio.xml.protocol.db.DeviceProtocolDao;
import com.calsalio.xml.protocol.db.DeviceProtocolModel;
import com.calsalio.xml.protocol.model.DeviceProBean;
import com.calsalio.xml.protocol.model.PacketDataBean;
import com.calsalio.xml.protocol.model.ProtocolBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The XML device protocol: loads a product's protocol set (JSON from the server, kept in SQLite),
 * and encodes and decodes device packets by it. Protocol ids are registered as
 * productId-command, dataVersion-deviceType-deviceSubType-command (command as 4 hex digits) and
 * as written in the XML.
 */
public class ProtocolManager {

    /** Config data command (app to device and device reports). */
    public static final short CMD_CONFIG = 0x0104;
    /** Run data command. */
    public static final short CMD_RUN = 0x0105;

    private static final ProtocolManager INSTANCE = new ProtocolManager();

    private final Map<Integer, ProtocolDataModel> models = new ConcurrentHashMap<>();
    private final Map<String, DeviceProBean> devices = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private boolean autoCalcUpdateFlag;

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    public void setAutoCalcUpdateFlag(boolean autoCalcUpdateFlag) {
        this.autoCalcUpdateFlag = autoCalcUpdateFlag;
    }

    public boolean isLoad() {
        return !models.isEmpty();
    }

    /**
     * Loads the protocol set the server sent (as is or in its answer envelope). A set without
     * protocols means the stored one is current, which is loaded instead. Returns null when there
     * is none.
     */
    public ProtocolDataModel loadFromJson(Context context, String json) {
        ProtocolDataModel model;
        try {
            json = unwrap(json);
            model = gson.fromJson(json, ProtocolDataModel.class);
        } catch (Exception e) {
            Logc.e("protocol json: " + e);
            return null;
        }
        if (model == null) {
            return null;
        }
        DeviceProtocolDao dao = new DeviceProtocolDao(context);
        if (model.getList() == null || model.getList().isEmpty()) {
            DeviceProtocolModel stored = dao.get(model.getProductId());
            if (stored == null) {
                return null;
            }
            model = gson.fromJson(stored.getContent(), ProtocolDataModel.class);
        } else {
            dao.insert(new DeviceProtocolModel(model.getProductId(), model.getProtocolDate(), json));
        }
        return load(model) ? model : null;
    }

    /** The protocol set inside the server's answer envelope {"code":0,"data":...}, or the JSON as given. */
    private static String unwrap(String json) {
        com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(json);
        if (e.isJsonObject() && e.getAsJsonObject().has("data") && !e.getAsJsonObject().has("list")) {
            com.google.gson.JsonElement data = e.getAsJsonObject().get("data");
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        return json;
    }

    private boolean load(ProtocolDataModel model) {
        boolean any = false;
        for (ProtocolBean bean : model.getList()) {
            try {
                for (ProtocolDefinition def : ProtocolXmlManager.parse(bean.getContent())) {
                    register(model.getProductId(), bean.getProductVersion(), bean.getDeviceType(), bean.getDeviceSubType(), def);
                    any = true;
                }
            } catch (Exception e) {
                Logc.e("protocol xml of product " + model.getProductId() + ": " + e);
            }
        }
        if (any) {
            models.put(model.getProductId(), model);
        }
        return any;
    }

    private void register(int productId, int version, int deviceType, int deviceSubType, ProtocolDefinition def) {
        ProtocolXmlManager xml = ProtocolXmlManager.getInstance();
        xml.register(def.getId(), def);
        xml.register(productId + "-" + def.getId(), def);
        xml.register(version + "-" + (short) deviceType + "-" + (byte) deviceSubType + "-" + def.getId(), def);
    }

    /** The stored protocol date of the device's product, "" when none is stored. */
    public String getProtocolDate(Context context, DeviceBean deviceBean) {
        if (deviceBean == null) {
            return "";
        }
        DeviceProtocolModel stored = new DeviceProtocolDao(context).get(deviceBean.getProductId());
        return stored == null ? "" : String.valueOf(stored.getProtocolDate());
    }

    public ProtocolDataModel getProtocolByProductId(Context context, int productId) {
        ProtocolDataModel model = models.get(productId);
        if (model == null) {
            DeviceProtocolModel stored = new DeviceProtocolDao(context).get(productId);
            if (stored != null) {
                model = gson.fromJson(stored.getContent(), ProtocolDataModel.class);
                if (!load(model)) {
                    model = null;
                }
            }
        }
        return model;
    }

    /** Registers a device so its packets (found by MAC, type and subtype) use its product's protocol. */
    public void addDevice(DeviceProBean device) {
        if (device == null) {
            return;
        }
        if (device.getMacAddress() != null) {
            devices.put(device.getMacAddress().toUpperCase(), device);
        }
        ProtocolDataModel model = models.get(device.getProductId());
        if (model == null || model.getList() == null) {
            return;
        }
        for (ProtocolBean bean : model.getList()) {
            try {
                for (ProtocolDefinition def : ProtocolXmlManager.parse(bean.getContent())) {
                    register(device.getProductId(), bean.getProductVersion(), device.getDeviceTypeId(), device.getDeviceSubtypeId(), def);
                }
            } catch (Exception e) {
                Logc.e("protocol xml of product " + device.getProductId() + ": " + e);
            }
        }
    }

    /** The fields of a product's protocol for a command, with their default values, as JSON; null when not loaded. */
    public String getDeviceJson(int productId, short command) {
        String cmd = StringUtil.byteArrayToHexString(BinaryConvertUtils.longToByteArray(command, 2));
        ProtocolDefinition def = ProtocolXmlManager.getInstance().getProtocolDefinition(productId + "-" + cmd);
        if (def == null) {
            return null;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        for (ByteDefinition b : def.getByteDefList()) {
            String value = b.getDefaultValue();
            if ("int".equals(b.getJavaType()) || "signed".equals(b.getJavaType())) {
                map.put(b.getProperty(), value == null ? 0 : Long.parseLong(value));
            } else {
                map.put(b.getProperty(), value == null ? "" : value);
            }
        }
        return gson.toJson(map);
    }

    public String getConfigJson(int productId) {
        return getDeviceJson(productId, CMD_CONFIG);
    }

    public String getRunJson(int productId) {
        return getDeviceJson(productId, CMD_RUN);
    }

    /**
     * The packet's config JSON with the updateFlag that marks its fields; null when the packet has
     * no JSON, no protocol or no field of it.
     */
    public String calcUpdateFlag(PacketDataBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getJson())) {
            return null;
        }
        TreeMap<String, Object> map = toMap(bean);
        if (map == null) {
            return null;
        }
        new CalcUpdateFlagEncoder().encode(map);
        if (!map.containsKey("updateFlag")) {
            return null;
        }
        removeHeader(map);
        return gson.toJson(map);
    }

    /** Encodes the packet's JSON into the body bytes of its command's protocol. */
    public byte[] encode(PacketDataBean bean) throws Exception {
        TreeMap<String, Object> map = toMap(bean);
        if (map == null) {
            throw new com.calsalio.xml.protocol.coder.exception.EncodeException("no json to encode");
        }
        if (autoCalcUpdateFlag) {
            new CalcUpdateFlagEncoder().encode(map);
        }
        return new DataEncoder().encode(map);
    }

    /** Decodes the packet's body by its command's protocol into JSON. */
    public String decode(PacketDataBean bean) throws Exception {
        fillDevice(bean);
        if (bean.getCommand() == 0) {
            bean.setCommand(CMD_RUN);
        }
        Object result = new DataDecoder().decode(bean);
        return gson.toJson(result);
    }

    private TreeMap<String, Object> toMap(PacketDataBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getJson())) {
            return null;
        }
        fillDevice(bean);
        TreeMap<String, Object> map = gson.fromJson(bean.getJson(), new TypeToken<TreeMap<String, Object>>() {
        }.getType());
        if (map == null) {
            return null;
        }
        map.put("command", bean.getCommand() == 0 ? CMD_CONFIG : bean.getCommand());
        map.put("dataVersion", bean.getDataVersion());
        map.put("deviceType", bean.getDeviceType());
        map.put("deviceSubType", bean.getDeviceSubType());
        map.put("productId", bean.getProductId());
        return map;
    }

    private static void removeHeader(TreeMap<String, Object> map) {
        map.remove("command");
        map.remove("dataVersion");
        map.remove("deviceType");
        map.remove("deviceSubType");
        map.remove("productId");
    }

    /** Fills productId and data version from the device registered under the MAC, or from the product whose protocol has the packet's type and subtype. */
    private void fillDevice(PacketDataBean bean) {
        if (bean.getProductId() == 0 && bean.getDeviceMac() != null) {
            DeviceProBean device = devices.get(bean.getDeviceMac().toUpperCase());
            if (device != null) {
                bean.setProductId(device.getProductId());
            }
        }
        for (ProtocolDataModel model : models.values()) {
            List<ProtocolBean> list = model.getList();
            if (list == null) {
                continue;
            }
            for (ProtocolBean p : list) {
                boolean sameProduct = bean.getProductId() != 0 && bean.getProductId() == model.getProductId();
                boolean sameType = bean.getProductId() == 0 && (short) p.getDeviceType() == bean.getDeviceType()
                        && (byte) p.getDeviceSubType() == bean.getDeviceSubType();
                if (sameProduct || sameType) {
                    bean.setProductId(model.getProductId());
                    if (bean.getDataVersion() == 0) {
                        bean.setDataVersion(p.getProductVersion());
                    }
                    return;
                }
            }
        }
    }
}
