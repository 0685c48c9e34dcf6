/*
 * Shows a centered popup card with a user's name, invite code, avatar and QR image, all taken from
 * the bean passed to the constructor. The popup library calls getImplLayoutId for the layout and
 * then onCreate, which wires the close button and fills the views.
 */
package com.android.talent.view.invite;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.bean.ArticleScoreItem;
import com.android.talent.bean.InviteCodeBean;
import com.android.talent.util.ImgUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class InviteCodePop extends CenterPopupView {
    private Context context;
    private InviteCodeBean inviteCodeBean;
    public InviteCodePop(Context context) {
        super(context);
    }

    /**
     * Stores the context and bean that onCreate reads later; the one-argument constructor leaves
     * both null.
     */
    public InviteCodePop(Context context, InviteCodeBean inviteCodeBean) {
        super(context);
        this.context=context;
        this.inviteCodeBean=inviteCodeBean;
    }
    public interface OnChooseListen{
        void setOnChoose(ArticleScoreItem brandBean);
    }
    private OnChooseListen chooseListen;
    public void setChooseListen(OnChooseListen chooseListen) {
        this.chooseListen = chooseListen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.inivite_pop_erweima;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_guanbi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView iv_img=(ImageView) findViewById(R.id.iv_img);
        TextView tv_name=(TextView) findViewById(R.id.tv_name);
        TextView tv_invite_code=(TextView) findViewById(R.id.tv_invite_code);
        ImageView iv_erweima=(ImageView) findViewById(R.id.iv_erweima);
        // Without a bean the close button still works, but the text and image views keep their
        // layout defaults.
        if(inviteCodeBean==null)
        {
            return;
        }
        // A null name or student number becomes an empty string, so the invite code label prefix
        // is always shown.
        tv_name.setText((inviteCodeBean.getName()!=null ? inviteCodeBean.getName() : ""));
        tv_invite_code.setText("邀请码："+(inviteCodeBean.getStudent_no()!=null ? inviteCodeBean.getStudent_no() : ""));
        ImgUtil.loadImg(context,inviteCodeBean.getHeadimg(),iv_img);
        ImgUtil.loadImg(context,inviteCodeBean.getQrcode_img(),iv_erweima);
    }
}
