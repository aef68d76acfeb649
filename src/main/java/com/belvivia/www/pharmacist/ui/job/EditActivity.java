/*
 * Lets the user edit a piece of text within a minimum and maximum length and returns it to the
 * caller as an activity result. Callers open it through either start overload, and both use
 * REQUEST_CODE. The text comes back under RESULT_CONTENT with RESULT_OK. While the user types, a
 * live counter shows the length and any text past the maximum is cut back. The confirm button
 * refuses text shorter than the minimum.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.AndroidBug5497Workaround;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class EditActivity extends BaseActivity{
    /**
     * Request code passed by both start methods, so results from this screen arrive under it.
     */
    public static final int REQUEST_CODE = 187;
    /**
     * Extra key under which the result intent carries the trimmed text.
     */
    public static final String RESULT_CONTENT = "RESULT_CONTENT";
    @BindView(R.id.title_back)
    TextView mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;

    private int mMax;
    private int mMin;

    public static void start(Activity context,int min, int max,String title,String content) {
        Intent starter = new Intent(context, EditActivity.class);
        starter.putExtra("max", max);
        starter.putExtra("min", min);
        starter.putExtra("title", title);
        starter.putExtra("content", content);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    /**
     * Short form. With no min, max or title extras, init falls back to 10, 500 and the default
     * title.
     */
    public static void start(Activity context, String content) {
        Intent starter = new Intent(context, EditActivity.class);
        starter.putExtra("content", content);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    protected void init() {

        AndroidBug5497Workaround.assistActivity(EditActivity.this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing or empty title extra falls back to a fixed default title.
        setTitle(TextUtils.isEmpty(title) ? "职位描述" : title);

        // The defaults 500 and 10 apply when the caller used the short start overload.
        mMax = intent.getIntExtra("max", 500);
        mMin = intent.getIntExtra("min", 10);

        // Counter suffix. With the default maximum it reads /500, and mTvStart shows the current
        // length in front of it.
        mTvEnd.setText("/" + mMax);

        // The watcher is added before the initial content is set. The setText below therefore also
        // updates the counter, and it cuts the text if it is longer than the maximum.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                mTvStart.setText(""+length);
                // Cut the text back to the maximum length
                if(length>mMax){
                    RxToast.normal("文字不能大于"+mMax+"字");
                    s=s.subSequence(0,mMax);
                    mEtContent.setText(s);
                    mEtContent.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        String content = intent.getStringExtra("content");
        mEtContent.setText(content);
        // Puts the cursor at the end of the loaded text. A null content leaves the field empty
        // with the selection at 0.
        mEtContent.setSelection(mEtContent.getText().length());

        mTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum check uses the untrimmed length while the returned text is trimmed.
                // Surrounding spaces therefore count toward the minimum but are not returned.
                if(mEtContent.getText().toString().length()<mMin){
                    RxToast.normal("不能少于"+mMin+"个字哦");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(RESULT_CONTENT,mEtContent.getText().toString().trim());
                // The result is set before finish, so the caller receives RESULT_OK with the text.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.edit_activity;
    }


}
