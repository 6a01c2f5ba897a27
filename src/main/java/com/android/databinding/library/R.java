package com.android.databinding.library;

public final class R
{
    private R()
    {
    }

    public static final class attr
    {
        public static final int font = 2130968876;
        public static final int fontProviderAuthority = 2130968878;
        public static final int fontProviderCerts = 2130968879;
        public static final int fontProviderFetchStrategy = 2130968880;
        public static final int fontProviderFetchTimeout = 2130968881;
        public static final int fontProviderPackage = 2130968882;
        public static final int fontProviderQuery = 2130968883;
        public static final int fontStyle = 2130968884;
        public static final int fontWeight = 2130968886;

        private attr()
        {
        }
    }

    public static final class bool
    {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool()
        {
        }
    }

    public static final class color
    {
        public static final int notification_action_color_filter = 2131099829;
        public static final int notification_icon_bg_color = 2131099830;
        public static final int ripple_material_light = 2131099847;
        public static final int secondary_text_default_material_light = 2131099849;

        private color()
        {
        }
    }

    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int notification_action_icon_size = 2131165414;
        public static final int notification_action_text_size = 2131165415;
        public static final int notification_big_circle_margin = 2131165416;
        public static final int notification_content_margin_start = 2131165417;
        public static final int notification_large_icon_height = 2131165418;
        public static final int notification_large_icon_width = 2131165419;
        public static final int notification_main_column_padding_top = 2131165420;
        public static final int notification_media_narrow_margin = 2131165421;
        public static final int notification_right_icon_size = 2131165422;
        public static final int notification_right_side_padding_top = 2131165423;
        public static final int notification_small_icon_background_padding = 2131165424;
        public static final int notification_small_icon_size_as_large = 2131165425;
        public static final int notification_subtext_size = 2131165426;
        public static final int notification_top_pad = 2131165427;
        public static final int notification_top_pad_large_text = 2131165428;

        private dimen()
        {
        }
    }

    public static final class drawable
    {
        public static final int notification_action_background = 2131230962;
        public static final int notification_bg = 2131230963;
        public static final int notification_bg_low = 2131230964;
        public static final int notification_bg_low_normal = 2131230965;
        public static final int notification_bg_low_pressed = 2131230966;
        public static final int notification_bg_normal = 2131230967;
        public static final int notification_bg_normal_pressed = 2131230968;
        public static final int notification_icon_background = 2131230969;
        public static final int notification_template_icon_bg = 2131230970;
        public static final int notification_template_icon_low_bg = 2131230971;
        public static final int notification_tile_bg = 2131230972;
        public static final int notify_panel_notification_icon_bg = 2131230973;

        private drawable()
        {
        }
    }

    public static final class id
    {
        public static final int action_container = 2131296292;
        public static final int action_divider = 2131296294;
        public static final int action_image = 2131296295;
        public static final int action_text = 2131296301;
        public static final int actions = 2131296303;
        public static final int async = 2131296311;
        public static final int blocking = 2131296318;
        public static final int chronometer = 2131296358;
        public static final int dataBinding;
        public static final int forever = 2131296478;
        public static final int icon = 2131296624;
        public static final int icon_group = 2131296625;
        public static final int info = 2131296656;
        public static final int italic = 2131296664;
        public static final int line1 = 2131296785;
        public static final int line3 = 2131296786;
        public static final int normal = 2131296845;
        public static final int notification_background = 2131296848;
        public static final int notification_main_column = 2131296849;
        public static final int notification_main_column_container = 2131296850;
        public static final int right_icon = 2131297041;
        public static final int right_side = 2131297042;
        public static final int text = 2131297242;
        public static final int text2 = 2131297243;
        public static final int time = 2131297254;
        public static final int title = 2131297256;

        static
        {
            dataBinding = 2131296381;
        }

        private id()
        {
        }
    }

    public static final class integer
    {
        public static final int status_bar_notification_info_maxnum = 2131361811;

        private integer()
        {
        }
    }

    public static final class layout
    {
        public static final int notification_action = 2131493309;
        public static final int notification_action_tombstone = 2131493310;
        public static final int notification_template_custom_big = 2131493317;
        public static final int notification_template_icon_group = 2131493318;
        public static final int notification_template_part_chronometer = 2131493322;
        public static final int notification_template_part_time = 2131493323;

        private layout()
        {
        }
    }

    public static final class string
    {
        public static final int status_bar_notification_info_overflow = 2131755423;

        private string()
        {
        }
    }

    public static final class style
    {
        public static final int TextAppearance_Compat_Notification = 2131820836;
        public static final int TextAppearance_Compat_Notification_Info = 2131820837;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820839;
        public static final int TextAppearance_Compat_Notification_Time = 2131820842;
        public static final int TextAppearance_Compat_Notification_Title = 2131820844;
        public static final int Widget_Compat_NotificationActionContainer = 2131821016;
        public static final int Widget_Compat_NotificationActionText = 2131821017;

        private style()
        {
        }
    }

    public static final class styleable
    {
        public static final int[] FontFamily = { 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883 };
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968876, 2130968884, 2130968885, 2130968886, 2130969437 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable()
        {
        }
    }
}
