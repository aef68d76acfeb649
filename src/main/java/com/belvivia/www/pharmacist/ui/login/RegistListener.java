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
     * @param zyzslx  药师类型
     * @param zslx　证书类型
     * @param zsbm　 证书编码
     * @param zsdj      证书等级
     * @param zcdw　注册单位
     * @param clzgz　处理资格证
     * @param zyzslx1  执业证书类型
     * @param zyzsFileUrl  执业类型
     * @param jzzmFileUrl   技职证明
     *
     */
    void onNextTwo(String zyzslx, String zslx, String zsbm, String  zsdj, String zcdw,
                   String  clzgz, String zyzslx1, String zyzsFileUrl, String jzzmFileUrl);

    /**
     * 完成后
     */
    void onComplete(String imagePath);

    /**
     * 切换fragmentt
     */
    void onNext(Class<? extends Fragment> currentFragment, Class<? extends Fragment> targetFragment);
}
