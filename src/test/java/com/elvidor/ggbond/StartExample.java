/*
 * Calls each SmsPay entry once: it reads channel info, opens the store, pays, closes the store,
 * enters and leaves a level, shows more games, then exits. Setting ShadowLog.stream sends the SDK
 * classes' log records to standard output, so a single run prints the whole call trace alongside
 * the channel line and the exit dialog's message.
 */
package com.elvidor.ggbond;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the native game's part, calling each SmsPay entry once as its JNI code would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSmsCallBack.class)
public class StartExample {

	@Test
	public void run() throws Exception {
		// setup() sets AppActivity's static instance and listener before any SmsPay call below.
		Robolectric.buildActivity(AppActivity.class).setup();
		ShadowLog.stream = System.out;
		System.out.println("channel " + SmsPay.getCurrChannel() + " " + SmsPay.getChannelNo() + " "
				+ SmsPay.getCarriersSubfix() + " egame " + SmsPay.isEgamePlatform() + " gift " + SmsPay.getGiftPopup());
		SmsPay.openMall();
		SmsPay.onPay(12, 600, "金币礼包".getBytes("GB2312"), "获得一千金币".getBytes("GB2312"));
		SmsPay.quitMall();
		SmsPay.startLevel(3, "第三关".getBytes("GB2312"));
		SmsPay.quitLevel(3, "第三关".getBytes("GB2312"), true);
		SmsPay.moreGame();
		SmsPay.exit();
		System.out.println("dialog " + Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
