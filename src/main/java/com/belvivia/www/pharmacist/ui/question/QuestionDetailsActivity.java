/*
 * Screen subclass with a zero layout id and an empty init, so it sets up no views or behavior of
 * its own.
 */
package com.belvivia.www.pharmacist.ui.question;

import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class QuestionDetailsActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void init() {

    }
}
