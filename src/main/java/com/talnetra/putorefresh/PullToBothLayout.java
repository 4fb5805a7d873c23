package com.talnetra.putorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 描述：下拉刷新、上拉加载。Holds one scrolling child. A drag down past the threshold while the
 * child is at its top calls refresh(); a drag up while it is at its bottom calls loadMore(). Each
 * runs once until finishRefresh() / finishLoadMore().
 */
public class PullToBothLayout extends FrameLayout {
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;
    private final int touchSlop;
    private final float threshold;
    private BaseBothListener listener;
    private float downY;
    private int direction;
    private boolean refreshing;
    private boolean loading;

    public PullToBothLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseBothListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /**
     * Follows one gesture and returns whether it has become a pull, so that the layout takes it
     * from the child.
     */
    private boolean track(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && dy > touchSlop && !content.canScrollVertically(-1)) {
                    direction = PULL_DOWN;
                } else if (direction == 0 && dy < -touchSlop && !content.canScrollVertically(1)) {
                    direction = PULL_UP;
                }
                // The content follows the finger at half speed, only the way of the pull.
                content.setTranslationY(Math.max(direction * dy, 0) * direction / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null && direction * dy > threshold) {
                    if (direction == PULL_DOWN && !refreshing) {
                        refreshing = true;
                        listener.refresh();
                    } else if (direction == PULL_UP && !loading) {
                        loading = true;
                        listener.loadMore();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                direction = 0;
                break;
            default:
                break;
        }
        return direction != 0;
    }
}
