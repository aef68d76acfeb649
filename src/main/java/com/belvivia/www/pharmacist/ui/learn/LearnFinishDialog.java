/*
 * Shows a fixed-width dialog with two buttons after a lesson finishes: one closes it, the other
 * opens MainActivity with the value 2. The fragment registers itself on the shared RxBus in
 * onCreate and unregisters in onDestroy, so the two calls bracket its whole lifetime.
 */
package com.belvivia.www.pharmacist.ui.learn;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.DensityUtil;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.hwangjr.rxbus.RxBus;

public class LearnFinishDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has effect only when called before the dialog is created, so the alert_dialog
        // style is applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.alert_dialog);
        RxBus.get().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.learn_finish_success_layout, container, false);
        view.findViewById(R.id.btn_back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_go_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(getActivity(), 2);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists only once the dialog is showing, so it is sized here: 311 dp
        // converted to pixels for the device density, with the height wrapping the content.
        getDialog().getWindow().setLayout(DensityUtil.dip2px(getActivity(), 311), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it the bus would keep a reference to this
        // fragment after it is destroyed.
        RxBus.get().unregister(this);

    }
}
