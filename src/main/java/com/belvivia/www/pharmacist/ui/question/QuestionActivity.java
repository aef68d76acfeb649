/*
 * Collects a question made of a description of up to 200 characters, a crop name of up to 5
 * characters and up to 6 pictures. Picked picture paths go into the selected list, which
 * GridAdapter draws and edits. The screen switches between the add_picture placeholder and the
 * grid depending on whether that list is empty. isEmpty validates the two text fields and caches
 * them in strQuestion and crop_text.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.AndroidBug5497Workaround;
import com.belvivia.www.pharmacist.common.util.PicSelectUtil;
import com.belvivia.www.pharmacist.common.util.widget.MyGridView;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity {
    @BindView(R.id.crop_name)
    EditText crop_name;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.crop_length)
    TextView crop_length;
    @BindView(R.id.content_length)
    TextView content_length;
    @BindView(R.id.send)
    ImageButton send;
    @BindView(R.id.add_picture)
    LinearLayout add_picture;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.add_picture_iv)
    ImageView add_picture_iv;
    /**
     * This same list instance is handed to GridAdapter, so additions made here and removals made
     * by the grid's cancel button act on one collection.
     */
    public List<String> selected = new ArrayList<>();
    private GridAdapter adapter;
    private String strQuestion, crop_text;

    @Override
    protected int setLayoutId() {
        return R.layout.question_view;
    }

    @Override
    protected void init() {
        AndroidBug5497Workaround.assistActivity(this);
        getIntent().getExtras();
        // The limit of 6 matches the 6 - selected.size() request in selectedImg, so the picker
        // cannot push the list past the grid's capacity.
        adapter = new GridAdapter(this, selected, 6);
        gridview.setAdapter(adapter);
        initListener();
    }

    @OnClick(R.id.top_back)
    public void backClick() {//返回
        finish();
    }

    /**
     * Returns true after showing a toast when validation fails. The checks run in order:
     * description empty, description under 5 characters, crop name empty. Only the first failure
     * is reported. Example: a trimmed description "abcd" (4 characters) fails the length check,
     * and the crop name is never read, so crop_text stays unset.
     */
    public boolean isEmpty() {
        strQuestion = content.getText().toString().trim();
        if (TextUtils.isEmpty(strQuestion)) {
            RxToast.normal("请填写问题描述");
            return true;
        }
        if (strQuestion.length() < 5) {
            RxToast.normal("问题描述最少5个字");
            return true;
        }
        crop_text = crop_name.getText().toString().trim();
        if (TextUtils.isEmpty(crop_text)) {
            RxToast.normal("作物类型不能为空");
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result is handled; a cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // A compressed pick contributes its compressed file path; any other pick
                        // contributes its original path.
                        if (media.isCompressed()) {
                            selected.add(media.getCompressPath());
                        } else {
                            selected.add(media.getPath());
                        }
                    }
                    // Because this check runs after appending, the placeholder branch is reached
                    // only when the list was already empty and the result held no items.
                    if (selected.size() <= 0) {
                        add_picture.setVisibility(View.VISIBLE);
                        gridview.setVisibility(View.GONE);
                    } else {
                        add_picture.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void sendPicture(String id) {
        // Integer.parseInt throws NumberFormatException when id is not a decimal integer.
        int qid = Integer.parseInt(id);
        if (selected.size() < 0) {
            RxToast.normal("提交成功");
            return;
        }
    }

    public void initListener() {
        add_picture_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedImg();
            }
        });
        // The adapter calls callBack after the last picture is removed, which restores the
        // placeholder. selectImage comes from a tap on the grid's add cell.
        adapter.setListener(new GridAdapter.PictureSizeListener() {
            @Override
            public void callBack() {
                add_picture.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
            }

            @Override
            public void selectImage() {
                selectedImg();
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                content_length.setText(length + "");
                // Example: pasting text that makes the field 230 characters long shows a toast and
                // keeps the first 200. setText fires this watcher again with length 200, which
                // passes the check and corrects the counter, and the cursor is then moved to the
                // end.
                if (length > 200) {//当文字超过一定范围的时候就不让输入
                    RxToast.normal("文字不能大于200字");
                    CharSequence charSequence = s.subSequence(0, 200);
                    content.setText(charSequence);
                    content.setSelection(charSequence.length());
                }
                // Send is enabled as soon as any character is present; the 5-character minimum is
                // enforced only in isEmpty.
                if (length <= 0) {
                    content_length.setTextColor(Color.parseColor("#a3a3a3"));
                    send.setEnabled(false);
                    send.setBackgroundResource(R.drawable.send_u);
                } else {
                    content_length.setTextColor(Color.parseColor("#ff552e"));
                    send.setEnabled(true);
                    send.setBackgroundResource(R.drawable.send_n);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        crop_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                if (length <= 0) {
                    crop_length.setTextColor(Color.parseColor("#a3a3a3"));
                } else {
                    crop_length.setTextColor(Color.parseColor("#ff552e"));
                }
                crop_length.setText(length + "");
                // Uses the same truncation as the description with a limit of 5. The counter is
                // set before truncating and is corrected by the re-entrant call.
                if (length > 5) {//当文字超过一定范围的时候就不让输入
                    RxToast.normal("文字不能大于5字");
                    CharSequence charSequence = s.subSequence(0, 5);
                    crop_name.setText(charSequence);
                    crop_name.setSelection(charSequence.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks the picker for at most the remaining slots: with 4 pictures held, 6 - 4 = 2 more may be
     * chosen.
     */
    private void selectedImg() {
        PicSelectUtil.gotoSelector(this, 6 - selected.size());
    }
}
