// Stand-in for the channel SDK's sign-in service: a guest signs in at once, with a fresh token
// each login.
package com.suyouuc;

import android.app.Activity;
import android.util.Log;

import com.suyouuc.entity.GameRoleInfo;
import com.suyouuc.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User INSTANCE = new User();
	private final String guestUid = UUID.randomUUID().toString();

	public static User getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity) {
		UserInfo guest = new UserInfo(guestUid, "Guest", UUID.randomUUID().toString());
		Platform.getInstance().loginNotifier.onSuccess(guest);
	}

	public void logout(Activity activity) {
		Platform.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
		Log.i("User", "setGameRoleInfo " + role + " isCreate=" + isCreate);
	}
}
