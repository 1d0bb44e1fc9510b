/*
 * Lets the user set quantities of packages for one store and returns the selection to the caller
 * through EventBus. initView reads the starting total, the editable flag and any preselected items
 * from the intent, then getData fetches the store's packages. handleNewData copies preselected
 * counts onto matching packages and removes the matched entries from mdtc. The adapter reports
 * count changes through Interactive, and each change recomputes the total with getTotal. Confirm
 * appends every package with a positive count to mdtc, posts ListEvent and PriceEvent, then
 * finishes.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.TCMenuAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetMonthTargetEntity;
import com.example.zrzr.CatOnTheCloud.entity.PackagesEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.ListEvent;
import com.example.zrzr.CatOnTheCloud.eventbeans.PriceEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 套餐菜单
 */
public class TCMenuActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewTcmenu;
    private Button btTcmenuSure;

    private List<PackagesEntity.DataBean> list = new ArrayList<>();
    private TCMenuAdapter adapter;
    /**
     * The starting total from the intent. It only seeds the adapter's display; later totals come
     * from getTotal.
     */
    private double totalPrice;
    private boolean editable;

    /**
     * The preselected items. After handleNewData it keeps only entries whose tcid matched no
     * fetched package, and confirm appends the current picks to it, so unmatched entries are
     * passed back unchanged.
     */
    private ArrayList<GetMonthTargetEntity.DataBean.MdtcBean> mdtc;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_tcmenu;
    }

    @Override
    public void initView() throws Exception {
        totalPrice = getIntent().getDoubleExtra("total", 0);
        editable = getIntent().getBooleanExtra("editable", false);
        // A missing extra gives null, which is replaced by an empty list so later loops and add
        // calls need no null checks.
        mdtc = (ArrayList<GetMonthTargetEntity.DataBean.MdtcBean>) getIntent().getSerializableExtra("data");
        if (mdtc == null) {
            mdtc = new ArrayList<>();
        }

        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewTcmenu = findViewById(R.id.recycleview_tcmenu);
        btTcmenuSure = findViewById(R.id.bt_tcmenu_sure);

        tvTitle.setText("套餐菜单");
        //返回按钮
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //显示布局
        recycleviewTcmenu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TCMenuAdapter(list, this, editable);
        adapter.setTotalMoney(BigDecimal.valueOf(totalPrice));
        recycleviewTcmenu.setAdapter(adapter);
        //套餐确认按钮
        btTcmenuSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btTcmenuSure.setEnabled(false);

                // Only packages with a positive count are added. For example, A with count 2 and B
                // with count 0 adds a single bean with A's id and sl 2.
                for (PackagesEntity.DataBean item : list) {
                    if (item.getCount() > 0) {
                        GetMonthTargetEntity.DataBean.MdtcBean mdtcBean = new GetMonthTargetEntity.DataBean.MdtcBean();
                        mdtcBean.setTcid(item.getYid());
                        mdtcBean.setSl(item.getCount());
                        mdtc.add(mdtcBean);
                    }
                }
                EventBus.getDefault().post(new ListEvent(mdtc, 0));
                // The price event sends getTotal, e.g. two items at 30 and one at 50 give 110.
                EventBus.getDefault().post(new PriceEvent(0, getTotal().doubleValue()));

                btTcmenuSure.setEnabled(true);
                finish();
            }
        });

        // Every count change reported by the adapter recomputes the total from the whole list.
        adapter.setCalc(new TCMenuAdapter.Interactive() {
            @Override
            public void interactive(View view, PackagesEntity.DataBean item) {
                adapter.setTotalMoney(getTotal());
            }
        });
        //获取数据
        getData();
    }

    /**
     * Sums price × count over the packages with a positive count, using BigDecimal arithmetic; an
     * empty list or all-zero counts give 0.
     */
    private BigDecimal getTotal() {

        BigDecimal result = BigDecimal.valueOf(0);

        for (PackagesEntity.DataBean item : list) {
            if (item.getCount() > 0) {
                result = result.add(new BigDecimal(item.getPrice()).multiply(BigDecimal.valueOf(item.getCount())));
            }
        }
        return result;
    }

    private void getData() {
        // A mdid of -1 or any negative value means no request is made and the menu stays empty.
        int mdid = getIntent().getIntExtra("mdid", -1);
        if (mdid >= 0) {
            OkGo.<PackagesEntity>get("http://www.store-service.example/api/Packgae/GetPackageModelByMdid").tag(this)
                    .params("userid", SPUtils.get(this, "userid", -1) + "")
                    .params("mdid", mdid)
                    .execute(new CustomCallBackNoLoading<PackagesEntity>(this) {

                        @Override
                        public void onSuccess(PackagesEntity packagesEntity, Call call, Response response) {
                            if (packagesEntity.isSuccess()) {
                                list.clear();
                                // The preselected counts are applied before the rows reach the
                                // adapter, so the first render already shows them.
                                List<PackagesEntity.DataBean> newData = packagesEntity.getData();
                                handleNewData(newData);
                                list.addAll(newData);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A failure flag empties the menu instead of keeping old rows.
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

        }
    }

    /**
     * For each fetched package, every mdtc entry with a matching tcid sets its count, e.g. tcid 7
     * with sl 3 gives package yid 7 a count of 3. If several entries share an id, the last one
     * wins, and every matched entry is collected once for removal.
     */
    private void handleNewData(List<PackagesEntity.DataBean> newData) {
        if (mdtc != null && !mdtc.isEmpty()) {
            List<GetMonthTargetEntity.DataBean.MdtcBean> removeList = new ArrayList<>();
            for (PackagesEntity.DataBean entity : newData) {
                for (GetMonthTargetEntity.DataBean.MdtcBean mdtc1 : mdtc) {
                    if (mdtc1.getTcid() == entity.getYid()) {
                        entity.setCount(mdtc1.getSl());
                        if (!removeList.contains(mdtc1)) {
                            removeList.add(mdtc1);
                        }
                    }
                }
            }


            // Removing the matched entries stops confirm from adding them again next to the
            // rebuilt selections.
            mdtc.removeAll(removeList);
        }
    }
}
