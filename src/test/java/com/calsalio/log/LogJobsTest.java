/*
 * Exercises the logging SDK end to end. Each test triggers one log source: Logc calls, the raw
 * writer called from several threads, the crash handler, the dispatch printer, or the statistics
 * API. It then reads back the JSON lines written under HetLog/<type>/ in a temporary folder. setUp
 * initialises HetLogRecord and points its log directory at a fresh folder before every test.
 * Writes happen on the writer's pool threads, so every check reads through records(), which polls
 * until enough lines appear.
 */
package com.calsalio.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.log.block.AppPrinter;
import com.calsalio.log.crash.CrashHandler;
import com.calsalio.log.save.impl.HetLogWriterImpl;
import com.calsalio.log.statistic.StatisticManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The log SDK's jobs, each writing through HetLogWriterImpl into the log folder. */
@RunWith(RobolectricTestRunner.class)
public class LogJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The per-test "logs" folder; each log type is read from root/HetLog/<type>.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        root = tmp.newFolder("logs");
        HetLogRecord.getInstance().init(context);
        // setLogDir comes after init on the same singleton, so every later write in the test lands
        // in the temporary folder.
        HetLogRecord.getInstance().setLogDir(context, root.getAbsolutePath());
    }

    /** JSON records written to HetLog/<type>/, waiting for the writer's pool threads. */
    private List<JsonObject> records(String type, int atLeast) throws Exception {
        File dir = new File(root, "HetLog/" + type);
        List<JsonObject> out = new ArrayList<>();
        // Polls up to 100 times at 50 ms, about 5 seconds, stopping once atLeast records are seen.
        // Each round rereads every file from scratch, which is why out is cleared. On timeout it
        // returns whatever it read last, so callers assert the count themselves.
        for (int i = 0; i < 100 && out.size() < atLeast; i++) {
            Thread.sleep(50);
            out.clear();
            File[] files = dir.listFiles();
            if (files == null) continue;
            for (File f : files) {
                for (String line : new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).split("\n")) {
                    // Each file holds one JSON object per line; blank pieces, such as the one
                    // after a trailing newline, are skipped.
                    if (!line.trim().isEmpty()) out.add(JsonParser.parseString(line).getAsJsonObject());
                }
            }
        }
        return out;
    }

    @Test
    public void logcRecordsErrorsAndInfoUnlessNotToSave() throws Exception {
        // The third argument false marks this error as not to be saved, so only two of the three
        // calls should reach debug_log.
        Logc.e("Pairing", "no device", false);
        Logc.i(Logc.HetLogRecordTag.INFO_BLUETOOTH, "scan started");
        records("debug_log", 1); // the first record is on disk before the next call
        Logc.e("Pairing", "timed out");
        List<JsonObject> lines = records("debug_log", 2);
        assertEquals(2, lines.size());
        // Write order across the pool threads is not relied on: the record whose tp is "Info" is
        // picked out, and the other is taken as the error.
        JsonObject info = lines.get(0).get("tp").getAsString().equals("Info") ? lines.get(0) : lines.get(1);
        JsonObject error = info == lines.get(0) ? lines.get(1) : lines.get(0);
        assertEquals("scan started", info.get("msg").getAsString());
        assertEquals(Logc.HetLogRecordTag.INFO_BLUETOOTH, info.get("tag").getAsInt());
        assertEquals("Pairing", error.get("name").getAsString());
        assertEquals("timed out", error.get("msg").getAsString());
        // The info call also leaves its tag as Logc's current tag.
        assertEquals(Logc.HetLogRecordTag.INFO_BLUETOOTH, Logc.getTag());
    }

    @Test
    public void linesLoggedTogetherAreAllKeptWhole() throws Exception {
        // eight lines of 317 bytes from eight threads; the file passes 1024 bytes inside a character
        String text = new String(new char[100]).replace("\0", "运");
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Each line is 16 bytes of JSON around 300 bytes of text, 317 with its newline. Three
            // lines take 951 bytes, so byte 1024 falls 73 bytes into the fourth line and 59 bytes
            // into its text. Since 59 is not a multiple of three, that point is inside a
            // character.
            String line = "{\"n\":" + i + ",\"msg\":\"" + text + "\"}";
            threads.add(new Thread(() -> HetLogWriterImpl.getInstance().writeExAndInfoLog(line, "text_log")));
        }
        for (Thread t : threads) t.start();
        // join only waits for the calls to return; the writes may still be pending on the writer's
        // threads, so records polls for all eight.
        for (Thread t : threads) t.join();
        List<JsonObject> lines = records("text_log", 8);
        Set<Integer> numbers = new HashSet<>();
        for (JsonObject line : lines) {
            numbers.add(line.get("n").getAsInt());
            assertEquals(text, line.get("msg").getAsString());
        }
        assertEquals(8, lines.size());
        // Eight lines with eight distinct n values, each holding its whole text, show that no line
        // was lost, cut or merged.
        assertEquals(8, numbers.size());
    }

    @Test
    public void crashHandlerRecordsTheCrashWithItsTrace() throws Exception {
        StatisticManager.init(ApplicationProvider.getApplicationContext(), "app-1");
        // init installs CrashHandler as the default uncaught-exception handler.
        assertEquals(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // The handler is called directly on the test thread with an exception created here, so its
        // stack trace contains this test method's name.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(CrashHandler.crashOccured);
        JsonObject crash = records("crash_log", 1).get(0);
        assertEquals("Crash", crash.get("tp").getAsString());
        assertEquals("boom", crash.get("msg").getAsString());
        // The exception field holds the trace as Base64 without line wraps; decoding it as UTF-8
        // gives the text searched for the method name.
        String trace = new String(Base64.decode(crash.get("exception").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertTrue(trace, trace.contains("crashHandlerRecordsTheCrashWithItsTrace"));
    }

    @Test
    public void stallMonitorRecordsOnlyLongDispatches() throws Exception {
        AppPrinter printer = new AppPrinter(150);
        // The printer reads the looper's dispatch lines: ">>>>> Dispatching" starts a dispatch and
        // "<<<<< Finished" ends it. This short pair, printed back to back, must record nothing.
        printer.println(">>>>> Dispatching to short");
        printer.println("<<<<< Finished to short");
        printer.println(">>>>> Dispatching to long");
        SystemClock.sleep(400); // the main thread stalls (Robolectric's clock)
        Thread.sleep(300); // the monitor thread takes the main thread's stack meanwhile
        // The long dispatch ends here; the single block record expected below carries the stack
        // taken while it was open.
        printer.println("<<<<< Finished to long");
        List<JsonObject> blocks = records("block_log", 1);
        assertEquals(1, blocks.size());
        assertEquals("Block", blocks.get(0).get("tp").getAsString());
        String stack = new String(Base64.decode(blocks.get(0).get("exception").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertTrue(stack, stack.contains("stallMonitorRecordsOnlyLongDispatches"));
    }

    @Test
    public void statisticsWriteValidEventsAndRejectBadOnes() throws Exception {
        StatisticManager.init(ApplicationProvider.getApplicationContext(), "app-1", 9, false);
        // This id, with its space and "!", and the two-day duration below are both expected to be
        // rejected, leaving sport_start as the only event.
        StatisticManager.onEvent("bad id!");
        HashMap<String, String> props = new HashMap<>();
        props.put("sport", "rope");
        StatisticManager.onEvent("sport_start", props);
        StatisticManager.onEvent("too_long", 2L * 24 * 60 * 60 * 1000);
        JsonObject event = records("event_log", 1).get(0);
        // The second call rereads the files, so it recounts event_log after the later calls have
        // had time to write.
        assertEquals(1, records("event_log", 1).size());
        assertEquals("sport_start", event.get("event_key").getAsString());
        // The channel passed to init as 9 is stored as the string "9".
        assertEquals("9", event.get("channelId").getAsString());
        assertEquals("rope", event.getAsJsonObject("details").getAsJsonObject("properties").get("sport").getAsString());
        // the rejected calls are recorded as usage errors
        assertFalse(records("debug_log", 1).isEmpty());
    }
}
