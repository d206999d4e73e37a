package com.quaratec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start (README): stubs/backend on a free loopback port (or -Dbackend.port), the app
 * pointed at it, an online device (AppTestSupport's set-up gives the host's active network the
 * internet capability), MyApp and MainActivity as the manifest declares them, run for a few seconds; then
 * it prints the destination shown and any dialog, and writes target/start.png.
 * Run: mvn -B -ntp test -Dtest=StartProgram   (not one of the tests: its name ends in no "Test")
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend at " + backend.baseUrl());
        MainActivity activity = launch().get();
        // The run length is -Dstart.millis, 3000 ms by default; each turn moves the looper clock
        // 20 ms and also sleeps 20 ms of real time, so answers from the backend on other threads
        // can arrive meanwhile.
        long end = System.currentTimeMillis() + Long.getLong("start.millis", 3000L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        Fragment shown = shown(activity);
        System.out.println("[start] destination: " + activity.getResources().getResourceEntryName(destination(activity))
                + " (" + (shown == null ? "none" : shown.getClass().getSimpleName()) + ")");
        View screen = activity.getWindow().getDecorView();
        // A window not yet laid out measures 0, and createBitmap rejects a side of 0, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // The platform's latest dialog is the fallback; a DialogFragment child of the shown screen
        // that has a dialog takes its place, the last such child winning.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (shown != null) {
            for (Fragment f : shown.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    dialog = ((DialogFragment) f).getDialog();
                }
            }
        }
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[start] dialog shown: " + dialog.getClass().getSimpleName());
            View top = dialog.getWindow().getDecorView();
            // Dims the screen as a dialog's scrim does, then centres the dialog's window over it.
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The path is relative to the working directory, which is the module under a Maven run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen written to " + png.getAbsolutePath());
    }
}
