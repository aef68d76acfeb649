package com.belvivia.www.pharmacist.ui.login;

import android.support.v4.app.Fragment;

/**
 * Callbacks the registration steps use to hand their input to the host. Each
 * onNextOne/onNextTwo/onComplete call carries one step's fields, and onNext asks the host to swap
 * the current fragment for the target one.
 */
public interface RegistListener {

    /**
     * 点击下一步
     * 注册一主要信息
     * @param name  姓名
     * @param sex  性别
     * @param identityNumber  身份证号
     * @param mobile  手机号
     * @param code  验证码
     * @param pwd   密码
     */
    void onNextOne(String name, String sex, String identityNumber, String mobile, String code, String pwd);

    /**
     * 点击下一步
     * 注册二，主要信息
     * @param year  年份
     * @param zsNumber  证书编码
     * @param zsType  证书类型
     * @param zyType  执业类型
     * @param zyFw  执业范围
     * @param zyDq  执业地区
     * @param province  省
     * @param city  市
     * @param area  区
     *
     */
    void onNextTwo(String year, String zsNumber, String zsType, String zyType, String zyFw,
                   String zyDq, String province, String city, String area);

    /**
     * 完成后
     */
    void onComplete(String imagePath);

    /**
     * 切换fragmentt
     */
    void onNext(Class<? extends Fragment> currentFragment, Class<? extends Fragment> targetFragment);
}
