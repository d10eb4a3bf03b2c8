// Stand-in for the channel SDK's billing service: logs the order and answers unpaid.
package com.suyouuc;

import android.app.Activity;
import android.util.Log;

import com.suyouuc.entity.GameRoleInfo;
import com.suyouuc.entity.OrderInfo;

public class Payment {
	private static final Payment INSTANCE = new Payment();

	public static Payment getInstance() {
		return INSTANCE;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Log.i("Payment", "pay " + order + " " + role);
		Platform.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", "");
	}
}
