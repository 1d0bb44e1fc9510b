/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * relative URL, and the Retrofit-generated implementation turns its arguments into query
 * parameters, path segments or form fields. Each method returns an RxJava 1 Observable of the
 * response bean. The interface holds no state: the Retrofit instance that builds it supplies the
 * base URL, the converter that parses each body into the declared bean type, and the call adapter
 * that produces the Observable. Calling a method sends nothing; the request runs when the
 * Observable is subscribed, and every further subscription sends it again. Retrofit validates each
 * method's annotations the first time that method is used, unless eager validation is enabled.
 */
package com.example.zrzr.CatOnTheCloud.retrofit;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsPGStateBean;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsUserPGListResBean;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.PinTuanListResBean;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean.GetSelectDataResBean;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean.YeJiPaiHangResBean;
import com.example.zrzr.CatOnTheCloud.entity.GetBannerGuidResBean;
import com.example.zrzr.CatOnTheCloud.entity.NormalResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.BossCurrentMonthCompleteResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCashOrderBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCostOrderBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetCurrentMonthCashCompleteBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetCurrentMonthCostCompleteBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetBenYueMlsTongjiResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCashResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCostResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesManagerCashRecordBeans;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesManagerCostRecordBeans;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesSecretHuatiAndLifeResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.DangAnGuanliUserInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetCustomerListBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetMlsActionPlanModelResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetPackageDataByUserId_newBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetUserInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.RiZhiRecordActivityBeans;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.SearchCustomerByNameOrPhoneBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.BossEmployeeDailyResBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetBossMendianReportResBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongZuoRiBaoJiLuGongzuoXjResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongZuoRiBaoXhDanResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongzuoRiBaoXianjindanResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetMyTiXingKeHuGongZuoRiBaoBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetMyWorkRiBaoResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.HuiFangKehuGongzuoRibaoListBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.MLSInfoBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.lookricheng.GetRiChengResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.BenYueWwcCashInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.GetBenYueWeiWanchengResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.shenhe.QjGetShenHeOrderListResBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.targetplan.GetLookMonthActionPlanResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.tongzhi.GetKxXhOrderInfoResBean;
import com.example.zrzr.CatOnTheCloud.proxy.bean.GetAgentIncomeResBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetCashWayListResBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetMyTotalXianJinResponseBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetMyZhangdanResponseBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.MyBankBean;
import com.example.zrzr.CatOnTheCloud.ui.kucun.GetSkinAddressResBean;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.BossStoreProduceListResBean;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.GetStoreProduct_ProductPeopListResBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit接口类，在此填写接口方法。来实现异步网络请求方法。
 */
public interface ApiService {



    /**
     * Takes no parameters, so the request URL is just this path resolved against the base URL.
     * Because the path has no leading slash, it is appended under the base URL's path instead of
     * replacing it. The body is parsed into GetSkinAddressResBean by whatever converter the
     * Retrofit instance registers.
     */
    @GET("user/Gett_waddress")
    Observable<GetSkinAddressResBean> getskinAddress();

    @GET("user/GetBannerGuid?")
    Observable<GetBannerGuidResBean> getBannerGuid(@Query("type") final int type);

    // FormUrlEncoded格式 需要给请求添加Field标记。
    @FormUrlEncoded
    @POST("user/updatealiplay")
    Observable<NormalResponseBean> updateAlipay(@Field("aliplayaccount") String aliplayaccount,
                                                @Field("aliplayname") String aliplayname,
                                                @Field("userid") String userid);

    @GET("user/danganguanliuserinfo?")
    Observable<DangAnGuanliUserInfoResponseBean> dananguanliUserInfo(@Query("userid")String userid);

    /**
     * This endpoint uses the keys strtime and endtime, not the strtimes and endtimes keys most
     * other calls here use. The wire key always comes from the annotation, never the Java name, so
     * the parameter userid2 is sent as mlsid. Pairs are appended in parameter order; for example,
     * type 1, mlsid 5 and looktype 0 end in ...&type=1&userid=...&mlsid=5&looktype=0.
     */
    @GET("Actionplan/GetMLSActionPlanModel_New?")
    Observable<GetMlsActionPlanModelResponseBean> getMlsActionPlanModel_new(@Query("strtime")String strtimes,
                                                                            @Query("endtime")String endtime,
                                                                            @Query("type")int type,
                                                                            @Query("userid")String userid,
                                                                            @Query("mlsid")int userid2,
                                                                            @Query("looktype")int looktype);
    /**
     * Retrofit percent-encodes the orderno value before putting it in the query. Characters such
     * as spaces or "&" in an order number therefore cannot split it into extra parameters.
     */
    @GET("MeiLShi/GetReturnJsonbBenyueweiwancheng_Info?")
    Observable<GetBenYueWeiWanchengResponseBean> getBenYueWeiWanChengInfo(@Query("orderno")String orderno);
    /**
     * Takes the same single orderno key as the call above but hits a different path. Its result is
     * parsed into a different bean, because the converter picks the target type from each method's
     * declared Observable type.
     */
    @GET("MeiLShi/GetReturnJsonbBenyueweiwancheng_InfoXJ?")
    Observable<BenYueWwcCashInfoResponseBean> getBenYWwc_infoXj(@Query("orderno")String orderno);
    /**
     * Here page and limit are Strings and are sent exactly as given, so the caller decides their
     * formatting. Only the int type is guaranteed to appear. Any null String among mlsid,
     * strtimes, endtimes, page or limit simply drops that key.
     */
    @GET("Boss/GetReturnJsonbBenyueweiwancheng_Boss?")
    Observable<GetCurrentMonthNoCompleteCostResponseBean> getCurrentMonthNoCompleteCost_boss(@Query("mlsid") String mlsid,
                                                                                              @Query("strtimes") String strtimes,
                                                                                              @Query("endtimes") String endtimes,
                                                                                              @Query("page") String page, @Query("limit") String limit,
                                                                                              @Query("type") int type);
    /**
     * This is a paged query with five String keys and no int, so every key can vanish if its value
     * is null. A null page produces a URL with no page key rather than an error on the client
     * side.
     */
    @GET("MeiLShi/Getgongzuorizhixiaohaodan?")
    Observable<GetGongZuoRiBaoXhDanResponseBean> getgongzuorizhixiaohaodan(@Query("mlsid")String mlsid,
                                                                           @Query("strtimes")String strtimes,
                                                                           @Query("endtimes")String endtimes,
                                                                           @Query("page")String page,
                                                                           @Query("limit")String limit);

    // FormUrlEncoded格式 需要给请求添加Field标记。
    @FormUrlEncoded
    @POST("MeiLShi/Addtsrq_sm")
    Observable<NormalResponseBean> addtsrq_sm(@FieldMap Map<String, String> stringStringMap);

    //删除私密话题
    @GET("MeiLShi/Deletesmhtq?")
    Observable<NormalResponseBean> deleteSecretTopic(@Query("ids")String ids);

    /**
     * Unlike the paged calls around it, this takes no page or limit. Its last key is an int state
     * that is always written, so state 0 ends the URL in ...&state=0.
     */
    @GET("user/Huifangkehugongzuoribaolist?")
    Observable<HuiFangKehuGongzuoRibaoListBean> huifangkehugongzuoribaolist(@Query("mlsid")String mlsid,
                                                                            @Query("strtimes")String strtimes,
                                                                            @Query("endtimes")String endtimes,
                                                                            @Query("state")int state);

    //加入总表
    @FormUrlEncoded
    @POST("DDZJ/AddJrzb")
    Observable<ResultNoproblemEntity> addJrzb(@Field("userid")String userid,
                                              @Field("zbcontent")String zbcontent,
                                              @Field("tjaddress")String tjaddress,
                                              @Field("mdid")String mdid,
                                              @Field("storename")String storename,
                                              @Field("lon")double lon,
                                              @Field("lat")double lat,
                                              @Field("tjtype")String tjtype,
                                              @Field("platform")int platform);

    /**
     * Returns the same RiZhiRecordActivityBeans type as the userid-based call below, so code that
     * parses one can handle the other. This one selects by orderno alone.
     */
    @GET("MeiLShi/GEThulirizhi?")
    Observable<RiZhiRecordActivityBeans> getrizhi(@Query("orderno")String orderno);

    /**
     * Reads the same response bean as the orderno-based call above, but selects by userid plus an
     * int type. The type key is always sent, for example ?userid=...&type=1.
     */
    @GET("MeiLShi/GEThulirizhi_userid?")
    Observable<RiZhiRecordActivityBeans> gethulirizhi_userid(@Query("userid")String userid,
                                                             @Query("type")int type);
    //@路径参数
    @GET("MeiLShi/GetMendianKehuList/{mdid}/{page}/{limit}")
    Observable<GetCustomerListBean> getMendianKehuList(@Path("mdid")int mdid,
                                                     @Path("page")String page,
                                                     @Path("limit")String limit);
    //获取我的服务客户列表
    @GET("MeiLShi/GetMyFuwuKehuList/{mlsid}/{page}/{limit}")
    Observable<GetCustomerListBean> getMyFuwuKehuList(@Path("mlsid")int mlsid,
                                                     @Path("page")String page,
                                                     @Path("limit")String limit);

    /**
     * Each map entry becomes one form-encoded body field, and since no field names appear in the
     * code, the map's keys must match the server's field names exactly. Retrofit throws
     * IllegalArgumentException while building the request if the map itself, any key or any value
     * is null.
     */
    @FormUrlEncoded
    @POST("MeiLShi/GetMendianOrMyKehuList")
    Observable<SearchCustomerByNameOrPhoneBean> searchCustomerByNameOrPhone(@FieldMap Map<String , String> hashMap);

    //删除银行卡
    @GET("user/DeleteForMyBankCard/{userid}/{carid}")
    Observable<NormalResponseBean> deleteForMyBankCard(@Path("userid")int userid,
                                                       @Path("carid")int carid);

    //我的银行卡
    @GET("user/GetMybanklist/{userid}/{page}/{limit}")
    Observable<MyBankBean> getMybanklist(@Path("userid")int userid,
                                         @Path("page") String page,
                                         @Path("limit") String limit);

    /**
     * The Java parameter is called token, but its value is sent under the userid key. The int type
     * is always appended after page and limit, for example ...&page=1&limit=10&type=0.
     */
    @GET("user/GetMyzhangdan?")
    Observable<GetMyZhangdanResponseBean> getMyZhangdan(@Query("userid") final String token,
                                                        @Query("page") final String page,
                                                        @Query("limit") final String limit,
                                                        @Query("type") final int type);

    /**
     * The single argument, named token in Java, is sent under the key bossid. A null value leaves
     * the query with no key at all.
     */
    @GET("user/GetMytotaljine_boss?")
    Observable<GetMyTotalXianJinResponseBean> getMyTotalXinJin(@Query("bossid") final String token);

    /**
     * Here userid is an int, so it is always sent. The user-info call on user/danganguanliuserinfo
     * takes userid as a String that can be omitted when null.
     */
    @GET("MeiLShi/Getuserinfo?")
    Observable<GetUserInfoResponseBean> getuserinfo(@Query("userid")int userid);

    /**
     * Uses the same five query keys (userid, strtimes, endtimes, page, limit) as the call below,
     * which differs only in path and response bean. Null Strings are omitted from the URL.
     */
    @GET("MeiLShi/Getuserxiaofeixiaohandan?")
    Observable<ArchivesManagerCostRecordBeans> getGetuserxiaofeixiaohandan(@Query("userid")String userid,
                                                                           @Query("strtimes")String strtimes,
                                                                           @Query("endtimes")String endtimes,
                                                                           @Query("page") String page, @Query("limit") String limit);

    /**
     * Mirrors the call above key for key, on its own path, and is parsed into
     * ArchivesManagerCashRecordBeans instead of the cost-record bean.
     */
    @GET("MeiLShi/Getuserxiaofeixianjindan?")
    Observable<ArchivesManagerCashRecordBeans> getuserxiaofeixianjindan(@Query("userid")String userid,
                                                                           @Query("strtimes")String strtimes,
                                                                           @Query("endtimes")String endtimes,
                                                                           @Query("page") String page, @Query("limit") String limit);

    /**
     * Adds an always-present int state to the common mlsid, strtimes, endtimes, page and limit
     * keys. The Java parameter order sets the order of the pairs in the URL.
     */
    @GET("MeiLShi/Getgongzuorizhixiaohaojilugongzuo?")
    Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> getgongzuorizhixiaohaojilugongzuo(@Query("mlsid")String mlsid,
                                                                                            @Query("strtimes")String strtimes,
                                                                                            @Query("endtimes")String endtimes,
                                                                                            @Query("page") String page,
                                                                                            @Query("limit") String limit,
                                                                                            @Query("state") int state);

    /**
     * This path and the next method's path differ by a single letter, and both take the same four
     * keys. A mistyped path would therefore still produce a well-formed request, just to the other
     * endpoint, and parsing would target the wrong bean.
     */
    @GET("Boss/GetMyMlsbyywwctj?")
    Observable<GetBenYueMlsTongjiResponseBean> getMyMlsByywwcTj(@Query("mlsid") final String mlsid,
                                                                @Query("strtimes") final String strtimes,
                                                                @Query("endtimes") final String endtimes,
                                                                @Query("type") final int type);

    //我的mls改变当月项目完成
    @GET("Boss/GetMyMlsbyywctj?")
    Observable<BossCurrentMonthCompleteResponseBean> getMyByywctj(@Query("mlsid") final String mlsid,
                                                                  @Query("strtimes") final String strtimes,
                                                                  @Query("endtimes") final String endtimes,
                                                                  @Query("type") final int type);

    /**
     * Sends only one date key, and the Java parameter strtimes goes out as todaytimes. The int
     * type is always included.
     */
    @GET("Boss/GetMygongzuoribao_Boss?")
    Observable<BossEmployeeDailyResBean> getMygongzuoRibao_boss(@Query("mlsid") final String mlsid,
                                                               @Query("todaytimes") final String strtimes,
                                                               @Query("type") final int type);

    /**
     * Takes six keys in the order mlsid, strtimes, endtimes, page, limit, type. The same order
     * appears in the two boss calls that follow, which differ only in path and response bean.
     */
    @GET("Boss/GetBenyueyiwancxiaohaodan_Boss?")
    Observable<GetCurrentMonthCostCompleteBean> getBenYueYiWanChengCostDan_Boss(@Query("mlsid") final String mlsid,
                                                                                @Query("strtimes") final String strtimes,
                                                                                @Query("endtimes") final String endtimes,
                                                                                @Query("page") final String page,
                                                                                @Query("limit") final String limit,
                                                                                @Query("type") final int type);

    //服务经理端老板的已完成提现账单 里面的项目
    @GET("Boss/GetBenyueyiwancxianjindan_Boss?")
    Observable<GetCurrentMonthCashCompleteBean> getBenYueYiWanChengCashDan_Boss(@Query("mlsid") final String mlsid,
                                                                                @Query("strtimes") final String strtimes,
                                                                                @Query("endtimes") final String endtimes,
                                                                                @Query("page") final String page,
                                                                                @Query("limit") final String limit,
                                                                                @Query("type") final int type);

    //服务经理端老板的本月未完成现金账单 里面的项目
    @GET("Boss/GetReturnJsonbBenyueweiwanchengxianjin_Boss?")
    Observable<GetCurrentMonthNoCompleteCashResponseBean> getCurrentMonthNoCompleteCash_Boss(@Query("mlsid") final String mlsid,
                                                                                             @Query("strtimes") final String strtimes,
                                                                                             @Query("endtimes") final String endtimes,
                                                                                             @Query("page") final String page,
                                                                                             @Query("limit") final String limit,
                                                                                             @Query("type") final int type);
    //老板获得我的mls
    @GET("Boss/GetMymdmlslist?")
    Observable<GetMyMdMlsListResponseBean> getMyMdMlsList(@Query("mdid") final int mdid,
                                                          @Query("page") final String page,
                                                          @Query("limit") final String limit);

    //服务经理端制定阶段目标 意向卡年选项获取
    @GET("Boss/GetSelectData?")
    Observable<GetSelectDataResBean> getSelectData(@Query("type") final int type);

    //服务经理端制定阶段目标 意向卡 销卡 查看周期月
    @GET("Boss/GetKhiPlanmonthLook_boss?")
    Observable<GetLookMonthActionPlanResponseBean> getKhMonthPlanLook_Boss(@Query("year") final String year,
                                                                           @Query("month") final String month,
                                                                           @Query("mlsid") final String mlsid,
                                                                           @Query("type") final int type);

    /**
     * Here mdid is a String and can be omitted when null, whereas the boss staff-list call above
     * takes mdid as an int that is always sent. The curdate value is passed through as text, so
     * the caller controls its format.
     */
    @GET("Boss/GetMdRicheng?")
    Observable<GetRiChengResponseBean> getBossMdRiCheng(@Query("mdid") final String mdid,
                                                        @Query("curdate") final String curdate);

    /**
     * Takes no parameters, so every subscription requests the same fixed URL. Only the parsed
     * GetCashWayListResBean varies with what the server returns.
     */
    @GET("MeiLShi/GetCashWayList")
    Observable<GetCashWayListResBean> getCashWayList();

    /**
     * The int khid is always sent. The String parameter orderno is sent under the key xhorderno,
     * the same key the next call uses.
     */
    @GET("MeiLShi/GetCashorderModel_User?")
    Observable<CreateCashOrderBean> getCashorder_User(@Query("khid") final int khid,
                                                      @Query("xhorderno") final String orderno);

    /**
     * Takes only the xhorderno key. The response is parsed into CreateCostOrderBean, while the
     * call above, which uses the same key plus khid, yields CreateCashOrderBean.
     */
    @GET("MeiLShi/GetXHOrderInfoData?")
    Observable<CreateCostOrderBean> getXHOrderInfoData(@Query("xhorderno") final String xhorderno);

    @GET("KaXiang/GetKXOrderInfoList?")
    Observable<GetKxXhOrderInfoResBean> getKxXhOrderInfoList(@Query("orderno") final String orderno);


    //获取工作日报现金单
    @GET("MeiLShi/GetGongzuoribaoxianjindan?")
    Observable<GetGongzuoRiBaoXianjindanResponseBean> getGongzuoribaoxianjindan(@Query("mlsid") final String mlsid,
                                                                                @Query("strtimes") final String strtimes,
                                                                                @Query("endtimes") final String endtimes,
                                                                                @Query("page") final String page,
                                                                                @Query("limit") final String limit);



    //获取工作日报现金单计划单
    @GET("MeiLShi/GetGongzuoribaoxianjindanjihuadan?")
    Observable<GetGongzuoRiBaoXianjindanResponseBean> getGongzuoribaoxianjindanjihuadan(@Query("mlsid") final String mlsid,
                                                                                @Query("strtimes") final String strtimes,
                                                                                @Query("endtimes") final String endtimes,
                                                                                @Query("page") final String page,
                                                                                @Query("limit") final String limit);

    /**
     * Sends price as a String exactly as the caller formats it, so "100.00" goes out unchanged.
     * The int yhkid is always present; mlsid and price drop out if null.
     */
    @GET("user/AddSQ_agent?")
    Observable<NormalResponseBean> addSQ_agent(@Query("mlsid") final String mlsid,
                                               @Query("price") final String price,
                                               @Query("yhkid") final int yhkid);

    /**
     * Uses the same keys and response bean as the Getgongzuorizhixiaohaojilugongzuo call, with
     * state as an always-present int. Only the path differs, so swapping the two changes which
     * endpoint answers but not how the body is parsed.
     */
    @GET("MeiLShi/MyGongzuoribaojilugongzuoxianjin?")
    Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> myGongzuoribaojilugongzuoxianjin(@Query("mlsid") final String mlsid,
                                                                                          @Query("strtimes") final String strtimes,
                                                                                          @Query("endtimes") final String endtimes,
                                                                                          @Query("page") final String page,
                                                                                          @Query("limit") final String limit,
                                                                                          @Query("state") final int state);



    /**
     * Takes a date range and an int type with no paging keys. The type is always written, for
     * example ...&type=1.
     */
    @GET("MeiLShi/GetMytixingkehugongzuoribao?")
    Observable<GetMyTiXingKeHuGongZuoRiBaoBean> getMytixingkehugongzuoribao(@Query("mlsid") final String mlsid,
                                                                            @Query("strtimes") final String strtimes,
                                                                            @Query("endtimes") final String endtimes,
                                                                            @Query("type") final int type);


    /**
     * Sends only mlsid and one start key, strtimes, with no end key. Either one is dropped if
     * null.
     */
    @GET("MeiLShi/GetMygongzuoribao?")
    Observable<GetMyWorkRiBaoResponseBean> getMyWorkTiBao(@Query("mlsid") final String mlsid,
                                                                            @Query("strtimes") final String strtimes);


    /**
     * The userid here is an int, so the key is always present, for example ?userid=42.
     */
    @GET("MeiLShi/GetMLSInfo?")
    Observable<MLSInfoBean> getMLSInfo(@Query("userid") final int userid);


    /**
     * Page and limit are ints here rather than Strings, so they are always present. A null pname
     * is simply dropped; for example, storeid 3, pname null, page 1 and limit 10 give
     * Fightgroups/GetPGProductList?storeid=3&page=1&limit=10.
     */
    @GET("Fightgroups/GetPGProductList?")
    Observable<PinTuanListResBean> getPGProductList(@Query("storeid") final int storeid,
                                                    @Query("pname") final String pname,
                                                    @Query("page") final int page,
                                                    @Query("limit") final int limit);


    /**
     * This overload takes state as an int, so the state key is always sent. Java chooses this
     * overload or the String one by the argument's static type at compile time.
     */
    @GET("Fightgroups/GetMlsUserPGList?")
    Observable<GetMlsUserPGListResBean> getMlsUserPgListList(@Query("mlsid") final int mlsid,
                                                             @Query("storeid") final int storeid,
                                                             @Query("gid") final int gid,
                                                             @Query("username") final String username,
                                                             @Query("state") final int state,
                                                             @Query("page") final int page,
                                                             @Query("limit") final int limit);

    /**
     * Targets the same endpoint as the int overload above, but state is a String. A null state
     * therefore leaves the state key out, which the int version cannot do. A literal null argument
     * compiles to this overload, because an int parameter cannot accept null.
     */
    @GET("Fightgroups/GetMlsUserPGList?")
    Observable<GetMlsUserPGListResBean> getMlsUserPgListList(@Query("mlsid") final int mlsid,
                                                             @Query("storeid") final int storeid,
                                                             @Query("gid") final int gid,
                                                             @Query("username") final String username,
                                                             @Query("state") final String state,
                                                             @Query("page") final int page,
                                                             @Query("limit") final int limit);

    /**
     * Identifies the user by the userid key, while the list call above sends mlsid. The storeid
     * and gid ints are always present.
     */
    @GET("Fightgroups/GetMlsUserPGStateList?")
    Observable<GetMlsPGStateBean> getMlsPgStateList(@Query("userid") final int userid,
                                                    @Query("storeid") final int storeid,
                                                    @Query("gid") final int gid);




    //获取工作日报消耗记录
    @GET("MeiLShi/Getgongzuorizhixiaohaodanjihua?")
    Observable<GetGongZuoRiBaoXhDanResponseBean> getgongzuorizhixiaohaodanjihua(@Query("mlsid") final String mlsid,
                                                                           @Query("strtimes") final String strtimes,
                                                                           @Query("endtimes") final String endtimes,
                                                                           @Query("page") final String page,
                                                                            @Query("limit") final String limit);

    /**
     * Takes the same two keys as the _New endpoint below; only the path differs. The int type is
     * always sent, and orderno is dropped if null.
     */
    @GET("MeiLShi/Ddsfty?")
    Observable<NormalResponseBean> QjSfTy(@Query("orderno")final String orderno,//单号
                                       @Query("type")final int type);

    /**
     * Carries identical parameters to the call above, so switching between the two endpoints needs
     * no change at the call site apart from the method name.
     */
    @GET("MeiLShi/Ddsfty_New?")
    Observable<NormalResponseBean> Ddsfty_New(@Query("orderno")final String orderno,//单号
                                              @Query("type")final int type);

    /**
     * Each map entry becomes one form field in the POST body. A null map, key or value makes
     * Retrofit throw IllegalArgumentException before anything is sent, so callers must fill every
     * entry.
     */
    @FormUrlEncoded
    @POST("Yunhe/Pushdata")
    Observable<NormalResponseBean> pushdata(@FieldMap Map<String , String> hashMap);

    /**
     * Declares limit before page, and Retrofit appends pairs in parameter order. For example,
     * limit 10 and page 1 end the URL in ...&limit=10&page=1, reversed from the String-paged calls
     * elsewhere.
     */
    @GET("agent/GetAgentIncome?")
    Observable<GetAgentIncomeResBean> getAgentIncome(@Query("userid") final String userid ,
                                                     @Query("year") final String year ,
                                                     @Query("month") final String month ,
                                                     @Query("limit") final int limit ,
                                                     @Query("page") final int page);

    /**
     * 获取总店的薪销耗记录
     */

    @GET("Boss/GetStoreProductList?")
    Observable<BossStoreProduceListResBean> getStoreProduceList(@Query("userid") final int userid ,
                                                                @Query("pname") final String pname ,
                                                                @Query("startdt") final String startdt ,
                                                                @Query("enddt") final String enddt);

    /**
     * Sends eight keys in declaration order. The ints userid, pid, ptype, page and limit are
     * always present, while null startdt, enddt or sward values are left out of the URL.
     */
    @GET("Boss/GetStoreProduct_ProductPeopList?")
    Observable<GetStoreProduct_ProductPeopListResBean> getStoreProduct_ProductPeopList(@Query("userid") final int userid ,
                                                                                       @Query("pid") final int pid ,
                                                                                       @Query("ptype") final int ptype ,
                                                                                       @Query("startdt") final String startdt ,
                                                                                       @Query("enddt") final String enddt ,
                                                                                       @Query("sward") final String sward ,
                                                                                       @Query("page") final int page ,
                                                                                       @Query("limit") final int limit);

    /**
     * Sends qyjdid as a String, dropped if null, and type as an always-present int. The response
     * is parsed into QjGetShenHeOrderListResBean.
     */
    @GET("MeiLShi/qyjlGetOrder?")
    Observable<QjGetShenHeOrderListResBean> getQjShenHeOrderList(@Query("qyjdid") final String qyjdid ,
                                                                 @Query("type") final int type);

    /**
     * Mixes an always-present int khid with String page and limit that are sent verbatim. A caller
     * passing "1" and "20" gets ...&page=1&limit=20.
     */
    @GET("yuyue/GetPackageDataByuserid_new?")
    Observable<GetPackageDataByUserId_newBean> getPackageDataByuserid_new(@Query("khid") final int khid ,
                                                                          @Query("page") final String page ,
                                                                          @Query("limit") final String limit);


    /**
     * Takes the same mdid and curdate keys as the GetMdRicheng call, on a different path. The
     * result is parsed into GetBossMendianReportResBean rather than the schedule bean.
     */
    @GET("Boss/Getgzrbboss_Boss?")
    Observable<GetBossMendianReportResBean> getgzrbboss_Boss(@Query("mdid")final String mdid ,
                                                             @Query("curdate")final String curdate
    );

    /**
     * Sends khid and mlsid as Strings, each omitted when null, plus an int type that is always
     * written. The keys appear in the order khid, mlsid, type.
     */
    @GET("MeiLShi/GETtesriqi_sm?")
    Observable<ArchivesSecretHuatiAndLifeResponseBean> gettesriqi_sm(@Query("khid")final String khid ,
                                                                     @Query("mlsid")final String mlsid ,
                                                                     @Query("type")final int type);


    //服务经理端销售业绩排行 总店老板排行
    @GET("Boss/paihang?")
    Observable<YeJiPaiHangResBean> paihang(@Query("pid")final String pid ,
                                           @Query("qyjdid")final String qyjdid ,
                                           @Query("type")final int type,
                                           @Query("strtime")final String strtime ,
                                           @Query("endtime")final String endtime
                                           );
    //服务经理端销售业绩排行 总店老板排行
    @GET("Boss/Totalpaihang?")
    Observable<YeJiPaiHangResBean> totalPaiHang(@Query("qyjdid")final String qyjdid ,
                                           @Query("strtime")final String strtime ,
                                           @Query("endtime")final String endtime
    );

}
