/*
 * Drives each static SmsPay entry inside a Robolectric activity and checks what reaches the SDK
 * and user-statistics classes through their logged records, plus the payment results captured by
 * ShadowSmsCallBack. Each test starts from a freshly set-up AppActivity with captured results
 * cleared. The SDK instance is shared across tests, which is why gamePersonalCfg is reset in a
 * finally block.
 */
package com.elvidor.ggbond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.ck.sdk.CKSDK;
import com.ck.sdk.plugin.CKUser;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSmsCallBack.class)
public class SmsPayTest {

	private AppActivity activity;

	@Before
	public void start() {
		// setup() runs onCreate, which sets AppActivity's static instance and its listener before
		// any SmsPay call.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The list is static in the shadow, so results from earlier tests would otherwise remain.
		ShadowSmsCallBack.results.clear();
	}

	/**
	 * Collects the message text of each log entry under the tag, in logging order; the SDK classes
	 * record every call this way.
	 */
	private static List<String> records(String tag) {
		List<String> records = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			records.add(item.msg);
		return records;
	}

	@Test
	public void startHoldsTheRunningActivityAndItsListener() {
		assertSame(activity, AppActivity.getInstance());
		assertNotNull(activity.getSmsIAPListener());
	}

	@Test
	public void exitShowsDialogThatCancelLeavesRunning() {
		SmsPay.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏", Shadows.shadowOf(dialog).getMessage());
		// Cancel is clicked, then the main looper is idled so the dismissal is processed before
		// the dialog and activity are checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreGameReachesTheSdk() {
		SmsPay.moreGame();
		assertEquals(List.of("moreGame"), records(CKSDK.TAG));
	}

	@Test
	public void giftPopupIsNullUntilConfigured() throws Exception {
		assertNull(SmsPay.getGiftPopup());
		// With the config set, SmsPay returns it as a JSON string, here {"gift":6}; while it is
		// null the result is null.
		CKSDK.getInstance().gamePersonalCfg = new JSONObject().put("gift", 6);
		try {
			assertEquals("{\"gift\":6}", SmsPay.getGiftPopup());
		} finally {
			CKSDK.getInstance().gamePersonalCfg = null;
		}
	}

	@Test
	public void channelInfoComesFromTheSdk() {
		CKSDK sdk = CKSDK.getInstance();
		// The SDK boolean comes back as an int: false gives 0, true gives 1.
		assertEquals(0, SmsPay.isEgamePlatform());
		sdk.currChannel = 3;
		sdk.channelNo = "10086";
		sdk.carriersSubfix = "_cm";
		sdk.egamePlatform = true;
		assertEquals(3, SmsPay.getCurrChannel());
		assertEquals("10086", SmsPay.getChannelNo());
		assertEquals("_cm", SmsPay.getCarriersSubfix());
		assertEquals(1, SmsPay.isEgamePlatform());
		sdk.egamePlatform = false;
	}

	@Test
	public void payPlacesDecodedOrderAndHandsResultToGame() throws Exception {
		// Name and description arrive as GB2312 bytes and are logged decoded; the SDK answers
		// PAY_FAILED with "unpaid", which reaches the shadowed payCallback.
		SmsPay.onPay(12, 600, "金币".getBytes("GB2312"), "一千金币".getBytes("GB2312"));
		assertEquals(List.of("pay 12 600 金币 一千金币"), records(CKSDK.TAG));
		assertEquals(List.of(CKSDK.PAY_FAILED + " unpaid"), ShadowSmsCallBack.results);
		try {
			// With a null name the call throws NullPointerException, and the SDK logs no second
			// pay record.
			SmsPay.onPay(12, 600, null, "一千金币".getBytes("GB2312"));
			fail();
		} catch (NullPointerException expected) {
		}
		assertEquals(1, records(CKSDK.TAG).size());
	}

	@Test
	public void mallOpensAndClosesTheStore() {
		SmsPay.openMall();
		SmsPay.quitMall();
		assertEquals(List.of("toStore", "exitStore"), records(CKUser.TAG));
	}

	@Test
	public void levelsHandOnIdDecodedNameAndFinish() throws Exception {
		// Level names arrive as GB2312 bytes and reach CKUser decoded; quitLevel also passes
		// whether the level was finished.
		SmsPay.startLevel(3, "第三关".getBytes("GB2312"));
		SmsPay.quitLevel(3, "第三关".getBytes("GB2312"), true);
		assertEquals(List.of("toLevel 3 第三关", "exitLevel 3 第三关 true"), records(CKUser.TAG));
	}
}
