/*
 * Shows each ScreenEntity as one item_part_screen row, whose text view carries the entry's detail
 * and is marked selected when the entry is.
 */
package com.talnetra.uuework.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnetra.uuework.R;
import com.talnetra.uuework.entity.ScreenEntity;

import java.util.List;

/**
 * 描述：搜索关键词 / 筛选项，选中的一项高亮
 */
public class PartSearchAdapter extends BaseQuickAdapter<ScreenEntity, BaseViewHolder> {

    public PartSearchAdapter(Context context, List<ScreenEntity> data) {
        super(R.layout.item_part_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenEntity item) {
        // The selected state is set again on every bind, so a recycled row does not keep the
        // highlight of the entry it showed before.
        helper.setText(R.id.tv_detail, item.getDetail())
                .getView(R.id.tv_detail).setSelected(item.isSelected());
    }
}
