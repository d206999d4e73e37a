// Stand-in for the app's own backend (ApiService.BASE_URL): the files it serves besides JSON — plain
// placeholder PNGs for product/additive/avatar images, the slider-captcha images, a small video for the
// additive pages and the APK behind /api/app_version's android_url.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    static final int CAPTCHA_W = 300, CAPTCHA_H = 150, PIECE = 50;

    interface Pixels { int rgb(int x, int y); }

    /** An RGB PNG (8 bit, no alpha). */
    static byte[] png(int w, int h, Pixels px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = px.rgb(x, y);
                        z.write(c >> 16); z.write(c >> 8); z.write(c);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w); d.writeInt(h); d.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        d.writeInt(data.length); d.write(t); d.write(data); d.writeInt((int) crc.getValue());
    }

    /** A solid placeholder whose colour is derived from its name (one colour per image). */
    static byte[] placeholder(String name) {
        int h = name.hashCode();
        int c = (0x40 + (h & 0x7f)) << 16 | (0x40 + (h >> 8 & 0x7f)) << 8 | (0x40 + (h >> 16 & 0x7f));
        return png(64, 64, (x, y) -> c);
    }

    /** Captcha background: stripes, with the gap the piece fits into darkened at (gx, gy). */
    static byte[] captchaImage(int gx, int gy) {
        return png(CAPTCHA_W, CAPTCHA_H, (x, y) -> {
            int c = ((x + y) / 15 % 2 == 0) ? 0x6fa8dc : 0x9fc5e8;
            boolean gap = x >= gx && x < gx + PIECE && y >= gy && y < gy + PIECE;
            return gap ? (c >> 1) & 0x7f7f7f : c;
        });
    }

    /** Captcha piece (moban): the stripes of the gap area, with a white border. */
    static byte[] captchaPiece(int gx, int gy) {
        return png(PIECE, PIECE, (x, y) -> x == 0 || y == 0 || x == PIECE - 1 || y == PIECE - 1 ? 0xffffff
                : ((gx + x + gy + y) / 15 % 2 == 0) ? 0x6fa8dc : 0x9fc5e8);
    }

    /** A few bytes of MP4 (an ftyp box): the app only fetches the additive video. */
    static byte[] video() {
        return new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'f', 'r', 'e', 'e'};
    }

    /** The upgrade download: a small zip (an APK is one) naming the version it stands for. */
    static byte[] apk(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                z.putNextEntry(new ZipEntry("assets/version.txt"));
                z.write(version.getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
