/*
 * Shows the camera, album and cancel sheet at full width at the bottom of the window and sends all
 * three taps through one onClick. Camera and album only notify the listener, so the dialog stays
 * open until the listener dismisses it. If no listener was set, every button just dismisses.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belvivia.www.pharmacist.R;

/**
 * Bottom sheet offering camera, album or cancel. Cancel dismisses; the other two go to the
 * listener, which dismisses when it is done.
 */
public class ChoosePhotoDialog extends Dialog implements View.OnClickListener {

    private onClick mListener;

    public ChoosePhotoDialog(AppCompatActivity activity) {
        super(activity, R.style.alert_dialog);
    }

    public interface onClick {
        void onCamera();

        void onAlbum();
    }

    public void setListener(onClick listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_photo_dialog);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, after the content view exists, so every show spans the screen width and
        // anchors to the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // Cancel and a missing listener both dismiss. Any other id that is not tv_camera is
        // treated as album.
        if (v.getId() == R.id.tv_cancel || mListener == null) {
            dismiss();
        } else if (v.getId() == R.id.tv_camera) {
            mListener.onCamera();
        } else {
            mListener.onAlbum();
        }
    }
}
