/*
 * Builds protocol definitions from protocol XML and keeps them in one shared, thread-safe registry
 * keyed by protocol id. The static parse method turns the XML into ProtocolDefinition objects
 * without touching the registry, so a caller must pass each result to register before the encoders
 * and decoders can find it by id. Each field's byte offset is the running sum of the lengths of
 * the fields before it, and the packet size defaults to that total. get0104Mapper reads the same
 * registry and indexes one protocol's fields by property.
 */
package com.calsalio.xml.protocol.coder;

import com.calsalio.xml.protocol.coder.bean.BaseDefinition;
import com.calsalio.xml.protocol.coder.bean.ByteDefinition;
import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The loaded protocol definitions, by protocol id, which the encoders and decoders look up.
 * A product's protocol XML holds one or more {@code <protocol id=".." description=".." crc="..">}
 * elements, each a list of {@code <byteDef property=".." propertyName=".." length=".."
 * javaType=".." defaultValue=".."/>} in packet order; a field's index is its byte offset.
 */
public class ProtocolXmlManager {

    /**
     * Created eagerly at class load, so every caller of getInstance shares this one registry.
     */
    private static final ProtocolXmlManager INSTANCE = new ProtocolXmlManager();

    /**
     * A ConcurrentHashMap allows lookups from decoder threads while definitions are being
     * registered, but it rejects null keys and null values.
     */
    private final Map<String, ProtocolDefinition> definitions = new ConcurrentHashMap<>();

    public static ProtocolXmlManager getInstance() {
        return INSTANCE;
    }

    public ProtocolDefinition getProtocolDefinition(String protocolId) {
        // ConcurrentHashMap.get throws NullPointerException on a null key, so a null id returns
        // null here instead.
        if (protocolId == null) {
            return null;
        }
        return definitions.get(protocolId);
    }

    /** Property name to field for the protocol (the 0104 config mapper the update flag uses). */
    public HashMap<String, BaseDefinition> get0104Mapper(String protocolId) {
        ProtocolDefinition def = getProtocolDefinition(protocolId);
        // Returns null both for an unknown id and for a protocol with no field list, so callers
        // cannot tell these two cases apart.
        if (def == null || def.getByteDefList() == null) {
            return null;
        }
        // A new map is built on every call, and a property that appears twice keeps the later
        // field.
        HashMap<String, BaseDefinition> map = new HashMap<>();
        for (ByteDefinition b : def.getByteDefList()) {
            map.put(b.getProperty(), b);
        }
        return map;
    }

    /**
     * Replaces any definition already stored under the same id, and throws NullPointerException if
     * the id or the definition is null.
     */
    public void register(String protocolId, ProtocolDefinition definition) {
        definitions.put(protocolId, definition);
    }

    public boolean isEmpty() {
        return definitions.isEmpty();
    }

    /** Reads the protocol elements of a protocol XML. */
    public static List<ProtocolDefinition> parse(String xml) throws Exception {
        // Throws if the XML is not well formed. The string is re-encoded as UTF-8 before the
        // parser reads it.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        List<ProtocolDefinition> list = new ArrayList<>();
        // Finds every protocol element anywhere in the document, in document order.
        NodeList protocols = doc.getElementsByTagName("protocol");
        for (int i = 0; i < protocols.getLength(); i++) {
            Element p = (Element) protocols.item(i);
            ProtocolDefinition def = new ProtocolDefinition();
            def.setId(p.getAttribute("id"));
            def.setDescription(p.getAttribute("description"));
            if (p.hasAttribute("className")) {
                def.setClassName(p.getAttribute("className"));
            }
            if (p.hasAttribute("crc")) {
                def.setCrc(Boolean.parseBoolean(p.getAttribute("crc")));
            }
            List<ByteDefinition> bytes = new ArrayList<>();
            // Running byte offset. After the field loop it holds the total length of all the
            // fields.
            int offset = 0;
            // Gets all descendant byteDef elements of this protocol in document order, so that
            // order decides the offsets.
            NodeList fields = p.getElementsByTagName("byteDef");
            for (int j = 0; j < fields.getLength(); j++) {
                Element f = (Element) fields.item(j);
                ByteDefinition b = new ByteDefinition();
                b.setProperty(f.getAttribute("property"));
                b.setPropertyName(f.getAttribute("propertyName"));
                // A missing length means one byte. A non-numeric length throws
                // NumberFormatException and ends the whole parse.
                b.setLength(f.hasAttribute("length") ? Integer.parseInt(f.getAttribute("length")) : 1);
                b.setIndex(offset);
                if (f.hasAttribute("javaType")) {
                    b.setJavaType(f.getAttribute("javaType"));
                } else if ("updateFlag".equals(b.getProperty()) || "macAddress".equals(b.getProperty())) {
                    b.setJavaType("hex");
                }
                if (f.hasAttribute("defaultValue")) {
                    b.setDefaultValue(f.getAttribute("defaultValue"));
                }
                // For example, lengths 2, 1 and 4 give indexes 0, 2 and 3, and the offset ends at
                // 7.
                offset += b.getLength();
                bytes.add(b);
            }
            def.setByteDefList(bytes);
            // An explicit packetSize attribute wins over the summed length. Otherwise the size is
            // the total offset, 7 in the example above.
            def.setPacketSize(p.hasAttribute("packetSize") ? Integer.valueOf(p.getAttribute("packetSize")) : offset);
            list.add(def);
        }
        return list;
    }
}
