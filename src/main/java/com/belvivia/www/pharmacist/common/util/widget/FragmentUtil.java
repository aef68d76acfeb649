/*
 * Shows one fragment in a single container and hides another, using each fragment's class name as
 * its tag so that each class keeps one instance in the manager and later switches reuse it.
 * setFragments builds one transaction that hides the current fragment if it is found, then shows
 * the target or creates and adds it. It commits the transaction and then hands the fragment now
 * shown to the optional listener.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Switches fragments in one container: the target is shown (or created from its class and added,
 * tagged with the class name) and the current one hidden.
 */
public class FragmentUtil {

    /**
     * Gives both the transactions and the tag lookups; the tags are fully qualified class names.
     */
    private FragmentManager mFragmentManager;
    /**
     * Only newly created fragments are added to this container; existing ones are just shown or
     * hidden where they already are.
     */
    private int mContainerId;
    /**
     * May be null; when set, it is called right after each commit.
     */
    private OnFragmentSwitchListener mListener;

    public FragmentUtil(FragmentManager fragmentManager, int containerId, OnFragmentSwitchListener listener) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mListener = listener;
    }

    public interface OnFragmentSwitchListener {
        void switchFragment(Fragment currentFragment);
    }

    public void setFragments(Class<? extends Fragment> target, Class<? extends Fragment> current) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (current != null) {
            // Null when that class was never added under its class-name tag; then nothing is
            // hidden.
            Fragment cur = mFragmentManager.findFragmentByTag(current.getName());
            if (cur != null) {
                ft.hide(cur);
            }
        }
        // On the first switch to a class nothing is found, so a new instance is added; on later
        // switches the same instance is found and only shown, so it keeps its state.
        Fragment fragment = mFragmentManager.findFragmentByTag(target.getName());
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; a failure is rethrown unchecked and the
                // transaction is never committed.
                fragment = target.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            ft.add(mContainerId, fragment, target.getName());
        } else {
            ft.show(fragment);
        }
        // The commit is scheduled rather than run at once, so the listener may get a fragment that
        // is not attached yet.
        ft.commitAllowingStateLoss();
        if (mListener != null) {
            mListener.switchFragment(fragment);
        }
    }
}
