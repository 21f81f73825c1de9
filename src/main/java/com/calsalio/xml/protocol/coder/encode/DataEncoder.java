/*
 * Picks the protocol for a data map from its command and header keys, then encodes the whole map
 * as the packet body. It tries the productId lookup first and the data version, device type and
 * subtype lookup second.
 */
package com.calsalio.xml.protocol.coder.encode;

import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.coder.utils.BinaryConvertUtils;
import com.calsalio.xml.protocol.coder.utils.StringUtil;

import java.util.Map;

/**
 * Encodes a data map (JSON fields plus command, productId, dataVersion, deviceType and
 * deviceSubType) into the packet body of its protocol, found by productId-command first, then
 * dataVersion-deviceType-deviceSubType-command.
 */
public class DataEncoder extends AbstractEncoder {

    @Override
    public byte[] encode(Object mapObj) throws EncodeException {
        Map<?, ?> map = (Map<?, ?>) mapObj;
        // The command must print as a plain decimal integer. A missing command prints as "null"
        // and throws NumberFormatException.
        int commandInt = Integer.parseInt(String.valueOf(map.get("command")));
        // For example, 260 gives "0104", the same id format that DataDecoder uses.
        String command = StringUtil.byteArrayToHexString(BinaryConvertUtils.longToByteArray(commandInt, 2));
        // A missing productId makes the id "null-0104", which simply misses and leads to the
        // fallback lookup.
        String protocolId = map.get("productId") + "-" + command;
        ProtocolDefinition def = protocolXmlManager.getProtocolDefinition(protocolId);
        if (def == null) {
            protocolId = map.get("dataVersion") + "-" + map.get("deviceType") + "-" + map.get("deviceSubType") + "-" + command;
            def = protocolXmlManager.getProtocolDefinition(protocolId);
        }
        if (def == null) {
            throw new EncodeException("can't find the protocol configuration,protocolId=" + protocolId);
        }
        // The whole map, header keys included, is passed on. Those keys are only written if the
        // protocol has fields with the same names.
        return encode(def, map);
    }
}
