package com.quaratec.app.detail;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.ui.home.CameraViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The camera capture screen, reached from the detail by the graph's action_detail2camera
 * (no code of the app navigates there). Its photo goes back to the detail, which submits it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest extends DetailTestSupport {

    @Test
    public void capturedNutritionPhotoIsSubmittedByTheDetail() throws Exception {
        MainActivity activity = openDetail("13900023001", "6923456001039");
        Bundle args = new Bundle();
        args.putString("type", "nutrition");
        // The graph action is used directly, and "type" = "nutrition" marks the capture as a
        // nutrition photo.
        navHost(activity).getNavController().navigate(R.AppNavIds.action_detail2camera, args);
        idle();
        awaitDestination(activity, R.AppNavIds.navigation_camera);
        assertNotNull(view(activity, R.AppNavIds.textureView));

        // the JVM has no camera device: the saved capture is handed over as the image reader would
        new ViewModelProvider(shown(activity)).get(CameraViewModel.class).takePhoto(photo(activity).getAbsolutePath());
        awaitDestination(activity, R.AppNavIds.navigation_detail);
        await("reward", () -> {
            try {
                // A nutrition submit credits 1.0 cash; checked exceptions are wrapped because a
                // BooleanSupplier cannot throw them.
                return Double.parseDouble(data("/api/user/money/money", token).getString("cash_money")) == 1.0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
