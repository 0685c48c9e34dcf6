/*
 * Binds the views of the unit detail screen into the fields of a `UnitDetailActivity`, in the
 * Butter Knife style of `Unbinder`. The constructor looks up each view by resource id inside a
 * source view and stores it in the matching target field. `unbind` nulls every one of those fields
 * and drops the target. A second `unbind` call throws. JaCoCo coverage probes mark each reached
 * statement in a static array that is created on first use.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UnitDetailActivity_ViewBinding implements Unbinder {
   /**
    * JaCoCo probe array shared by every instance of this class; it stays null until `$jacocoInit`
    * first runs.
    */
   private static transient boolean[] $jacocoData;
   /**
    * Kept so `unbind` can reach the bound fields; a null value here also serves as the "already
    * unbound" marker.
    */
   private UnitDetailActivity target;

   public UnitDetailActivity_ViewBinding(UnitDetailActivity target) {
      // Uses the window's decor view as the search root, so ids are found anywhere in the
      // activity's content. The content view therefore has to be set before this runs, or the
      // lookups fail.
      this(target, target.getWindow().getDecorView());
      boolean[] probes = $jacocoInit();
      probes[0] = true;
   }

   /**
    * Each `findRequiredViewAsType` call looks up an id under `source` and casts the view to the
    * given class. It throws if the view is missing or has the wrong type, and the quoted field
    * text appears in the error message. One missing id aborts the whole binding part way through.
    */
   public UnitDetailActivity_ViewBinding(UnitDetailActivity target, View source) {
      boolean[] probes = $jacocoInit();
      this.target = target;
      probes[1] = true;
      target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
      probes[2] = true;
      target.ivImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImg'", CircleImageView.class);
      probes[3] = true;
      target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
      probes[4] = true;
      target.ibNext = Utils.findRequiredViewAsType(source, R.id.ib_next, "field 'ibNext'", ImageButton.class);
      probes[5] = true;
      target.ibList = Utils.findRequiredViewAsType(source, R.id.ib_list, "field 'ibList'", ImageButton.class);
      probes[6] = true;
      target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
      probes[7] = true;
      target.tvUnitDuration = Utils.findRequiredViewAsType(source, R.id.tv_unit_duration, "field 'tvUnitDuration'", TextView.class);
      probes[8] = true;
      target.ibPlayBig = Utils.findRequiredViewAsType(source, R.id.ib_play_big, "field 'ibPlayBig'", ImageButton.class);
      probes[9] = true;
      target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", QMUIRoundRelativeLayout.class);
      probes[10] = true;
      target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", WebView.class);
      probes[11] = true;
      target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
      probes[12] = true;
      target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
      probes[13] = true;
      target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      probes[14] = true;
      target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
      probes[15] = true;
      target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
      probes[16] = true;
      target.rlGoMusic = Utils.findRequiredViewAsType(source, R.id.rl_go_music, "field 'rlGoMusic'", RelativeLayout.class);
      probes[17] = true;
      target.rlGoList = Utils.findRequiredViewAsType(source, R.id.rl_go_list, "field 'rlGoList'", QMUIRoundLinearLayout.class);
      probes[18] = true;
      target.tvAudioSize = Utils.findRequiredViewAsType(source, R.id.tv_audio_size, "field 'tvAudioSize'", TextView.class);
      probes[19] = true;
      // `view1` and `view` (below) are bound with `findRequiredView`, with no cast, so they stay
      // plain `View` references.
      target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
      probes[20] = true;
      target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
      probes[21] = true;
      target.rlExceptImg = Utils.findRequiredViewAsType(source, R.id.rl_except_img, "field 'rlExceptImg'", RelativeLayout.class);
      probes[22] = true;
      target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
      probes[23] = true;
      target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
      probes[24] = true;
      target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
      probes[25] = true;
      target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
      probes[26] = true;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      probes[27] = true;
      target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
      probes[28] = true;
      target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", QMUIRoundRelativeLayout.class);
      probes[29] = true;
   }

   @Override
   public void unbind() {
      boolean[] probes = $jacocoInit();
      UnitDetailActivity target = this.target;
      probes[30] = true;
      // A null target means `unbind` has already run, so a repeated call fails loudly instead of
      // silently doing nothing.
      if (target == null) {
         IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
         probes[31] = true;
         throw exception;
      } else {
         // The back-reference is cleared first, so the binding keeps no hold on the activity. Then
         // each field set in the constructor is nulled, in the same order it was assigned.
         this.target = null;
         target.mTopBar = null;
         target.ivImg = null;
         target.ibPlay = null;
         target.ibNext = null;
         target.ibList = null;
         target.tvUnitName = null;
         target.tvUnitDuration = null;
         target.ibPlayBig = null;
         target.llStatus = null;
         target.tvMain = null;
         target.rlMain = null;
         target.tvLike = null;
         target.tvCollect = null;
         target.tvComment = null;
         target.llBottom = null;
         target.rlGoMusic = null;
         target.rlGoList = null;
         target.tvAudioSize = null;
         target.view1 = null;
         target.ivPlayStatus = null;
         target.rlExceptImg = null;
         target.view = null;
         target.tvPre = null;
         target.tvNext = null;
         target.ll = null;
         target.tvTitle = null;
         target.tvDate = null;
         target.rlCourse = null;
         probes[32] = true;
      }
   }

   /**
    * Loads the probe array lazily from the JaCoCo runtime on first call and caches it in
    * `$jacocoData`. The count 33 covers the indices 0–32 used above.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(5942160997142224716L, "com/android/talent/view/impl/UnitDetailActivity_ViewBinding", 33);
         $jacocoData = probes;
      }

      return probes;
   }
}
