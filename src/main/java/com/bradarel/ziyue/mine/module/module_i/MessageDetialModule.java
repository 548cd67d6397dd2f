/*
 * getMessageDetial takes no arguments and returns nothing, so no result reaches the caller through
 * this contract.
 */
package com.bradarel.ziyue.mine.module.module_i;

public interface MessageDetialModule {

    void getMessageDetial();
}
