/*
 * Lets the user choose a time filter, either a single month or a start and end day, and hands the
 * choice back to the activity that launched it. onCreate copies the incoming extras into
 * chooseMonth, chooseStart_and_end, chooseYueStart_and_end and isMonth. Each init method then
 * fills its text view and sets up a DatePicker whose change listener rewrites both the matching
 * field and that text view. Tapping ll_time flips isMonth to swap the month and range panels. The
 * top bar's right button copies the three text views and isMonth into the launching intent and
 * finishes with result code 3333.
 */
package com.android.talent.view.impl.score;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.util.DateUtil;
import com.android.talent.view.impl.base.BaseActivity;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class ScoreTimeActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.ll_time)
    QMUILinearLayout llTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_time_month)
    LinearLayout llTimeMonth;
    @BindView(R.id.ll_time_start_end)
    LinearLayout llTimeStartEnd;
    @BindView(R.id.tp_month)
    DatePicker tpMonth;
    @BindView(R.id.tp_start)
    DatePicker tpStart;
    @BindView(R.id.tp_end)
    DatePicker tpEnd;
    @BindView(R.id.iv_del_start_and_end)
    ImageView ivDelStartAndEnd;
    @BindView(R.id.iv_del_month)
    ImageView ivDelMonth;
    /**
     * Starts as the "chooseMonth" extra and becomes "yyyy-MM" once the month picker changes. The
     * month delete icon sets it to an empty string.
     */
    private String chooseMonth;
    /**
     * Start day in "yyyy-MM-dd" form, seeded from the "chooseStart" extra and rewritten by the
     * start picker's listener.
     */
    private String chooseStart_and_end;
    /**
     * The launching intent is kept so the done button can return results in it; putExtra
     * overwrites the values that came in.
     */
    private Intent intent;

    @Override
    protected void onCreateActivity() {
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.score_activity_time);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field is null until this bind runs, so it must come before hideDay and
        // the init methods.
        ButterKnife.bind(this);
        // Only the month picker drops its day column, so it shows just year and month.
        hideDay(tpMonth);
        intent = getIntent();
        chooseMonth = intent.getStringExtra("chooseMonth");
        chooseStart_and_end = intent.getStringExtra("chooseStart");
        chooseYueStart_and_end = intent.getStringExtra("chooseEnd");
        // Month mode is used when the caller passes no "isMonth" extra.
        isMonth = intent.getBooleanExtra("isMonth", true);

        // The visible panel is chosen first, then each picker is seeded from the extras read
        // above.
        setChooseData();
        initMonth();
        initStart_and_end();
        // initEnd sets no text, so tvEnd shows the passed end date, or stays empty until the end
        // field is tapped.
        tvEnd.setText(chooseYueStart_and_end);
        initEnd();
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle("选择时间").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
        topbar.addRightTextButton("完成", R.id.btn_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text views are read rather than the fields, so after a delete the caller
                // gets empty strings. tvMonth holds only the "yyyy-MM" part.
                intent.putExtra("chooseMonth",tvMonth.getText().toString());
                intent.putExtra("chooseStart",tvStart.getText().toString());
                intent.putExtra("chooseEnd",tvEnd.getText().toString());
                intent.putExtra("isMonth",isMonth);
                // The caller has to check for result code 3333 to read these extras.
                setResult(3333,intent);
                finish();
            }
        });
    }


    /**
     * 设置会显示的时间类型
     */
    private void setChooseData() {
        // Only one panel is shown at a time; the values of the hidden mode are kept and still
        // returned.
        if (isMonth) {
            llTimeMonth.setVisibility(View.VISIBLE);
            llTimeStartEnd.setVisibility(View.GONE);
            tvType.setText("按月选择");
        } else {
            llTimeMonth.setVisibility(View.GONE);
            llTimeStartEnd.setVisibility(View.VISIBLE);
            tvType.setText("按日选择");
        }
    }

    /**
     * Flipped by a tap on ll_time and sent back in the result under "isMonth".
     */
    boolean isMonth = true;

    private void initStart_and_end() {
        // With no start passed, the text shows today's date, but the picker below is still seeded
        // from chooseStart_and_end itself, not from that fallback.
        tvStart.setText(!TextUtils.isEmpty(chooseStart_and_end) ? chooseStart_and_end : DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD));
        Calendar cStart = DateUtil.getCalender(chooseStart_and_end, DateUtil.YYYY_MM_DD);
        // The picker allows dates from ten years before now up to now. The bounds are set before
        // init, so the starting date is checked against them.
        tpStart.setMaxDate(new Date().getTime());
        Calendar c_min = Calendar.getInstance();
        c_min.add(Calendar.YEAR, -10);
        tpStart.setMinDate(c_min.getTime().getTime());
        tpStart.init(cStart.get(Calendar.YEAR), cStart.get(Calendar.MONTH), cStart.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added and single digits are
                        // zero-padded: monthOfYear 2 and dayOfMonth 5 become "03" and "05".
                        int monthMonth = monthOfYear + 1;
                        StringBuffer lend_time = new StringBuffer();
                        lend_time.append(year);
                        lend_time.append("-");
                        if (monthMonth < 10) {
                            lend_time.append("0");
                        }
                        lend_time.append(monthMonth);
                        lend_time.append("-");
                        if (dayOfMonth < 10) {
                            lend_time.append("0");
                        }
                        lend_time.append(dayOfMonth);
                        chooseStart_and_end = lend_time.toString();

                        tvStart.setText(chooseStart_and_end);

                    }
                });
    }


    private void initMonth() {
        // The first seven characters of a "yyyy-MM-dd" string are its "yyyy-MM" prefix. A passed
        // month shorter than seven characters would make substring throw.
        tvMonth.setText((!TextUtils.isEmpty(chooseMonth) ? chooseMonth : DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD)).substring(0, 7));
        Calendar c = DateUtil.getCalender(chooseMonth, DateUtil.YYYY_MM_DD);

        tpMonth.setMaxDate(new Date().getTime());
        Calendar c_min = Calendar.getInstance();
        c_min.add(Calendar.YEAR, -10);
        tpMonth.setMinDate(c_min.getTime().getTime());
        tpMonth.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year and month are written, so the hidden day value never reaches
                        // chooseMonth.
                        int yearYear = year;
                        int monthMonth = monthOfYear + 1;
                        StringBuffer lend_time = new StringBuffer();
                        lend_time.append(yearYear);
                        lend_time.append("-");
                        if (monthMonth < 10) {
                            lend_time.append("0");
                        }
                        lend_time.append(monthMonth);
                        chooseMonth = lend_time.toString();

                        tvMonth.setText(chooseMonth);
                    }
                });
    }

    /**
     * 隐藏 选择时间时，日列表
     */
    private void hideDay(DatePicker mDatePicker) {

        // The outer catch swallows any failure, and the picker then keeps its day column visible.
        try {
            // Below API 21 the day view is reached through the private fields, found by
            // reflection. From 21 on it is looked up by the system id "day".
            if (Build.VERSION.SDK_INT < 21) {
                Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    //由DatePicker源码得知是"mDaySpinner"和"mDayPicker（全屏）"
                    if ("mDaySpinner".equals(datePickerField.getName()) || "mDayPicker".equals(datePickerField.getName())) {
                        datePickerField.setAccessible(true);
                        // If the field read throws, dayPicker stays a plain Object and the cast
                        // below fails. The outer catch then handles that failure.
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            } else {
                // getIdentifier returns 0 when no such id exists, which skips hiding.
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = mDatePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_month, R.id.iv_del_month, R.id.tv_start, R.id.tv_end, R.id.ll_time, R.id.iv_del_start_and_end})
    public void onViewClicked(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.ll_time:
                // Toggling only swaps which panel is visible. Neither mode's chosen value is
                // cleared.
                isMonth = !isMonth;
                setChooseData();
                break;
            case R.id.tv_month:
                // The month picker is not hidden again here; only the month delete icon hides it.
                tpMonth.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_del_month:
                tvMonth.setText("");
                tpMonth.setVisibility(View.GONE);
                chooseMonth = "";
                break;
            case R.id.tv_start:
                tpStart.setVisibility(View.VISIBLE);
                tpEnd.setVisibility(View.GONE);
                // Re-running init re-seeds the start picker from the current chooseStart_and_end
                // and reattaches its bounds and listener.
                initStart_and_end();
                break;
            case R.id.tv_end:
                // Only one of the start and end pickers is open at a time.
                tpStart.setVisibility(View.GONE);
                tpEnd.setVisibility(View.VISIBLE);
                // tvEnd shows today when no end is chosen, but chooseYueStart_and_end stays empty
                // until the end picker actually changes.
                tvEnd.setText(!TextUtils.isEmpty(chooseYueStart_and_end) ? chooseYueStart_and_end : DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD));
                initEnd();
                break;
            case R.id.iv_del_start_and_end:
                // Start and end are cleared together, both on screen and in the fields that seed
                // the pickers.
                tvStart.setText("");
                tvEnd.setText("");
                tpStart.setVisibility(View.GONE);
                tpEnd.setVisibility(View.GONE);
                chooseStart_and_end = "";
                chooseYueStart_and_end = "";
                break;
        }
    }

    /**
     * End day in "yyyy-MM-dd" form, seeded from the "chooseEnd" extra and rewritten by the end
     * picker's listener.
     */
    private String chooseYueStart_and_end;


    private void initEnd() {
        // Uses the same ten-year window as the start picker. The end picker's bounds do not depend
        // on the chosen start date.
        Calendar cEnd = DateUtil.getCalender(chooseYueStart_and_end, DateUtil.YYYY_MM_DD);
        tpEnd.setMaxDate(new Date().getTime());
        Calendar c_min = Calendar.getInstance();
        c_min.add(Calendar.YEAR, -10);
        tpEnd.setMinDate(c_min.getTime().getTime());
        tpEnd.init(cEnd.get(Calendar.YEAR), cEnd.get(Calendar.MONTH), cEnd.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Formats the date the same way as the start listener, with a one-based,
                        // zero-padded month and a zero-padded day.
                        int monthMonth = monthOfYear + 1;
                        StringBuffer lend_time = new StringBuffer();
                        lend_time.append(year);
                        lend_time.append("-");
                        if (monthMonth < 10) {
                            lend_time.append("0");
                        }
                        lend_time.append(monthMonth);
                        lend_time.append("-");
                        if (dayOfMonth < 10) {
                            lend_time.append("0");
                        }
                        lend_time.append(dayOfMonth);
                        chooseYueStart_and_end = lend_time.toString();

                        tvEnd.setText(chooseYueStart_and_end);
                    }
                });
    }
}
