/*
 * Holds one result: a success flag, a msg, and a DataBean with real/goal pairs for cash, package,
 * product and buygroup, plus kxsjtotal, a package list and a list of product groups that each hold
 * products. Every class in the tree implements Serializable, so a DataBean can be written out in
 * one piece with its lists. There is no logic beyond getters and setters; nothing is totalled,
 * checked or defaulted except by Java's field defaults.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A store's month figures, with the package and product lists that travel as extras. */
public class AchievementOfBossEntity implements Serializable {

    /**
     * data is null until setData runs, so check it for null before reading the figures.
     */
    private boolean success;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and so must every nested type it reaches, or writing it out fails
     * with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Figures come in real/goal pairs. A ratio such as cashreal / cashgoal is a double
         * division, so a goal of 0 gives Infinity or NaN, not an exception.
         */
        private double cashreal;
        private double cashgoal;
        private double packagereal;
        private double packagegoal;
        private double productreal;
        private double productgoal;
        /**
         * kxsjtotal has no goal counterpart.
         */
        private double kxsjtotal;
        private double buygroupreal;
        private double buygroupgoal;
        /**
         * ArrayList is itself Serializable, so these lists serialize along with DataBean; both
         * stay null until their setters run.
         */
        private ArrayList<PackagelistBean> packagelist;
        private ArrayList<ProductlistBeanX> productlist;

        public double getCashreal() {
            return cashreal;
        }

        public void setCashreal(double cashreal) {
            this.cashreal = cashreal;
        }

        public double getCashgoal() {
            return cashgoal;
        }

        public void setCashgoal(double cashgoal) {
            this.cashgoal = cashgoal;
        }

        public double getPackagereal() {
            return packagereal;
        }

        public void setPackagereal(double packagereal) {
            this.packagereal = packagereal;
        }

        public double getPackagegoal() {
            return packagegoal;
        }

        public void setPackagegoal(double packagegoal) {
            this.packagegoal = packagegoal;
        }

        public double getProductreal() {
            return productreal;
        }

        public void setProductreal(double productreal) {
            this.productreal = productreal;
        }

        public double getProductgoal() {
            return productgoal;
        }

        public void setProductgoal(double productgoal) {
            this.productgoal = productgoal;
        }

        public double getKxsjtotal() {
            return kxsjtotal;
        }

        public void setKxsjtotal(double kxsjtotal) {
            this.kxsjtotal = kxsjtotal;
        }

        public double getBuygroupreal() {
            return buygroupreal;
        }

        public void setBuygroupreal(double buygroupreal) {
            this.buygroupreal = buygroupreal;
        }

        public double getBuygroupgoal() {
            return buygroupgoal;
        }

        public void setBuygroupgoal(double buygroupgoal) {
            this.buygroupgoal = buygroupgoal;
        }

        public ArrayList<PackagelistBean> getPackagelist() {
            return packagelist;
        }

        public void setPackagelist(ArrayList<PackagelistBean> packagelist) {
            this.packagelist = packagelist;
        }

        public ArrayList<ProductlistBeanX> getProductlist() {
            return productlist;
        }

        public void setProductlist(ArrayList<ProductlistBeanX> productlist) {
            this.productlist = productlist;
        }

        /**
         * One entry of packagelist; count and totalprice are stored as given, and neither is
         * derived from the other.
         */
        public static class PackagelistBean implements Serializable {

            private String name;
            private int count;
            private double totalprice;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getTotalprice() {
                return totalprice;
            }

            public void setTotalprice(double totalprice) {
                this.totalprice = totalprice;
            }
        }

        /**
         * Groups products under typename. Its inner list is declared as List, so it serializes
         * only if the concrete list assigned is Serializable, as ArrayList is.
         */
        public static class ProductlistBeanX implements Serializable {

            private String typename;
            private List<ProductlistBean> productlist;

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public List<ProductlistBean> getProductlist() {
                return productlist;
            }

            public void setProductlist(List<ProductlistBean> productlist) {
                this.productlist = productlist;
            }

            /**
             * One product line; price, totalprice and count are stored as given, and none is
             * computed from the others.
             */
            public static class ProductlistBean implements Serializable {

                private String pimage;
                private String name;
                private String specifications;
                private double price;
                private double totalprice;
                private int count;

                public String getPimage() {
                    return pimage;
                }

                public void setPimage(String pimage) {
                    this.pimage = pimage;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getTotalprice() {
                    return totalprice;
                }

                public void setTotalprice(double totalprice) {
                    this.totalprice = totalprice;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }
}
