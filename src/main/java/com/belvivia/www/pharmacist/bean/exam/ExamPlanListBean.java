/*
 * Wraps a list of ExamPlanBean entries on a BaseBean; the list is stored and returned as given and
 * stays null until setData runs.
 */
package com.belvivia.www.pharmacist.bean.exam;

import com.belvivia.www.pharmacist.bean.BaseBean;

import java.util.List;

public class ExamPlanListBean extends BaseBean{
    private List<ExamPlanBean> data;

    public List<ExamPlanBean> getData() {
        return data;
    }

    public void setData(List<ExamPlanBean> data) {
        this.data = data;
    }
}
