package com.ba.scannerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.ba.scannerview.R;
import com.maning.mlkitscanner.scan.view.ScanResultPointView;
import com.maning.mlkitscanner.scan.view.ViewfinderView;

/**
 * Host view of ScanViewS: the camera preview, the scan frame, the result points (hidden until a frame
 * holds several codes) and the shade shown while the camera is closed, under the ids ScanViewS looks up.
 */
public class ScanSuitView extends FrameLayout {

    public ScanSuitView(Context context) {
        super(context);
        // Children stack in the order added, so the preview is at the bottom and the shade, added
        // last, covers all the others when shown.
        add(new PreviewView(context), R.id.previewView, View.VISIBLE);
        add(new ViewfinderView(context), R.id.viewfinderView, View.VISIBLE);
        add(new ScanResultPointView(context), R.id.result_point_view, View.GONE);
        add(new View(context), R.id.closeShade, View.GONE);
    }

    /**
     * Each child fills the frame. Its id is set before it is added, so a lookup by id finds it.
     */
    private void add(View child, int id, int visibility) {
        child.setId(id);
        child.setVisibility(visibility);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
