/*
 * Fills in a missing updateFlag entry of a TreeMap message. encode builds a protocol id from the
 * map's dataVersion, deviceType, deviceSubType and command, trying fallback id forms until the
 * protocol manager knows one, then fetches that protocol's property definitions. processUpdateFlag
 * picks the definitions of data keys whose referenced property is also in the map. calcUpdateFlag
 * turns their bit ranges into a hex string, which is written back into the same map.
 */
package com.calsalio.xml.protocol.coder.encode;

import android.text.TextUtils;

import com.calsalio.xml.protocol.coder.bean.BaseDefinition;
import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.xml.protocol.coder.utils.BinaryConvertUtils;
import com.calsalio.xml.protocol.coder.utils.StringUtil;
import com.calsalio.log.Logc;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class CalcUpdateFlagEncoder extends AbstractEncoder {

    // 计算updateFlag属性值
    private String calcUpdateFlag(int updateFlagLen,
                                  List<BaseDefinition> updateList) {
        String uu = null;
        // Returns null when the length is not positive or nothing was collected; the caller then
        // adds no flag.
        if (updateFlagLen > 0 && updateList != null && updateList.size() > 0) {
            // One row per flag byte and one cell per bit; a definition's index and length are bit
            // positions, so bit j lands in byte j/8 at bit j%8.
            int[][] aa = (int[][]) Array.newInstance(int.class, updateFlagLen, 8);
            byte[] bb = new byte[updateFlagLen];

            for (int idx = 0; idx < updateList.size(); idx++) {
                BaseDefinition propVar = updateList.get(idx);
                if (propVar != null) {
                    int start = propVar.getIndex();
                    int num = propVar.getLength();

                    // Marks the range index to index+length-1; for example, index 3 with length 2
                    // marks bits 3 and 4 of byte 0.
                    for (int j = start; j <= start + num - 1; j++) {
                        aa[j / 8][j % 8] = 1;
                    }
                }
            }

            for (int x = 0; x < aa.length; x++) {
                int tmp = 0;
                // Cell y becomes bit y of the byte, so the example gives 0x18 (decimal 24); bytes
                // with no marked cells stay 0.
                for (int y = aa[x].length - 1; y >= 0; y--) {
                    if (aa[x][y] == 1) {
                        tmp |= 1 << y;
                    }
                }
                bb[x] = (byte) tmp;
            }
            Logc.e("----------------------bb>" + Arrays.toString(bb));
            uu = StringUtil.byteArrayToHexString(bb);
            System.out.println("----------------------uu>" + uu);
        }

        return uu;
    }

    // 处理updateFlag
    private void processUpdateFlag(Object mapObj,
                                   HashMap<String, BaseDefinition> propNamePropVarMap) {
        if (mapObj instanceof TreeMap) {
            TreeMap<String, Object> dataMap = (TreeMap<String, Object>) mapObj;
            // An updateFlag already supplied by the caller is kept as it is.
            if (dataMap.containsKey("updateFlag"))
                return;
            BaseDefinition updateFlagPropVar = propNamePropVarMap
                    .get("updateFlag");
            if (updateFlagPropVar == null)
                return;

            int updateFlagLen = updateFlagPropVar.getLength();

            Iterator<String> it = dataMap.keySet().iterator();
            List<BaseDefinition> updateList = null;
            while (it != null && it.hasNext()) {
                String key = it.next();
                BaseDefinition propVar = null;
                if (key == null) {
                    continue;
                }

                // Header fields and the flag itself never set update bits.
                if (key.equalsIgnoreCase("command")
                        || key.equalsIgnoreCase("macAddress")
                        || key.equalsIgnoreCase("deviceType")
                        || key.equalsIgnoreCase("deviceSubType")
                        || key.equalsIgnoreCase("dataVersion")
                        || key.equalsIgnoreCase("updateFlag")) {
                    continue;
                }

                propVar = propNamePropVarMap.get(key);
                if (propVar == null)
                    continue;

                String refProp = propVar.getProperty();
                // A definition counts only when the property it refers to is also a key in the
                // map.
                if (refProp != null && dataMap.containsKey(refProp)) {
                    if (updateList == null) {
                        updateList = new ArrayList<BaseDefinition>();
                    }
                    updateList.add(propVar);

                }
            }

            String uu = calcUpdateFlag(updateFlagLen, updateList);
            // Writes into the caller's map, so the computed flag travels with the rest of the
            // data.
            if (!TextUtils.isEmpty(uu)) {
                dataMap.put("updateFlag", uu);
            }
        }
    }

    @Override
    public byte[] encode(Object mapObj) {

        String command,deviceType,deviceSubType,dataVersion,protocolId;
        command = "";
        deviceType = deviceSubType = dataVersion = null;
        int commandInt = 0;
        byte[] tmp;
        String productId = null;
        if (mapObj instanceof TreeMap) {
            TreeMap mm = (TreeMap) mapObj;
            command = mm.get("command").toString();
            commandInt = Integer.parseInt(command);
            // The decimal command is rewritten as the hex of a 2-byte value, which forms the last
            // part of the protocol ids tried below.
            tmp = BinaryConvertUtils.longToByteArray(commandInt, 2);
            command = StringUtil.byteArrayToHexString(tmp);

            // Concatenating with an empty string turns a missing entry into the text "null"
            // instead of failing.
            dataVersion = mm.get("dataVersion") + "";

            deviceType = mm.get("deviceType")+"";
            deviceSubType = mm.get("deviceSubType")+"";

            productId = mm.get("productId") + "";

        }

        protocolId =  dataVersion + "-" + deviceType + "-" + deviceSubType + "-" + command;
        ProtocolDefinition protocolDef;

        // Lookup order is the full id, then dataVersion alone, then the full id with version "2",
        // then productId-command. The first hit wins, and its id is reused for the mapper lookup
        // below.
        protocolDef = protocolXmlManager.getProtocolDefinition(protocolId);
        if (protocolDef == null) {
            protocolId = dataVersion + "";
            protocolDef = protocolXmlManager.getProtocolDefinition(protocolId);
        }
        if(protocolDef==null){
            protocolId = "2" + "-" + deviceType + "-" + deviceSubType + "-" + command;
            protocolDef = protocolXmlManager.getProtocolDefinition(protocolId);
        }

        if (protocolDef == null) {
                protocolId = productId + "-" + command;
            protocolDef = protocolXmlManager.getProtocolDefinition(protocolId);
        }
        if (protocolDef == null) {
            Logc.e("can't find the protocol configuration,protocolId="
                    + protocolId);
            // When no id matches, the map is left unchanged.
            return null;
        }

        // 处理updateFlag
        try {
            HashMap<String, BaseDefinition> propNamePropVarMap = protocolXmlManager
                    .get0104Mapper(protocolId);
            if (propNamePropVarMap != null) {
                processUpdateFlag(mapObj, propNamePropVarMap);
            }
        } catch (Exception e) {
            // Failures while building the flag are logged with the protocol id and do not stop
            // encode.
            Logc.e("<PROTOCOL_ID=" + protocolId + ">EXCEPTION=" + e);
        }

        return null;
    }
}
