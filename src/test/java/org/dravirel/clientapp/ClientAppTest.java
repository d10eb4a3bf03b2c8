/*
 * These tests drive SDKDelegate the way the native game would, through the static
 * Cocos2dxSDKHelper.sdkProtocal, and check the results in Robolectric's captured log. The stubbed
 * engine helper and channel classes log what the game and the channel would receive. Each test
 * must call game() first, because starting clientapp is what installs a fresh delegate on the
 * bridge.
 */
package org.dravirel.clientapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.suyouuc.Extend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.SDKProtocal;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Each call as the game drives it: through clientapp's SDKDelegate, held by the engine. */
@RunWith(RobolectricTestRunner.class)
public class ClientAppTest {
	/**
	 * These prefixes must match the text that the engine helper logs for its two hand-back calls.
	 */
	private static final String REGISTER = "nativeSDKCallRegisterResp";
	private static final String METHOD = "nativeSDKCallMethodResp";
	/** The role that both SentPlayerInfo and PayRequest send below, as the channel gets it. */
	private static final String ROLE = "{serverID=s1, serverName=North, gameRoleName=Ann, gameRoleID=r7,"
			+ " gameUserLevel=12, vipLevel=3, gameBalance=500, partyName=Owls}";
	/**
	 * This is set by game(). The exit test reads it to check that cancelling leaves the activity
	 * running.
	 */
	private clientapp app;

	/** Starts clientapp and returns what the engine holds for the game to call. */
	private SDKProtocal game() {
		// setup() runs onCreate, so the static bridge now points at the delegate made for this
		// activity.
		app = Robolectric.buildActivity(clientapp.class).setup().get();
		return Cocos2dxSDKHelper.sdkProtocal;
	}

	/**
	 * This returns messages in the order they were logged, so the assertions below also pin the
	 * order of calls.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The params the game got for name through the engine's hand-back call. */
	private static List<String> gameGot(String call, String name) {
		List<String> params = new ArrayList<>();
		// For example, with call nativeSDKCallRegisterResp and name LoginOut, the head is
		// "nativeSDKCallRegisterResp LoginOut ". A message logged with an empty param then yields
		// "", which is what loginOutTellsTheGame expects.
		String head = call + " " + name + " ";
		for (String message : logs("Cocos2dxSDKHelper")) {
			if (message.startsWith(head)) {
				params.add(message.substring(head.length()));
			}
		}
		return params;
	}

	@Test
	public void launchGoesFromSplashIntoTheGame() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(context instanceof OnlineApplication);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// Clearing the bridge makes the final check prove that the clientapp started from the
		// splash's intent installed the delegate.
		Cocos2dxSDKHelper.sdkProtocal = null;
		// Two seconds is past the splash stub's 1500 ms delay, so onSplashStop has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(clientapp.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		Robolectric.buildActivity(clientapp.class, next).setup();
		assertTrue(logs("SDKDelegate").contains("init succed!"));
		assertTrue(Cocos2dxSDKHelper.sdkProtocal instanceof SDKDelegate);
	}

	@Test
	public void loginRequestHandsTheGameTheUser() throws Exception {
		game().callMethodCallback("LoginRequest", "");
		JSONObject user = new JSONObject(gameGot(REGISTER, "LoginRequest").get(0));
		for (String key : new String[] {"token", "userName", "uid"}) {
			assertFalse(user.getString(key).isEmpty());
		}
		// With the stub, both sides are channel type 1.
		assertEquals(Extend.getInstance().getChannelType(), user.getInt("platid"));
	}

	@Test
	public void switchAccountLogsInAgainWithANewToken() throws Exception {
		SDKProtocal game = game();
		game.callMethodCallback("LoginRequest", "");
		// The User stub gives every login a new random token, so a second LoginRequest response
		// with a different token shows that the delegate logged in again.
		game.callMethodCallback("switchAccount", "");
		List<String> logins = gameGot(REGISTER, "LoginRequest");
		assertEquals(2, logins.size());
		assertNotEquals(new JSONObject(logins.get(0)).getString("token"),
				new JSONObject(logins.get(1)).getString("token"));
	}

	@Test
	public void loginOutTellsTheGame() {
		game().callMethodCallback("LoginOut", "");
		assertEquals(Arrays.asList(""), gameGot(REGISTER, "LoginOut"));
	}

	@Test
	public void sentPlayerInfoGivesTheChannelTheRoleOrTheGameAnError() throws Exception {
		SDKProtocal game = game();
		// The keys are in the game's spelling. ROLE shows the same values under the channel's
		// names. opertype 1 gives isCreate=true and 0 gives false.
		JSONObject role = new JSONObject("{serverid:'s1', servername:'North', rolename:'Ann', roleid:'r7',"
				+ " rolelevel:'12', viplevel:'3', gold:'500', party:'Owls', opertype:'1'}");
		game.callMethodCallback("SentPlayerInfo", role.toString());
		game.callMethodCallback("SentPlayerInfo", role.put("opertype", "0").toString());
		// Without party the delegate answers "param error" and never reaches the channel, so the
		// User log holds only the first two calls.
		role.remove("party");
		game.callMethodCallback("SentPlayerInfo", role.toString());
		String got = "setGameRoleInfo " + ROLE + " isCreate=";
		assertEquals(Arrays.asList(got + "true", got + "false"), logs("User"));
		assertEquals(Arrays.asList("param error"), gameGot(METHOD, "SentPlayerInfo"));
	}

	@Test
	public void payRequestGivesTheChannelTheOrderOrTheGameAnError() throws Exception {
		SDKProtocal game = game();
		// The expected line below pins the conversion: money 60 becomes count 60 at price 0.1, for
		// an amount of 6.0.
		JSONObject pay = new JSONObject("{real_server:'s1', serverName:'North', role_name:'Ann', role_id:'r7',"
				+ " role_level:'12', vip:'3', gold:'500', partName:'Owls', goodsName:'Gems', quantifier:'pcs',"
				+ " product_name:'60 Gems', money:60, product_id:'g60', pay_url:'http://localhost/pay',"
				+ " order_num:'o-1'}");
		game.callMethodCallback("PayRequest", pay.toString());
		game.callMethodCallback("PayRequest", pay.toString());
		// Without order_num the request fails with "param error", so Payment logs only the first
		// two orders.
		pay.remove("order_num");
		game.callMethodCallback("PayRequest", pay.toString());
		List<String> orders = logs("Payment");
		assertEquals(2, orders.size());
		// The braces are escaped because they are regex syntax. cpOrderID must be 32 lowercase hex
		// characters and, as checked below, differs for two identical requests.
		String order = "pay \\{cpOrderID=[0-9a-f]{32}, goodsName=Gems, quantifier=pcs, goodsDesc=60 Gems,"
				+ " count=60, price=0.1, amount=6.0, goodsID=g60, callbackUrl=http://localhost/pay,"
				+ " extrasParams=o-1\\} ";
		for (String got : orders) {
			// Pattern.quote makes the braces and commas in ROLE match literally.
			assertTrue(got.matches(order + Pattern.quote(ROLE)));
		}
		assertNotEquals(orders.get(0), orders.get(1));
		assertEquals(Arrays.asList("param error"), gameGot(METHOD, "PayRequest"));
	}

	@Test
	public void exitAsksFirstAndCancellingKeepsTheGame() {
		SDKProtocal game = game();
		// Both names open the Sdk stub's dialog. Cancel reports onFailed to the exit notifier, so
		// the game must keep running.
		for (String call : new String[] {"ExitSDK", "Exitgame"}) {
			game.callMethodCallback(call, "");
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			// This runs the pending main-thread work so the dismissal has taken effect before the
			// checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			assertFalse(app.isFinishing());
		}
	}

	@Test
	public void callMethodIntAnswersTheChannelAndAsksForConfig() {
		SDKProtocal game = game();
		assertEquals(Extend.getInstance().getChannelType(), game.callMethodInt("GeChannel", ""));
		// The Extend stub returns null for every key, and the delegate answers 0. The log shows
		// the key was passed through.
		assertEquals(0, game.callMethodInt("GeConfig", "server_url"));
		assertEquals(Arrays.asList("getExtrasConfig server_url"), logs("Extend"));
	}
}
