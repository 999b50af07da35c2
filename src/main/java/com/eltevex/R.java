package com.eltevex;

public final class R {
    public static final class anim {
        public static final int fade_out = 0x7f040000;
        public static final int ltogether = 0x7f040001;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int circleCrop = 0x7f010005;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
    }
    public static final class color {
        public static final int black = 0x7f070000;
        public static final int blue = 0x7f070001;
        public static final int gray_bottom_line = 0x7f070002;
        public static final int opaque = 0x7f070003;
        public static final int orange = 0x7f070004;
        public static final int white = 0x7f070005;
    }
    public static final class dimen {
        public static final int thumbnail_width = 0x7f080000;
    }
    public static final class drawable {
        public static final int aud = 0x7f020000;
        public static final int b = 0x7f020001;
        public static final int eqv = 0x7f020002;
        public static final int i = 0x7f020003;
        public static final int ic_forward = 0x7f020004;
        public static final int ic_menu_revert = 0x7f020005;
        public static final int icon = 0x7f020006;
        public static final int p = 0x7f020007;
        public static final int play1 = 0x7f020008;
        public static final int play_button = 0x7f020009;
        public static final int progress_drawablelight = 0x7f02000a;
        public static final int progress_drawablevol = 0x7f02000b;
        public static final int seek_handler = 0x7f02000c;
        public static final int shape_white_bottom_line_black = 0x7f02000d;
        public static final int t = 0x7f02000e;
        public static final int thumb = 0x7f02000f;
        public static final int zoo = 0x7f020010;
    }
    public static final class id {
        public static final int Bright = 0x7f0a0014;
        public static final int LinearLayout1 = 0x7f0a0035;
        public static final int adView = 0x7f0a0004;
        public static final int adjust_height = 0x7f0a0000;
        public static final int adjust_width = 0x7f0a0001;
        public static final int al = 0x7f0a003e;
        public static final int backto = 0x7f0a000e;
        public static final int bass_boost = 0x7f0a001b;
        public static final int bass_boost_label = 0x7f0a001a;
        public static final int bc = 0x7f0a0039;
        public static final int bright = 0x7f0a0011;
        public static final int btnCapture = 0x7f0a0010;
        public static final int duration = 0x7f0a0038;
        public static final int enabled = 0x7f0a0018;
        public static final int flat = 0x7f0a0019;
        public static final int fragment_create_gallery_listview = 0x7f0a0003;
        public static final int imageView = 0x7f0a0009;
        public static final int imageView2 = 0x7f0a0031;
        public static final int imageView3 = 0x7f0a0041;
        public static final int imageView4 = 0x7f0a0040;
        public static final int imageView6 = 0x7f0a000a;
        public static final int img3 = 0x7f0a000f;
        public static final int imgIcon = 0x7f0a0037;
        public static final int imgThumbnail = 0x7f0a002c;
        public static final int l12 = 0x7f0a0007;
        public static final int l2 = 0x7f0a0006;
        public static final int lin = 0x7f0a0008;
        public static final int list_gallery_album_tv_albumname = 0x7f0a0033;
        public static final int list_gallery_album_tv_count = 0x7f0a0034;
        public static final int none = 0x7f0a0002;
        public static final int playersurface = 0x7f0a0005;
        public static final int re = 0x7f0a003c;
        public static final int relativeLayout = 0x7f0a0036;
        public static final int sbBrightness = 0x7f0a0016;
        public static final int sbVolume = 0x7f0a0015;
        public static final int seekBar = 0x7f0a000c;
        public static final int size = 0x7f0a0030;
        public static final int slider_1 = 0x7f0a001d;
        public static final int slider_2 = 0x7f0a001f;
        public static final int slider_3 = 0x7f0a0021;
        public static final int slider_4 = 0x7f0a0023;
        public static final int slider_5 = 0x7f0a0025;
        public static final int slider_6 = 0x7f0a0027;
        public static final int slider_7 = 0x7f0a0029;
        public static final int slider_8 = 0x7f0a002b;
        public static final int slider_label_1 = 0x7f0a001c;
        public static final int slider_label_2 = 0x7f0a001e;
        public static final int slider_label_3 = 0x7f0a0020;
        public static final int slider_label_4 = 0x7f0a0022;
        public static final int slider_label_5 = 0x7f0a0024;
        public static final int slider_label_6 = 0x7f0a0026;
        public static final int slider_label_7 = 0x7f0a0028;
        public static final int slider_label_8 = 0x7f0a002a;
        public static final int songDuration = 0x7f0a000b;
        public static final int starl = 0x7f0a003f;
        public static final int tVBrightness = 0x7f0a0013;
        public static final int tVVolume = 0x7f0a0012;
        public static final int title = 0x7f0a000d;
        public static final int tt = 0x7f0a0032;
        public static final int txtDuration = 0x7f0a002d;
        public static final int txtTitle = 0x7f0a003a;
        public static final int txtname = 0x7f0a0017;
        public static final int txtre = 0x7f0a003d;
        public static final int txtsi = 0x7f0a003b;
        public static final int txttitle = 0x7f0a002f;
        public static final int url = 0x7f0a002e;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        public static final int activity_album = 0x7f030000;
        public static final int activity_view2 = 0x7f030001;
        public static final int eqmain = 0x7f030002;
        public static final int list_item_gallery = 0x7f030003;
        public static final int list_item_gallery_album = 0x7f030004;
        public static final int listitem = 0x7f030005;
        public static final int start = 0x7f030006;
    }
    public static final class string {
        public static final int accept = 0x7f050001;
        public static final int app_name = 0x7f050002;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f050003;
        public static final int auth_google_play_services_client_google_display_name = 0x7f050004;
        public static final int banner_ad_unit_id = 0x7f050005;
        public static final int bass_boost = 0x7f050006;
        public static final int btn_gallery_image = 0x7f050007;
        public static final int btn_gallery_video = 0x7f050008;
        public static final int common_google_play_services_unknown_issue = 0x7f050000;
        public static final int copyright_message = 0x7f050009;
        public static final int create_calendar_message = 0x7f05000a;
        public static final int create_calendar_title = 0x7f05000b;
        public static final int decline = 0x7f05000c;
        public static final int empty = 0x7f05000d;
        public static final int enabled = 0x7f05000e;
        public static final int flat = 0x7f05000f;
        public static final int ok = 0x7f050010;
        public static final int store_picture_message = 0x7f050011;
        public static final int store_picture_title = 0x7f050012;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int Theme_IAPTheme = 0x7f060002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
}
