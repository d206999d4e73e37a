/*
 * Drives the app end to end under Robolectric with native graphics. Each test starts from sign-in,
 * launches MainActivity to the scan screen and feeds a barcode either through the gallery picker
 * or as a hand-built camera frame. It then checks the navigation destination, what
 * MainActivityViewModel holds, or the views on screen. Barcodes are EAN-13 images made with ZXing.
 * The captcha test finds the gap by reading the slider's own pixels and drags it with synthetic
 * touch events.
 */
package com.quaratec.app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.ui.MainActivityViewModel;
import com.quaratec.app.ui.home.ScanFragment;
import com.quaratec.app.view.ScanLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;

import app.dispatch.ScanFragmentCallback;

/**
 * From the program's start: a barcode, from a picked image or a camera frame, leads to the
 * product's detail; the slider captcha when the server asks; the server's refusals on the detail's
 * error panel; the search box as the server's switch says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanBarcodeTest extends ScanTestSupport {
    static final String WATER = "6901234000016";      // known product
    static final String BEEF = "6967890005321";       // known, the server asks for the captcha
    static final String OLD_JUICE = "6909876007585";  // removed from sale

    @Test
    public void pickedImageOfKnownBarcodeShowsItsDetail() throws Exception {
        MainActivity activity = start("13800005001");
        pick(activity, png(activity, barcode(WATER, 600, 300)));
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(WATER, mainVm(activity).getDetail().getInfo().getCode());
    }

    @Test
    public void cameraFrameOfBarcodeShowsItsDetail() throws Exception {
        MainActivity activity = start("13800005002");
        FakeFrame frame = new FakeFrame(barcode(WATER, 400, 120), 640, 480);
        // analyze is called directly with the fake frame, without CameraX; CameraX needs each
        // ImageProxy closed before it hands over the next, hence the check that follows.
        new ScanFragmentCallback(scanScreen(activity), 0).analyze(frame);
        assertTrue("the analyzer closes the frame", frame.closed);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(WATER, mainVm(activity).getDetail().getInfo().getCode());
    }

    @Test
    public void captchaSliderRefusesWrongPlaceAndLetsRightPlaceThrough() throws Exception {
        MainActivity activity = start("13800005003");
        ScanFragment scan = scanScreen(activity);
        pick(activity, png(activity, barcode(BEEF, 600, 300)));
        // The dialog must exist and be laid out, because gapLeft reads pixels from its drawn
        // bitmap.
        waitUntil("the slider captcha", () -> slider(scan) != null && slider(scan).getWidth() > 0);
        View sv = slider(scan);
        int gap = gapLeft(sv);

        // A miss a third of the view width from the gap, on whichever side has room. Example:
        // width 900, gap 600 is past 450, so the piece is released at 300.
        slide(sv, gap > sv.getWidth() / 2 ? gap - sv.getWidth() / 3 : gap + sv.getWidth() / 3);
        idle(500);
        // Still on scan after half a second means the miss was refused; the second slide reuses
        // sv, so it relies on the same slider view staying in the dialog.
        assertEquals(R.AppNavIds.navigation_scan, destination(activity));
        assertNotNull("the slider stays up after a miss", slider(scan));

        slide(sv, gap);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(BEEF, mainVm(activity).getDetail().getInfo().getCode());
    }

    @Test
    public void unknownBarcodeShowsTheServersMessage() throws Exception {
        MainActivity activity = start("13800005004");
        // A code the backend does not know: navigation still reaches the detail destination, but
        // with no detail and the server's message in the view model.
        new ScanFragmentCallback(scanScreen(activity), 0).analyze(new FakeFrame(barcode("6900000000007", 400, 120), 640, 480));
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertNull(mainVm(activity).getDetail());
        assertEquals("暂未收录该商品", mainVm(activity).getShowToastMsg());
    }

    @Test
    public void removedProductShowsTheDetailErrorPanel() throws Exception {
        MainActivity activity = start("13800005005");
        pick(activity, png(activity, barcode(OLD_JUICE, 600, 300)));
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        // isShown is true only when the view and all its ancestors are visible, so a hidden panel
        // with the right text fails.
        waitUntil("the detail error panel", () -> {
            TextView tip = activity.findViewById(R.AppNavIds.tv_detail_tip);
            return tip != null && tip.isShown() && "该商品已下架".equals(tip.getText().toString());
        });
    }

    @Test
    public void pictureWithoutBarcodeStaysOnScan() throws Exception {
        MainActivity activity = start("13800005006");
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(activity, png(activity, blank));
        assertEquals("未识别到条形码", lastToast());
        assertEquals(R.AppNavIds.navigation_scan, destination(activity));
    }

    @Test
    public void searchBoxFollowsTheServersSwitch() throws Exception {
        try {
            backend.setSearchEnabled(false);
            MainActivity off = start("13800005007");
            // With search off there is no change to wait for, so the test idles 1.5 s and then
            // expects INVISIBLE, not GONE.
            idle(1500);
            assertEquals(View.INVISIBLE, searchBox(off).getVisibility());

            backend.setSearchEnabled(true);
            MainActivity on = start("13800005008");
            waitUntil("the search box", () -> searchBox(on).getVisibility() == View.VISIBLE);
        } finally {
            // Restored even on failure, so tests after this one see search enabled.
            backend.setSearchEnabled(true);
        }
    }

    @Test
    public void loadingViewTurnsWhileItIsShown() {
        ScanLoadingView loading = new ScanLoadingView(RuntimeEnvironment.getApplication(), null);
        // Laid out by hand because the view is never attached to a window; the 400×400 size gives
        // drawn a non-empty bitmap.
        loading.layout(0, 0, 400, 400);
        Bitmap first = drawn(loading);
        // Advancing the main looper's clock by 300 ms runs the view's pending frames; the next
        // drawing must then differ from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse("the dots have moved on", first.sameAs(drawn(loading)));
    }

    static Bitmap drawn(View view) {
        // createBitmap rejects a zero width or height, so the view must be laid out before it is
        // drawn.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    // ---- the app from its start ----

    MainActivity start(String phone) throws Exception {
        signIn(phone);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        return activity;
    }

    static ScanFragment scanScreen(MainActivity activity) {
        return (ScanFragment) shown(activity);
    }

    static MainActivityViewModel mainVm(MainActivity activity) {
        // Scoped to the activity, so it returns the instance that activity already holds rather
        // than a fresh one.
        return new ViewModelProvider(activity).get(MainActivityViewModel.class);
    }

    static View searchBox(MainActivity activity) {
        return activity.findViewById(R.AppNavIds.ll_search_content);
    }

    /** The gallery button, then the picker's answer: the picture at file. */
    static void pick(MainActivity activity, File file) {
        activity.findViewById(R.AppNavIds.iv_gallery).performClick();
        // The gallery click must have started an activity for result with a GET_CONTENT intent; it
        // is answered with RESULT_OK and a file URI, as a picker app would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static BitMatrix barcode(String code, int width, int height) throws Exception {
        // ZXing widens the matrix if the requested width is below the symbol's minimum, so callers
        // size frames with room to spare.
        return new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, width, height);
    }

    static File png(Activity activity, BitMatrix matrix) throws Exception {
        // One pixel per matrix cell: set cells become black bars, clear cells white.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return png(activity, bitmap);
    }

    static File png(Activity activity, Bitmap bitmap) throws Exception {
        // A new temp file in the activity's cache directory for each call.
        File file = File.createTempFile("picked", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the bars.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- the slider captcha, as a user sees and drags it ----

    static View slider(ScanFragment scan) {
        // Null until the captcha dialog is shown, and again after it is dismissed.
        DialogFragment dialog = (DialogFragment) scan.getChildFragmentManager().findFragmentByTag("SlideVerifyDialog");
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().findViewById(R.AppNavIds.sv);
    }

    static float barHeight(View sv) {
        // The bar is taken as 40 dp, converted to pixels: at density 2 that is 80 px.
        return 40 * sv.getResources().getDisplayMetrics().density;
    }

    /** The left edge (view pixels) of the dark gap in the picture. */
    static int gapLeft(View sv) {
        Bitmap shot = drawn(sv);
        // The picture ends 1.4 bar heights above the view's bottom. Example: an 80 px bar in a 500
        // px view gives 500 − 112 = 388.
        int pictureBottom = sv.getHeight() - Math.round(barHeight(sv) * 1.4f);
        // If the picture's bottom-right pixel matches the top-right one, that shared colour is the
        // background; otherwise the middle of the picture's bottom row is used.
        int background = shot.getPixel(sv.getWidth() - 1, pictureBottom - 1) == shot.getPixel(sv.getWidth() - 1, 0)
                ? shot.getPixel(sv.getWidth() - 1, 0) : shot.getPixel(sv.getWidth() / 2, pictureBottom - 1);
        int left = Integer.MAX_VALUE;
        for (int y = 0; y < pictureBottom; y++) {
            for (int x = 0; x < sv.getWidth(); x++) {
                // A pixel is part of the gap when it is more than 30 luma below the background;
                // the smallest such x over the whole picture is the gap's left edge.
                if (luma(shot.getPixel(x, y)) < luma(background) - 30) {
                    left = Math.min(left, x);
                }
            }
        }
        assertTrue("a gap is drawn", left != Integer.MAX_VALUE);
        return left;
    }

    static int luma(int c) {
        // Integer weights of 3, 6 and 1 tenths: white gives 255, black 0.
        return (Color.red(c) * 3 + Color.green(c) * 6 + Color.blue(c)) / 10;
    }

    /** Takes the thumb at the bar's left end and lets it go with the piece's left edge at x. */
    static void slide(View sv, int x) {
        // 0.7 bar heights above the bottom, which lies inside the 40 dp bar at the view's foot.
        float y = sv.getHeight() - barHeight(sv) * 0.7f;
        long t = SystemClock.uptimeMillis();
        // Down at x 2, a move halfway, then up at 2 + x, 300 ms apart. Example: x 600 moves to 302
        // and lets go at 602.
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 2 + x / 2f, y, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 2 + x, y, 0));
    }

    /** A camera frame: the barcode drawn into the luminance plane, as CameraX hands it over. */
    static final class FakeFrame implements ImageProxy {
        /**
         * closed starts false and is set only by close.
         */
        final int width, height;
        final byte[] y;
        boolean closed;

        FakeFrame(BitMatrix code, int width, int height) {
            this.width = width;
            this.height = height;
            y = new byte[width * height];
            // The whole plane starts as one uniform value; bars are written near black and spaces
            // near white, so the code stands out from it.
            java.util.Arrays.fill(y, (byte) 0xC8);
            // The code is centred, and it must fit inside the frame or the index runs past the
            // array. Example: 400×120 in 640×480 starts at column 120, row 180.
            int left = (width - code.getWidth()) / 2, top = (height - code.getHeight()) / 2;
            for (int r = 0; r < code.getHeight(); r++) {
                for (int c = 0; c < code.getWidth(); c++) {
                    y[(top + r) * width + left + c] = code.get(c, r) ? (byte) 0x10 : (byte) 0xF0;
                }
            }
        }

        @Override public void close() { closed = true; }
        @Override public Rect getCropRect() { return new Rect(0, 0, width, height); }
        @Override public void setCropRect(Rect rect) { }
        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageInfo getImageInfo() { return null; }
        @Override public android.media.Image getImage() { return null; }

        @Override
        public PlaneProxy[] getPlanes() {
            // YUV_420_888 layout: a full-size Y plane plus zero-filled U and V planes of a quarter
            // size with half the row stride, so the frame carries no colour beyond luminance.
            return new PlaneProxy[] {plane(y, width), plane(new byte[width * height / 4], width / 2), plane(new byte[width * height / 4], width / 2)};
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride) {
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                // ByteBuffer.wrap does not copy the array, and a new buffer on each call starts at
                // position 0.
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }
    }
}
