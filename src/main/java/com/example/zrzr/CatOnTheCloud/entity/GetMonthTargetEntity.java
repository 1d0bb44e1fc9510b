/*
 * Carries a monthly target response: a success flag, a message and a list of DataBean targets
 * shaped like the sample JSON above. Each target holds the ints ids, mdid and ddid and the four
 * doubles tcprices, tkprices, kxprices and cpprices. It also holds month text in shijian and
 * showtime, an int sfkybj, and four lists of line beans. Those lists (mdtc, mdkx, mdcp and mdtk)
 * hold beans made of one id (tcid, kxid, cpid or tkid) and an int sl. Only the four line-bean
 * classes implement Serializable.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMonthTargetEntity {


    /**
     * success : true
     * msg : 数据获取成功
     * data : [{"ids":1,"mdid":96,"tcprices":1,"tkprices":2,"kxprices":1,"cpprices":0,"ddid":2465,"shijian":"2018-07","sfkybj":0,"mdtc":[{"tcid":2,"sl":3}],"mdkx":[{"kxid":1,"sl":2},{"kxid":2,"sl":1}],"mdcp":[],"mdtk":[{"tkid":1,"sl":2},{"tkid":2,"sl":2}],"showtime":"2018年7月"},{"ids":2,"mdid":96,"tcprices":0,"tkprices":0,"kxprices":0,"cpprices":0,"ddid":2467,"shijian":"2018-07","sfkybj":0,"mdtc":[],"mdkx":[],"mdcp":[],"mdtk":[],"showtime":"2018年7月"}]
     */

    private boolean success;
    private String msg;
    /**
     * The sample holds two targets for the same mdid 96 and month. The second has every price at 0
     * and every line list empty, so code reading these targets must cope with empty lists.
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
         * ids : 1
         * mdid : 96
         * tcprices : 1.0
         * tkprices : 2.0
         * kxprices : 1.0
         * cpprices : 0.0
         * ddid : 2465
         * shijian : 2018-07
         * sfkybj : 0
         * mdtc : [{"tcid":2,"sl":3}]
         * mdkx : [{"kxid":1,"sl":2},{"kxid":2,"sl":1}]
         * mdcp : []
         * mdtk : [{"tkid":1,"sl":2},{"tkid":2,"sl":2}]
         * showtime : 2018年7月
         */

        private int ids;
        private int mdid;
        /**
         * In the sample, each price sits beside its list: tcprices 1.0 with mdtc, kxprices 1.0
         * with mdkx, tkprices 2.0 with mdtk, and cpprices 0.0 with an empty mdcp. Nothing here
         * computes one from the other.
         */
        private double tcprices;
        private double tkprices;
        private double kxprices;
        private double cpprices;
        private int ddid;
        /**
         * shijian holds a year-month key in the sample and showtime a second form of the same
         * month. Both are plain Strings, and neither is derived from the other here.
         */
        private String shijian;
        /**
         * sfkybj is 0 in both sample entries; this class fixes no other values for it.
         */
        private int sfkybj;
        private String showtime;
        /**
         * Declared as ArrayList rather than List, so the setters accept only ArrayList instances,
         * and each list is null until set. The sample mdkx holds two beans, with sl 2 and sl 1.
         */
        private ArrayList<MdtcBean> mdtc;
        private ArrayList<MdkxBean> mdkx;
        private ArrayList<MdcpBean> mdcp;
        private ArrayList<MdtkBean> mdtk;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
        }

        public double getTcprices() {
            return tcprices;
        }

        public void setTcprices(double tcprices) {
            this.tcprices = tcprices;
        }

        public double getTkprices() {
            return tkprices;
        }

        public void setTkprices(double tkprices) {
            this.tkprices = tkprices;
        }

        public double getKxprices() {
            return kxprices;
        }

        public void setKxprices(double kxprices) {
            this.kxprices = kxprices;
        }

        public double getCpprices() {
            return cpprices;
        }

        public void setCpprices(double cpprices) {
            this.cpprices = cpprices;
        }

        public int getDdid() {
            return ddid;
        }

        public void setDdid(int ddid) {
            this.ddid = ddid;
        }

        public String getShijian() {
            return shijian;
        }

        public void setShijian(String shijian) {
            this.shijian = shijian;
        }

        public String getShowtime() {
            return showtime;
        }

        public void setShowtime(String showtime) {
            this.showtime = showtime;
        }

        public int getSfkybj() {
            return sfkybj;
        }

        public void setSfkybj(int sfkybj) {
            this.sfkybj = sfkybj;
        }

        public ArrayList<MdtcBean> getMdtc() {
            return mdtc;
        }

        public void setMdtc(ArrayList<MdtcBean> mdtc) {
            this.mdtc = mdtc;
        }

        public ArrayList<MdkxBean> getMdkx() {
            return mdkx;
        }

        public void setMdkx(ArrayList<MdkxBean> mdkx) {
            this.mdkx = mdkx;
        }

        public ArrayList<MdcpBean> getMdcp() {
            return mdcp;
        }

        public void setMdcp(ArrayList<MdcpBean> mdcp) {
            this.mdcp = mdcp;
        }

        public ArrayList<MdtkBean> getMdtk() {
            return mdtk;
        }

        public void setMdtk(ArrayList<MdtkBean> mdtk) {
            this.mdtk = mdtk;
        }

        /**
         * This class is Serializable, and so is ArrayList, so a whole mdtc list can be passed on
         * its own as a Serializable value. A DataBean cannot, because it does not implement
         * Serializable.
         */
        public static class MdtcBean implements Serializable {
            /**
             * tcid : 2
             * sl : 3
             */

            private int tcid;
            /**
             * sl is an int, so quantities are whole numbers; the sample mdtc line has tcid 2 with
             * sl 3.
             */
            private int sl;

            public int getTcid() {
                return tcid;
            }

            public void setTcid(int tcid) {
                this.tcid = tcid;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }

        public static class MdkxBean implements Serializable{
            /**
             * kxid : 1
             * sl : 2
             */

            private int kxid;
            private int sl;

            public int getKxid() {
                return kxid;
            }

            public void setKxid(int kxid) {
                this.kxid = kxid;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }

        /**
         * Its sample values (cpid 1, sl 1) appear only in this comment; both mdcp lists in the
         * response sample are empty.
         */
        public static class MdcpBean  implements Serializable{
            /**
             * cpid : 1
             * sl : 1
             */

            private int cpid;
            private int sl;

            public int getCpid() {
                return cpid;
            }

            public void setCpid(int cpid) {
                this.cpid = cpid;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }

        public static class MdtkBean  implements Serializable{
            /**
             * tkid : 1
             * sl : 2
             */

            private int tkid;
            private int sl;

            public int getTkid() {
                return tkid;
            }

            public void setTkid(int tkid) {
                this.tkid = tkid;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }
    }
}
