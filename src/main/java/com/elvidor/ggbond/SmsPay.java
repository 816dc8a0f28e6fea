/*
 * Static bridge from game code to the CK SDK: exit prompt, more-games page, configuration and
 * channel queries, purchases, store and level tracking. Text that arrives as byte arrays is
 * decoded from GB2312 before it reaches the SDK. The more-games call and purchases are posted to
 * the UI thread of the AppActivity instance, so those methods return before the SDK acts.
 */
package com.elvidor.ggbond;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ck.sdk.CKSDK;
import com.ck.sdk.PayParams;
import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.plugin.CKUser;

import java.io.UnsupportedEncodingException;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;

public class SmsPay {
	
	/**
	 * 退出时调用
	 */
	public static void exit(){
		// The SDK decides which listener method runs: showExit shows this class's own confirmation
		// dialog, while onFinish closes the game directly.
		CKSDK.getInstance().exitGame(new ExitIAPListener() {
			
			@Override
			public void showExit() {
				AlertDialog.Builder builderClose = new AlertDialog.Builder(AppActivity.getInstance());  
			    builderClose.setMessage("退出游戏");  
			    builderClose.setNegativeButton("取消",   
			            new DialogInterface.OnClickListener() {  
			        // Cancel has no action, so closing the dialog leaves the game running.
			        public void onClick(DialogInterface dialog, int which) {  
			        }  
			    });  
			    builderClose.setPositiveButton("确定",   
			            new DialogInterface.OnClickListener() {  
			        public void onClick(DialogInterface dialog, int which) {  
			        	// Confirming ends the process without finishing the activity first, unlike
			        	// onFinish.
			        	System.exit(0);
					}  
			    });  
			    AlertDialog dialogClose = builderClose.create();  
			    dialogClose.show();  
			}
			
			@Override
			public void onFinish() {
				AppActivity.getInstance().finish();
				System.exit(0);
			}
			
			// Cancelling the SDK's exit flow does nothing, so the game keeps running.
			@Override
			public void onCancle() {
				
			}
		});
	}
	
	/**
	 * 更多游戏
	 */
	public static void moreGame(){
		AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	CKSDK.getInstance().moreGame();
            }
        });
	}
	
	/**
	 * 获取限时礼包弹出配置，无配置时返回null
	 */
	public static String getGiftPopup(){
		JSONObject obj = CKSDK.getInstance().getGamePersonalCfg();
		// Stays null when the SDK has no configuration, so callers must handle null rather than an
		// empty string.
		String str = null;
		if(obj != null)
			str = obj.toString();
		return str;
	}
	
	/**
	 * 获取当前计费通道
	 * @return
	 */
	public static int getCurrChannel(){
		return CKSDK.getInstance().getCurrChannel();
	}
		
	/**
	 * 获取渠道号
	 * @return
	 */
	public static String getChannelNo(){
		return CKSDK.getInstance().getChannelNo();
	}
	
	/**
	 * 获取运营商计费后缀标识
	 * @return
	 */
	public static String getCarriersSubfix(){
		return CKSDK.getInstance().getCarriersSubfix();
	}
	
	/**
	 * 是否为Egame平台
	 * @return 1是，0否
	 */
	public static int isEgamePlatform(){
		// Maps the boolean to an int, so true gives 1 and false gives 0.
		return CKSDK.getInstance().isEgamePlatform() ? 1 : 0 ; 
	}
	
	/**
	 * 计费接口 
	 * @param productID 商品ID
	 * @param price 商品价格
	 * @param payTitleByte 商品名称（GB2312编码）
	 * @param desByte 商品描述（GB2312编码）
	 */
	public static void onPay(final int productID, final int price, byte[] payTitleByte, byte[] desByte) throws UnsupportedEncodingException {
		// Decoding on the calling thread makes an unsupported charset throw to the caller instead
		// of inside the posted runnable; malformed bytes are replaced rather than thrown.
		final String payName = new String(payTitleByte, "GB2312");
		final String payDesc = new String(desByte, "GB2312");
		AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	PayParams order = new PayParams();
				// Concatenation turns the int into text, so 12 becomes "12".
				order.setProductId(productID+"");
				order.setPrice(price);
				order.setProductName(payName);
				order.setProductDesc(payDesc);
				
				// The order goes to the activity's IAP listener, so the purchase starts only after
				// onPay has returned.
				AppActivity.getInstance().getSmsIAPListener().StartIap(AppActivity.getInstance(), order);
            }
        });
	}
	
	/**
	 * 商城
	 */
	public static void openMall(){
		CKUser.getInstance().toStore();
	}
	/**
	 * 商城关闭
	 */
	public static void quitMall(){
		CKUser.getInstance().exitStore();
	}
	
	/**
	 * 进入关卡
	 * @param levelID 关卡ID
	 * @param levelNameByte 关卡名称（GB2312编码）
	 */
	public static void startLevel(int levelID, byte[] levelNameByte) throws UnsupportedEncodingException {
		// The level name is decoded from GB2312 before it is reported.
		String levelName = new String(levelNameByte, "GB2312");
		CKUser.getInstance().toLevel(levelID, levelName);
	}
	
	/**
	 * 退出关卡
	 * @param levelID 关卡ID
	 * @param levelNameByte 关卡名称（GB2312编码）
	 * @param isFinished true通关 false未通关
	 */
	public static void quitLevel(int levelID, byte[] levelNameByte, boolean isFinished) throws UnsupportedEncodingException  {
		String levelName = new String(levelNameByte, "GB2312");
		CKUser.getInstance().exitLevel(levelID, levelName, isFinished);
	}
	
}
