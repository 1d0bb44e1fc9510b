/*
 * Result holder whose data list carries entries of an int times and a list of GuideBean, each
 * holding a bimage string.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Start-screen guide reply: the first data entry holds the display time and the guide images. */
public class GetBannerGuidResBean {

    private boolean success;
    private String msg;
    /**
     * Reading the first entry needs data non-null and non-empty, or get(0) throws.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * times is a plain int, 0 when never set; guide stays null until setGuide runs.
         */
        private int times;
        private List<GuideBean> guide;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public List<GuideBean> getGuide() {
            return guide;
        }

        public void setGuide(List<GuideBean> guide) {
            this.guide = guide;
        }

        public static class GuideBean {

            /**
             * bimage is a plain String; nothing here loads or checks it.
             */
            private String bimage;

            public String getBimage() {
                return bimage;
            }

            public void setBimage(String bimage) {
                this.bimage = bimage;
            }
        }
    }
}
