package com.pelveto.pulllayout;

public final class R {

    public static final class attr {
        /**刷新箭头颜色**/
        public static final int refreshArrowColor = 0x7f010193;
        /**指示器箭头颜色**/
        public static final int indicatorArrowColor = 0x7f010194;
        /**水滴颜色**/
        public static final int waterDropColor = 0x7f010195;
        public static final int loadStartColor = 0x7f010196;
        public static final int loadEndColor = 0x7f010197;
        public static final int pullUpEnable = 0x7f010198;
        public static final int pullDownEnable = 0x7f010199;
        public static final int max_circle_radius = 0x7f01023f;
        public static final int min_circle_radius = 0x7f010240;
        public static final int waterdrop_color = 0x7f010241;
        public static final int topcircle_x = 0x7f010242;
        public static final int topcircle_y = 0x7f010243;
        public static final int bottomcircle_x = 0x7f010244;
        public static final int bottomcircle_y = 0x7f010245;
    }
    public static final class styleable {
        public static final int PullLayout_loadEndColor = 5;
        public static final int PullLayout_loadStartColor = 4;
        public static final int PullLayout_indicatorArrowColor = 2;
        public static final int PullLayout_waterDropColor = 3;
        public static final int PullLayout_refreshArrowColor = 1;
        public static final int[] PullLayout = { android.R.attr.textColor,
                R.attr.refreshArrowColor, R.attr.indicatorArrowColor,
                R.attr.waterDropColor, R.attr.loadStartColor, R.attr.loadEndColor };
        public static final int PullLayout_enable_pullUpEnable = 0;
        public static final int PullLayout_android_textColor = 0;
        public static final int PullLayout_enable_pullDownEnable = 1;
        public static final int[] PullLayout_enable = { R.attr.pullUpEnable,
                R.attr.pullDownEnable };
        public static final int WaterDropView_bottomcircle_y = 6;
        public static final int WaterDropView_bottomcircle_x = 5;
        public static final int WaterDropView_topcircle_y = 4;
        public static final int WaterDropView_topcircle_x = 3;
        public static final int WaterDropView_waterdrop_color = 2;
        public static final int WaterDropView_min_circle_radius = 1;
        public static final int WaterDropView_max_circle_radius = 0;
        public static final int[] WaterDropView = { R.attr.max_circle_radius,
                R.attr.min_circle_radius, R.attr.waterdrop_color,
                R.attr.topcircle_x, R.attr.topcircle_y, R.attr.bottomcircle_x,
                R.attr.bottomcircle_y };
    }
    public static final class layout {
        public static final int lay_refresh_footer = 0x7f040114;
        public static final int lay_water_drop_view = 0x7f040115;
    }
    public static final class id {
        public static final int tv_tip = 0x7f0f0604;
        public static final int iv_arrow = 0x7f0f0603;
    }
    public static final class string {
        public static final int app_name = 0x7f0800aa;
        public static final int loading = 0x7f080017;
        public static final int release_to_loading = 0x7f080156;
        public static final int up_to_loading = 0x7f08017f;
        public static final int pull_load = 0x7f080147;
    }
}
