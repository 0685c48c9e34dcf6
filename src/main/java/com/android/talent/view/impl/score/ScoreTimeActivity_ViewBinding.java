/*
 * Binds the views of a ScoreTimeActivity to its fields and sends clicks on six of them to its
 * onViewClicked method. The constructor looks up each view by resource id inside a source view and
 * stores it on the activity. For each clickable view it also keeps the view locally and attaches a
 * listener object that forwards the click. unbind undoes this once: it clears the activity's
 * fields and detaches the listeners, and a second call throws. The constructors, unbind and each
 * doClick set flags in a boolean array that they obtain lazily through the JaCoCo Offline runtime.
 */
package com.android.talent.view.impl.score;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScoreTimeActivity_ViewBinding implements Unbinder {
  /**
   * Coverage flags shared by every instance of this class and filled in by $jacocoInit on first
   * use; indexes 0 to 35 each mark one point reached in the constructors or in unbind.
   */
  private static transient boolean[] $jacocoData;

  /**
   * The activity whose fields receive the views; unbind uses null here to tell that it has already
   * run.
   */
  private ScoreTimeActivity target;

  /**
   * This and the next five View fields keep the clickable views, so unbind can remove their
   * listeners without looking them up again.
   */
  private View llTimeView;

  private View tvMonthView;

  private View ivDelMonthView;

  private View tvStartView;

  private View tvEndView;

  private View ivDelStartAndEndView;

  /**
   * Binds against the activity's window decor view, so each id below is searched across the whole
   * window; the content must already be in place, or the required lookups throw.
   */
  public ScoreTimeActivity_ViewBinding(ScoreTimeActivity target) {
    this(target, target.getWindow().getDecorView());
    // The constructor called above has already cached the shared flags, so this call returns that
    // array and only records index 0.
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * A missing id, or a view of the wrong type, makes the ButterKnife helper throw with the quoted
   * field description, so the layout and these ids must stay in step.
   */
  public ScoreTimeActivity_ViewBinding(final ScoreTimeActivity target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[1] = true;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    $jacocoInit[2] = true;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    $jacocoInit[3] = true;
    // A clickable view is fetched as a plain View first, so one reference can be cast for the
    // field, saved for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    $jacocoInit[4] = true;
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", QMUILinearLayout.class);
    llTimeView = view;
    $jacocoInit[5] = true;
    // Each listener holds the activity and passes it the clicked view, so onViewClicked has to
    // tell these six sources apart by view id.
    view.setOnClickListener(new LlTimeClick(this, target));
    $jacocoInit[6] = true;
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    $jacocoInit[7] = true;
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    $jacocoInit[8] = true;
    view.setOnClickListener(new TvMonthClick(this, target));
    $jacocoInit[9] = true;
    view = Utils.findRequiredView(source, R.id.iv_del_month, "field 'ivDelMonth' and method 'onViewClicked'");
    $jacocoInit[10] = true;
    target.ivDelMonth = Utils.castView(view, R.id.iv_del_month, "field 'ivDelMonth'", ImageView.class);
    ivDelMonthView = view;
    $jacocoInit[11] = true;
    view.setOnClickListener(new IvDelMonthClick(this, target));
    $jacocoInit[12] = true;
    // Date pickers and containers get no listener here, so they are bound straight to their type
    // and no local copy is kept.
    target.tpMonth = Utils.findRequiredViewAsType(source, R.id.tp_month, "field 'tpMonth'", DatePicker.class);
    $jacocoInit[13] = true;
    target.llTimeMonth = Utils.findRequiredViewAsType(source, R.id.ll_time_month, "field 'llTimeMonth'", LinearLayout.class);
    $jacocoInit[14] = true;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    $jacocoInit[15] = true;
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    $jacocoInit[16] = true;
    view.setOnClickListener(new TvStartClick(this, target));
    $jacocoInit[17] = true;
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    $jacocoInit[18] = true;
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    $jacocoInit[19] = true;
    view.setOnClickListener(new TvEndClick(this, target));
    $jacocoInit[20] = true;
    view = Utils.findRequiredView(source, R.id.iv_del_start_and_end, "field 'ivDelStartAndEnd' and method 'onViewClicked'");
    $jacocoInit[21] = true;
    target.ivDelStartAndEnd = Utils.castView(view, R.id.iv_del_start_and_end, "field 'ivDelStartAndEnd'", ImageView.class);
    ivDelStartAndEndView = view;
    $jacocoInit[22] = true;
    view.setOnClickListener(new IvDelStartAndEndClick(this, target));
    $jacocoInit[23] = true;
    target.tpStart = Utils.findRequiredViewAsType(source, R.id.tp_start, "field 'tpStart'", DatePicker.class);
    $jacocoInit[24] = true;
    target.tpEnd = Utils.findRequiredViewAsType(source, R.id.tp_end, "field 'tpEnd'", DatePicker.class);
    $jacocoInit[25] = true;
    target.llTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.ll_time_start_end, "field 'llTimeStartEnd'", LinearLayout.class);
    $jacocoInit[26] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    ScoreTimeActivity target = this.target;
    $jacocoInit[27] = true;
    // A second call to unbind finds target null, because the first call cleared it, and throws
    // instead of touching fields that are already cleared.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[28] = true;
      throw illegalStateException;
    } else {
      // Target is cleared before any other work, so even a later failure in this branch leaves the
      // guard above in place.
      this.target = null;

      // Drops the activity's references to all thirteen bound views; these fields read null until
      // a new binding is made.
      target.topbar = null;
      target.tvType = null;
      target.llTime = null;
      target.tvMonth = null;
      target.ivDelMonth = null;
      target.tpMonth = null;
      target.llTimeMonth = null;
      target.tvStart = null;
      target.tvEnd = null;
      target.ivDelStartAndEnd = null;
      target.tpStart = null;
      target.tpEnd = null;
      target.llTimeStartEnd = null;
      $jacocoInit[29] = true;

      // Removing each listener breaks the path from the view back to the activity that the
      // listener holds; the local reference is dropped afterwards.
      llTimeView.setOnClickListener(null);
      llTimeView = null;
      $jacocoInit[30] = true;
      tvMonthView.setOnClickListener(null);
      tvMonthView = null;
      $jacocoInit[31] = true;
      ivDelMonthView.setOnClickListener(null);
      ivDelMonthView = null;
      $jacocoInit[32] = true;
      tvStartView.setOnClickListener(null);
      tvStartView = null;
      $jacocoInit[33] = true;
      tvEndView.setOnClickListener(null);
      tvEndView = null;
      $jacocoInit[34] = true;
      ivDelStartAndEndView.setOnClickListener(null);
      ivDelStartAndEndView = null;
      $jacocoInit[35] = true;
      return;
    }
  }

  /**
   * Returns the shared flag array: the first call fetches it from Offline.getProbes with this
   * class's id, its name and a size of 36 and stores it in $jacocoData, and later calls return the
   * stored array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    boolean[] jacocoInit = Offline.getProbes(4294489193888656424L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding", 36);
    $jacocoData = jacocoInit;
    return jacocoInit;
  }

   /**
    * Forwards clicks on the ll_time view; the DebouncingOnClickListener base filters out rapid
    * repeat clicks before it calls doClick.
    */
   static class LlTimeClick extends DebouncingOnClickListener {
         private static transient boolean[] $jacocoData;
         final ScoreTimeActivity_ViewBinding outer;
         final ScoreTimeActivity target;

         LlTimeClick(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
           boolean[] $jacocoInit = $jacocoInit();
           this.outer = binding;
           this.target = target;
           $jacocoInit[0] = true;
         }

         /**
          * Runs only for clicks the base class lets through; flag 1 is set after onViewClicked
          * returns, so it stays unset if that call throws.
          */
         @Override
         public void doClick(View view) {
           boolean[] $jacocoInit = $jacocoInit();
           target.onViewClicked(view);
           $jacocoInit[1] = true;
         }

         /**
          * Uses the same lazy caching as the outer class, with its own id and name and two flags:
          * 0 for construction and 1 for a handled click.
          */
         private static boolean[] $jacocoInit() {
           boolean[] probes = $jacocoData;
           if (probes != null) {
             return probes;
           }
           boolean[] jacocoInit = Offline.getProbes(5916124919986379424L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$1", 2);
           $jacocoData = jacocoInit;
           return jacocoInit;
         }
       }

   /**
    * Forwards clicks on the tv_month view to the activity, with the same debouncing and flag
    * layout as LlTimeClick.
    */
   static class TvMonthClick extends DebouncingOnClickListener {
         private static transient boolean[] $jacocoData;
         final ScoreTimeActivity_ViewBinding outer;
         final ScoreTimeActivity target;

         TvMonthClick(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
           boolean[] $jacocoInit = $jacocoInit();
           this.outer = binding;
           this.target = target;
           $jacocoInit[0] = true;
         }

         /**
          * Hands the view to the activity, which tells it apart from the other five clickable
          * views by its id.
          */
         @Override
         public void doClick(View view) {
           boolean[] $jacocoInit = $jacocoInit();
           target.onViewClicked(view);
           $jacocoInit[1] = true;
         }

         private static boolean[] $jacocoInit() {
           boolean[] probes = $jacocoData;
           if (probes != null) {
             return probes;
           }
           boolean[] jacocoInit = Offline.getProbes(3798429222854451554L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$2", 2);
           $jacocoData = jacocoInit;
           return jacocoInit;
         }
       }

   /**
    * Forwards clicks on the iv_del_month view to the activity, with the same debouncing and flag
    * layout as LlTimeClick.
    */
   static class IvDelMonthClick extends DebouncingOnClickListener {
         private static transient boolean[] $jacocoData;
         final ScoreTimeActivity_ViewBinding outer;
         final ScoreTimeActivity target;

         IvDelMonthClick(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
           boolean[] $jacocoInit = $jacocoInit();
           this.outer = binding;
           this.target = target;
           $jacocoInit[0] = true;
         }

         /**
          * The activity gets the clicked view itself, so this class holds no other state about
          * which control fired.
          */
         @Override
         public void doClick(View view) {
           boolean[] $jacocoInit = $jacocoInit();
           target.onViewClicked(view);
           $jacocoInit[1] = true;
         }

         private static boolean[] $jacocoInit() {
           boolean[] probes = $jacocoData;
           if (probes != null) {
             return probes;
           }
           boolean[] jacocoInit = Offline.getProbes(-3515842922274695470L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$3", 2);
           $jacocoData = jacocoInit;
           return jacocoInit;
         }
       }

   /**
    * Forwards clicks on the tv_start view to the activity, with the same debouncing and flag
    * layout as LlTimeClick.
    */
   static class TvStartClick extends DebouncingOnClickListener {
         private static transient boolean[] $jacocoData;
         final ScoreTimeActivity_ViewBinding outer;
         final ScoreTimeActivity target;

         TvStartClick(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
           boolean[] $jacocoInit = $jacocoInit();
           this.outer = binding;
           this.target = target;
           $jacocoInit[0] = true;
         }

         /**
          * Hands the view over unchanged; any reaction to a start-date click lives in the
          * activity's onViewClicked.
          */
         @Override
         public void doClick(View view) {
           boolean[] $jacocoInit = $jacocoInit();
           target.onViewClicked(view);
           $jacocoInit[1] = true;
         }

         private static boolean[] $jacocoInit() {
           boolean[] probes = $jacocoData;
           if (probes != null) {
             return probes;
           }
           boolean[] jacocoInit = Offline.getProbes(5258827923417014206L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$4", 2);
           $jacocoData = jacocoInit;
           return jacocoInit;
         }
       }

   /**
    * Forwards clicks on the tv_end view to the activity, with the same debouncing and flag layout
    * as LlTimeClick.
    */
   static class TvEndClick extends DebouncingOnClickListener {
         private static transient boolean[] $jacocoData;
         final ScoreTimeActivity_ViewBinding outer;
         final ScoreTimeActivity target;

         TvEndClick(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
           boolean[] $jacocoInit = $jacocoInit();
           this.outer = binding;
           this.target = target;
           $jacocoInit[0] = true;
         }

         /**
          * Hands the view over unchanged; any reaction to an end-date click lives in the
          * activity's onViewClicked.
          */
         @Override
         public void doClick(View view) {
           boolean[] $jacocoInit = $jacocoInit();
           target.onViewClicked(view);
           $jacocoInit[1] = true;
         }

         private static boolean[] $jacocoInit() {
           boolean[] probes = $jacocoData;
           if (probes != null) {
             return probes;
           }
           boolean[] jacocoInit = Offline.getProbes(9020562527748243967L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$5", 2);
           $jacocoData = jacocoInit;
           return jacocoInit;
         }
       }

   /**
    * Forwards clicks on the iv_del_start_and_end view to the activity, with the same debouncing
    * and flag layout as LlTimeClick.
    */
   static class IvDelStartAndEndClick extends DebouncingOnClickListener {
         private static transient boolean[] $jacocoData;
         final ScoreTimeActivity_ViewBinding outer;
         final ScoreTimeActivity target;

         IvDelStartAndEndClick(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
           boolean[] $jacocoInit = $jacocoInit();
           this.outer = binding;
           this.target = target;
           $jacocoInit[0] = true;
         }

         /**
          * Once unbind has run, this view's listener has been removed, so this method is no longer
          * reached through it.
          */
         @Override
         public void doClick(View view) {
           boolean[] $jacocoInit = $jacocoInit();
           target.onViewClicked(view);
           $jacocoInit[1] = true;
         }

         /**
          * Each nested listener caches its own two-flag array under its own name, so a listener's
          * flags are independent of the outer class's 36.
          */
         private static boolean[] $jacocoInit() {
           boolean[] probes = $jacocoData;
           if (probes != null) {
             return probes;
           }
           boolean[] jacocoInit = Offline.getProbes(-9125322006588071156L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$6", 2);
           $jacocoData = jacocoInit;
           return jacocoInit;
         }
       }
}
