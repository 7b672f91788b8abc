/*
 * Shows the SMS purchase prompt on start and never reports itself freeable.
 */
package main;

public class GoldBuy {

	public void free() {
		
	}

	public boolean isCanfree() {
		return false;
	}
	public void start(){
		can.smsBuy.setShowSms(true,10);
	}

}
