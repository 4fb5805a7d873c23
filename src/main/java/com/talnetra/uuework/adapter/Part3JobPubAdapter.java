/*
 * Binds each DailyEntity in a job list to one item_part_job row by copying its string fields into
 * the row's text views, all in one chained call per bind.
 */
package com.talnetra.uuework.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnetra.uuework.R;
import com.talnetra.uuework.entity.DailyEntity;

import java.util.List;

/**
 * 描述：兼职职位列表
 */
public class Part3JobPubAdapter extends BaseQuickAdapter<DailyEntity, BaseViewHolder> {

    public Part3JobPubAdapter(List<DailyEntity> data) {
        super(R.layout.item_part_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_money, item.getMoney() + item.getUnit())
                .setText(R.id.tv_company, item.getGsName())
                .setText(R.id.tv_location, item.getLocation())
                .setText(R.id.tv_count, item.getReqCount())
                .setText(R.id.tv_time, item.getTime());
    }
}
