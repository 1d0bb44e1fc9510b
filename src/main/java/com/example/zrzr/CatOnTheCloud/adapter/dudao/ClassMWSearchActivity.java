/*
 * Search screen over class items. initView finds the banner views and attaches a YMZSAdapter to
 * the activity's list. onCreate then calls bindListeners, which uses those views and the adapter,
 * so initView must have run before it. Both the search button and the keyboard action read the
 * typed text into key and go on only when it is non-empty. A tapped item opens its detail screen
 * and reports the item's id for statistics.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ClassMWDetailActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.YmmxEntity;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.ClassListFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassMWSearchActivity extends BaseActivity {

    @Override
    protected int setLayoutID() {
        // Layout resource that supplies the banner views and the list used in initView.
        return R.layout.activity_classsearch;
    }

    /**
     * The adapter is given this same list object, so the list's contents are what the screen
     * shows.
     */
    private List<YmmxEntity.DataBean> list = new ArrayList<>();
    private YMZSAdapter adapter;
    private View buttonBack;
    private View buttonSearch;
    private EditText editText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindListeners();

    }

    @Override
    public void initView() throws Exception {

        // These fields are read in bindListeners, so they must be found here first or that method
        // fails on null.
        buttonBack = findViewById(R.id.banner_back);
        buttonSearch = findViewById(R.id.banner_search);
        editText = (EditText) findViewById(R.id.banner_edit);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);

        // 如果确保RecyclerView的Item的高宽是一致的， setHasFixedSize可以设置为true，这样会有一定的性能优化
        recyclerView.setHasFixedSize(true);
        // 设置RecyclerView的LayoutManager。
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created here and bindListeners registers its item listener, so it has to
        // exist before that call.
        adapter = new YMZSAdapter(list, this);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Wires back, search, keyboard action and item taps. It runs from onCreate after
     * super.onCreate.
     */
    private void bindListeners() {
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                key = editText.getText().toString();
                // Empty text is ignored: the keyboard stays up and no request is made.
                if (TextUtils.isEmpty(key)) return;
                dismissKeyboard(view);
                request();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Same path as the search button, so the keyboard's action key triggers the same
                // search.
                key = editText.getText().toString();
                if (TextUtils.isEmpty(key)) return false;
                dismissKeyboard(textView);
                request();
                // Returns false even after handling, so the action is not marked as consumed.
                return false;
            }
        });

        adapter.setOnItemClickListener(new YMZSAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, YmmxEntity.DataBean item) {
                // The detail screen receives the item's mid under the "mwid" extra. The statistics
                // call follows with the same id.
                Intent intent = new Intent(ClassMWSearchActivity.this, ClassMWDetailActivity.class);
                intent.putExtra("mwid", item.getMid());
                startActivity(intent);
                ClassListFragment.requestStatistics(ClassMWSearchActivity.this,item.getMid());
            }
        });
    }

    /**
     * Text of the last search that was not empty, set by both search triggers before request runs.
     */
    private String key;

    private void request() {
    }
}
