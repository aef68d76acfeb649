/*
 * Horizontal bar with one inflated item per Tab; child index i always matches tab index i.
 * setUpData must run before any switch: it stores the container, manager, tabs and listener and
 * rebuilds the items. A click first calls onTabBefore, where the listener may call
 * setCanTab(false) to block the switch. switchTab then hides every other tab's fragment, shows or
 * creates the target in one transaction, marks the matching item selected and reports to
 * onTabClick.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;

import java.util.ArrayList;

/**
 * Bottom tab bar. Each tab shows its selector icon and text; a switch shows the tab's fragment
 * (created from its class on first use and tagged with the class name) and hides the others.
 */
public class TabLayout extends LinearLayout {

    private int mContainerId;
    private FragmentManager mFragmentManager;
    private ArrayList<Tab> mTabs;
    private OnTabClickListener mListener;
    /**
     * Keeps whatever the listener last set: once it is false, every later click is blocked until
     * setCanTab(true) is called.
     */
    private boolean mCanTab = true;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The fragment class is also the tag key, so two tabs with the same class share one fragment.
     */
    public static class Tab {
        public int imgResId;
        int textResId;
        Class<? extends Fragment> fragmentClass;

        public Tab(int imgResId, int textResId, Class<? extends Fragment> fragmentClass) {
            this.imgResId = imgResId;
            this.textResId = textResId;
            this.fragmentClass = fragmentClass;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(Tab tab, Fragment fragment);

        void onTabBefore(Tab tab);
    }

    public void setUpData(int containerId, FragmentManager fragmentManager, ArrayList<Tab> tabs, OnTabClickListener listener) {
        mContainerId = containerId;
        mFragmentManager = fragmentManager;
        mTabs = tabs;
        mListener = listener;
        // Clearing first lets setUpData be called again without duplicating items.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            // Not attached to the bar here; addView below gives each item its own layout params.
            View item = inflater.inflate(R.layout.tab_item_view, this, false);
            ((ImageView) item.findViewById(R.id.iv_tab_icon)).setImageResource(tabs.get(i).imgResId);
            ((TextView) item.findViewById(R.id.tv_tab_text)).setText(tabs.get(i).textResId);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may veto the switch through setCanTab.
                    mListener.onTabBefore(mTabs.get(index));
                    if (mCanTab) {
                        switchTab(index);
                    }
                }
            });
            // Width 0 with weight 1 splits the width equally: with four tabs, each takes a
            // quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setCanTab(boolean canTab) {
        mCanTab = canTab;
    }

    /**
     * Skips onTabBefore and mCanTab, so it suits selecting the initial tab; an index out of range
     * throws from ArrayList.get.
     */
    public void setCurrentTab(int index) {
        switchTab(index);
    }

    private void switchTab(int index) {
        Tab tab = mTabs.get(index);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment target = mFragmentManager.findFragmentByTag(tab.fragmentClass.getName());
        // Hides every tab fragment found, not just the previous one, so only the target stays
        // visible.
        for (Tab other : mTabs) {
            Fragment f = mFragmentManager.findFragmentByTag(other.fragmentClass.getName());
            if (f != null && f != target) {
                ft.hide(f);
            }
        }
        if (target == null) {
            // Needs a public no-argument constructor; instantiate throws if the class cannot be
            // created.
            target = Fragment.instantiate(getContext(), tab.fragmentClass.getName());
            ft.add(mContainerId, target, tab.fragmentClass.getName());
        } else {
            ft.show(target);
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < getChildCount(); i++) {
            // setSelected reaches the item's child views, so selector icons and text colours
            // follow the selected tab.
            getChildAt(i).setSelected(i == index);
        }
        // The listener must be non-null here; because the commit is scheduled, the fragment may
        // not be attached yet.
        mListener.onTabClick(tab, target);
    }
}
