/*
 * Lists the private notes stored for one customer/staff pair and lets users of type 2 add notes.
 * Both the list request and the add request send bossId as khid and ddid as mlsid with type 0.
 * ddid comes from the launching Intent, or for user type 2 from the stored userid. Tapping an item
 * deletes it on the server and then reloads the list, while a successful add closes the screen
 * instead.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.PrivateMsgAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.entity.SecretTopicEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PrivateMsgActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewPrivatemsg;
    private EditText etPrivatemsg;
    private Button btPrivatemsg;
    private PrivateMsgAdapter adapter;
    /**
     * Sent as khid on every list and add request; taken from the "bossId" extra.
     */
    private String bossId;

    /**
     * Shared with the adapter; every change is followed by notifyDataSetChanged.
     */
    private List<SecretTopicEntity.DataBean> list = new ArrayList<>();
    private String ddid;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_privatemsg;
    }

    @Override
    public void initView() throws Exception {
        bossId = getIntent().getStringExtra("bossId");
        // For user type 2 the stored userid is used and turned into a string; if none is stored
        // the default -1 gives "-1".
        if (Utils.getUserType(this) != 2) {
            ddid = getIntent().getStringExtra("ddid");
        } else {
            ddid = SPUtils.get(this, "userid", -1) + "";
        }
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewPrivatemsg = findViewById(R.id.recycleview_privatemsg);
        etPrivatemsg = findViewById(R.id.et_privatemsg);
        btPrivatemsg = findViewById(R.id.bt_privatemsg);

        tvTitle.setText("私密信息");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleviewPrivatemsg.setLayoutManager(layoutManager);
        // The third argument is true only for user type 2, the same test that shows the input bar
        // below.
        adapter = new PrivateMsgAdapter(list, this, Utils.getUserType(this) == 2);
        recycleviewPrivatemsg.setAdapter(adapter);
        // Any item click deletes that note, with no confirmation step.
        adapter.setOnItemClickListener(new PrivateMsgAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, SecretTopicEntity.DataBean bean) {
                delete(bean);
            }
        });
        btPrivatemsg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                submit();
            }
        });
        // Runs after adapter is assigned, because the response callback notifies it.
        request();

        View bar = findViewById(R.id.bottom_layout);
        // Only user type 2 sees the input bar, so other users can view and delete but not add.
        bar.setVisibility(Utils.getUserType(this) != 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * The item is removed locally right away on success, then request() refetches so the list
     * matches the server.
     */
    private void delete(final SecretTopicEntity.DataBean bean) {
        OkGo.get("http://api.server.example/ymmyapi/MeiLShi/Deletesmhtq")
                .tag(this)
                .params("ids", bean.getIds())
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                        if (entity.isSuccess()) {
                            list.remove(bean);
                            adapter.notifyDataSetChanged();
                            request();
                        }else {
                            T.showShort(PrivateMsgActivity.this,entity.getMsg());
                        }
                    }
                });
    }

    private void submit() {
        // Disabled first so repeated taps cannot send duplicates while a request is pending; every
        // failure path re-enables it.
        btPrivatemsg.setEnabled(false);
        // The text is not trimmed, so input of only spaces passes the emptiness check and is sent.
        String trim = etPrivatemsg.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            T.showShort(this, "请填写私密信息");
            etPrivatemsg.requestFocus();
            btPrivatemsg.setEnabled(true);
            return;
        }

        OkGo.post("http://api.server.example/ymmyapi/MeiLShi/Addtsrq_sm")
                .tag(this)
                .params("khid", bossId)
                .params("mlsid", ddid)
                .params("contents", trim)
                .params("type", 0)
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                        if (entity.isSuccess()) {
                            T.showShort(PrivateMsgActivity.this, "添加成功");
                            // On success the button stays disabled because the screen closes.
                            finish();
                        } else {
                            T.showShort(PrivateMsgActivity.this, entity.getMsg());
                            btPrivatemsg.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Replaces the whole list with the server's notes for this pair.
     */
    private void request() {
        OkGo.get("http://api.server.example/ymmyapi/MeiLShi/GETtesriqi_sm")
                .tag(this)
                .params("khid", bossId)
                .params("mlsid", ddid)
                .params("type", 0)
                .execute(new CustomCallBackNoLoading<SecretTopicEntity>(this) {
                    @Override
                    public void onSuccess(SecretTopicEntity entity, Call call, Response response) {
                        if (entity.isSuccess()) {
                            list.clear();
                            list.addAll(entity.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failed response empties the list instead of keeping old entries.
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
