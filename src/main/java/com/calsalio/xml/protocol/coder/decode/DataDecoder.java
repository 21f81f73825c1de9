/*
 * Resolves a PacketDataBean to its protocol definition, then decodes its body with the shared
 * field decoder.
 */
package com.calsalio.xml.protocol.coder.decode;

import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.xml.protocol.coder.utils.BinaryConvertUtils;
import com.calsalio.xml.protocol.coder.utils.StringUtil;
import com.calsalio.xml.protocol.model.PacketDataBean;

/**
 * Decodes a packet body by the protocol of its command, found by productId-command first, then
 * dataVersion-deviceType-deviceSubType-command.
 */
public class DataDecoder extends AbstractDecoder {

    @Override
    public <T> T decode(Object message) throws Exception {
        PacketDataBean bean = (PacketDataBean) message;
        // The command becomes two big-endian bytes in upper-case hex, for example 260 gives
        // "0104", padded to four digits.
        String command = StringUtil.byteArrayToHexString(BinaryConvertUtils.longToByteArray(bean.getCommand(), 2));
        // For example, productId 11994 with command 0x0104 gives the id "11994-0104".
        String protocolId = bean.getProductId() + "-" + command;
        ProtocolDefinition def = protocolXmlManager.getProtocolDefinition(protocolId);
        if (def == null) {
            // The header numbers are joined in signed decimal, so a deviceSubType byte of 0x80
            // shows up as -128.
            protocolId = bean.getDataVersion() + "-" + bean.getDeviceType() + "-" + bean.getDeviceSubType() + "-" + command;
            def = protocolXmlManager.getProtocolDefinition(protocolId);
        }
        if (def == null) {
            throw new Exception("can't find the protocol configuration[protocolId:" + protocolId + "]");
        }
        // Unchecked cast: the result is a TreeMap or an instance of the protocol's class, whatever
        // T the caller asks for.
        return (T) decode(def, bean.getBody());
    }
}
