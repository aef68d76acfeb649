/*
 * Models one exam question together with the user's current selections and works out whether those
 * selections are right. Each selection is stored in mSelectMap by option id; addSelect and
 * removeSelect change that map and then call calRight, which refreshes isRight according to the
 * type code in QuestionTypes_SortCode. For judgement-type codes the answer and the first two
 * option labels are adjusted on read through ExamUtil. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.belvivia.www.pharmacist.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belvivia.www.pharmacist.common.util.MapSort;
import com.belvivia.www.pharmacist.ui.exam.ExamConstant;
import com.belvivia.www.pharmacist.ui.exam.ExamUtil;

import java.util.HashMap;

public class ExamPaper implements Parcelable {


    private String Questions_Id;
    private String Questions_Title;
    private String Questions_Answer;
    private int Questions_Level;
    private String Questions_OptionOne;
    private String Questions_OptionTwo;
    private String Questions_OptionThree;
    private String Questions_OptionFour;
    private String Questions_OptionFive;
    private String Questions_OptionSix;
    private String QuestionTypes_Name;
    private int QuestionTypes_SortCode;
    private int score;
    private boolean isAnswer;
    private boolean isRight;//判断结果是否正确
    private String mAnswer;
    /**
     * Maps an option id to the answer text picked for it; putting the same id again replaces the
     * earlier text, and both isAnswer and calRight read only this map.
     */
    private HashMap<Integer, String> mSelectMap = new HashMap<>();



    public ExamPaper() {
    }

    /**
     * Reads in the same order as writeToParcel, ending with the selection map as a Serializable; a
     * new field has to go in at the same position in both methods.
     */
    protected ExamPaper(Parcel in) {
        Questions_Id = in.readString();
        Questions_Title = in.readString();
        Questions_Answer = in.readString();
        Questions_Level = in.readInt();
        Questions_OptionOne = in.readString();
        Questions_OptionTwo = in.readString();
        Questions_OptionThree = in.readString();
        Questions_OptionFour = in.readString();
        Questions_OptionFive = in.readString();
        Questions_OptionSix = in.readString();
        QuestionTypes_Name = in.readString();
        QuestionTypes_SortCode = in.readInt();
        score = in.readInt();
        isAnswer = in.readByte() != 0;
        isRight = in.readByte() != 0;
        mAnswer = in.readString();
        mSelectMap = (HashMap<Integer, String>) in.readSerializable();
    }

    public static final Creator<ExamPaper> CREATOR = new Creator<ExamPaper>() {
        @Override
        public ExamPaper createFromParcel(Parcel in) {
            return new ExamPaper(in);
        }

        @Override
        public ExamPaper[] newArray(int size) {
            return new ExamPaper[size];
        }
    };

    public String getQuestions_Id() {
        return Questions_Id;
    }

    public void setQuestions_Id(String questions_Id) {
        Questions_Id = questions_Id;
    }

    public String getQuestions_Title() {
        return Questions_Title;
    }

    public void setQuestions_Title(String questions_Title) {
        Questions_Title = questions_Title;
    }

    /**
     * For judgement-type questions the stored answer is passed through ExamUtil.wzTchar before it
     * is returned; for every other type the stored text comes back as is, and calRight compares
     * selections against this returned value.
     */
    public String getQuestions_Answer() {
        if (ExamUtil.isJud(QuestionTypes_SortCode)) {
            return ExamUtil.wzTchar(Questions_Answer);
        } else {
            return Questions_Answer;
        }

    }

    public void setQuestions_Answer(String questions_Answer) {
        Questions_Answer = questions_Answer;
    }

    public int getQuestions_Level() {
        return Questions_Level;
    }

    public void setQuestions_Level(int questions_Level) {
        Questions_Level = questions_Level;
    }

    public String getQuestions_OptionOne() {
        // An empty or null first option on a judgement question falls back to the label 对;
        // non-empty text, and any option on other types, is returned unchanged.
        if (ExamUtil.isJud(QuestionTypes_SortCode) && TextUtils.isEmpty(Questions_OptionOne)) {
            return "对";
        } else {
            return Questions_OptionOne;
        }
    }

    public void setQuestions_OptionOne(String questions_OptionOne) {
        Questions_OptionOne = questions_OptionOne;
    }

    public String getQuestions_OptionTwo() {
        // Same fallback for the second option, using 错.
        if (ExamUtil.isJud(QuestionTypes_SortCode) && TextUtils.isEmpty(Questions_OptionTwo)) {
            return "错";
        } else {
            return Questions_OptionTwo;
        }
    }

    public void setQuestions_OptionTwo(String questions_OptionTwo) {
        Questions_OptionTwo = questions_OptionTwo;
    }

    public String getQuestions_OptionThree() {
        return Questions_OptionThree;
    }

    public void setQuestions_OptionThree(String questions_OptionThree) {
        Questions_OptionThree = questions_OptionThree;
    }

    public String getQuestions_OptionFour() {
        return Questions_OptionFour;
    }

    public void setQuestions_OptionFour(String questions_OptionFour) {
        Questions_OptionFour = questions_OptionFour;
    }

    public String getQuestions_OptionFive() {
        return Questions_OptionFive;
    }

    public void setQuestions_OptionFive(String questions_OptionFive) {
        Questions_OptionFive = questions_OptionFive;
    }

    public String getQuestions_OptionSix() {
        return Questions_OptionSix;
    }

    public void setQuestions_OptionSix(String questions_OptionSix) {
        Questions_OptionSix = questions_OptionSix;
    }

    public String getQuestionTypes_Name() {
        return QuestionTypes_Name;
    }

    public void setQuestionTypes_Name(String questionTypes_Name) {
        QuestionTypes_Name = questionTypes_Name;
    }

    public int getQuestionTypes_SortCode() {
        return QuestionTypes_SortCode;
    }

    public void setQuestionTypes_SortCode(int questionTypes_SortCode) {
        QuestionTypes_SortCode = questionTypes_SortCode;
    }

    /**
     * Returns the live map, not a copy; putting or removing entries through it skips calRight, so
     * isRight keeps its old value until addSelect or removeSelect runs.
     */
    public HashMap<Integer, String> getSelectMap() {
        return mSelectMap;
    }

    /**
     * Builds the result string by handing the selection map to MapSort.mapSortByValueAsc.
     */
    public String getResultAnswer() {
        return MapSort.mapSortByValueAsc(mSelectMap);
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Derived from the selection map, not from the isAnswer field: true once at least one option
     * is selected, false again after the last one is removed.
     */
    public boolean isAnswer() {

        return mSelectMap.size() > 0;
    }

    public boolean isRight() {
        return isRight;
    }


    //用户点击选项 答案后改变
    private void calRight() {
        // Judgement and single-choice questions are right when any selected value equals the
        // answer; multi-choice needs every answer letter selected with matching count; any other
        // type code counts as wrong.
        switch (QuestionTypes_SortCode) {
            case ExamConstant.A_JUD:
            case ExamConstant.A_SINGLE:
                isRight = mSelectMap.containsValue(getQuestions_Answer());
                break;
            case ExamConstant.A_MULTI:
                // keep only the option letters of the right answer
                String rightAnswer = getQuestions_Answer();
                StringBuilder rightBuilder = new StringBuilder();
                // Keeps only ASCII letters, so an answer such as "A,C" becomes "AC" before
                // comparison.
                for (int i = 0; i < rightAnswer.length(); i++) {
                    char c = rightAnswer.charAt(i);
                    if ((c <= 'z' && c >= 'a') || (c <= 'Z' && c >= 'A')) {
                        rightBuilder.append(c);
                    }

                }
                rightAnswer = rightBuilder.toString();
                // The selection count must equal the number of answer letters and be non-zero;
                // with "AC", selections {1:"A",3:"C"} pass and every letter is found, so isRight
                // becomes true, while {1:"A"} fails on count and {2:"A",5:"B"} fails on the
                // missing C. Matching is case-sensitive.
                if (rightAnswer.length() == mSelectMap.size()&&mSelectMap.size()!=0) {
                    char[] chars = rightAnswer.toCharArray();
                    for (char c : chars) {
                        String s = String.valueOf(c);
                        if (!mSelectMap.containsValue(s)) {
                            isRight = false;
                            break;
                        }
                        isRight = true;
                    }
                } else {
                    isRight = false;

                }
                break;
            default:
                isRight = false;
                break;
        }
    }

    /**
     * Records or replaces the selection for this id and then recomputes isRight, so the result
     * reflects the map after the change.
     */
    public void addSelect(int id, String answer) {
        mSelectMap.put(id, answer);
        calRight();
    }

    /**
     * Removing an id that is not selected leaves the map as it was, but isRight is still
     * recomputed.
     */
    public void removeSelect(int id) {
        mSelectMap.remove(id);
        calRight();
    }

    /**
     * True only when the id has a non-null answer text in the selection map.
     */
    public boolean queryAnswerById(int id) {
        return mSelectMap.get(id) != null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw Questions_Answer and option fields, not the getter results, so the
        // judgement-type conversions and fallbacks are applied again after reading.
        dest.writeString(Questions_Id);
        dest.writeString(Questions_Title);
        dest.writeString(Questions_Answer);
        dest.writeInt(Questions_Level);
        dest.writeString(Questions_OptionOne);
        dest.writeString(Questions_OptionTwo);
        dest.writeString(Questions_OptionThree);
        dest.writeString(Questions_OptionFour);
        dest.writeString(Questions_OptionFive);
        dest.writeString(Questions_OptionSix);
        dest.writeString(QuestionTypes_Name);
        dest.writeInt(QuestionTypes_SortCode);
        dest.writeInt(score);
        dest.writeByte((byte) (isAnswer ? 1 : 0));
        dest.writeByte((byte) (isRight ? 1 : 0));
        dest.writeString(mAnswer);
        dest.writeSerializable(mSelectMap);
    }
}
