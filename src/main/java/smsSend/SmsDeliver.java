/*
 * Runs an in-app purchase through the billing GameInterface and handles the game's exit dialog.
 * startSmsSend clears the inherited result, maps the buy type to a billing code with getSellID,
 * and starts billing. The callback later writes 0 for success, 1 for a user cancel and 2 for a
 * failure. A caller therefore reads result after the call returns, not from its return value.
 */
package smsSend;

import zalriTra.ISmsDeliver;

import cn.telvebex.gamebilling.api.GameInterface;

import com.badlogic.gdx.Gdx;

import main.can;

public class SmsDeliver extends ISmsDeliver{
	
	public SmsDeliver(){

	}

	public void startSmsSend(int buyType,String serverNum, String packet,String  redySuccessString,String  redyFailString){
		resetResult();
		GameInterface.doBilling(true, true,getSellID(buyType),  new GameInterface.BillingCallback() {
			public void onBillingFail() { 
				result = 2;
			} 
         	public void onBillingSuccess() { 
         		result = 0; 
         	}
        	public void onUserOperCancel() { 
        		result = 1; 
        	}
        	});
	}
     	
	private static final boolean IS_SMS_TYPE = false;
	  
	/**
	 * Maps buy types 0 to 9 to three-digit billing codes, so type 9 gives "001". Any other type
	 * matches no case and returns "xxx". isRepeat is set true before the switch.
	 */
	private String getSellID(int buyType) {
		String sellID = "xxx";
		 isRepeat = true;
		switch (buyType) {
		case 0:
			isRepeat = true;
			sellID = "007";
			break;
		case 1:
			sellID = "008";
			break;
		case 2:
			sellID = "009";
			break;
		case 3:
			sellID = "000";
			break;
		case 4:
			sellID = "002";
			break;
		case 5:
			sellID = "003";
			break;
		case 6:
			sellID = "004";
			break;
		case 7:
			sellID = "005"; 
			break;
		case 8:
			sellID = "006";
			break;
		case 9:
			sellID = "001";
			break;

		}
		return sellID;

	}
	
    private boolean isRepeat;
	/**
	 * Confirming exit frees the cached resources and stops can before the libGDX application
	 * exits, so nothing is released after the app ends. Cancelling only clears can.isExitState.
	 */
	public static void quit() {
		GameInterface.exit(new GameInterface.GameExitCallback() {

			public void onCancelExit() {
				can.isExitState = false;
			}

			public void onConfirmExit() {
				can.freeAllEmpty();//释放占用资源
				can.stop();
				Gdx.app.exit();
			}
		});
	}
	
	

}
