/*
 * Staff information screen with a private message section. The staff name from the intent becomes
 * the title, a RecyclerView lists message strings, and a text box with a send button sits under
 * it. onCreate reads the intent extras, then binds the back and send listeners, then fills the
 * list. Each of these steps uses views that initView assigns, so it relies on initView having run
 * first.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 员工信息界面，有私聊功能
 */
public class StaffInfoActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewPrivatemsg;
    private EditText etPrivatemsg;
    private Button btPrivatemsg;

    /**
     * Name from the "staffName" extra, shown as the screen title.
     */
    private String staffName;
    /**
     * Id from the "staffId" extra, -1 when the extra is absent.
     */
    @SuppressWarnings("unused")
    private int staffId;

    private PrivateMsgAdapter adapter;

    /**
     * Message strings backing the message list.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBundle(getIntent());

        bindListeners();

        request();
    }

    /**
     * Reads the name and id; it writes to tvTitle, so it needs the views found in initView.
     */
    private void getBundle(Intent intent){
        staffName = intent.getStringExtra("staffName");
        tvTitle.setText(staffName);
        staffId = intent.getIntExtra("staffId", -1);
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        recycleviewPrivatemsg = (RecyclerView) findViewById(R.id.recycleview_privatemsg);
        etPrivatemsg = (EditText) findViewById(R.id.et_privatemsg);
        btPrivatemsg = (Button) findViewById(R.id.bt_privatemsg);

        // The default LinearLayoutManager lays the messages out vertically, top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recycleviewPrivatemsg.setLayoutManager(manager);
        recycleviewPrivatemsg.setAdapter(adapter);
    }

    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btPrivatemsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Fills the list with two fixed entries.
     */
    private void request(){
        list.add("熟练掌握云猫美业App的使用");
        list.add("2017年2月15日 对该美疗师训练了...");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_staffinfo;
    }
}
