/* Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a FrameLayout
   holding a ViewPager whose pages the adapter builds from the list given to create(); it turns
   the page every interval while looping, reports page taps and draws a row of slider
   indicators. */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing banner. The setters chain; {@link #create(List)} builds the pages.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    /**
     * Told which page (index into the list given to create) was tapped.
     */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private boolean looping;
    private int interval = 3000;
    private float density;
    private int sliderGap;
    private int sliderNormalWidth;
    private int sliderCheckedWidth;
    private int sliderNormalColor = 0x88FFFFFF;
    private int sliderCheckedColor = 0xFFFFFFFF;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        sliderGap = dp(4);
        sliderNormalWidth = dp(6);
        sliderCheckedWidth = dp(6);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setClipToPadding(false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Accepted for the chain; the ViewPager's own smooth scroll sets the speed of a page turn.
     */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    /**
     * Accepted for the chain; all styles page the same way, and a reveal width shows the
     * neighbouring pages at the sides.
     */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        return this;
    }

    /**
     * Gap between pages, in pixels.
     */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        viewPager.setPageMargin(pageMargin);
        return this;
    }

    /**
     * How much of the neighbouring pages shows at each side, in pixels.
     */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        viewPager.setPadding(revealWidth, 0, revealWidth, 0);
        return this;
    }

    /**
     * Rounds the banner's corners by radius pixels.
     */
    public BannerViewPager<T, VH> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /**
     * Accepted for the chain; the indicator is always drawn as a row of rounded sliders.
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.sliderNormalWidth = normalWidth;
        this.sliderCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.sliderNormalColor = normalColor;
        this.sliderCheckedColor = checkedColor;
        return this;
    }

    /**
     * Accepted for the chain; the ViewPager inside pages horizontally (0) only.
     */
    public BannerViewPager<T, VH> setOrientation(int orientation) {
        return this;
    }

    /**
     * Time between automatic page turns, in milliseconds.
     */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    /**
     * Builds one page per item through the adapter and starts looping when auto play is on.
     */
    public void create(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = adapter.createPage(container, data.get(position), position, data.size());
                page.setOnClickListener(v -> {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        invalidate();
        if (autoPlay) {
            startLoop();
        }
    }

    public void startLoop() {
        if (!looping && autoPlay) {
            looping = true;
            handler.postDelayed(turnPage, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = data.size();
        if (count <= 1) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float height = dp(4);
        float total = sliderCheckedWidth + (count - 1) * sliderNormalWidth + (count - 1) * sliderGap;
        float left = (getWidth() - total) / 2f;
        float top = getHeight() - dp(10) - height;
        RectF rect = new RectF();
        for (int i = 0; i < count; i++) {
            float width = i == current ? sliderCheckedWidth : sliderNormalWidth;
            indicatorPaint.setColor(i == current ? sliderCheckedColor : sliderNormalColor);
            rect.set(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, indicatorPaint);
            left += width + sliderGap;
        }
    }
}
