/*
 * Places an order through the SDK, registering itself as result listener, and forwards the
 * returned code and message unchanged to SmsCallBack.payCallback.
 */
package com.elvidor.ggbond;

import android.app.Activity;

import com.ck.sdk.CKSDK;
import com.ck.sdk.PayParams;
import com.ck.sdk.interfaces.PayResultListener;

/**
 * 计费监听：下单，并把SDK的计费结果交给游戏
 */
public class SmsIAPListener implements PayResultListener {

	public void StartIap(Activity activity, PayParams order) {
		CKSDK.getInstance().pay(activity, order, this);
	}

	@Override
	public void onResult(int code, String msg) {
		SmsCallBack.payCallback(code, msg);
	}
}
