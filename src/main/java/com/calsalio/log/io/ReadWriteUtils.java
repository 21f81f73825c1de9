/*
 * Reads files as text, appends lines wrapped in caller-supplied markers, copies one file to
 * another and overwrites a file with a string. The channel-based methods hold a file lock while
 * they read or write, and every method catches its own exceptions, prints them and returns what it
 * has so far, so callers never see a failure. The writes replace the target's whole content, so
 * appending means reading the file, concatenating and writing it back.
 */
package com.calsalio.log.io;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * 类名称：读取文件及写文件到本地
 */
public class ReadWriteUtils {

    /**
     * 读取文件
     *
     * @param pathUrl
     */
    public static StringBuilder readFile(String pathUrl) {
        // Returns an empty builder when the file is missing or unreadable, because the exception
        // is caught below and the builder is returned as is.
        StringBuilder content = new StringBuilder();
        FileInputStream stream = null;
        FileChannel fc = null;
        try {
            Charset cs = Charset.forName("UTF-8");//设置编码类型
            stream = new FileInputStream(pathUrl);
            fc = stream.getChannel();
            // Shared lock over the whole file range; it lets other readers in but waits for any
            // exclusive lock taken by the writing methods below.
            fc.lock(0L, Long.MAX_VALUE, true);
            ByteBuffer buffer = ByteBuffer.allocate(1024);
            // Malformed or unmappable bytes become the replacement character instead of stopping
            // the decode.
            CharsetDecoder decoder = cs.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE);
            // A 1024-char buffer always has room, since UTF-8 yields at most one char per input
            // byte and the byte buffer holds at most 1024 bytes.
            CharBuffer chars = CharBuffer.allocate(1024);
            // Reads 1024-byte chunks. flip exposes the bytes available, and compact keeps any
            // incomplete trailing character for the next read.
            while (fc.read(buffer) > 0) {
                ((Buffer) buffer).flip();
                // With endOfInput false the decoder stops before an incomplete character; for
                // example, if bytes 1022 and 1023 begin a three-byte character, they stay in the
                // buffer, compact moves them to the front and the next read completes them.
                decoder.decode(buffer, chars, false);
                ((Buffer) chars).flip();
                content.append(chars);
                ((Buffer) chars).clear();
                buffer.compact();
            }
            ((Buffer) buffer).flip();
            // Final pass with endOfInput true decodes any leftover bytes, turning a truncated
            // trailing character into a replacement char.
            decoder.decode(buffer, chars, true);
            decoder.flush(chars);
            ((Buffer) chars).flip();
            content.append(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (stream != null){
                    stream.close();
                }
                if (fc != null){
                    fc.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * 读取文件并添加标志
     *
     * @param begin
     * @param end
     * @param pathUrl
     */
    public static StringBuilder readFileAndAppend(String begin, String end, String pathUrl) {
        // Lines are decoded with the platform default charset, unlike the UTF-8 decoder in
        // readFile.
        StringBuilder content = new StringBuilder();
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(pathUrl);
            BufferedReader r = new BufferedReader(new InputStreamReader(stream));
            String line = r.readLine();
            while (line != null) {
                // readLine strips line terminators, so any newline in the result comes only from
                // begin or end; an empty file gives an empty builder.
                content.append(begin + line + end);
                line = r.readLine();
            }
            return content;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return content;
    }


    /**
     * 读取文件并写入目标文件
     *
     * @param sourceFile
     * @param descFile
     */
    public static void readFileByBybeBuffer(String sourceFile, String descFile) {
        // Copies in 1024-byte chunks; the destination is truncated when it is opened.
        FileChannel inputFc = null;
        FileChannel outputFc = null;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(sourceFile);
            output = new FileOutputStream(descFile);
            inputFc = input.getChannel();
            outputFc = output.getChannel();
            // Shared lock on the source and exclusive lock on the destination for the whole copy.
            inputFc.lock(0L, Long.MAX_VALUE, true);
            outputFc.lock();
            ByteBuffer buf = ByteBuffer.allocate(1024);
            while (true) {
                ((Buffer) buf).clear();
                int readValue = inputFc.read(buf);
                // Only end of stream ends the loop; a read of zero bytes writes an empty chunk and
                // reads again.
                if (readValue == -1) {
                    break;
                }
                ((Buffer) buf).flip();
                outputFc.write(buf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null && output != null) {
                try {
                    input.close();
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputFc != null && outputFc != null) {
                try {
                    inputFc.close();
                    outputFc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 写文件到本地
     *
     * @param path
     * @param message
     */
    public static void writeToFile(String path, String message) {
        FileChannel fileChannel = null;
        FileOutputStream fos = null;
        try {
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = message.getBytes(charset);
            // Opening the stream truncates any existing file, so the message replaces the whole
            // content.
            fos = new FileOutputStream(path);
            fileChannel = fos.getChannel();
            fileChannel.lock();
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            // The wrapped buffer already holds the bytes; put copies them over themselves and
            // leaves position at the end, so flip sets the limit to the message length and
            // position to zero before the single write.
            byteBuffer.put(bytes);
            ((Buffer) byteBuffer).flip();
            fileChannel.write(byteBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null){
                    fos.close();
                }
                if (fileChannel != null){
                    fileChannel.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
