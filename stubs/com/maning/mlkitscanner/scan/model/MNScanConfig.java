// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): the scanner's
// settings, as the com.ba.scannerview plug-in sets and reads them.
package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

public class MNScanConfig implements Serializable {
    /** Set by a host that binds its own views over the scanner page; the plug-in only clears it. */
    public static Object mCustomViewBindCallback;

    public enum LaserStyle {Line, Grid, Image}

    private boolean showVibrate = true;
    private boolean showBeep = true;
    private boolean showPhotoAlbum = true;
    private boolean showLightController = true;
    private boolean supportZoom;
    private boolean showToast;
    private boolean dirScanMulti;
    private boolean facingFront;
    private String scanColor = "#FF0000";
    private LaserStyle laserStyle = LaserStyle.Line;
    private String scanHintText = "";
    private String scanHintTextColor = "#FFFFFF";
    private int scanHintTextSize = 14;
    private String bgColor = "";
    private int gridScanLineColumn = 30;
    private int gridScanLineHeight = 300;
    private int[] moreFormats;
    /** Milliseconds between two reported scans. */
    private int scanTimeSpace = 1000;
    private String rpCancelBtnText = "取消";

    public boolean isShowVibrate() { return showVibrate; }
    public boolean isShowBeep() { return showBeep; }
    public boolean isShowPhotoAlbum() { return showPhotoAlbum; }
    public boolean isShowLightController() { return showLightController; }
    public boolean isSupportZoom() { return supportZoom; }
    public boolean isShowToast() { return showToast; }
    public boolean isDirScanMulti() { return dirScanMulti; }
    public boolean isFacingFront() { return facingFront; }
    public String getScanColor() { return scanColor; }
    public LaserStyle getLaserStyle() { return laserStyle; }
    public String getScanHintText() { return scanHintText; }
    public String getScanHintTextColor() { return scanHintTextColor; }
    public int getScanHintTextSize() { return scanHintTextSize; }
    public String getBgColor() { return bgColor; }
    public int getGridScanLineColumn() { return gridScanLineColumn; }
    public int getGridScanLineHeight() { return gridScanLineHeight; }
    /** The ML Kit formats to look for; null means all. */
    public int[] getMoreFormats() { return moreFormats; }
    public int getScanTimeSpace() { return scanTimeSpace; }
    public String getRpCancelBtnText() { return rpCancelBtnText; }

    public static class Builder {
        private final MNScanConfig c = new MNScanConfig();

        public Builder isShowVibrate(boolean v) { c.showVibrate = v; return this; }
        public Builder isShowBeep(boolean v) { c.showBeep = v; return this; }
        public Builder isShowPhotoAlbum(boolean v) { c.showPhotoAlbum = v; return this; }
        public Builder isShowLightController(boolean v) { c.showLightController = v; return this; }
        public Builder setSupportZoom(boolean v) { c.supportZoom = v; return this; }
        public Builder isShowToast(boolean v) { c.showToast = v; return this; }
        public Builder isDirScanMulti(boolean v) { c.dirScanMulti = v; return this; }
        public Builder isFacingFront(boolean v) { c.facingFront = v; return this; }
        public Builder setScanColor(String v) { c.scanColor = v; return this; }
        public Builder setLaserStyle(LaserStyle v) { c.laserStyle = v; return this; }
        public Builder setScanHintText(String v) { c.scanHintText = v; return this; }
        public Builder setScanHintTextColor(String v) { c.scanHintTextColor = v; return this; }
        public Builder setScanHintTextSize(int v) { c.scanHintTextSize = v; return this; }
        public Builder setBgColor(String v) { c.bgColor = v; return this; }
        public Builder setGridScanLineColumn(int v) { c.gridScanLineColumn = v; return this; }
        public Builder setGridScanLineHeight(int v) { c.gridScanLineHeight = v; return this; }
        public Builder setMoreFormats(int[] v) { c.moreFormats = v; return this; }
        public Builder setScanTimeSpace(int v) { c.scanTimeSpace = v; return this; }
        public Builder setRpCancelBtnText(String v) { c.rpCancelBtnText = v; return this; }

        public MNScanConfig builder() {
            return c;
        }
    }
}
