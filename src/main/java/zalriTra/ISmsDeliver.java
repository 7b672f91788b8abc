/*
 * Base class for SMS senders. A subclass starts a send and sets result to one of the SEND_ codes,
 * which callers poll through getResult. resetResult returns it to SEND_NULL, meaning no outcome
 * yet.
 */
package zalriTra;

public abstract class ISmsDeliver {
	protected void resetResult(){
		result = SEND_NULL;
	}
	
	public abstract void startSmsSend(int index,String strInfo,
			String STR_SENDING,String STR_SUCESS,String STR_FAIL);
	
	public int getResult() {
		return result;
	}

	
	public static final int SEND_NULL = -1;
	public static final int SEND_SUCCESS = 0;
	public static final int SEND_USERCANCLE = 1;
	public static final int SEND_FAIL = 2;
	public static final int SEND_NOREC = 3;
	
	protected int result = SEND_NULL;
}
