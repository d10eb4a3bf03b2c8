/*
 * Product code and key that SDKDelegate passes to SDK initialization.
 */
package org.dravirel.clientapp;

public class GlobalParam {
  public static final String productCode = "YOUR_PRODUCT_CODE";
  public static final String productKey = "YOUR_PRODUCT_KEY";
}
