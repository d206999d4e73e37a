package com.example.slideverify;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int blockSize = 2130968712;
        public static int max_fail_count = 2130969546;
        public static int mode = 2130969564;
        public static int progressDrawable = 2130969712;
        public static int src = 2130969862;
        public static int thumbDrawable = 2130970013;

        private attr() {
        }
    }

    public static final class drawable {
        public static int container_background = 2131231112;
        public static int default_background = 2131231114;
        public static int po_seekbar = 2131231717;
        public static int refresh = 2131231724;
        public static int right = 2131231725;
        public static int seekbar_no_highlight = 2131231770;
        public static int thumb = 2131231795;
        public static int wrong = 2131231944;

        private drawable() {
        }
    }

    public static final class ids {
        public static int accessFailed = 2131361808;
        public static int accessFailedText = 2131361809;
        public static int accessRight = 2131361810;
        public static int accessText = 2131361811;
        public static int mode_bar = 2131363464;
        public static int mode_no_bar = 2131363465;
        public static int refresh = 2131363624;
        public static int seekbar = 2131363707;
        public static int verifyView = 2131364136;

        private ids() {
        }
    }

    public static final class layout {
        public static int container = 2131558547;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951799;
        public static int verify_access = 2131952442;
        public static int verify_failed = 2131952443;

        private string() {
        }
    }

    public static final class style {
        public static int MySeekbarStyle = 2132017518;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Verify = {2130968712, 2130969546, 2130969564, 2130969712, 2130969862, 2130970013};
        public static int Verify_blockSize = 0;
        public static int Verify_max_fail_count = 1;
        public static int Verify_mode = 2;
        public static int Verify_progressDrawable = 3;
        public static int Verify_src = 4;
        public static int Verify_thumbDrawable = 5;

        private styleable() {
        }
    }
}
