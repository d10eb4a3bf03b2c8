// Stand-in for the channel SDK's order record: what the game asks the channel to charge.
package com.suyouuc.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
	private final Map<String, Object> fields = new LinkedHashMap<>();

	public String getCpOrderID() { return (String) fields.get("cpOrderID"); }
	public void setCpOrderID(String value) { fields.put("cpOrderID", value); }
	public void setGoodsName(String value) { fields.put("goodsName", value); }
	public void setQuantifier(String value) { fields.put("quantifier", value); }
	public void setGoodsDesc(String value) { fields.put("goodsDesc", value); }
	public void setCount(int value) { fields.put("count", value); }
	public void setPrice(double value) { fields.put("price", value); }
	public void setAmount(double value) { fields.put("amount", value); }
	public void setGoodsID(String value) { fields.put("goodsID", value); }
	public void setCallbackUrl(String value) { fields.put("callbackUrl", value); }
	public void setExtrasParams(String value) { fields.put("extrasParams", value); }

	@Override
	public String toString() {
		return fields.toString();
	}
}
