/*
 * Carries one batch of exam questions as a list of ExamPaper, along with four string identifiers,
 * on top of BaseBean. Every accessor passes its value straight through, so the list is returned as
 * stored, without copying, and is null until setData is called.
 */
package com.belvivia.www.pharmacist.bean.exam;

import com.belvivia.www.pharmacist.bean.BaseBean;

import java.util.List;

public class ExamPapersBean extends BaseBean {

    private String Result_ExamId;
    private String ExamPlan_Id;
    private String Result_Id;
    private String PlanID;
    private List<ExamPaper> data;

    public List<ExamPaper> getData() {
        return data;
    }

    public void setData(List<ExamPaper> data) {
        this.data = data;
    }

    public String getResult_ExamId() {
        return Result_ExamId;
    }

    public void setResult_ExamId(String Result_ExamId) {
        this.Result_ExamId = Result_ExamId;
    }

    public String getExamPlan_Id() {
        return ExamPlan_Id;
    }

    public void setExamPlan_Id(String ExamPlan_Id) {
        this.ExamPlan_Id = ExamPlan_Id;
    }

    public String getResult_Id() {
        return Result_Id;
    }

    public void setResult_Id(String Result_Id) {
        this.Result_Id = Result_Id;
    }

    public String getPlanID() {
        return PlanID;
    }

    public void setPlanID(String PlanID) {
        this.PlanID = PlanID;
    }

}
