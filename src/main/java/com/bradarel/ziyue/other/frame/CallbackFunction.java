/*
 * Single-method callback receiving an integer tag and an untyped parameter.
 */
package com.bradarel.ziyue.other.frame;

public interface CallbackFunction {

     void onCallback(int callTag, Object callParm);

}
