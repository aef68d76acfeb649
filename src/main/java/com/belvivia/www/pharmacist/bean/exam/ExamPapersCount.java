/*
 * Remaining-exam-count response: status fields plus one integer count, 0 when unset.
 */
package com.belvivia.www.pharmacist.bean.exam;

import com.belvivia.www.pharmacist.bean.BaseBean;

/**
 * 剩余考试次数
 */
public class ExamPapersCount extends BaseBean {

    private int count;

    public int getCount() {
        return count;
    }
}
