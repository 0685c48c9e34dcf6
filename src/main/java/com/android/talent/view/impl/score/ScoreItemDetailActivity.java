/*
 * Shows the detail of one score record. The activity inflates its layout, binds its views, sets up
 * a transparent top bar with a back button, and then asks ScoreModelImpl for the record whose id
 * arrived in the launching intent's "id" extra. A loading indicator stays up for the whole request
 * and is dismissed in both callbacks. On success the record's fields fill the text views, and the
 * order and pay-type rows are hidden when those values are null. A note containing double quotes
 * is split and shown with the quoted piece styled separately. On error the error object's text is
 * shown in a toast on the UI thread.
 */
package com.android.talent.view.impl.score;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.talent.R;
import com.android.talent.bean.ScoreListItemDetailBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.ScoreModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScoreItemDetailActivity extends InitPresenterBaseActivity {
    /**
     * Probe array for the activity itself, 19 slots, filled lazily by $jacocoInit.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Row for the order id, hidden in onSuccess when the record has no order id.
     */
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    /**
     * Row for the payment type, hidden in onSuccess when the record has no pay type.
     */
    @BindView(R.id.ll_type_pay)
    LinearLayout llTypePay;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    /**
     * Receives either the raw note or a spanned version built from its quote-delimited pieces.
     */
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_pay)
    TextView tvTypePay;

    public ScoreItemDetailActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    protected IPresenter[] getPresenters() {
        boolean[] $jacocoInit = $jacocoInit();
        IPresenter[] presenters = new IPresenter[0];
        $jacocoInit[1] = true;
        return presenters;
    }

    @Override
    protected void onInitPresenters() {
        $jacocoInit()[2] = true;
    }

    @Override
    protected void initViewExceptPresenter() {
        $jacocoInit()[3] = true;
    }

    @Override
    protected void initEvent() {
        $jacocoInit()[4] = true;
    }

    @Override
    protected void getLayout() {
        boolean[] $jacocoInit = $jacocoInit();
        setContentView(R.layout.score_activity_item_detail);
        $jacocoInit[5] = true;
    }

    /**
     * Uses this.topbar, so it may only run after ButterKnife.bind has assigned the field. It
     * clears the title, applies the transparent bar color and adds a back button.
     */
    private void initTopBar() {
        boolean[] $jacocoInit = $jacocoInit();
        this.topbar.setTitle("");
        $jacocoInit[6] = true;
        this.topbar.setBackgroundColor(ContextCompat.getColor(this.mActivity, R.color.colorTopBarBgTransparent));
        $jacocoInit[7] = true;
        // addLeftImageButton returns the created button, so the listener is attached directly to
        // it.
        this.topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                Log.d(ScoreItemDetailActivity.this.TAG, "onClick: ");
                $jacocoInit[1] = true;
                // Closing the activity held in mActivity returns the user to the previous screen.
                ScoreItemDetailActivity.this.mActivity.finish();
                $jacocoInit[2] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(-8543476778743507045L, "com/android/talent/view/impl/score/ScoreItemDetailActivity$1", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[8] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[9] = true;
        // Binding must precede initTopBar and the request callbacks, because every @BindView field
        // is null until this call assigns it.
        ButterKnife.bind(this);
        $jacocoInit[10] = true;
        initTopBar();
        $jacocoInit[11] = true;
        // Null when the intent carries no "id" extra. The value is passed to scoreDetail
        // unchanged.
        String id = getIntent().getStringExtra("id");
        $jacocoInit[12] = true;
        ScoreModelImpl scoreModel = new ScoreModelImpl();
        $jacocoInit[13] = true;
        // The indicator is shown before the request starts, and both onSuccess and onError dismiss
        // it, so it does not outlive the request.
        Loading.show(this);
        $jacocoInit[14] = true;
        scoreModel.scoreDetail(id, new IModel.AsyncCallback() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object object) {
                boolean[] $jacocoInit = $jacocoInit();
                Loading.dismiss();
                ScoreListItemDetailBean scoreListItemDetailBean = (ScoreListItemDetailBean) object;
                if (scoreListItemDetailBean == null) {
                    $jacocoInit[1] = true;
                    return;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the row's space from the
                // layout.
                if (scoreListItemDetailBean.getOrder_id() != null) {
                    $jacocoInit[2] = true;
                    ScoreItemDetailActivity.this.llOrder.setVisibility(0);
                    $jacocoInit[3] = true;
                } else {
                    ScoreItemDetailActivity.this.llOrder.setVisibility(8);
                    $jacocoInit[4] = true;
                }
                if (scoreListItemDetailBean.getPay_type() != null) {
                    $jacocoInit[5] = true;
                    ScoreItemDetailActivity.this.llTypePay.setVisibility(0);
                    $jacocoInit[6] = true;
                } else {
                    ScoreItemDetailActivity.this.llTypePay.setVisibility(8);
                    $jacocoInit[7] = true;
                }
                TextView scoreText = ScoreItemDetailActivity.this.tvScore;
                String score;
                // A null score shows "0 学分". Otherwise the score is concatenated with the suffix,
                // so a score of 12 shows as "12 学分".
                if (scoreListItemDetailBean.getScore() != null) {
                    score = scoreListItemDetailBean.getScore() + " 学分";
                    $jacocoInit[8] = true;
                } else {
                    $jacocoInit[9] = true;
                    score = "0 学分";
                }
                scoreText.setText(score);
                $jacocoInit[10] = true;
                TextView orderText = ScoreItemDetailActivity.this.tvOrder;
                String orderId;
                // Each null text field becomes "" here, so setText always receives a string.
                if (scoreListItemDetailBean.getOrder_id() != null) {
                    orderId = scoreListItemDetailBean.getOrder_id();
                    $jacocoInit[11] = true;
                } else {
                    $jacocoInit[12] = true;
                    orderId = "";
                }
                orderText.setText(orderId);
                $jacocoInit[13] = true;
                TextView payTypeText = ScoreItemDetailActivity.this.tvTypePay;
                String payType;
                if (scoreListItemDetailBean.getPay_type() != null) {
                    payType = scoreListItemDetailBean.getPay_type();
                    $jacocoInit[14] = true;
                } else {
                    $jacocoInit[15] = true;
                    payType = "";
                }
                payTypeText.setText(payType);
                $jacocoInit[16] = true;
                TextView typeText = ScoreItemDetailActivity.this.tvType;
                String type;
                if (scoreListItemDetailBean.getType() != null) {
                    type = scoreListItemDetailBean.getType();
                    $jacocoInit[17] = true;
                } else {
                    $jacocoInit[18] = true;
                    type = "";
                }
                typeText.setText(type);
                $jacocoInit[19] = true;
                TextView timeText = ScoreItemDetailActivity.this.tvTime;
                String addtime;
                if (scoreListItemDetailBean.getAddtime() != null) {
                    addtime = scoreListItemDetailBean.getAddtime();
                    $jacocoInit[20] = true;
                } else {
                    $jacocoInit[21] = true;
                    addtime = "";
                }
                timeText.setText(addtime);
                $jacocoInit[22] = true;
                TextView statusText = ScoreItemDetailActivity.this.tvStatus;
                String status;
                if (scoreListItemDetailBean.getStatus() != null) {
                    status = scoreListItemDetailBean.getStatus();
                    $jacocoInit[23] = true;
                } else {
                    $jacocoInit[24] = true;
                    status = "";
                }
                statusText.setText(status);
                $jacocoInit[25] = true;
                // Three-way branch. A null note, or a note without a double quote, falls through
                // to the plain setText further down. Only a note containing a quote is split, and
                // that branch returns early.
                if (scoreListItemDetailBean.getNote() == null) {
                    $jacocoInit[26] = true;
                } else if (!scoreListItemDetailBean.getNote().contains("\"")) {
                    $jacocoInit[27] = true;
                } else {
                    $jacocoInit[28] = true;
                    // The quoted part of the note is highlighted in a different color
                    String[] split = scoreListItemDetailBean.getNote().split("\"");
                    $jacocoInit[29] = true;
                    TvUtils.StringToSpannable stringToSpannableBuilder = TvUtils.create();
                    if (split == null) {
                        $jacocoInit[30] = true;
                    } else if (split.length < 2) {
                        $jacocoInit[31] = true;
                        ScoreItemDetailActivity.this.tvNote.setText(scoreListItemDetailBean.getNote());
                    } else {
                        $jacocoInit[32] = true;
                        // The text before the first quote is added unstyled, and the text between
                        // the quotes gets the color parsed from #666666.
                        TvUtils.StringToSpannable spannable = stringToSpannableBuilder.addSsb(split[0]);
                        $jacocoInit[33] = true;
                        spannable.addSsbColor(split[1], Color.parseColor("#666666"));
                        // Exactly two pieces, as in a"b, shows a then the colored b. With three or
                        // more, split[2] is appended unstyled. Pieces from split[3] onward are
                        // never added, so a"b"c"d shows only a, b and c.
                        if (split.length <= 2) {
                            $jacocoInit[34] = true;
                            spannable.showIn(ScoreItemDetailActivity.this.tvNote, 1);
                        } else {
                            $jacocoInit[35] = true;
                            TvUtils.StringToSpannable spannable2 = stringToSpannableBuilder.addSsb(split[2]);
                            $jacocoInit[36] = true;
                            spannable2.showIn(ScoreItemDetailActivity.this.tvNote, 1);
                            $jacocoInit[37] = true;
                        }
                    }
                    ScoreItemDetailActivity.this.tvNote.setOnClickListener(new View.OnClickListener() {
                        private static transient /* synthetic */ boolean[] $jacocoData;

                        {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[0] = true;
                        }

                        @Override
                        public void onClick(View v) {
                            $jacocoInit()[1] = true;
                        }

                        private static /* synthetic */ boolean[] $jacocoInit() {
                            boolean[] probes = $jacocoData;
                            if (probes != null) {
                                return probes;
                            }
                            probes = Offline.getProbes(7682247568119549551L, "com/android/talent/view/impl/score/ScoreItemDetailActivity$2$1", 2);
                            $jacocoData = probes;
                            return probes;
                        }
                    });
                    $jacocoInit[38] = true;
                    $jacocoInit[42] = true;
                    // Returning here keeps the plain setText below from overwriting the spanned
                    // text just shown.
                    return;
                }
                // Reached only when the note is null or has no double quote. A null note leaves
                // the initial empty string.
                TextView noteText = ScoreItemDetailActivity.this.tvNote;
                String note = "";
                if (scoreListItemDetailBean.getNote() != null) {
                    note = scoreListItemDetailBean.getNote();
                    $jacocoInit[39] = true;
                } else {
                    $jacocoInit[40] = true;
                }
                noteText.setText(note);
                $jacocoInit[41] = true;
                $jacocoInit[42] = true;
            }

            @Override
            public void onError(Object object) {
                boolean[] $jacocoInit = $jacocoInit();
                Loading.dismiss();
                $jacocoInit[43] = true;
                ScoreItemDetailActivity.this.runOnUiThread(new Runnable() {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public void run() {
                        boolean[] $jacocoInit = $jacocoInit();
                        // A null error object dismisses the indicator but shows no toast.
                        if (object == null) {
                            $jacocoInit[1] = true;
                        } else {
                            $jacocoInit[2] = true;
                            // The toast text is the error object's toString().
                            ToastUtils.showShort(ScoreItemDetailActivity.this.mActivity, object.toString(), 2);
                            $jacocoInit[3] = true;
                        }
                        $jacocoInit[4] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes != null) {
                            return probes;
                        }
                        probes = Offline.getProbes(5533333253777432667L, "com/android/talent/view/impl/score/ScoreItemDetailActivity$2$2", 5);
                        $jacocoData = probes;
                        return probes;
                    }
                });
                $jacocoInit[44] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe array for the callback class, 45 slots covering both onSuccess and
                // onError.
                probes = Offline.getProbes(3887566399240411456L, "com/android/talent/view/impl/score/ScoreItemDetailActivity$2", 45);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[15] = true;
    }

    /**
     * On the first call, fetches the 19-slot probe array and caches it in the static field. Later
     * calls return the cached array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(431584043277120180L, "com/android/talent/view/impl/score/ScoreItemDetailActivity", 19);
        $jacocoData = probes;
        return probes;
    }
}
