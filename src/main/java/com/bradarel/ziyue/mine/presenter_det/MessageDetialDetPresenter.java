/*
 * Ties a MessageDetialView to a new MessageDetialModuleImp and registers itself with the view. The
 * bodies of onStart and getMessageDetialData are empty, so no data is loaded or sent to the view.
 */
package com.bradarel.ziyue.mine.presenter_det;

import com.bradarel.ziyue.mine.contacts.MessageDetialContact;
import com.bradarel.ziyue.mine.module.module_impl.MessageDetialModuleImp;

public class MessageDetialDetPresenter implements MessageDetialContact.MessageDetialPresenter {
    private MessageDetialContact.MessageDetialView mView;
    private MessageDetialModuleImp messageDetialModuleImp;

    public MessageDetialDetPresenter(MessageDetialContact.MessageDetialView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        messageDetialModuleImp = new MessageDetialModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMessageDetialData() {

    }
}
