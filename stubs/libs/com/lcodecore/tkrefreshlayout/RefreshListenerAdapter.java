// Stand-in (small working replacement) for the tkrefreshlayout library: the callbacks of a
// TwinklingRefreshLayout; override the ones needed.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** Pulled down far enough (or startRefresh): load the first page, then call finishRefreshing. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up at the end of the content: load the next page, then call finishLoadmore. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
