/*
 * Shared exam codes: question types, result states, the answering and result-viewing modes, and
 * the answer texts and separator used for questions.
 */
package com.belvivia.www.pharmacist.ui.exam;

/**
 * The type codes 1 to 3 are the values ExamUtil.isSingle and isJud test against.
 */
public class ExamConstant {
    /**
     * 判断题
     */
    public static final int A_JUD = 1;
    /**
     * 单选题
     */
    public static final int A_SINGLE = 2;
    /**
     * 多选题
     */
    public static final int A_MULTI = 3;
    /**
     * 未完成
     */
    public static final int RESULT_NOT = 0;
    /**
     * 通过结果
     */
    public static final int RESULT_PASS = 1;
    /**
     * 作答模式
     */
    public static final int M_ANSWER = 1;
    /**
     * 查看结果模式
     */
    public static final int M_RESULT = 2;
    /**
     * 对
     */
    public static final String QUESTION_RIGHT = "对";
    /**
     * 错
     */
    public static final String QUESTION_WRONG = "错";

    /**
     * 分割符
     */
    public static final String QUESTION_SPLIT="、";


}
