/*
 * Binds the login screen's views to fields of a LoginActivity: top bar, titles, code-sending and
 * countdown texts, a verification code view, phone, invitation code and password rows with their
 * inputs and icons, login and register controls, agreement texts and a root layout. The
 * two-argument constructor finds each view by id in a given tree and assigns it. The one-argument
 * constructor uses the activity's decor view as that tree. unbind then nulls every assigned field
 * and can run only once per binding, because it clears the held target and throws if it is already
 * null. Coverage flags are kept in a static array shared by all instances, and every method fills
 * it through $jacocoInit.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import me.leefeng.libverify.VerificationView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null until $jacocoInit first runs, then holds 34 flags (indices 0 to 33) spread across the
     * constructors and unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Holds the activity between construction and unbind; a null value is what makes a repeated
     * unbind throw.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The activity's layout must already be set on its window, because every later lookup is
        // required and fails if its id is not in this decor view.
        this(target, target.getWindow().getDecorView());
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        // Probes are fetched before target is stored, so the shared array exists even if a later
        // lookup throws.
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        // The lookups run in this fixed order, and a missing or mistyped view stops construction
        // at that point, leaving the fields assigned before it set and the rest untouched.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        probes[2] = true;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        probes[3] = true;
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        probes[4] = true;
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        probes[5] = true;
        target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
        probes[6] = true;
        target.tvCodeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_code_count_down, "field 'tvCodeCountDown'", TextView.class);
        probes[7] = true;
        target.rlCodeHint = Utils.findRequiredViewAsType(source, R.id.rl_code_hint, "field 'rlCodeHint'", RelativeLayout.class);
        probes[8] = true;
        // VerificationView comes from a library; the lookup checks its type the same way as for
        // platform widgets, so the layout must use that exact class or a subclass.
        target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationView.class);
        probes[9] = true;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        probes[10] = true;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        probes[11] = true;
        // The invitation code input, its icon and its row use snake_case field names; the string
        // passed as the third argument must match each field name exactly, since it only feeds the
        // error message.
        target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
        probes[12] = true;
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        probes[13] = true;
        target.iv_invitation_code = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code, "field 'iv_invitation_code'", ImageView.class);
        probes[14] = true;
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        probes[15] = true;
        target.rl_invitation_code = Utils.findRequiredViewAsType(source, R.id.rl_invitation_code, "field 'rl_invitation_code'", RelativeLayout.class);
        probes[16] = true;
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        probes[17] = true;
        target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
        probes[18] = true;
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        probes[19] = true;
        target.rlPass = Utils.findRequiredViewAsType(source, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
        probes[20] = true;
        target.tvForgetPass = Utils.findRequiredViewAsType(source, R.id.tv_forget_pass, "field 'tvForgetPass'", TextView.class);
        probes[21] = true;
        target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
        probes[22] = true;
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        probes[23] = true;
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        probes[24] = true;
        target.rlLoginType = Utils.findRequiredViewAsType(source, R.id.rl_login_type, "field 'rlLoginType'", RelativeLayout.class);
        probes[25] = true;
        target.tvShowAgreement = Utils.findRequiredViewAsType(source, R.id.tv_show_agreement, "field 'tvShowAgreement'", TextView.class);
        probes[26] = true;
        target.tvUseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
        probes[27] = true;
        target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
        probes[28] = true;
        target.llShowAgreement = Utils.findRequiredViewAsType(source, R.id.ll_show_agreement, "field 'llShowAgreement'", LinearLayout.class);
        probes[29] = true;
        // The field main is bound to R.id.main as a LinearLayout, so the layout's view with that
        // id must be a LinearLayout or a subclass.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        probes[30] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        LoginActivity target = this.target;
        probes[31] = true;
        // This guard is the only check; a second call throws IllegalStateException before any
        // field is touched.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[32] = true;
            throw illegalStateException;
        }
        // The binding drops its reference first, then nulls all 29 view fields in the same order
        // they were bound, matching the constructor's list one for one.
        this.target = null;
        target.mTopBar = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvTitle2 = null;
        target.tvSendPhone = null;
        target.tvCodeCountDown = null;
        target.rlCodeHint = null;
        target.verificationView = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.et_invitation_code = null;
        target.ivPhone = null;
        target.iv_invitation_code = null;
        target.rlPhone = null;
        target.rl_invitation_code = null;
        target.etPass = null;
        target.ivPass = null;
        target.tvPass = null;
        target.rlPass = null;
        target.tvForgetPass = null;
        target.btLogin = null;
        target.tvRegister = null;
        target.tvRight = null;
        target.rlLoginType = null;
        target.tvShowAgreement = null;
        target.tvUseAgreement = null;
        target.tvPrivacyAgreement = null;
        target.llShowAgreement = null;
        target.main = null;
        probes[33] = true;
    }

    private static boolean[] $jacocoInit() {
        // Returns the cached array when present; otherwise it fetches a 34-slot array by class id
        // and name and stores it for every later call.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(4247533631915219778L, "com/android/talent/view/impl/LoginActivity_ViewBinding", 34);
        $jacocoData = probes;
        return probes;
    }
}
