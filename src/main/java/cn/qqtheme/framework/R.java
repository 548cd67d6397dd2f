package cn.qqtheme.framework;

public final class R {

    public static final class style {
        public static final int Animation_Popup = 2131427476;
    }

    public static final class drawable {
        public static final int color_picker_cursor_bottom = 2130837661;
        public static final int color_picker_cursor_top = 2130837662;
        public static final int file_picker_file = 2130837733;
        public static final int file_picker_folder = 2130837734;
        public static final int file_picker_home = 2130837735;
        public static final int file_picker_updir = 2130837736;
    }

}
