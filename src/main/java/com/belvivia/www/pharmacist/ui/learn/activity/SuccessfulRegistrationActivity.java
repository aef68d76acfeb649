/*
 * Shows the registration-success layout with two buttons, both wired to onViewClicked by the
 * matching binding class.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class SuccessfulRegistrationActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_registration_success;
    }

    /**
     * No setup beyond the layout; the buttons get their listeners from the binding.
     */
    @Override
    protected void init() {

    }

    @OnClick({R.id.btn_back_home, R.id.btn_go_learn})
    public void onViewClicked(View view) {
        // Both ids start MainActivity with the same plain intent.
        switch (view.getId()) {
            case R.id.btn_back_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_go_learn:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }
}
