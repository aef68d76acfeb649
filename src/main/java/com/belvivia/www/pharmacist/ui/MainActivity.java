/*
 * Hosts the four bottom tabs and the shared title bar. On creation it builds the tabs, selects the
 * first one, checks the server for a newer app version and then applies any tab or re-login
 * request carried by the intent. A relaunch through onNewIntent applies the new intent the same
 * way. Before a tab switch, the learning and exam tabs can block it through a login check. A
 * version newer than the installed versionCode offers a dialog, and choosing to update downloads
 * after the storage permission is granted.
 */
package com.belvivia.www.pharmacist.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.VisionBean;
import com.belvivia.www.pharmacist.common.AuthUtil;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.PermissionUtils;
import com.belvivia.www.pharmacist.common.util.version.AppUpdateService;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.common.util.widget.TabLayout;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.belvivia.www.pharmacist.ui.msg.MsgHomeActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.bottom_tab)
    TabLayout mTabLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.img_msg)
    ImageView mImgMsg;
    @BindView(R.id.view_split)
    View mSplit;

    /**
     * index is a tab index. handleIntent ignores negative values.
     */
    public static void start(Context context, int index) {
        // The index follows the tab order built in initFragments: 0 home, 1 learning, 2 exam, 3
        // mine. For example, start(context, 2) opens the exam tab.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", index);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent and not the one that
        // first created the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        initFragments();
    }

    private void initFragments() {
        ArrayList<TabLayout.Tab> mTabs = new ArrayList<>();
        mTabs.add(new TabLayout.Tab(R.drawable.selector_tab_home, R.string.tab_home, HomeFragment.class));
        mTabs.add(new TabLayout.Tab(R.drawable.selector_tab_learn, R.string.tab_learn, LearnFragment.class));
        mTabs.add(new TabLayout.Tab(R.drawable.selector_tab_exam, R.string.tab_exam, ExamFragment.class));
        mTabs.add(new TabLayout.Tab(R.drawable.selector_tab_mine, R.string.tab_mine, MineFragment.class));
        // The tabs are matched by their icon resource in onTabBefore and by fragment class in
        // onTabClick. Changing a tab's icon changes which tabs are guarded by the login check.
        mTabLayout.setUpData(R.id.main_content, getSupportFragmentManager(), mTabs, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(TabLayout.Tab tab, Fragment fragment) {
                if (fragment instanceof HomeFragment) {
                    mTitle.setText(R.string.title_home);
                    mSplit.setVisibility(View.VISIBLE);
                } else if (fragment instanceof LearnFragment) {
                    mTitle.setText(R.string.title_learn);
                    mSplit.setVisibility(View.GONE);
                } else if (fragment instanceof ExamFragment) {
                    mTitle.setText(R.string.title_exam);
                    mSplit.setVisibility(View.VISIBLE);
                } else if (fragment instanceof MineFragment) {
                    mTitle.setText(R.string.title_mine);
                    mSplit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabBefore(TabLayout.Tab tab) {
                //如果是“学习”/“考试” 并且未登录，不能点击Tab； 否则可以点击Tab
                if (tab.imgResId == R.drawable.selector_tab_learn || tab.imgResId == R.drawable.selector_tab_exam) {
                    // A true result from checkLogin blocks the switch. The same value makes
                    // onClick return early for the message button.
                    mTabLayout.setCanTab(!AuthUtil.checkLogin(MainActivity.this));
                } else {
                    mTabLayout.setCanTab(true);
                }
            }
        });
        // Tab 0 is selected first. handleIntent runs afterwards, so a position in the launch
        // intent replaces this default.
        mTabLayout.setCurrentTab(0);
        getVersion();

        handleIntent(getIntent());
    }

    public void showMsg(boolean show) {
    }

    @OnClick(R.id.img_msg)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_msg:
                if (AuthUtil.checkLogin(this)) {
                    return;
                }
                MsgHomeActivity.start(this);
                break;
        }
    }

    private void handleIntent(Intent intent) {
        // reLogin takes priority over position. The home tab is selected first, and only then is
        // the account data cleared. A missing position reads as -1, so no tab change happens.
        if (intent.getBooleanExtra("reLogin", false)) {
            mTabLayout.setCurrentTab(0);
            //清空账户数据
            LoginUtil.loginOut(MainActivity.this);
        }else if (intent.getIntExtra("position",-1) >=0){
            mTabLayout.setCurrentTab(intent.getIntExtra("position", -1));
        }
    }

    /*****
     * 更新应用版本
     ************/


    public void getVersion() {
        try {
            int version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            // versionCode is read before the request and captured by the callback. For example,
            // installed 12 against server 13 shows the dialog, while 13 against 13 does nothing.
            new CommonModel<>(this).checkVision(new ErrorHandlerSubscriber<VisionBean>() {
                @Override
                public void onNext(VisionBean bean) {
                    if (version < bean.getVersion().getVersion()) {
                        showDialog(bean.getVersion());
                    }
                }
            });

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void showDialog(final VisionBean.VersionBean versionBean) {
        Dialog dialog = DialogUtil.showLRDialog(this, "发现新版本", versionBean.getInstructions(),
                "我知道了", "更新", new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        dialog.dismiss();
                    }
                }, new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        dialog.dismiss();
                        downloadAPK(versionBean);
                    }
                });
        // A tap outside the dialog does not close it, so the user must pick one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void downloadAPK(final VisionBean.VersionBean versionBean) {
        // The download starts only after write-storage permission is granted. Either outcome shows
        // a toast.
        PermissionUtils.checkWriteStorage(this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    new AppUpdateService(MainActivity.this).downloadAndInstall(versionBean.getDownurl());
                    RxToast.normal("正在后台下载");
                } else {
                    RxToast.normal("该权限已禁止");
                }
            }
        });
    }

}
