/*
 * Bridges the native game layer and the channel SDK. Init registers notifiers whose callbacks push
 * results back to the game through Cocos2dxSDKHelper (login JSON, logout, exit), then starts SDK
 * initialization on the UI thread. The game then drives the SDK by method name through
 * callMethodCallback, which dispatches login, logout, exit, account switch, role reporting and
 * payment. Most of these calls are posted to the UI thread, and the game gets "param error" when a
 * call throws. Init must run first, because the SDK-calling branches use mActivity. The typed
 * callMethod variants return fixed defaults, except for the channel-type query.
 */
package org.dravirel.clientapp;

import android.util.Log;

import com.suyouuc.Extend;
import com.suyouuc.Payment;
import com.suyouuc.Platform;
import com.suyouuc.Sdk;
import com.suyouuc.User;
import com.suyouuc.entity.GameRoleInfo;
import com.suyouuc.entity.OrderInfo;
import com.suyouuc.entity.UserInfo;
import com.suyouuc.notifier.ExitNotifier;
import com.suyouuc.notifier.InitNotifier;
import com.suyouuc.notifier.LoginNotifier;
import com.suyouuc.notifier.LogoutNotifier;
import com.suyouuc.notifier.PayNotifier;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.SDKProtocal;
import org.json.JSONObject;

public class SDKDelegate implements SDKProtocal {
	private static final String TAG="SDKDelegate";
	private Cocos2dxActivity mActivity = null;
	
	private int mSDKInitFinish = -1; //0--finish , 1--error, -1--waiting
	
	/**
	 * Must be called with the hosting activity before any request arrives, because every notifier
	 * below and every dispatch branch calls through mActivity.
	 */
	public void Init(Cocos2dxActivity activity ) {
		mActivity = activity;
		//SDK回调初始化
		Platform.getInstance().setIsLandScape(true).
		setInitNotifier(new InitNotifier() {
			@Override
			//初始化成功
			public void onSuccess() {
				Log.i(TAG, "init succed!");
				mSDKInitFinish = 0;
			}

			@Override
			//初始化失败
			public void onFailed(String message, String trace) {
				Log.i(TAG, "init false!");
				mSDKInitFinish = 1;
			}
		} ).setLoginNotifier(new LoginNotifier() {
			@Override
			//登录成功 回调 返回 token
			public void onSuccess(UserInfo user) {
				// With a null user nothing is sent back to the game.
				if (user != null) {
					JSONObject jsonObj = new JSONObject();
					// A failing put is only printed, and the JSON still goes out with whatever
					// keys were added before the failure.
					try{
						jsonObj.put("token", user.getToken());
						jsonObj.put("userName", user.getUserName());
						jsonObj.put("uid", user.getUID());
						jsonObj.put("platid", Extend.getInstance().getChannelType());
						
					} catch (Exception e) {
					    e.printStackTrace();
					}
					// The login result goes back under the same name the game used to request
					// login, as a JSON string with token, userName, uid and platid.
					Cocos2dxSDKHelper.nativeSDKCallRegisterResp("LoginRequest", jsonObj.toString());
				}
			}

			@Override
			//登录取消 回调
			public void onCancel() {
				// A cancelled login reopens the login UI on the UI thread, so cancelling loops
				// back to the login screen.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//重新登录
						User.getInstance().login(mActivity);
					}
				});
				
			}

			@Override
			//登录失败回调
			public void onFailed(String message, String trace) {
				// The failure message and trace are dropped, and login is simply started again.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//重新登录
						User.getInstance().login(mActivity);
					}
				});
			}
		}).setLogoutNotifier(new LogoutNotifier() {
			@Override
			//注销成功 回调
			public void onSuccess() {
				//通知游戏逻辑进入logout状态
				Cocos2dxSDKHelper.nativeSDKCallRegisterResp("LoginOut", "");
			}

			@Override
			//注销失败 回调
			public void onFailed(String message, String trace) {
				
			}
		}).setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID,
					String extrasParams) {
				Log.i(TAG, "cpOrderID---:" + cpOrderID);
				Log.i(TAG, "sdkOrderID---:" + sdkOrderID);
				Log.i(TAG, "extrasParams---:" + extrasParams);
				
			}
			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
				
			}
			@Override
			public void onCancel(String cpOrderID) {
				
			}
		}).setExitNotifier(new ExitNotifier() { 
			@Override
			public void onSuccess() {
				//游戏退出
				mActivity.finish();
				// System.exit(0) ends the whole process right after the activity finishes, once
				// the SDK confirms exit.
				System.exit(0);
			}

			@Override
			public void onFailed(String message, String trace) {
				
			}
		});
		
		// The notifiers are registered above before this runs, so the init result and all later
		// callbacks already have handlers.
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //渠道后台上key信息设置
                try {
                	// If this throws, the exception is only printed and mSDKInitFinish stays at
                	// -1, unless a notifier fires.
                	Sdk.getInstance().init(mActivity, GlobalParam.productCode, GlobalParam.productKey);
    				Sdk.getInstance().onCreate(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
		
	}

	@Override
	public void  	callMethodCallback(String method_name, String method_param ) {
		Log.i(TAG, "callMethodCallback:"+method_name);
		
		// Dispatch uses exact, case-sensitive names, and an unknown name matches no branch and
		// does nothing.
		if(method_name.equals("LoginRequest")){
			Log.i(TAG, "LoginRequest Start!");
			
			mActivity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					try
					{
						User.getInstance().login(mActivity);	
					} catch (Exception e) {
					    e.printStackTrace();
					    // Failures reply through nativeSDKCallMethodResp, while successes arrive
					    // later through the notifiers via nativeSDKCallRegisterResp.
					    Cocos2dxSDKHelper.nativeSDKCallMethodResp("LoginRequest", "param error");
					}
	            }
	        });
		}
		else if(method_name.equals("SDKInit")){
			Log.i(TAG, "SDKInit Start!");
		}
		else if(method_name.equals("LoginOut")){
			// Unlike login, this runs on the calling thread, and the result returns through the
			// LogoutNotifier as LoginOut.
			User.getInstance().logout(mActivity);
		}
		else if(method_name.equals("ExitSDK")){
			//是否显示渠道退出界面( false,直接退游戏，true，显示渠道退游戏界面)
			if(Platform.getInstance().isShowExitDialog()){
				// Confirmation in the channel's exit UI reaches the ExitNotifier, which finishes
				// the activity and ends the process.
				mActivity.runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
						try
						{
							Sdk.getInstance().exit(mActivity);	
						} catch (Exception e) {
						    e.printStackTrace();
							Cocos2dxSDKHelper.nativeSDKCallMethodResp("Exitgame", "param error");
						}
		            }
		        });
			}
			else{
		       	// Without the channel dialog, the game receives Exitgame right away and handles
		       	// exiting itself.
		       	Cocos2dxSDKHelper.nativeSDKCallRegisterResp("Exitgame", "");
			}
		}
		else if(method_name.equals("Exitgame")){
			// Exitgame calls the SDK exit regardless of isShowExitDialog.
			mActivity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					try
					{
						Sdk.getInstance().exit(mActivity);
					} catch (Exception e) {
					    e.printStackTrace();
						Cocos2dxSDKHelper.nativeSDKCallMethodResp("Exitgame", "param error");
					}
	            }
	        });
		}
		else if(method_name.equals("switchAccount")){
			//107: 渠道切换账号功能
			if(Extend.getInstance().isFunctionSupported(107)){
				Extend.getInstance().callFunction(mActivity, 107);
			}
			else{
				// Without channel support, a fresh login serves as the account switch, and its
				// result arrives as LoginRequest.
				User.getInstance().login(mActivity);
			}
		}
		else if(method_name.equals("SentPlayerInfo")){
			try{
				// Every key read below must be present, because getString throws on a missing key;
				// any exception replies "param error" and the role is not reported.
				JSONObject jsonObj = new JSONObject(method_param);
				GameRoleInfo roleInfo = new GameRoleInfo();
				roleInfo.setServerID(jsonObj.getString("serverid"));
				roleInfo.setServerName(jsonObj.getString("servername"));
				roleInfo.setGameRoleName(jsonObj.getString("rolename"));
				roleInfo.setGameRoleID(jsonObj.getString("roleid"));
				roleInfo.setGameUserLevel(jsonObj.getString("rolelevel"));
				roleInfo.setVipLevel(jsonObj.getString("viplevel"));
				roleInfo.setGameBalance(jsonObj.getString("gold"));
				roleInfo.setPartyName(jsonObj.getString("party"));

				// Only the exact string "1" makes oper_type true, so values such as "0" or "2"
				// pass false.
				boolean oper_type = false;
				String type=jsonObj.getString("opertype");
				if (type.equals("1"))
					oper_type = true;
				// This runs on the calling thread, not the UI thread.
				User.getInstance().setGameRoleInfo(mActivity, roleInfo,oper_type);
			}catch(Exception e){
				e.printStackTrace();
				Cocos2dxSDKHelper.nativeSDKCallMethodResp("SentPlayerInfo", "param error");
			}
		}
		else if(method_name.equals("PayRequest")){
			Log.i(TAG, "PayRequest Start!");
			mActivity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					try
					{
						JSONObject jsonObj = new JSONObject(method_param);
						GameRoleInfo roleInfo = new GameRoleInfo();
						// The role keys differ from SentPlayerInfo's (real_server, role_id, vip,
						// partName), so the two requests need different JSON shapes.
						roleInfo.setServerID(jsonObj.getString("real_server"));
						roleInfo.setServerName(jsonObj.getString("serverName"));
						roleInfo.setGameRoleName(jsonObj.getString("role_name"));
						roleInfo.setGameRoleID(jsonObj.getString("role_id"));
						roleInfo.setGameUserLevel(jsonObj.getString("role_level"));
						roleInfo.setVipLevel(jsonObj.getString("vip"));
						roleInfo.setGameBalance(jsonObj.getString("gold"));
						roleInfo.setPartyName(jsonObj.getString("partName"));

						OrderInfo order = new OrderInfo();
						// Each request gets a fresh random UUID without hyphens (32 hex
						// characters) as its order ID, while the game's own order_num travels in
						// extrasParams.
						order.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));
						order.setGoodsName(jsonObj.getString("goodsName"));
						order.setQuantifier(jsonObj.getString("quantifier"));
						order.setGoodsDesc(jsonObj.getString("product_name"));
						// money serves as the count and, divided by 10, as the amount at a unit
						// price of 0.1. For example, money 60 gives count 60 and amount 6.0.
						order.setCount(jsonObj.getInt("money"));
						order.setPrice(0.1);
						order.setAmount(jsonObj.getInt("money") / 10.0);
						order.setGoodsID(jsonObj.getString("product_id"));
						order.setCallbackUrl(jsonObj.getString("pay_url"));
						order.setExtrasParams(jsonObj.getString("order_num"));
						// Payment results come back only through the PayNotifier, which only logs
						// them.
						Payment.getInstance().pay(mActivity, order, roleInfo);
						
					} catch (Exception e) {
					    e.printStackTrace();
						Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest", "param error");
					}

	            }
	        });
		}
	}

	@Override
	public float 	callMethodFloat(String method_name, String method_param ) {
		// No float queries are handled, so every call returns 0.0f.
		return 0.0f;
	}

	@Override
	public int 	callMethodInt(String method_name, String method_param ) 
	{
		// GeChannel returns the channel type, the same value sent as platid at login; every other
		// name, GeConfig included, returns 0.
		if(method_name.equals("GeChannel")) 
		{
			return Extend.getInstance().getChannelType();
		}
		else if (method_name.equals("GeConfig"))
		{
			Extend.getInstance().getExtrasConfig(method_param);
		}
		
		return 0;
	}

	@Override
	public String 	callMethodString(String method_name, String method_param ) {
		// No string queries are handled, so callers always get an empty string.
		return "";
	}


	@Override
	public boolean 	callMethodBool(String method_name, String method_param ) {
		// No boolean queries are handled, so callers always get false.
		return  false;
	}
}
