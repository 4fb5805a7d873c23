/*
 * Holds one search keyword or filter entry. Its selected flag is what PartSearchAdapter reads to
 * highlight the entry's row.
 */
package com.talnetra.uuework.entity;

/**
 * 描述：搜索关键词或筛选项
 */
public class ScreenEntity {
    private String detail;
    /**
     * This is false until it is set.
     */
    private boolean selected;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
