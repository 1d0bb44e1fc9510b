/*
 * Lets the user set quantities for a store's products, then reports the chosen lines and their
 * total back over EventBus. Intent extras supply a starting total, whether the adapter allows
 * editing, a list of earlier picks (mdcp) and the store id. getData loads that store's products,
 * handleNewData copies earlier quantities onto them, and the adapter shows the list. Each adapter
 * change recomputes the total with getTotal. Confirming appends every product with a positive
 * count to mdcp, posts a ListEvent and a PriceEvent (both with code 3), then closes.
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
import com.example.zrzr.CatOnTheCloud.adapter.dudao.ProductMenuAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetMonthTargetEntity;
import com.example.zrzr.CatOnTheCloud.entity.ProductsEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.ListEvent;
import com.example.zrzr.CatOnTheCloud.eventbeans.PriceEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Shop产品菜单
 */
public class CPMenuActivity extends BaseActivity {


    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewCpmenu;
    private Button btCpmenuSure;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ProductsEntity.DataBean> list = new ArrayList<>();
    private ProductMenuAdapter adapter;
    private boolean editable;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_cpmenu;
    }

    /**
     * Picks passed in by the caller. After handleNewData it holds only entries that matched no
     * loaded product; confirming then appends the current picks and posts the list.
     */
    private ArrayList<GetMonthTargetEntity.DataBean.MdcpBean> mdcp;

    @Override
    public void initView() throws Exception {
        totalPrice = getIntent().getDoubleExtra("total", 0.0d);
        editable = getIntent().getBooleanExtra("editable",false);
        mdcp = (ArrayList<GetMonthTargetEntity.DataBean.MdcpBean>) getIntent().getSerializableExtra("data");
        // A missing extra becomes an empty list, so the later removeAll and add calls always have
        // a list to work on.
        if (mdcp == null) {
            mdcp = new ArrayList<>();
        }
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        recycleviewCpmenu = (RecyclerView) findViewById(R.id.recycleview_cpmenu);
        btCpmenuSure = (Button) findViewById(R.id.bt_cpmenu_sure);
        tvTitle.setText("产品菜单");
        ivTitleInfo.setVisibility(View.GONE);
        ivTitleInfo.setImageResource(R.mipmap.ss);
        recycleviewCpmenu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductMenuAdapter(list, this,editable);
        // The total passed in is shown until a count changes; after that getTotal replaces it.
        adapter.setTotalMoney(BigDecimal.valueOf(totalPrice));
        recycleviewCpmenu.setAdapter(adapter);

        btCpmenuSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btCpmenuSure.setEnabled(false);
                // Only counts above zero become lines; for example, products with counts 0, 2 and
                // 1 add two lines, with sl 2 and sl 1.
                for (ProductsEntity.DataBean item : list) {
                    if (item.getCount() > 0) {
                        GetMonthTargetEntity.DataBean.MdcpBean mdcpBean = new GetMonthTargetEntity.DataBean.MdcpBean();
                        mdcpBean.setCpid(item.getPid());
                        mdcpBean.setSl(item.getCount());
                        mdcp.add(mdcpBean);
                    }
                }
                EventBus.getDefault().post(new ListEvent(mdcp, 3));
                // The posted price is recomputed from the list, not taken from the total passed
                // in, so an empty list posts zero.
                EventBus.getDefault().post(new PriceEvent(3, getTotal().doubleValue()));
                btCpmenuSure.setEnabled(true);
                finish();
            }
        });
        adapter.setCalc(new ProductMenuAdapter.Interactive() {
            @Override
            public void interactive(View view, ProductsEntity.DataBean item) {
                // Recomputes the whole sum on every change instead of adjusting it by the changed
                // item.
                adapter.setTotalMoney(getTotal());
            }
        });
        getData();
    }

    private double totalPrice;

    /**
     * Adds price times count over items with a positive count, using BigDecimal; for example,
     * counts 2 and 3 at prices 10 and 4 give 20 + 12 = 32.
     */
    private BigDecimal getTotal() {
        BigDecimal result = BigDecimal.valueOf(0L);
        for (ProductsEntity.DataBean item : list) {
            if (item.getCount() > 0) {
                result = result.add(
                        new BigDecimal(item.getPrice()).multiply(BigDecimal.valueOf(item.getCount()))
                );
            }
        }
        return result;
    }


    private void getData() {
        int mdid = getIntent().getIntExtra("mdid", -1);
        // Without an mdid extra the default -1 skips the request and the list stays empty.
        if (mdid >= 0) {
            OkGo.<ProductsEntity>get("http://www.shop-service.example/ymmyapi/Packgae/GetProductModelByMdid")
                    .tag(this)
                    .params("mdid", mdid)
                    .execute(new CustomCallBackNoLoading<ProductsEntity>(this) {

                        @Override
                        public void onSuccess(ProductsEntity productsEntity, Call call, Response response) {
                            if (productsEntity.isSuccess()) {
                                list.clear();
                                List<ProductsEntity.DataBean> data = productsEntity.getData();
                                // Earlier quantities are copied onto the raw response before it
                                // joins the list, and the single notifyDataSetChanged afterwards
                                // shows them.
                                handleNewData(data);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A failed response clears the list, so confirming would then post
                                // only the picks passed in and a zero total.
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Copies the quantities already chosen into the new product list and drops the matched entries from mdcp.
     */
    private void handleNewData(List<ProductsEntity.DataBean> newData) {
        // Nothing to restore when no earlier picks came in.
        if (mdcp==null||mdcp.isEmpty()) return;
        List<GetMonthTargetEntity.DataBean.MdcpBean> toRemove = new ArrayList<>();
        for (ProductsEntity.DataBean d : newData) {
            for (GetMonthTargetEntity.DataBean.MdcpBean cp : mdcp) {
                // Every matching entry sets the product's count, so when several entries share an
                // id the last one in mdcp wins; each matched entry is queued for removal once.
                if (cp.getCpid() == d.getPid()) {
                    d.setCount(cp.getSl());
                    if (!toRemove.contains(cp)) {
                        toRemove.add(cp);
                    }
                }
            }
        }
        // Removing matched entries keeps confirm from adding a product twice. For example, an
        // earlier pick with cpid 5 and sl 2 sets product 5 to count 2 and leaves mdcp; confirm
        // then adds it back with its current count.
        mdcp.removeAll(toRemove);
    }
}
