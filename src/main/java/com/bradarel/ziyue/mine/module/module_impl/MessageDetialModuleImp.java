/*
 * Implements MessageDetialModule with a getMessageDetial method whose body is empty.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.module.module_i.MessageDetialModule;

public class MessageDetialModuleImp implements MessageDetialModule {
    @Override
    public void getMessageDetial() {

    }
}
