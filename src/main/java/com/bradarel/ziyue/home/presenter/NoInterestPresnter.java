/*
 * Contract for sending addToNoInterest with a user, video and type.
 */
package com.bradarel.ziyue.home.presenter;

public interface NoInterestPresnter {
    void addToNoInterest(String uid,String vid,String vType);
}
