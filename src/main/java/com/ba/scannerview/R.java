package com.ba.scannerview;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int closeShade = 2131492609;

        public static int previewView = 2131492610;

        public static int result_point_view = 2131492611;

        public static int viewfinderView = 2131492612;
    }
}
