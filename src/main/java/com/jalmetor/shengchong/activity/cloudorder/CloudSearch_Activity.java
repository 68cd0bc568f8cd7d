/*
 * Takes a keyword either from the search field or from the last saved keyword and opens the
 * search-result screen with it. Both taps go through search, which rejects an empty keyword and
 * saves it via AppUtils before launching. onResume reads the saved keyword back, so coming back
 * from the results shows the one just used.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.utils.AppUtils;

/**
 * 云订货搜索: a keyword opens SearchResult_Activity; the last keyword is kept and shown again.
 */
public class CloudSearch_Activity extends BaseActivity {
    private EditText etSearch;
    private TextView tvHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloudsearch_activity);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvHistory = (TextView) findViewById(R.id.tv_history);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text is trimmed, so input of only spaces counts as empty; the history text
                // below is used as it is shown.
                search(etSearch.getText().toString().trim());
            }
        });
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(tvHistory.getText().toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreate so that a keyword saved by search() appears
        // when the user returns; an empty stored keyword hides the history view.
        String last = AppUtils.getSearchKeyword(this);
        tvHistory.setText(last);
        tvHistory.setVisibility(last.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void search(String keyword) {
        // An empty keyword only shows a toast: nothing is saved and nothing is opened.
        if (keyword.length() == 0) {
            showToast("请输入商品名称");
            return;
        }
        // Whatever is saved here is what onResume shows next time.
        AppUtils.saveSearchKeyword(this, keyword);
        Intent intent = new Intent(this, SearchResult_Activity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }
}
