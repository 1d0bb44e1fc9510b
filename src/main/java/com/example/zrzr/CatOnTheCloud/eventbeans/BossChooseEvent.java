/*
 * Carries a check-all flag and one GetMyMdMlsListResponseBean.DataBean item through plain
 * accessors. The flag is false and the item is null until their setters run.
 */
package com.example.zrzr.CatOnTheCloud.eventbeans;

import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;

public class BossChooseEvent {
    private boolean isCheckAll;
    private GetMyMdMlsListResponseBean.DataBean dataBean;

    public boolean isCheckAll() {
        return isCheckAll;
    }

    public void setCheckAll(boolean checkAll) {
        isCheckAll = checkAll;
    }

    public void setDataBean(GetMyMdMlsListResponseBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public GetMyMdMlsListResponseBean.DataBean getDataBean() {
        return dataBean;
    }

}
