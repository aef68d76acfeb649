/*
 * Wires QuestionActivity's eight view fields to views found by id under the given root and routes
 * clicks on top_back to backClick. unbind nulls those fields and detaches the click listener. The
 * one-argument form uses the activity window's decor view as the root. The binder keeps
 * topBackView so that unbind can remove the listener it installed.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MyGridView;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View topBackView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.crop_name = Utils.findRequiredViewAsType(source, R.id.crop_name, "field 'crop_name'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.crop_length = Utils.findRequiredViewAsType(source, R.id.crop_length, "field 'crop_length'", TextView.class);
    target.content_length = Utils.findRequiredViewAsType(source, R.id.content_length, "field 'content_length'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", ImageButton.class);
    target.add_picture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'add_picture'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.add_picture_iv = Utils.findRequiredViewAsType(source, R.id.add_picture_iv, "field 'add_picture_iv'", ImageView.class);
    // top_back has no field in the activity; the view is kept only in topBackView. The description
    // string names the method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'backClick'");
    topBackView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a rapid double
    // tap does not call backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crop_name = null;
    target.content = null;
    target.crop_length = null;
    target.content_length = null;
    target.send = null;
    target.add_picture = null;
    target.gridview = null;
    target.add_picture_iv = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
