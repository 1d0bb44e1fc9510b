/*
 * Carries a user-info response: a success flag, a message and a list of DataBean profiles. The
 * outer class, DataBean and the nested MyfiendBean all implement Serializable. A DataBean holds
 * one user's identity, contact, image and idcard fields, several int counters, store fields,
 * profile text, two password-type Strings and a list of MyfiendBean entries. Each MyfiendBean
 * holds another user's userid, uname, uimage and telphone, plus beizhu text and an int xiugaiids.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;
import java.util.List;

public class GetMyInfoResBean implements Serializable{

    private boolean success;
    private String msg;
    /**
     * A list, not a single object; make sure it is non-null and non-empty before reading any
     * element.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        // Reads false until set, as in the other response classes.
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
     * Implements Serializable like its outer class, so a whole profile can be passed as one
     * Serializable value. This holds only if the List assigned to myfiend is itself a serializable
     * type such as ArrayList.
     */
    public static class DataBean implements Serializable {

        private int userid;
        private String telphone;
        private String openid;
        private String invitationcode;
        private String uname;
        private String unickname;
        /**
         * uimage and littleimg are separate String fields, and nothing here derives one from the
         * other.
         */
        private String uimage;
        /**
         * kxye, jhjbye, wjhjbye and tcyl are ints, so they hold whole numbers only and read 0 when
         * unset.
         */
        private int kxye;
        private int jhjbye;
        private int wjhjbye;
        private int tcyl;
        /**
         * sex, nl and usertype are raw ints whose values this class gives no meaning to.
         * usertypestr is stored beside usertype, not computed from it.
         */
        private int sex;
        private int nl;
        /**
         * wxno, birthday and otherphones are plain Strings; birthday is not parsed into a date
         * here.
         */
        private String wxno;
        private String birthday;
        private int usertype;
        private String usertypestr;
        /**
         * idcard, sfzzmz and sfzfmz are Strings, and nothing in this class checks their format.
         */
        private String idcard;
        private String sfzzmz;
        private String sfzfmz;
        private String bzm;
        private String littleimg;
        /**
         * mdid is a String here but an int in CommentServiceEntity and GetMonthTargetEntity, so
         * comparisons across them need a conversion. A non-numeric value here would make
         * Integer.parseInt throw NumberFormatException.
         */
        private String mdid;
        private String storename;
        private String hobbies;
        private String constellation;
        private String introduction;
        private String otherphones;
        /**
         * score is a String, not a number, so it must be parsed before any numeric comparison.
         */
        private String score;
        /**
         * islhb and mlstype are ints whose values are not fixed here.
         */
        private int islhb;
        private int mlstype;
        /**
         * hxpass and password are plain String fields that travel with the rest of the profile,
         * including whenever the bean is serialized.
         */
        private String hxpass;
        private String password;
        /**
         * The element type must stay Serializable for the profile to serialize, and MyfiendBean
         * does implement it.
         */
        private List<MyfiendBean> myfiend;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public void setInvitationcode(String invitationcode) {
            this.invitationcode = invitationcode;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUnickname() {
            return unickname;
        }

        public void setUnickname(String unickname) {
            this.unickname = unickname;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public int getKxye() {
            return kxye;
        }

        public void setKxye(int kxye) {
            this.kxye = kxye;
        }

        public int getJhjbye() {
            return jhjbye;
        }

        public void setJhjbye(int jhjbye) {
            this.jhjbye = jhjbye;
        }

        public int getWjhjbye() {
            return wjhjbye;
        }

        public void setWjhjbye(int wjhjbye) {
            this.wjhjbye = wjhjbye;
        }

        public int getTcyl() {
            return tcyl;
        }

        public void setTcyl(int tcyl) {
            this.tcyl = tcyl;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getNl() {
            return nl;
        }

        public void setNl(int nl) {
            this.nl = nl;
        }

        public String getWxno() {
            return wxno;
        }

        public void setWxno(String wxno) {
            this.wxno = wxno;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getUsertypestr() {
            return usertypestr;
        }

        public void setUsertypestr(String usertypestr) {
            this.usertypestr = usertypestr;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getSfzzmz() {
            return sfzzmz;
        }

        public void setSfzzmz(String sfzzmz) {
            this.sfzzmz = sfzzmz;
        }

        public String getSfzfmz() {
            return sfzfmz;
        }

        public void setSfzfmz(String sfzfmz) {
            this.sfzfmz = sfzfmz;
        }

        public String getBzm() {
            return bzm;
        }

        public void setBzm(String bzm) {
            this.bzm = bzm;
        }

        public String getLittleimg() {
            return littleimg;
        }

        public void setLittleimg(String littleimg) {
            this.littleimg = littleimg;
        }

        public String getMdid() {
            return mdid;
        }

        public void setMdid(String mdid) {
            this.mdid = mdid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getHobbies() {
            return hobbies;
        }

        public void setHobbies(String hobbies) {
            this.hobbies = hobbies;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getOtherphones() {
            return otherphones;
        }

        public void setOtherphones(String otherphones) {
            this.otherphones = otherphones;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getIslhb() {
            return islhb;
        }

        public void setIslhb(int islhb) {
            this.islhb = islhb;
        }

        public int getMlstype() {
            return mlstype;
        }

        public void setMlstype(int mlstype) {
            this.mlstype = mlstype;
        }

        public String getHxpass() {
            return hxpass;
        }

        public void setHxpass(String hxpass) {
            this.hxpass = hxpass;
        }

        public List<MyfiendBean> getMyfiend() {
            return myfiend;
        }

        public void setMyfiend(List<MyfiendBean> myfiend) {
            this.myfiend = myfiend;
        }

        /**
         * Holds one entry of myfiend. It reuses the field names userid, uname, uimage and telphone
         * from DataBean, so the same names describe both the profile and each entry, and it adds
         * beizhu and xiugaiids.
         */
        public static class MyfiendBean implements Serializable {

            private int userid;
            private String uname;
            private String uimage;
            private String telphone;
            /**
             * beizhu is free text kept separate from uname.
             */
            private String beizhu;
            /**
             * xiugaiids is an int that reads 0 when unset; nothing here links it to userid.
             */
            private int xiugaiids;

            public String getUimage() {
                return uimage;
            }

            public void setUimage(String uimage) {
                this.uimage = uimage;
            }

            public int getXiugaiids() {
                return xiugaiids;
            }

            public void setXiugaiids(int xiugaiids) {
                this.xiugaiids = xiugaiids;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getBeizhu() {
                return beizhu;
            }

            public void setBeizhu(String beizhu) {
                this.beizhu = beizhu;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }
    }
}
