/*
 * Looks up five views of WeChatQRCodeActivity by id, stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any given root. Each lookup throws when the id is missing or the view has another
 * type, and the quoted field name appears in the message.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the image, the pick and edit areas, the top bar and the explanation of WeChatQRCodeActivity.
 */
public class WeChatQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it marks whether the bindings are still live.
   */
  private WeChatQRCodeActivity target;

  public WeChatQRCodeActivity_ViewBinding(WeChatQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatQRCodeActivity_ViewBinding(WeChatQRCodeActivity target, View source) {
    this.target = target;

    target.iv_wechat_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qrcode, "field 'iv_wechat_qrcode'", ImageView.class);
    target.ll_wechat_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_wechat_qrcode, "field 'll_wechat_qrcode'", LinearLayout.class);
    target.ll_wechat_qrcode_edit = Utils.findRequiredViewAsType(source, R.id.ll_wechat_qrcode_edit, "field 'll_wechat_qrcode_edit'", LinearLayout.class);
    target.qmui_wechat_qrcode_topbar = Utils.findRequiredViewAsType(source, R.id.qmui_wechat_qrcode_topbar, "field 'qmui_wechat_qrcode_topbar'", QMUITopBar.class);
    target.tv_wechat_qrcode_explain = Utils.findRequiredViewAsType(source, R.id.tv_wechat_qrcode_explain, "field 'tv_wechat_qrcode_explain'", TextView.class);
  }

  @Override
  public void unbind() {
    WeChatQRCodeActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected.
    target.iv_wechat_qrcode = null;
    target.ll_wechat_qrcode = null;
    target.ll_wechat_qrcode_edit = null;
    target.qmui_wechat_qrcode_topbar = null;
    target.tv_wechat_qrcode_explain = null;
  }
}
