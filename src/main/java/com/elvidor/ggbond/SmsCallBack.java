/*
 * Declares the native payment callback in the cocos2dcpp library and loads that library when the
 * class initializes.
 */
package com.elvidor.ggbond;

public class SmsCallBack {

    public static native void payCallback(int message, String infor);
    static {
        try {
            //加载cocos2dcpp本地库
            System.loadLibrary("cocos2dcpp");
        }
        catch( UnsatisfiedLinkError e) {
            System.out.println("SF::loadLibrary ERROR");
            e.printStackTrace();
        }
    }
}
