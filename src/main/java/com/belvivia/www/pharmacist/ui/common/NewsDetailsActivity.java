/*
 * Shows one news item: init reads the "title" and "content" intent extras, sets the title as the
 * screen title and renders the content as HTML in the bound text view.
 */
package com.belvivia.www.pharmacist.ui.common;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @Override
    protected void init() {
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        mTvContent.setText(Html.fromHtml(intent.getStringExtra("content")));

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_news_details;
    }
}
