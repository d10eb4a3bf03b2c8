// Stand-in for the channel SDK's role record: what the game tells the channel of its player.
package com.suyouuc.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRoleInfo {
	private final Map<String, String> fields = new LinkedHashMap<>();

	public void setServerID(String value) { fields.put("serverID", value); }
	public void setServerName(String value) { fields.put("serverName", value); }
	public void setGameRoleName(String value) { fields.put("gameRoleName", value); }
	public void setGameRoleID(String value) { fields.put("gameRoleID", value); }
	public void setGameUserLevel(String value) { fields.put("gameUserLevel", value); }
	public void setVipLevel(String value) { fields.put("vipLevel", value); }
	public void setGameBalance(String value) { fields.put("gameBalance", value); }
	public void setPartyName(String value) { fields.put("partyName", value); }

	@Override
	public String toString() {
		return fields.toString();
	}
}
