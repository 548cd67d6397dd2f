/*
 * Contract for the user's orders: lists filtered by type and paged, a separate paged list for
 * comment orders, and per-order actions. quiGetGoods and cancleOrder each carry a reason, while
 * deletedOrder sends only the ids. toPay takes no arguments and no listener; every other call
 * answers through a DataCallBackListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineOrderModule {

    void toPay();

    void getMineOrders(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

    void loadMoreOrders(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

    void getCommentOrder(String api, String userId, String pageIndex, DataCallBackListener mListener);

    void getMoreCommentOrder(String api, String userId, String pageIndex, DataCallBackListener mListener);

    void quiGetGoods(String api, String userId, String orderId, String reason, DataCallBackListener mListener);

    void cancleOrder(String api, String userId, String orderId, String reason, DataCallBackListener mListener);

    void deletedOrder(String api, String userId, String orderId, DataCallBackListener mListener);

}
