package com.unity3d.ads;

public final class R {
    private R() {}

    public static final class styleable {
        public static final int[] AdsAttrs = {
                R.attr.adSize, R.attr.adSizes, R.attr.adUnitId
        };
        public static final int[] ColorStateListItem = {
                android.R.attr.color, android.R.attr.alpha, R.attr.alpha
        };
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontWeight
        };

        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;

        private styleable() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0d00fe;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0d00ff;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d0101;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0d0104;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0d0106;
        public static final int Theme_IAPTheme = 0x7f0d0120;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0d0172;
        public static final int Widget_Compat_NotificationActionText = 0x7f0d0173;

        private style() {}
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0c0027;
        public static final int s1 = 0x7f0c0032;
        public static final int s2 = 0x7f0c0033;
        public static final int s3 = 0x7f0c0034;
        public static final int s4 = 0x7f0c0035;
        public static final int s5 = 0x7f0c0036;
        public static final int s6 = 0x7f0c0037;
        public static final int s7 = 0x7f0c0038;
        public static final int status_bar_notification_info_overflow = 0x7f0c003a;

        private string() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f09001b;
        public static final int notification_action_tombstone = 0x7f09001c;
        public static final int notification_template_custom_big = 0x7f090023;
        public static final int notification_template_icon_group = 0x7f090024;
        public static final int notification_template_part_chronometer = 0x7f090028;
        public static final int notification_template_part_time = 0x7f090029;

        private layout() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f080004;
        public static final int status_bar_notification_info_maxnum = 0x7f080005;

        private integer() {}
    }

    public static final class id {
        public static final int action_container = 0x7f07000e;
        public static final int action_divider = 0x7f070010;
        public static final int action_image = 0x7f070011;
        public static final int action_text = 0x7f070017;
        public static final int actions = 0x7f070018;
        public static final int async = 0x7f07001f;
        public static final int blocking = 0x7f070022;
        public static final int bottom = 0x7f070023;
        public static final int chronometer = 0x7f070027;
        public static final int end = 0x7f070031;
        public static final int forever = 0x7f070035;
        public static final int icon = 0x7f070038;
        public static final int icon_group = 0x7f070039;
        public static final int info = 0x7f07003d;
        public static final int italic = 0x7f07003e;
        public static final int line1 = 0x7f070040;
        public static final int line3 = 0x7f070041;
        public static final int none = 0x7f070049;
        public static final int normal = 0x7f07004a;
        public static final int notification_background = 0x7f07004b;
        public static final int notification_main_column = 0x7f07004c;
        public static final int notification_main_column_container = 0x7f07004d;
        public static final int right_icon = 0x7f070052;
        public static final int right_side = 0x7f070053;
        public static final int text = 0x7f070071;
        public static final int text2 = 0x7f070072;
        public static final int time = 0x7f070075;
        public static final int title = 0x7f070076;
        public static final int top = 0x7f070079;

        private id() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f060069;
        public static final int notification_bg = 0x7f06006a;
        public static final int notification_bg_low = 0x7f06006b;
        public static final int notification_bg_low_normal = 0x7f06006c;
        public static final int notification_bg_low_pressed = 0x7f06006d;
        public static final int notification_bg_normal = 0x7f06006e;
        public static final int notification_bg_normal_pressed = 0x7f06006f;
        public static final int notification_icon_background = 0x7f060070;
        public static final int notification_template_icon_bg = 0x7f060071;
        public static final int notification_template_icon_low_bg = 0x7f060072;
        public static final int notification_tile_bg = 0x7f060073;
        public static final int notify_panel_notification_icon_bg = 0x7f060074;

        private drawable() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f05004d;
        public static final int compat_button_inset_vertical_material = 0x7f05004e;
        public static final int compat_button_padding_horizontal_material = 0x7f05004f;
        public static final int compat_button_padding_vertical_material = 0x7f050050;
        public static final int compat_control_corner_material = 0x7f050051;
        public static final int notification_action_icon_size = 0x7f05005b;
        public static final int notification_action_text_size = 0x7f05005c;
        public static final int notification_big_circle_margin = 0x7f05005d;
        public static final int notification_content_margin_start = 0x7f05005e;
        public static final int notification_large_icon_height = 0x7f05005f;
        public static final int notification_large_icon_width = 0x7f050060;
        public static final int notification_main_column_padding_top = 0x7f050061;
        public static final int notification_media_narrow_margin = 0x7f050062;
        public static final int notification_right_icon_size = 0x7f050063;
        public static final int notification_right_side_padding_top = 0x7f050064;
        public static final int notification_small_icon_background_padding = 0x7f050065;
        public static final int notification_small_icon_size_as_large = 0x7f050066;
        public static final int notification_subtext_size = 0x7f050067;
        public static final int notification_top_pad = 0x7f050068;
        public static final int notification_top_pad_large_text = 0x7f050069;

        private dimen() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f04004a;
        public static final int notification_icon_bg_color = 0x7f04004b;
        public static final int ripple_material_light = 0x7f040056;
        public static final int secondary_text_default_material_light = 0x7f040058;

        private color() {}
    }

    public static final class attr {
        public static final int adSize = 0x7f010022;
        public static final int adSizes = 0x7f010023;
        public static final int adUnitId = 0x7f010024;
        public static final int alpha = 0x7f01002a;
        public static final int font = 0x7f010080;
        public static final int fontProviderAuthority = 0x7f010082;
        public static final int fontProviderCerts = 0x7f010083;
        public static final int fontProviderFetchStrategy = 0x7f010084;
        public static final int fontProviderFetchTimeout = 0x7f010085;
        public static final int fontProviderPackage = 0x7f010086;
        public static final int fontProviderQuery = 0x7f010087;
        public static final int fontStyle = 0x7f010088;
        public static final int fontWeight = 0x7f010089;

        private attr() {}
    }
}
