/*
 * Shows adapter pages as a carousel: the centre page is padded and scaled, side pages can fade,
 * page changes use a slower linear scroll, and a timer advances one page at a time. The pager acts
 * as its own PageTransformer. The constructor sets padding from pageMargin, swaps in a
 * fixed-duration scroller and posts the auto-scroll task. That task reposts itself every
 * autoScrollInterval milliseconds; attaching to a window reposts it and detaching removes it.
 */
package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import app.strings.codec.runtime.decoder.AltStringDecoder;
import app.strings.codec.runtime.decoder.StringDecoder;

import com.dn.vi.app.cm.log.Logger;

import java.lang.reflect.Field;

public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {

    private float startOffset = 0f;
    private int pageMargin;
    private boolean animationEnabled = true;
    private boolean fadeEnabled = false;
    private float fadeFactor = 0.5f;
    private boolean autoScrollEnabled = true;
    private long autoScrollInterval = 6000;
    AutoScrollTask autoScrollTask;

    public FlipViewPager(Context context) {
        this(context, null);
    }

    private void replaceScroller(Context context, ViewPager viewPager, int duration) {
        try {
            // Replaces ViewPager's internal scroller field by reflection so that page changes go
            // through FlipScroller; if the lookup or the assignment throws, the error is printed
            // and the default scroller stays.
            final Field scroller = ViewPager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 233));
            scroller.setAccessible(true);
            FlipViewPager.FlipScroller flipScroller = new FlipViewPager.FlipScroller(context, new LinearInterpolator());
            flipScroller.setDuration(duration);
            scroller.set(viewPager, flipScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    public int getItemCount() {
        if (getAdapter() == null) {
            return 0;
        }
        return getAdapter().getCount();
    }


    public class FlipScroller extends Scroller {

        /**
         * Used for every scroll in place of the duration ViewPager passes in, so all page changes
         * take the same time; the constructor sets it to 500 ms.
         */
        private int duration = 250;

        public FlipScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int time) {
            duration = time;
        }

        //Control the speed
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClipChildren(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setPageTransformer(false, this);
        // Keeps up to four pages on each side of the current one alive, so the neighbours visible
        // in the padding stay laid out.
        setOffscreenPageLimit(4);
        // 15 dp of padding on every side lets neighbouring pages show at the edges, and
        // setClipChildren(false) lets scaled pages draw past their bounds.
        pageMargin = dpToPx(context.getResources(), 15);
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
        addOnPageChangeListener(new PageChangeListener());
        autoScrollTask = new AutoScrollTask();
        postDelayed(autoScrollTask, autoScrollInterval);

        replaceScroller(context, this, 500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the task first means a reattach cannot leave two pending posts of it, which
        // would double the scroll rate.
        removeCallbacks(autoScrollTask);
        postDelayed(autoScrollTask, autoScrollInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FlipViewPager.this.removeCallbacks(autoScrollTask);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setPageMargin(int marginPixels) {
        this.pageMargin = marginPixels;
        setPadding(marginPixels, marginPixels, marginPixels, marginPixels);
    }


    /**
     * Stops clipping children to the padding once the second page is selected.
     */
    class PageChangeListener implements OnPageChangeListener {

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            if (position == 1) {
                FlipViewPager.this.setClipToPadding(false);
            }
        }

        public void onPageScrollStateChanged(int state) {
        }
    }


    @Override
    public void transformPage(View view, float position) {

        if (pageMargin <= 0 || !animationEnabled) {
            return;
        }

        view.setPadding(pageMargin / 3, pageMargin / 3, pageMargin / 3, pageMargin / 3);

        // The first position seen strictly between 0 and 1 is kept as the resting offset the
        // padding gives a side page, and later positions are shifted by it so the centred page
        // reads as 0.
        if (startOffset == 0 && (position > 0 && position < 1)) {
            startOffset = position;
        }

        position = position - startOffset;

        float absPosition = Math.abs(position);
        // Pages a full step or more away only get the fade alpha. In between, scale falls linearly
        // from 1 + startOffset at the centre to 1 at one step: with startOffset 0.2 and a shifted
        // position of 0.5, scale is 1 + 0.2 × 0.5 = 1.1 and alpha is max(0.5, 0.5) = 0.5 with the
        // default fade factor.
        if (position <= -1f || position >= 1f) {
            if (fadeEnabled) {
                view.setAlpha(fadeFactor);
            }
        } else if (position == 0f) {
            view.setScaleX(1f + startOffset);
            view.setScaleY(1f + startOffset);
            view.setAlpha(1f);
        } else {
            view.setScaleX(1f + startOffset * (1f - absPosition));
            view.setScaleY(1f + startOffset * (1f - absPosition));
            if (fadeEnabled) {
                view.setAlpha(Math.max(fadeFactor, (1f - absPosition)));
            }
        }
    }


    class AutoScrollTask implements Runnable {

        @Override
        public void run() {
            Logger.log(AltStringDecoder.decode(new byte[]{}, 84));
            // While disabled the task does not repost itself, so the chain stops until the view is
            // attached again.
            if (autoScrollEnabled) {
                int count = FlipViewPager.this.getItemCount();
                // A missing or empty adapter still reposts the task, so scrolling begins once
                // items arrive.
                if (count == 0) {
                    FlipViewPager.this.postDelayed(FlipViewPager.this.autoScrollTask, autoScrollInterval);
                    return;
                }

                // Wraps to the first page: with 3 items and current item 2, (2 + 1) % 3 = 0.
                int nextItem = (FlipViewPager.this.getCurrentItem() + 1) % count;
                FlipViewPager.this.setCurrentItem(nextItem);

                FlipViewPager.this.postDelayed(FlipViewPager.this.autoScrollTask, autoScrollInterval);
            }
        }
    }
}
