/*
 * Shows a three-level province, city and county picker. Constructing the class starts parsing the
 * region data on an io thread; once parsing completes, the picker is built and shown on the main
 * thread. The chosen wheel positions are mapped back to Province, City and County objects and
 * passed to the listener. pvOptions stays null until parsing finishes, so reading it right after
 * construction can give null.
 */
package com.belvivia.www.pharmacist.common.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belvivia.www.pharmacist.data.local.AddressData;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述:选择地区的class
 */

public class AddressDialogUtil {
    /**
     * 选择完地区,回调的地址监听
     */
    private OnAddressSelectedListener mListener;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * pick的view
     */
    public OptionsPickerView pvOptions;
    /**
     * 解析json对象
     */
    private AddressData mAddressData;

    /**
     * @param context  上下文
     * @param listener 选择完地区,回调的地址监听
     */
    public AddressDialogUtil(Context context, OnAddressSelectedListener listener) {
        this.mListener = listener;
        this.mContext = context;
        // Construction alone starts the whole flow; no separate show call is needed.
        showPickerView();
    }

    private void showPickerView() {// 弹出选择器
        mAddressData = new AddressData();

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                //子线程中解析省市区数据
                mAddressData.parseData();
                // If parseData throws, Completable routes the exception to onError, which only
                // prints it, so no picker appears.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mListener.onAddress(mAddressData.getProvinceList().get(options1), mAddressData.getProvinceList().get(options1).getCities().get(option2),
                                mAddressData.getProvinceList().get(options1).getCities().get(option2).getCounties().get(options3));
                    }
                })
                        .setTitleText("城市选择")//标题文字
                        .setSelectOptions(17)//设置选择item
                        .setContentTextSize(20)//滚轮文字大小
                        .build();

                // The second and third lists must line up with the province list, or the wheels
                // will not match the lookups in onOptionsSelect.
                pvOptions.setPicker(mAddressData.getProvinceList(), mAddressData.getSecondList(), mAddressData.getThirdList());//三级选择器
                pvOptions.show();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * 描述：选择地址结束后，回调...
     *
     */
    public interface OnAddressSelectedListener { //选择地址结束后，回调
        void onAddress(AddressData.Province province, AddressData.City city, AddressData.County county);
    }

}
