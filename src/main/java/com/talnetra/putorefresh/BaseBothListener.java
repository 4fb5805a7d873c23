/*
 * Receives the pull-down refresh and pull-up load-more calls of PullToBothLayout.
 */
package com.talnetra.putorefresh;

/**
 * 描述：PullToBothLayout 的下拉刷新与上拉加载
 */
public interface BaseBothListener {
    void refresh();

    void loadMore();
}
