/*
 * Sets up process-wide state before any screen runs. The static block gives every
 * SmartRefreshLayout a default header builder and a default footer builder. onCreate stores the
 * instance behind get(), builds the dependency component that getGson() reads, initialises globals
 * and logging, hooks activity starts to fill shared title bars and back buttons, and registers the
 * ijk decoder plan. attachBaseContext installs MultiDex before onCreate, and the two memory
 * callbacks release Glide image memory.
 */
package com.belvivia.www.pharmacist;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.util.GlideCacheUtil;
import com.belvivia.www.pharmacist.common.util.LogUtil;
import com.belvivia.www.pharmacist.common.util.widget.avplay.IjkPlayer;
import com.belvivia.www.pharmacist.di.component.AppComponent;
import com.belvivia.www.pharmacist.di.component.DaggerAppComponent;
import com.belvivia.www.pharmacist.di.module.AppModule;
import com.belvivia.www.pharmacist.di.module.HttpModule;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.config.PlayerLibrary;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyApplication extends Application {
    /**
     * Assigned only in onCreate and null before that, so get() and getGson() must not be used
     * earlier, such as from a static initializer.
     */
    private static MyApplication mMyApplication;

    /**
     * Built once in onCreate; getAppComponent returns null before then.
     */
    AppComponent mAppComponent;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // Runs from the static block when the class loads, before any layout exists; each call
            // builds a new ClassicsHeader, so no header view is shared between layouts.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setDrawableArrowSize(17f).setTextSizeTitle(14f);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            // The footer's title size is 14sp. The finish duration of 10 ms makes the "done" state
            // vanish almost at once.
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(15f).setAccentColorId(R.color.color_99).setTextSizeTitle(TypedValue.COMPLEX_UNIT_SP, 14f).setFinishDuration(10);
            }
        });
    }


    public AppComponent getAppComponent() {
        return mAppComponent;
    }


    public static MyApplication get() {
        return mMyApplication;
    }

    public static boolean ignoreMobile = true;

    /**
     * Return the shared Gson instance
     */
    public static Gson getGson() {
        // Goes through get() and the component, so it throws NullPointerException if called before
        // onCreate has run.
        return MyApplication
                .get().getAppComponent().getGson();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so get() already returns this instance while the component is built and the
        // init calls below run.
        mMyApplication = this;

        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        GlobalParams.init();
        LogUtil.init();
        // Registered once; its callbacks then run for every activity started afterwards.
        initActivityLifecycle();

        initPlay();

    }

    /**
     * Adds the ijk decoder plan under PLAN_ID_IJK and then makes that same id the default, so the
     * default names a registered plan before the player library is initialised.
     */
    private void initPlay() {
        //ijk播放方案
        DecoderPlan ijkPlan = new DecoderPlan(PLAN_ID_IJK, IjkPlayer.class.getName(), "IjkPlayer");
        PlayerConfig.addDecoderPlan(ijkPlan);
        PlayerConfig.setDefaultPlanId(PLAN_ID_IJK);
        //是否使用默认的网络事件生产者
        PlayerConfig.setUseDefaultNetworkEventProducer(true);

        //播放器配置
        PlayerLibrary.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called before onCreate, so on platforms without native multidex the secondary dex files
        // are loaded before any of the setup in onCreate runs.
        MultiDex.install(base);
    }

    /**
     * Compile-time constant, so initPlay can use it even though it is declared later in the class.
     */
    public static final int PLAN_ID_IJK = 1;

    private void initActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStarted(final Activity activity) {
                // Nothing happens when the layout has no view with id title. The activity title
                // replaces that view's text only when it differs from the app name, so an activity
                // that still carries the default application label keeps the text from its layout.
                View title = activity.findViewById(R.id.title);
                if (title != null) {
                    String titleStr = (String) activity.getTitle();
                    if (!titleStr.equals(getString(R.string.app_name))) {
                        ((TextView) title).setText(titleStr);
                    }
                }
                // This runs on every start, not just the first. The hasOnClickListeners check
                // keeps any listener that is already set, whether the activity's own or one added
                // on an earlier start, and the listener added here only finishes the activity.
                View back = activity.findViewById(R.id.title_back);
                if (back != null && !back.hasOnClickListeners()) {
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 在内存不够的时候，根据不同的内存状态去释放内存
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide trims its own caches at every level; the switch below may add a full image memory
        // clear.
        Glide.get(this).trimMemory(level);

        /*
         TRIM_MEMORY_COMPLETE => 正常运行的时候，优先级最低，相对容易被杀掉，应该释放界面和缓存。
         TRIM_MEMORY_MODERATE => 正常运行，但系统已经开始根据LRU规则杀进程，应该释放一些占用资源。
         TRIM_MEMORY_BACKGROUND => 当前不在前台，应该着手释放一些资源，否则会被系统杀掉。
         TRIM_MEMORY_UI_HIDDEN => 当前不可见状态，释放下UI资源是第一件事。
            以下为前台状态
         TRIM_MEMORY_RUNNING_CRITICAL => 系统内存极低，前台应用也可能被杀，释放无用资源！
         TRIM_MEMORY_RUNNING_LOW => 系统内存较低，前台应用也可能被杀，释放无用资源！
         TRIM_MEMORY_RUNNING_MODERATE => 系统内存稍低，释放不必要资源。
         */

        switch (level) {
            // Background and hidden levels clear the whole image memory cache through
            // GlideCacheUtil.
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:  //用户移除UI
                GlideCacheUtil.getInstance().clearImageMemoryCache(this);
                break;
            // Foreground levels get only the Glide trim above, and levels not listed match no case
            // and get the same.
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL: //用户仍在使用UI，但系统内存已经不足
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW://应用程序正常运行，但是系统内存已经偏低
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE://应用程序正常，不可被杀，但是设备正在低内存中运行
                break;
        }
    }

    /**
     * 系统内存非常低，清理缓存
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears image memory like the background trim levels, but without calling Glide's
        // trimMemory first.
        GlideCacheUtil.getInstance().clearImageMemoryCache(this);
    }
}
