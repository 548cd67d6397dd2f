/*
 * Declares an address-list view and a presenter whose requests all take an endpoint string first
 * and pass ids and flags as strings. Lists reach the view as AddressItemBeen.DataBean lists
 * through two callbacks, one for a first list and one for more entries. Edits, default changes and
 * deletions have doSuccess to report through, and errorMsg carries failures.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import java.util.List;

/**
 * Contract between the AddressManager screen and its presenter.
 */
public interface AddressManagerContact {
    interface AddressManagerView extends BaseView<AddressManagerPresenter> {
        void getCurUserAddList(List<AddressItemBeen.DataBean> mList);
        void getMoreCurUserList(List<AddressItemBeen.DataBean> mList);
        void doSuccess(boolean isSuccess, String msg);
        void errorMsg(String msg);
    }
    interface AddressManagerPresenter extends BasePresenter {
        void getCurUserAddressList(String api, String userId);
        /**
         * pageId is a string, so the start value and step of paging are set by the implementer.
         */
        void loadMoreUserAddList(String api, String userId, String pageId);
        /**
         * Takes every address field as a separate string in a fixed order; callers must keep that
         * order, since swapped strings still compile.
         */
        void editAddress(String api, String aiId, String userId, String consigneeName, String consigneePhone, String region, String fullAddress, String isDefault, String zipCode, String landlineNumber, String description);
        /**
         * isDefault is a string rather than a boolean, so its accepted values are decided by the
         * implementer.
         */
        void setDefault(String api, String aiId, String userId, String isDefault);
        void deletedAddress(String api, String aiId, String userId);
    }
}
