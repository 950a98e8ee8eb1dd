/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Makes the placeholder
 * media the stand-in serves: a small solid-colour PNG for every image URL and a silent WAV for
 * every audio or video URL. Nothing is fetched; the bytes are generated here.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {

    private Media() {
    }

    /** A width x height RGB PNG filled with one colour taken from the name, so images differ. */
    static byte[] png(String name, int width, int height) {
        int h = name == null ? 0 : name.hashCode();
        int r = 80 + ((h >> 16) & 0x7f), g = 80 + ((h >> 8) & 0x7f), b = 80 + (h & 0x7f);
        byte[] raw = new byte[height * (1 + width * 3)];
        int p = 0;
        for (int y = 0; y < height; y++) {
            raw[p++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[p++] = (byte) r;
                raw[p++] = (byte) g;
                raw[p++] = (byte) b;
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.writeByte(8);  // bit depth
            d.writeByte(2);  // colour type RGB
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) {
                z.write(buf, 0, deflater.deflate(buf));
            }
            deflater.end();
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static final int WAV_RATE = 4000;

    /** The byte count of wav(seconds): its 44-byte header and its samples. */
    static long wavLength(int seconds) {
        return 44 + (long) WAV_RATE * Math.max(1, seconds);
    }

    /** Silent 8-bit mono PCM WAV of the given length at 4 kHz (4 KB a second). */
    static byte[] wav(int seconds) {
        int rate = WAV_RATE;
        int dataLen = (int) wavLength(seconds) - 44;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataLen);
        writeAscii(out, "RIFF");
        le32(out, 36 + dataLen);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        le32(out, 16);
        le16(out, 1);          // PCM
        le16(out, 1);          // mono
        le32(out, rate);
        le32(out, rate);       // byte rate
        le16(out, 1);          // block align
        le16(out, 8);          // bits per sample
        writeAscii(out, "data");
        le32(out, dataLen);
        byte[] silence = new byte[dataLen];
        java.util.Arrays.fill(silence, (byte) 0x80); // 8-bit samples are unsigned, centred on 128
        out.write(silence, 0, dataLen);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static void le32(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
