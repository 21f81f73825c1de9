/*
 * Checks, under Robolectric, the protocol manager that loads a server answer carrying an XML
 * protocol set and then converts packets by it: JSON to bytes on encode, bytes to JSON on decode.
 * The XML describes commands 0104 and 0105 as ordered byte fields with lengths, optional defaults
 * and an optional signed type. The first test loads the answer, then checks the stored date, the
 * default config JSON, encoding, decoding and the update-flag calculation. The second covers a
 * product that was never loaded and a device type with no protocol.
 */
package com.calsalio.xml.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.model.PacketDataBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The XML device protocol: a product's protocol set loaded from the server JSON, kept in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolManagerTest {

    /**
     * The product id that serverJson puts in its answer and that the tests look up.
     */
    static final int PRODUCT = 1001;
    /**
     * Command 0104 is 5 bytes (power 1, speed 2, mode 1, updateFlag 1) and 0105 is 3 bytes (power
     * 1, then a signed 2-byte temperature). For example, power 1, speed 300 and mode 2 encode as
     * 1, 1, 44, 2, 0: speed is 0x012C big-endian, and updateFlag, which is not given, is 0.
     */
    static final String XML = "<protocols>"
            + "<protocol id=\"0104\" description=\"config\">"
            + "<byteDef property=\"power\" length=\"1\" defaultValue=\"0\"/>"
            + "<byteDef property=\"speed\" length=\"2\" defaultValue=\"100\"/>"
            + "<byteDef property=\"mode\" length=\"1\" defaultValue=\"1\"/>"
            + "<byteDef property=\"updateFlag\" length=\"1\"/>"
            + "</protocol>"
            + "<protocol id=\"0105\" description=\"run\">"
            + "<byteDef property=\"power\" length=\"1\"/>"
            + "<byteDef property=\"temperature\" length=\"2\" javaType=\"signed\"/>"
            + "</protocol></protocols>";

    /** The protocol list as the server answers it for product 1001 (type 11, subtype 2, data version 3). */
    public static String serverJson(long date) {
        // Nests the fields as code, then data holding productId, protocolDate and a one-entry list
        // whose entry carries the XML in content. The date comes from the caller, so each test
        // chooses the stored protocol date.
        JsonObject bean = new JsonObject();
        bean.addProperty("productVersion", 3);
        bean.addProperty("deviceType", 11);
        bean.addProperty("deviceSubType", 2);
        bean.addProperty("content", XML);
        JsonObject model = new JsonObject();
        model.addProperty("productId", PRODUCT);
        model.addProperty("protocolDate", date);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(bean);
        model.add("list", list);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", model);
        return answer.toString();
    }

    /**
     * Every packet carries device type 11 and subtype 2 to match the loaded entry; the command is
     * the protocol id, such as 0x0104 for the config layout.
     */
    private static PacketDataBean packet(String json, int command) {
        PacketDataBean p = new PacketDataBean();
        p.setJson(json);
        p.setCommand((short) command);
        p.setDeviceType((short) 11);
        p.setDeviceSubType((byte) 2);
        return p;
    }

    @Test
    public void loadsEncodesAndDecodesByTheProtocolXml() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ProtocolManager pm = ProtocolManager.getInstance();
        // loadFromJson returns the loaded product, whose id must equal the answer's productId.
        assertEquals(PRODUCT, pm.loadFromJson(context, serverJson(1700000000000L)).getProductId());

        DeviceBean device = new DeviceBean();
        device.setProductId(PRODUCT);
        // The stored date comes back as the decimal string of the answer's protocolDate.
        assertEquals("1700000000000", pm.getProtocolDate(context, device));
        // The config JSON gives each 0104 field its defaultValue, and updateFlag, which has no
        // default, gets an empty string. The keys come out in alphabetical order, not in XML
        // order.
        assertEquals("{\"mode\":1,\"power\":0,\"speed\":100,\"updateFlag\":\"\"}", pm.getConfigJson(PRODUCT));

        // power=1, speed=300, mode=2; the update flag is not asked for
        assertArrayEquals(new byte[]{1, 1, 44, 2, 0}, pm.encode(packet("{\"power\":1,\"speed\":300,\"mode\":2}", 0x0104)));

        // Decode needs no JSON, only the body. Here 1, FF, F6 gives power 1 and temperature 0xFFF6
        // read as signed 16-bit big-endian, which is -10.
        PacketDataBean run = packet(null, 0x0105);
        run.setBody(new byte[]{1, (byte) 0xFF, (byte) 0xF6});
        assertEquals("{\"power\":1,\"temperature\":-10}", pm.decode(run));

        // speed is bytes 1..2 of the config packet: update flag bits 1 and 2
        assertEquals("{\"speed\":300,\"updateFlag\":\"06\"}", pm.calcUpdateFlag(packet("{\"speed\":300}", 0)));
    }

    @Test
    public void unknownProductsAndEmptyAnswers() {
        Context context = ApplicationProvider.getApplicationContext();
        ProtocolManager pm = ProtocolManager.getInstance();
        // the server's "nothing newer" answer with nothing stored for the product
        assertNull(pm.loadFromJson(context, "{\"productId\":4242,\"protocolDate\":1,\"list\":[]}"));
        // getRunJson also gives null for a product that was never loaded.
        assertNull(pm.getRunJson(4242));
        PacketDataBean p = packet("{\"power\":1}", 0x0104);
        // Device type 99 matches no loaded protocol. calcUpdateFlag then returns null, while
        // encode throws an EncodeException whose message names the command 0104.
        p.setDeviceType((short) 99);
        assertNull(pm.calcUpdateFlag(p));
        try {
            pm.encode(p);
            fail("encoded without a protocol");
        } catch (EncodeException e) {
            assertTrue(e.getMessage().contains("0104"));
        } catch (Exception e) {
            fail(e.toString());
        }
    }
}
