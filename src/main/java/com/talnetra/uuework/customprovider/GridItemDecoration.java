/*
 * Builder turns dimension and color resources into pixel gaps and a paint. For each item,
 * getItemOffsets reserves a right gap unless the item ends a row, and a bottom gap unless the item
 * is in the last row while showLastLine is off. onDraw then fills the space to the right of and
 * below every child with that color. Any layout manager other than GridLayoutManager is treated as
 * a single column.
 */
package com.talnetra.uuework.customprovider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：网格分割线。Leaves horizontalSpan right of each cell but the last in a row and
 * verticalSpan below each row (below the last row only when showLastLine), and paints those gaps.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // With any other layout manager every item counts as a last column, so no right gap is
        // reserved.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Positions start at 0, so with 3 spans the positions 2, 5 and 8 end their rows.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // The last row holds (count-1) % spanCount + 1 items. With 7 items and 3 spans that is 1,
        // so only position 6 (at least 7-1) is in the last row; with 8 items it is 2, so positions
        // 6 and 7 are.
        boolean lastRow = position >= count - ((count - 1) % spanCount + 1);
        outRect.set(0, 0, lastColumn ? 0 : horizontalSpan, lastRow && !showLastLine ? 0 : verticalSpan);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Paints from the child's right edge to its decorated right edge, which is the right
            // gap, over the full decorated height.
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            // Paints below the child across the full decorated width, which also covers the corner
            // where the two gaps meet.
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        /**
         * The bottom gap under the last row stays on unless setShowLastLine(false) is called.
         */
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(int dimenRes) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(int dimenRes) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = context.getResources().getColor(colorRes, null);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
