/* Stand-in for the channel/billing SDK's order: the four values a payment is asked for. */
package com.ck.sdk;

public class PayParams {

	String productId;
	int price;
	String productName;
	String productDesc;

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
}
