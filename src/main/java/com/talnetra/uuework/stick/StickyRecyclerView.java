/*
 * A RecyclerView subclass that has only the constructor used when a layout inflates it, so it can
 * be named in XML.
 */
package com.talnetra.uuework.stick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 描述：职位列表（PartMsgFragment）
 */
public class StickyRecyclerView extends RecyclerView {

    public StickyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
