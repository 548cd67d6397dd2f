/*
 * Presenter for the delivery address screen. Each method forwards a view request to
 * AddressManagerModuleImp and, when the network callback arrives, posts the outcome through a
 * Handler so the view methods run on that Handler's thread. The address query reports through
 * getCurUserAddList or errorMsg. Edit, set-default and delete all report through
 * doSuccess(boolean, String), with success decided by the server code and data flag. The
 * constructor registers the presenter with the view through setPresenter.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.contacts.AddressManagerContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.AddressManagerModuleImp;

/**
 * 收货地址维护逻辑处理层接口实现类
 */

public class AddressManagerDetPresenter implements AddressManagerContact.AddressManagerPresenter {
    //View接口类型的对象
    private AddressManagerContact.AddressManagerView mView;
    //初始化model层对象
    private AddressManagerModuleImp addressManagerModuleImp;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the presenter, so the
     * presenter must be created on the main thread for view updates to land there; on a thread
     * without a Looper construction throws.
     */
    private Handler handler = new Handler();

    public AddressManagerDetPresenter(AddressManagerContact.AddressManagerView mView) {
        this.mView = mView;
        // The view receives this presenter before addressManagerModuleImp is assigned, so a
        // request started from inside setPresenter would reach a null model.
        mView.setPresenter(this);
        //完成Model对象的初始化
        addressManagerModuleImp = new AddressManagerModuleImp();
    }

    @Override
    public void onStart() {

    }
    /**
     * 获取指定用户地址数据
     */
    @Override
    public void getCurUserAddressList(String api,String userId) {
        // Success needs code 0 and a non-empty list. For example, a reply with code 0 and an empty
        // data array goes to errorMsg with the server's msg, so a user with no addresses is shown
        // an error rather than an empty list.
        addressManagerModuleImp.getUserAddressAll(api, userId, new DataCallBackListener<AddressItemBeen>() {
            // successData is final so the Runnables posted below can capture it and read it later
            // on the handler thread.
            @Override
            public void onSuccess(final AddressItemBeen successData) {
                //执行获取到了数据
                if(successData.getCode()==0 && successData.getData()!=null && successData.getData().size()>0){
                    //获取到了数据
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.getCurUserAddList(successData.getData());
                        }
                    });
                }else{
                    //服务器返回错误信息
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.errorMsg(successData.getMsg());
                        }
                    });
                }
            }

            // Transport failures reach the same errorMsg method as server-side refusals, so the
            // view cannot tell the two apart.
            @Override
            public void onFailuer(final String errorMsg) {
                //获取数据失败，提示错误信息
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * 加载更多地址列表
     * @param api
     * @param userId
     * @param pageId
     */
    @Override
    public void loadMoreUserAddList(String api,String userId,String pageId) {
        addressManagerModuleImp.getMoreUserAdd(api, userId, pageId, new DataCallBackListener<AddressItemBeen>() {
            @Override
            public void onSuccess(AddressItemBeen successData) {

            }

            @Override
            public void onFailuer(String errorMsg) {

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /*
     * 编辑地址
     */
    @Override
    public void editAddress(String api,String aiId, String userId, String consigneeName,
                            String consigneePhone, String region, String fullAddress,
                            String isDefault, String zipCode, String landlineNumber,
                            String description) {
        // Every address field, including isDefault, is passed through unchanged as a string, so
        // the caller decides how true and false are encoded.
        addressManagerModuleImp.editAddress(api, aiId, userId, consigneeName, consigneePhone,
                region, fullAddress, isDefault, zipCode, landlineNumber, description,
                new DataCallBackListener<AddressChangeBeen>() {
                    // Success needs both code 0 and a true data flag; code 0 with data false still
                    // gives doSuccess(false, msg). On success the server's msg is passed on,
                    // whereas set-default and delete pass fixed tags.
                    @Override
                    public void onSuccess(final AddressChangeBeen successData) {
                        //执行设置地址结果
                        if (successData.getCode() == 0&&successData.isData()){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mView.doSuccess(true,successData.getMsg());
                                }
                            });
                        }else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mView.doSuccess(false,successData.getMsg());
                                }
                            });
                        }

                    }

                    // A transport failure goes to errorMsg while a server refusal goes to
                    // doSuccess(false, ...), so a failed edit can arrive through either view
                    // method.
                    @Override
                    public void onFailuer(final String errorMsg) {
                        //获取数据失败
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.errorMsg(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }
                });
    }

    /*
    * 设置为默认地址
    */
    @Override
    public void setDefault(String api,String aiId, String userId, String isDefault) {
        addressManagerModuleImp.setDefaultAddress(api,aiId, userId, isDefault,
                new DataCallBackListener<AddressChangeBeen>() {
                    @Override
                    public void onSuccess(final AddressChangeBeen successData) {
                        //设置默认地址结果
                        if (successData.getCode() == 0&&successData.isData()){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The fixed string "setDefault" takes the place of a message,
                                    // so a view that shares doSuccess across actions can tell
                                    // which action completed.
                                    mView.doSuccess(true,"setDefault");
                                }
                            });
                        }else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mView.doSuccess(false,successData.getMsg());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailuer(final String errorMsg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.errorMsg(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }
                });
    }

    /*
    * 删除地址
    */
    @Override
    public void deletedAddress(String api,String aiId, String userId) {
        addressManagerModuleImp.deleteAddress(api, aiId, userId, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                //删除执行结果
                if (successData.getCode() == 0&&successData.isData()){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // "deleted" marks which action succeeded, in the same way as the tag
                            // that setDefault sends.
                            mView.doSuccess(true,"deleted");
                        }
                    });
                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.doSuccess(false,successData.getMsg());
                        }
                    });

                }
            }

            // As with edit, a failed delete arrives through errorMsg or through doSuccess(false,
            // ...), depending on whether the server answered.
            @Override
            public void onFailuer(final String errorMsg) {
                //获取失败
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
