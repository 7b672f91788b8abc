/*
 * Runs an SMS purchase dialog as a state machine that only the no-argument pointerPressed
 * advances. setShowSms opens the offer, and the left and right arrows answer yes or no. A yes
 * sends the chosen product through smsDeliver, and the polled result shows a success or failure
 * notice. On success, switchOn grants the bought privilege through can. buyState reports the
 * outcome for the caller: buy_on while open, buy_success after a success, and back once cancelled
 * or dismissed after failure. paint only forwards to the ValdeVexUI, whose text is set by the
 * ui.start calls here.
 */
package zalriTra;

import javax.microedition.lcdui.Graphics;

import main.BaseClass;
import main.Device;
import main.can;

import smsSend.SmsDeliver;

public class SmsBuy extends BaseClass{
	/** 是否购买成功的参数  */
	public int buyState;
	public static final int buy_success = 2;
	public static final int buy_fail = 3;
	public static final int buy_on = -1;
	public static final int back = 1;
	
	public static final int STATE_SLEEP = 0;
	public static final int STATE_SHOWUI = 1;
	public static final int STATE_START = 2;
	public static final int STATE_SMSDELIVER = 3;
	public static final int STATE_INFO_SUCESS = 4;
	public static final int STATE_INFO_FAIL = 5;
	public static final int STATE_CANCEL = 6;
	
	private static final int MAX_WAIT = 10;
	/**
	 * Counts presses on a result notice, shared by both notices and reset only in setShowSms.
	 * Starting from -1, the first 11 presses only count up to MAX_WAIT. From the 12th press on, a
	 * press inside Device.gameRect dismisses the notice.
	 */
	private int clockWait = -1;
	
	public void free() {
		ui.free();
		ui = null;
	}

	public void Control() {
	}

	private int functionType;
	
	/**
	 * Opening resets buyState, clockWait and the UI. Closing only sets the sleep state and leaves
	 * the UI and buyState untouched.
	 */
	public void setShowSms(boolean isShow,int functionType){
		state = isShow?STATE_SHOWUI:STATE_SLEEP;
		if(isShow){
			buyState = buy_on;
			this.functionType = functionType;
			clockWait = -1;
			ui.close();
		}
	}
	
	public boolean isShowSms(){
		return state != STATE_SLEEP;
	}
	
	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	public void paint(Graphics g) {
		ui.paint(g);
	}

	public void pointerPressed() {
		switch(state){
			case STATE_SLEEP:
			break;
			case STATE_SHOWUI:
				// The first press only shows the offer texts for functionType; the yes or no
				// choice is read on later presses.
				ui.start(data.strInfoArray[functionType], data.strSellArray[functionType], true);
				state = STATE_START;
			break;
			case STATE_START:
				if(can.isPressedLeftArrow()){
					smsDeliver.startSmsSend(functionType,data.strInfoSingleArray[functionType], data.STR_SENDING, 
							data.STR_SUCESS, data.STR_FAIL);
					state = STATE_SMSDELIVER;
				}else if(can.isPressedRightArrow()){
					state = STATE_CANCEL;
				}
			break;
			case STATE_SMSDELIVER:
			{
				// The result is polled once per press. A value still at SEND_NULL, or SEND_NOREC,
				// takes the default branch and cancels.
				switch (smsDeliver.getResult()) {
				case ISmsDeliver.SEND_SUCCESS:
					ui.start(data.STR_SUCESS, false);
					state = STATE_INFO_SUCESS;
					
					//更新相关资源
					//同时记录购买信息
					switchOn(functionType);
					buyState = buy_success;
					break;
				case ISmsDeliver.SEND_USERCANCLE:
					state = STATE_CANCEL;
					break;
					
				case ISmsDeliver.SEND_FAIL:
					ui.start(data.STR_FAIL, false);
					state = STATE_INFO_FAIL;
					break;
				//其它状态作为错误处理，不影响游戏流程
				default:
					state = STATE_CANCEL;
					break;
				}
			}
			break;
			case STATE_INFO_SUCESS:
				if(clockWait < MAX_WAIT){
					clockWait++;
				}else if(can.pointerInRect(Device.gameRect)){
					state = STATE_SLEEP;
				}
			break;
			case STATE_INFO_FAIL:
				if(clockWait < MAX_WAIT){
					clockWait++;
				}else if(can.pointerInRect(Device.gameRect)){
					state = STATE_CANCEL;
				}
			break;
			// Cancel is a single-press pass-through: it records back, returns to sleep and hides
			// the UI.
			case STATE_CANCEL:
				buyState = back;
				state = STATE_SLEEP;
				ui.close();
			break;
		}
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	private SmsData data = new SmsData();
	private int state = STATE_SLEEP;
	private ValdeVexUI ui = new ValdeVexUI();
	
	private void smsDeliverSend() {
	}

	private ISmsDeliver smsDeliver = new SmsDeliver();
	
	/** 处理相关特权 */
	private void switchOn(int type){
		switch(type){
			case SmsData.TYPE_KILL:
				
			break;
			case SmsData.TYPE_OPENALL:
				can.openall = true;
				can.saveOpenAll();
				can.addMessage("计费已存档");
			break;
			case SmsData.TYPE_DOUBLEEXP:
				can.DoubleExe = true;
			break;
			case SmsData.TYPE_NOYUDI:
				can.startFunctionNoYudiPerniment();
			break;
			case SmsData.TYPE_SPECIAL_ITEM1:
				can.pack.addItem(data.itemIndexArray[type], 1);
				can.is_su_elet_buy = true;
			break;
			case SmsData.TYPE_SPECIAL_ITEM2:
				can.pack.addItem(data.itemIndexArray[type], 1);
				can.is_shi_elet_buy = true;
			break;
			case SmsData.TYPE_SPECIAL_ITEM3:
				can.is_gu_elet_buy = true;
				can.pack.addItem(data.itemIndexArray[type], 1);
			break;
			case SmsData.TYPE_SPECIAL_ITEM4:
				can.pack.addItem(data.itemIndexArray[type], 1);
				can.is_an_elet_buy = true;
			break;
			case SmsData.TYPE_SPECIAL_ALLSKILL:
				can.pack.addItem(data.itemIndexArray[type], 1);
				can.sum_of_skill_buy++;
			break;
			case SmsData.TYPE_GOLD:
				if(data.goldArray[type]>-1){
					can.addGold(data.goldArray[type]);
					can.saveOpenAll();
					can.addMessage("已存档");
				}
			break;
		}
	}
}
