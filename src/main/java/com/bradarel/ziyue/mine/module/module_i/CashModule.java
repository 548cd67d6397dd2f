/*
 * Contract for cashing out: read a user's WeMoney balance, fetch cash data for an amount to
 * exchange, and submit a request with bank account details and a verification code.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface CashModule {
    void reqWeMoney(String api, String userId, DataCallBackListener mListener);

    void reqCashData(String api, String userId, String exchangeWemoney, DataCallBackListener mListener);

    void requestCash(String api,String mobile,String exchangeWemoney,String bankAccountName,String bankAccount,
                     String bankName,String branchBankName,String verifyCode,DataCallBackListener mListener);
}
