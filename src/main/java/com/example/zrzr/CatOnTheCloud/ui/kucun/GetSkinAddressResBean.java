/*
 * Holds the reply listing the stock screens' page addresses, which Gson fills from JSON keys named
 * like the fields. Keys absent from the reply leave false, 0 or null.
 */
package com.example.zrzr.CatOnTheCloud.ui.kucun;

import java.util.List;

/** Web page addresses of the stock screens; val is a MessageFormat template ({0} = user id). */
public class GetSkinAddressResBean {

    private boolean success;
    private String msg;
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
         * An int flag as sent; a missing key leaves 0.
         */
        private int able;
        private String name;
        /**
         * With MessageFormat, {0} set to 42 fills in 42, but a number such as 1234 becomes 1,234
         * under default grouping, so passing the id as a string avoids the comma.
         */
        private String val;

        public int getAble() {
            return able;
        }

        public void setAble(int able) {
            this.able = able;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
