// Stand-in for the ImageSelector (com.yuyh.library.imgsel 1.x) image-picker library (not served by any registry): only the members this app calls.
package com.yuyh.library.imgsel;

/** Picker settings made with {@link Builder}; the stand-in picker uses only the selection count. */
public class ImgSelConfig {

    public final ImageLoader loader;
    public final boolean multiSelect;
    public final int maxNum;

    private ImgSelConfig(Builder b) {
        loader = b.loader;
        multiSelect = b.multiSelect;
        maxNum = b.maxNum;
    }

    /** Collects the picker settings; the look-and-crop settings are accepted and not used. */
    public static class Builder {

        private final ImageLoader loader;
        private boolean multiSelect = true;
        private int maxNum = 9;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder titleColor(int titleColor) {
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
