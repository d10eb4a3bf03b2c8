// Stand-in for the channel SDK's platform settings: keeps the game's notifiers for the other
// stand-ins.
package com.suyouuc;

import com.suyouuc.notifier.ExitNotifier;
import com.suyouuc.notifier.InitNotifier;
import com.suyouuc.notifier.LoginNotifier;
import com.suyouuc.notifier.LogoutNotifier;
import com.suyouuc.notifier.PayNotifier;

public class Platform {
	private static final Platform INSTANCE = new Platform();

	InitNotifier initNotifier;
	LoginNotifier loginNotifier;
	LogoutNotifier logoutNotifier;
	PayNotifier payNotifier;
	ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return INSTANCE;
	}

	public Platform setIsLandScape(boolean isLandScape) {
		return this;
	}

	public Platform setInitNotifier(InitNotifier notifier) {
		initNotifier = notifier;
		return this;
	}

	public Platform setLoginNotifier(LoginNotifier notifier) {
		loginNotifier = notifier;
		return this;
	}

	public Platform setLogoutNotifier(LogoutNotifier notifier) {
		logoutNotifier = notifier;
		return this;
	}

	public Platform setPayNotifier(PayNotifier notifier) {
		payNotifier = notifier;
		return this;
	}

	public Platform setExitNotifier(ExitNotifier notifier) {
		exitNotifier = notifier;
		return this;
	}

	/** The channel shows its own exit dialog. */
	public boolean isShowExitDialog() {
		return true;
	}
}
