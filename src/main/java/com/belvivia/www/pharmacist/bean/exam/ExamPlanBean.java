/*
 * Describes one exam plan entry and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the twelve fields in the same fixed order, each
 * with the matching typed call, so any new field must be added at the same position in both. Apart
 * from getSumScore, every accessor returns or stores its value unchanged.
 */
package com.belvivia.www.pharmacist.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamPlanBean implements Parcelable {
    private String Examination_Name;
    /**
     * score and SumScore are Strings while Examination_PassScore is a float, so comparing a score
     * with the pass mark needs a conversion outside this class.
     */
    private String score;
    private float Examination_PassScore;
    private int Examination_QuestionDate;
    private String Examination_XueFen;
    private String Examination_IsRandom;
    /**
     * Examination_Count is a String and Examination_QuestionCount an int; the two are separate
     * values with their own accessors, as is the plain int count below.
     */
    private String Examination_Count;
    private int Examination_QuestionCount;
    private String ExamPlan_ExamId;
    private String PlanID;
    private int count;
    private String SumScore;




    public String getExamination_Name() {
        return Examination_Name;
    }

    public void setExamination_Name(String Examination_Name) {
        this.Examination_Name = Examination_Name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public float getExamination_PassScore() {
        return Examination_PassScore;
    }

    public void setExamination_PassScore(float Examination_PassScore) {
        this.Examination_PassScore = Examination_PassScore;
    }

    public int getExamination_QuestionDate() {
        return Examination_QuestionDate;
    }

    public void setExamination_QuestionDate(int Examination_QuestionDate) {
        this.Examination_QuestionDate = Examination_QuestionDate;
    }

    public String getExamination_XueFen() {
        return Examination_XueFen;
    }

    public void setExamination_XueFen(String Examination_XueFen) {
        this.Examination_XueFen = Examination_XueFen;
    }

    public String getExamination_IsRandom() {
        return Examination_IsRandom;
    }

    public void setExamination_IsRandom(String Examination_IsRandom) {
        this.Examination_IsRandom = Examination_IsRandom;
    }

    public String getExamination_Count() {
        return Examination_Count;
    }

    public void setExamination_Count(String Examination_Count) {
        this.Examination_Count = Examination_Count;
    }

    public int getExamination_QuestionCount() {
        return Examination_QuestionCount;
    }

    public void setExamination_QuestionCount(int Examination_QuestionCount) {
        this.Examination_QuestionCount = Examination_QuestionCount;
    }

    public String getExamPlan_ExamId() {
        return ExamPlan_ExamId;
    }

    public void setExamPlan_ExamId(String ExamPlan_ExamId) {
        this.ExamPlan_ExamId = ExamPlan_ExamId;
    }

    public String getPlanID() {
        return PlanID;
    }

    public void setPlanID(String PlanID) {
        this.PlanID = PlanID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSumScore() {
        // Returns "0" when no sum has been set, so callers get text they can show or parse without
        // a null check; any non-null value, empty text included, comes back unchanged.
        return SumScore==null?"0":SumScore;
    }

    public void setSumScore(String sumScore) {
        SumScore = sumScore;
    }


    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw SumScore field, so a null sum stays null across a parcel round trip and
        // getSumScore keeps turning it into "0" on the other side.
        dest.writeString(this.Examination_Name);
        dest.writeString(this.score);
        dest.writeFloat(this.Examination_PassScore);
        dest.writeInt(this.Examination_QuestionDate);
        dest.writeString(this.Examination_XueFen);
        dest.writeString(this.Examination_IsRandom);
        dest.writeString(this.Examination_Count);
        dest.writeInt(this.Examination_QuestionCount);
        dest.writeString(this.ExamPlan_ExamId);
        dest.writeString(this.PlanID);
        dest.writeInt(this.count);
        dest.writeString(this.SumScore);
    }

    public ExamPlanBean() {
    }

    protected ExamPlanBean(Parcel in) {
        this.Examination_Name = in.readString();
        this.score = in.readString();
        // Reads with readFloat and readInt where the writer used writeFloat and writeInt; a
        // mismatch in type or position would shift every later field.
        this.Examination_PassScore = in.readFloat();
        this.Examination_QuestionDate = in.readInt();
        this.Examination_XueFen = in.readString();
        this.Examination_IsRandom = in.readString();
        this.Examination_Count = in.readString();
        this.Examination_QuestionCount = in.readInt();
        this.ExamPlan_ExamId = in.readString();
        this.PlanID = in.readString();
        this.count = in.readInt();
        this.SumScore = in.readString();
    }

    public static final Parcelable.Creator<ExamPlanBean> CREATOR = new Parcelable.Creator<ExamPlanBean>() {
        @Override
        public ExamPlanBean createFromParcel(Parcel source) {
            return new ExamPlanBean(source);
        }

        @Override
        public ExamPlanBean[] newArray(int size) {
            return new ExamPlanBean[size];
        }
    };
}
