/*
 * Response holder for group buys: each DataBean holds the gname, price and startdt of one group
 * buy, the username, telphone and userid of who started it, a pepstr and an attendUser list of
 * members with their state, img and bgorderno. The outer class and both nested classes implement
 * Serializable, so the whole tree can be written into a Bundle or Intent as one object.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean;

import java.io.Serializable;
import java.util.List;

/** Group buys a beautician's customers started, with their members. */
public class GetMlsUserPGListResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null if absent; the list's own implementation must also be serializable for the outer object
     * to serialize.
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

    /**
     * Must stay Serializable: serializing the outer bean walks into every element of data, and a
     * non-serializable element makes it throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String gname;
        /**
         * Kept as a String, so arithmetic or sorting by value needs parsing first;
         * PinTuanListResBean holds price as a double.
         */
        private String price;
        private String startdt;
        private String username;
        private String telphone;
        /**
         * A String here while AttendUserBean.userid is an int, so matching the starter against a
         * member needs a conversion.
         */
        private String userid;
        private String pepstr;
        /**
         * Null if absent, so a group buy with no member list must be checked before iterating.
         */
        private List<AttendUserBean> attendUser;

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStartdt() {
            return startdt;
        }

        public void setStartdt(String startdt) {
            this.startdt = startdt;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPepstr() {
            return pepstr;
        }

        public void setPepstr(String pepstr) {
            this.pepstr = pepstr;
        }

        public List<AttendUserBean> getAttendUser() {
            return attendUser;
        }

        public void setAttendUser(List<AttendUserBean> attendUser) {
            this.attendUser = attendUser;
        }

        /**
         * Serializable for the same reason as DataBean; each element of attendUser is written
         * along with its parent.
         */
        public static class AttendUserBean implements Serializable {

            /**
             * Primitive, so a missing value reads as 0 rather than null.
             */
            private int userid;
            private String username;
            private String telphone;
            private String state;
            private String img;
            private String bgorderno;

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBgorderno() {
                return bgorderno;
            }

            public void setBgorderno(String bgorderno) {
                this.bgorderno = bgorderno;
            }
        }
    }
}
