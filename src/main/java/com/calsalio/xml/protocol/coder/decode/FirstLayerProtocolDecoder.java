/*
 * Picks a protocol definition from a raw message header and runs AbstractDecoder's two-argument
 * decode with it. The first byte chooses the prefix and which byte carries the layer and index
 * that form the lookup id.
 */
package com.calsalio.xml.protocol.coder.decode;

import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.log.Logc;

public class FirstLayerProtocolDecoder extends AbstractDecoder {

    @Override
    public <T> T decode(Object message) throws Exception {

        byte[] msgBytes = (byte[]) message;

        // Masking gives 0..255, so the byte 0xF2 compares equal to 0xF2 instead of -14.
        int prefix = msgBytes[0] & 0xff;

        String prefixCommand = "";
        byte firstLayerByte = 0;

        // Any other prefix leaves an empty command and byte 0, giving the id "0-0--D".
        if (prefix == 0xF2) {
            prefixCommand = "F2";
            firstLayerByte = msgBytes[1];
        } else if (prefix == 0x5A) {
            prefixCommand = "5A";
            firstLayerByte = msgBytes[2];
        }

        // upper two bits hold the layer, lower six bits the index
        Integer layer = (firstLayerByte >>> 6) & 0x3;
        Integer index = firstLayerByte & 0x3F;

        // Example: prefix 0xF2 with the byte 0x85 gives layer 2 and index 5, so the id is
        // "2-5-F2-D".
        String protocolId = layer + "-" + index + "-" + prefixCommand + "-D";
        ProtocolDefinition protocolDefinition = protocolXmlManager.getProtocolDefinition(protocolId);

        if (protocolDefinition == null) {
            Logc.e("can't find the protocol configuration[protocolId:{}]" + protocolId);
            throw new Exception("can't find the protocol configuration[protocolId:" + protocolId + "]");
        }

        protocolDefinition.setClassName(null);
        return (T) decode(protocolDefinition, msgBytes);
    }
}
