package com.elbedex;

public final class R {
    public static final class anim {
        public static final int lfade_out=0x7f040000;
        public static final int lltogether=0x7f040001;
    }
    public static final class attr {
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int adSize=0x7f010000;
        public static final int imageAspectRatio=0x7f010004;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
    }
	 
    public static final class color {
        public static final int black= 2131165184;
        public static final int blue= 2131165185;
        public static final int gray_bottom_line= 2131165186;
        public static final int opaque= 2131165187;
        public static final int orange= 2131165188;
        public static final int white= 2131165189;
    }
    public static final class dimen {
        public static final int thumbnail_width= 2131230720;
    }
    public static final class drawable {
        public static final int b= 2130837504;
        public static final int bbaud= 2130837505;
        public static final int beqv= 2130837506;
        public static final int bic_forward= 2130837507;
        public static final int bp= 2130837508;
        public static final int bplay1= 2130837509;
        public static final int bplay_button= 2130837510;
        public static final int bt= 2130837511;
        public static final int bthumb= 2130837512;
        public static final int bu= 2130837513;
        public static final int bzoo= 2130837514;
        public static final int cbg= 2130837515;
        public static final int licon= 2130837516;
        public static final int lseek_handler= 2130837517;
        public static final int progress_drawablelight= 2130837518;
        public static final int progress_drawablevol= 2130837519;
        public static final int shape_white_bottom_line_black= 2130837520;
    }
    public static final class id {
        public static final int Bright= 2131361812;
        public static final int LinearLayout1= 2131361845;
        public static final int adView= 2131361796;
        public static final int adjust_height= 2131361792;
        public static final int adjust_width= 2131361793;
        public static final int al= 2131361854;
        public static final int backto= 2131361806;
        public static final int bass_boost= 2131361819;
        public static final int bass_boost_label= 2131361818;
        public static final int bc= 2131361849;
        public static final int bright= 2131361809;
        public static final int btnCapture= 2131361808;
        public static final int duration= 2131361848;
        public static final int enabled= 2131361816;
        public static final int flat= 2131361817;
        public static final int fragment_create_gallery_listview= 2131361795;
        public static final int imageView= 2131361801;
        public static final int imageView2= 2131361836;
        public static final int imageView3= 2131361857;
        public static final int imageView4= 2131361856;
        public static final int imageView6= 2131361802;
        public static final int img3= 2131361807;
        public static final int imgIcon= 2131361847;
        public static final int imgThumbnail= 2131361840;
        public static final int l12= 2131361799;
        public static final int l2= 2131361798;
        public static final int lin= 2131361800;
        public static final int list_gallery_album_tv_albumname= 2131361838;
        public static final int list_gallery_album_tv_count= 2131361839;
        public static final int none= 2131361794;
        public static final int playersurface= 2131361797;
        public static final int re= 2131361852;
        public static final int relativeLayout= 2131361846;
        public static final int sbBrightness= 2131361814;
        public static final int sbVolume= 2131361813;
        public static final int seekBar= 2131361804;
        public static final int size= 2131361844;
        public static final int slider_1= 2131361821;
        public static final int slider_2= 2131361823;
        public static final int slider_3= 2131361825;
        public static final int slider_4= 2131361827;
        public static final int slider_5= 2131361829;
        public static final int slider_6= 2131361831;
        public static final int slider_7= 2131361833;
        public static final int slider_8= 2131361835;
        public static final int slider_label_1= 2131361820;
        public static final int slider_label_2= 2131361822;
        public static final int slider_label_3= 2131361824;
        public static final int slider_label_4= 2131361826;
        public static final int slider_label_5= 2131361828;
        public static final int slider_label_6= 2131361830;
        public static final int slider_label_7= 2131361832;
        public static final int slider_label_8= 2131361834;
        public static final int songDuration= 2131361803;
        public static final int starl= 2131361855;
        public static final int tVBrightness= 2131361811;
        public static final int tVVolume= 2131361810;
        public static final int title= 2131361805;
        public static final int tt= 2131361837;
        public static final int txtDuration= 2131361841;
        public static final int txtTitle= 2131361850;
        public static final int txtname= 2131361815;
        public static final int txtre= 2131361853;
        public static final int txtsi= 2131361851;
        public static final int txttitle= 2131361843;
        public static final int url= 2131361842;
    }
	
    public static final class integer {
        public static final int google_play_services_version= 2131296256;
    }
	
    public static final class layout {
        public static final int lactivity_album= 2130903040;
        public static final int lactivity_view2= 2130903041;
        public static final int leqmain= 2130903042;
        public static final int list_item_gallery_album= 2130903043;
        public static final int llist_item_gallery= 2130903044;
        public static final int llistitem= 2130903045;
        public static final int lstart= 2130903046;
    }
    public static final class string {
        public static final int accept= 2131034113;
        public static final int app_name= 2131034114;
        public static final int auth_google_play_services_client_facebook_display_name= 2131034115;
        public static final int auth_google_play_services_client_google_display_name= 2131034116;
        public static final int banner_ad_unit_id= 2131034117;
        public static final int bass_boost= 2131034118;
        public static final int btn_gallery_image= 2131034119;
        public static final int btn_gallery_video= 2131034120;
        public static final int common_google_play_services_unknown_issue= 2131034112;
        public static final int copyright_message= 2131034121;
        public static final int create_calendar_message= 2131034122;
        public static final int create_calendar_title= 2131034123;
        public static final int decline= 2131034124;
        public static final int empty= 2131034125;
        public static final int enabled= 2131034126;
        public static final int flat= 2131034127;
        public static final int ok= 2131034128;
        public static final int store_picture_message= 2131034129;
        public static final int store_picture_title= 2131034130;
    }
    public static final class style {
        public static final int AppBaseTheme= 2131099648;
        public static final int AppTheme= 2131099649;
        public static final int Theme_IAPTheme= 2131099650;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
					0x7f010000, 0x7f010001, 0x7f010002
				};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={
					0x7f010003, 0x7f010004, 0x7f010005
				};
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
}
