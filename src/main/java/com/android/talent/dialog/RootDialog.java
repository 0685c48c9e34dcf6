/*
 * Abstract base for the app's dialogs that inflates each subclass's layout in its constructor, so
 * subclasses can call findViewById right after super. Subclasses supply the layout id and a
 * no-argument setWindowParams. The three-argument helper sets alpha, height and gravity, with the
 * width fixed at 90% of the screen.
 */
package com.android.talent.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 主要思想
 * 默认配置好一切dialog属性.
 */

@SuppressWarnings("unused")
public abstract class RootDialog extends AppCompatDialog {
    // ViewGroup.LayoutParams
    protected final static int MATCH = -1;
    /**
     * Same values as ViewGroup.LayoutParams MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    protected final static int WRAP = -2;
    private Context mContext;

    public RootDialog(Context context) {
        super(context);
        mContext = context;
        // The override of getLayoutId runs here, before subclass fields are initialized, so it
        // must not read instance fields.
        setContentView(getLayoutId());
    }

    public RootDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(getLayoutId());
        // Dialogs built with a theme can be closed with back but not by touching outside.
        setCancelable(true);
        setCanceledOnTouchOutside(false);


    }

    /*宽度固定为屏幕宽度的90%, 不使用witch参数.*/
    protected void setWindowParams(int witch, int height, int Gravity) {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.alpha = 1f;
        // For example, a 1080 px wide screen gives a window 972 px wide.
        wlp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        wlp.height = height;
        wlp.gravity = Gravity;
        window.setAttributes(wlp);
    }

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    /**
     * 设置窗口参数
     */
    protected abstract void setWindowParams();

}
