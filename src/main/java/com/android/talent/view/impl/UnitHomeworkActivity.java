/*
 * Shows one unit's homework question and sends the learner's chosen answers. Startup reads `s_id`
 * from the intent and asks the presenter for the homework. The presenter answers through
 * `getHomeWorkSuc`, which fills in the texts, hands the options to the adapter and chooses which
 * button row to show. Commit gathers the checked options into a comma-joined id string and sends
 * it through the presenter. On success it shows the reply and closes after one second. `onError`
 * shows the message and closes the screen when the course has no homework. `presenter` is created
 * in `getPresenters` and must exist before `onInitPresenters` or `initViewExceptPresenter` run.
 */
package com.android.talent.view.impl;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.HomeWorkAdapter;
import com.android.talent.bean.HomeWork;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.IUnitHomeworkPresenter;
import com.android.talent.presenter.impl.UnitHomeworkPresenterImpl;
import com.android.talent.util.AppManager;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.IUnitHomeworkView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UnitHomeworkActivity extends InitPresenterBaseActivity implements View.OnClickListener, IUnitHomeworkView {
   /**
    * Static JaCoCo probe array for this class, filled lazily by `$jacocoInit`.
    */
   private static transient boolean[] $jacocoData;
   @BindView(R.id.btn_ensure)
   Button mEnsure;
   @BindView(R.id.ll_item_btn)
   LinearLayout mItemBtn;
   @BindView(R.id.topbar)
   QMUITopBar mTopBar;
   @BindView(R.id.tv_course_title)
   TextView tvCourseTitle;
   @BindView(R.id.recycler_homework)
   RecyclerView recyclerHomework;
   @BindView(R.id.tv_home_hint)
   TextView tvHomeHint;
   @BindView(R.id.tv_home_title)
   TextView tvHomeTitle;
   @BindView(R.id.answer_hint_btn)
   QMUIRoundButton answerHintBtn;
   @BindView(R.id.commit_btn)
   Button commitBtn;
   @BindView(R.id.rl_course)
   QMUIRoundRelativeLayout rlCourse;
   /**
    * Id read from the `s_id` intent extra; it is 0 when the extra is absent.
    */
   private int s_id;
   private IUnitHomeworkPresenter presenter;
   private HomeWorkAdapter mAdapter;
   /**
    * Stays null until `getHomeWorkSuc` runs; the hint button ignores clicks while it is null.
    */
   private HomeWork homeWork;
   private ArrayList<HomeWork.Option> homeItems;
   /**
    * Used only to delay `finish` after a successful commit.
    */
   Handler handler;

   public UnitHomeworkActivity() {
      super();
      boolean[] probes = $jacocoInit();
      probes[0] = true;
      this.handler = new Handler();
      probes[1] = true;
   }

   protected void getLayout() {
      boolean[] probes = $jacocoInit();
      this.setContentView(R.layout.activity_unit_homework);
      probes[2] = true;
   }

   protected IPresenter[] getPresenters() {
      boolean[] probes = $jacocoInit();
      // The field is assigned inside the array initializer, so the instance registered with the
      // base class is the same one this activity calls.
      IPresenter[] presenters = new IPresenter[]{this.presenter = new UnitHomeworkPresenterImpl()};
      probes[3] = true;
      return presenters;
   }

   protected void onInitPresenters() {
      boolean[] probes = $jacocoInit();
      this.presenter.init(this);
      probes[4] = true;
   }

   public void initEvent() {
      boolean[] probes = $jacocoInit();
      this.answerHintBtn.setOnClickListener(this);
      probes[5] = true;
      this.commitBtn.setOnClickListener(this);
      probes[6] = true;
      // The ensure button is visible only when `getOperationComplete()` returns 2. It closes the
      // screen through `AppManager` instead of `mActivity.finish()`.
      this.mEnsure.setOnClickListener((view) -> {
         boolean[] lambdaProbes = $jacocoInit();
         AppManager.getAppManager().finishActivity();
         lambdaProbes[57] = true;
      });
      probes[7] = true;
   }

   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      int id = view.getId();
      if (id == R.id.commit_btn) {
         // With nothing checked, a toast asks the user to choose at least one option and nothing
         // is sent.
         if (this.mAdapter.checkList().size() == 0) {
            this.Toast("请至少选择一个选项~", 3);
            probes[18] = true;
         } else {
            probes[12] = true;
            ArrayList<HomeWork.Option> options = this.mAdapter.checkList();
            // Comma-separated ids of the checked options
            String optionids = "";
            probes[13] = true;
            Iterator<HomeWork.Option> iterator = options.iterator();
            probes[14] = true;

            while (iterator.hasNext()) {
               HomeWork.Option option = iterator.next();
               probes[15] = true;
               // Every id is followed by a comma, so checked ids 3 and 7 produce "3,7,", and that
               // trailing comma is sent as it is.
               optionids = optionids + option.getId() + ",";
               probes[16] = true;
            }

            // Sends the homework's task id with the id string. The result comes back through
            // `commitHomeworkSuc` or `onError`.
            this.presenter.commitHomeWork(this.homeWork.getTaskinfo().getId(), optionids);
            probes[17] = true;
         }
      } else if (id == R.id.answer_hint_btn) {
         // Hints are only shown once the homework has loaded; before that the click does nothing.
         if (this.homeWork == null) {
            probes[9] = true;
         } else {
            probes[10] = true;
            this.mAdapter.showHint();
            probes[11] = true;
         }
      } else {
         probes[8] = true;
      }

      probes[19] = true;
   }

   protected void initViewExceptPresenter() {
      boolean[] probes = $jacocoInit();
      this.initTopBar();
      probes[20] = true;
      this.initPageManager();
      probes[21] = true;
      // The recycler and `mAdapter` are set up before the request below, so the adapter exists
      // when `getHomeWorkSuc` uses it.
      this.initRecyler();
      probes[22] = true;
      this.s_id = this.getIntent().getIntExtra("s_id", 0);
      probes[23] = true;
      // Sends the id even when it is the default 0.
      this.presenter.getHomeWork(this.s_id);
      probes[24] = true;
   }

   private void initRecyler() {
      boolean[] probes = $jacocoInit();
      this.recyclerHomework.setLayoutManager(new LinearLayoutManager(this.mActivity) {
         private static transient boolean[] $jacocoData;

         {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
         }

         public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            boolean[] probes = $jacocoInit();
            // Default item layout params are match-parent width and wrap-content height, so each
            // option row spans the list.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
            probes[1] = true;
            return params;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
               probes = Offline.getProbes(-7856836245536801974L, "com/android/talent/view/impl/UnitHomeworkActivity$1", 2);
               $jacocoData = probes;
            }

            return probes;
         }
      });
      probes[25] = true;
      // Starts with null data; options arrive later through `setData` in `getHomeWorkSuc`.
      this.mAdapter = new HomeWorkAdapter(this.mActivity, null, this.recyclerHomework);
      probes[26] = true;
      this.mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
         }

         // Item clicks are deliberately ignored here.
         public void onItemClick(View itemView, int pos) {
            $jacocoInit()[1] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
               probes = Offline.getProbes(2106000566267550815L, "com/android/talent/view/impl/UnitHomeworkActivity$2", 2);
               $jacocoData = probes;
            }

            return probes;
         }
      });
      probes[27] = true;
      this.recyclerHomework.setAdapter(this.mAdapter);
      probes[28] = true;
   }

   private void initPageManager() {
      boolean[] probes = $jacocoInit();
      // Wraps `ll_main` in a page state manager. `onReallyRetry` does nothing, and the empty-view
      // click only defers to the base listener.
      this.pageStateManager = MyPageManager.init(this.findViewById(R.id.ll_main), new MyPageListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
         }

         protected void onReallyRetry() {
            $jacocoInit()[1] = true;
         }

         public void onEmtptyViewClicked(View emptyView) {
            boolean[] probes = $jacocoInit();
            super.onEmtptyViewClicked(emptyView);
            probes[2] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
               probes = Offline.getProbes(-7731073046513696431L, "com/android/talent/view/impl/UnitHomeworkActivity$3", 3);
               $jacocoData = probes;
            }

            return probes;
         }
      });
      probes[29] = true;
      // Shows content at once instead of a loading state, so the layout is visible before the
      // homework arrives.
      this.pageStateManager.showContent();
      probes[30] = true;
   }

   private void initTopBar() {
      boolean[] probes = $jacocoInit();
      // Sets the title "课堂作业" ("classroom homework") in bold, since style 1 is `Typeface.BOLD`.
      this.mTopBar.setTitle("课堂作业").setTypeface(Typeface.defaultFromStyle(1));
      probes[31] = true;
      // The top-bar back button logs the click and closes this activity.
      this.mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
         }

         public void onClick(View v) {
            boolean[] probes = $jacocoInit();
            Log.d(UnitHomeworkActivity.this.TAG, "onClick: ");
            probes[1] = true;
            UnitHomeworkActivity.this.mActivity.finish();
            probes[2] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
               probes = Offline.getProbes(-9015731269955838665L, "com/android/talent/view/impl/UnitHomeworkActivity$4", 3);
               $jacocoData = probes;
            }

            return probes;
         }
      });
      probes[32] = true;
   }

   public void getHomeWorkSuc(HomeWork homeWork) {
      boolean[] probes = $jacocoInit();
      this.homeWork = homeWork;
      probes[33] = true;
      this.tvCourseTitle.setText(homeWork.getSectionName());
      probes[34] = true;
      // For example, `getGetScore()` returning 5 gives "本课作业奖励：5学分 完成作业即可获得", meaning a reward of
      // 5 credits, earned by completing the homework.
      this.tvHomeHint.setText("本课作业奖励：" + homeWork.getGetScore() + "学分 完成作业即可获得");
      probes[35] = true;
      this.tvHomeTitle.setText(homeWork.getTaskinfo().getTitle());
      probes[36] = true;
      // The task type is set before the options are handed over, so the adapter already knows the
      // type when it receives them.
      this.mAdapter.setType(this.homeWork.getTaskinfo().getType());
      probes[37] = true;
      this.mAdapter.setData(homeWork.getOptionlist());
      probes[38] = true;
      // A value of 2 hides the answer and commit row and shows only the ensure button. Any other
      // value does the reverse. 8 is `View.GONE` and 0 is `View.VISIBLE`.
      if (homeWork.getOperationComplete() == 2) {
         probes[39] = true;
         this.mItemBtn.setVisibility(8);
         probes[40] = true;
         this.mEnsure.setVisibility(0);
         probes[41] = true;
      } else {
         this.mItemBtn.setVisibility(0);
         probes[42] = true;
         this.mEnsure.setVisibility(8);
         probes[43] = true;
      }

      probes[44] = true;
   }

   public void commitHomeworkSuc(String data) {
      boolean[] probes = $jacocoInit();
      // An empty reply skips the toast, but the delayed close is still scheduled.
      if (TextUtils.isEmpty(data)) {
         probes[45] = true;
      } else {
         probes[46] = true;
         // The flag 1 is `Toast.LENGTH_LONG`.
         Toast.makeText(this, data, 1).show();
         probes[47] = true;
      }

      // Closes the activity 1000 ms later, which gives the toast time to appear first.
      this.handler.postDelayed(new Runnable() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
         }

         public void run() {
            boolean[] probes = $jacocoInit();
            UnitHomeworkActivity.this.mActivity.finish();
            probes[1] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
               probes = Offline.getProbes(2746484383421984369L, "com/android/talent/view/impl/UnitHomeworkActivity$5", 2);
               $jacocoData = probes;
            }

            return probes;
         }
      }, 1000L);
      probes[48] = true;
   }

   public void onError(String error) {
      boolean[] probes = $jacocoInit();
      // The base class handles the error first; an empty message then does nothing more here.
      super.onError(error);
      probes[49] = true;
      if (TextUtils.isEmpty(error)) {
         probes[50] = true;
      } else {
         probes[51] = true;
         Toast.makeText(this, error, 1).show();
         probes[52] = true;
         // Only this exact message, "this course has no homework", closes the screen; every other
         // error just shows the toast and leaves the screen open.
         if (error.equals("该课程没有作业")) {
            probes[54] = true;
            this.mActivity.finish();
            probes[55] = true;
         } else {
            probes[53] = true;
         }
      }

      probes[56] = true;
   }

   /**
    * Probe array with 61 slots, shared by all methods of this class including the ensure lambda,
    * which uses index 57.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(8095917413899053013L, "com/android/talent/view/impl/UnitHomeworkActivity", 61);
         $jacocoData = probes;
      }

      return probes;
   }
}
