/*
 * Loads the per-product texts and numbers for the purchase screens from a game data table found
 * through can.findData, one entry per TYPE_ constant. The constructor resolves the table index and
 * then fills parallel arrays indexed by type. getIntData and getStringData mask each id before the
 * lookup. UI strings that are not in the table are fixed fields.
 */
package zalriTra;

import main.can;

/** 该类储存短信数据，为游戏数据 */
public class SmsData {
	/** 数据 */
	private int data_index;
	
	/**
	 * Masking with 0x00ffffff keeps the low 24 bits, so SMS_DATA_ID_GOLD 0x3a00000a is passed as
	 * id 10.
	 */
	private int getIntData(int id,int index){
		return can.getData(data_index,id&0x00ffffff, index);
	}
	
	private String getStringData(int id, int index){
		return can.getString(data_index, id&0x00ffffff, index);
	}
	
	public SmsData() {
		// The table is looked up by the lowercase hex text "3a000000".
		data_index = can.findData(Integer.toHexString(0x3a000000));
		initAllData();
	}
	
	private void initAllData() {
		strInfoArray = new String[TYPE_MAX][];
		strInfoSingleArray = new String[TYPE_MAX];
		strSellArray = new String[TYPE_MAX][];
		strSellSingleArray = new String[TYPE_MAX];
		priceArray = new int[TYPE_MAX];
		itemIndexArray = new int[TYPE_MAX];
		goldArray = new int[TYPE_MAX];
		
		// Every TYPE_ value from 0 to TYPE_MAX-1 has a case. The fallback branch is reached only
		// for a type without an id, and it leaves that type's single strings null and its numbers
		// 0.
		for(int i=0;i<TYPE_MAX;i++){
			int id = -1;
			switch (i) {
			case TYPE_KILL:
				id = SMS_DATA_ID_KILL;
				break;
			case TYPE_REVIVE:
				id = SMS_DATA_ID_REVIVE;
				break;
			case TYPE_OPENALL:
				id = SMS_DATA_ID_OPENALL;
				break;
			case TYPE_DOUBLEEXP:
				id = SMS_DATA_ID_DOUBLEEXP;
				break;
			case TYPE_NOYUDI:
				id = SMS_DATA_ID_NOYUDI;
				break;
			case TYPE_SPECIAL_ITEM1:
				id = SMS_DATA_ID_SPECIAL_ITEM1;
				break;
			case TYPE_SPECIAL_ITEM2:
				id = SMS_DATA_ID_SPECIAL_ITEM2;
				break;
			case TYPE_SPECIAL_ITEM3:
				id = SMS_DATA_ID_SPECIAL_ITEM3;
				break;
			case TYPE_SPECIAL_ITEM4:
				id = SMS_DATA_ID_SPECIAL_ITEM4;
				break;
			case TYPE_SPECIAL_ALLSKILL:
				id = SMS_DATA_ID_SPECIAL_ALLSKILL;
				break;	
			case TYPE_GOLD:
				id = SMS_DATA_ID_GOLD;
				break;
			}
			
			if(id != -1){
				// Each text is stored twice: split on '|' for line-by-line drawing, and whole.
				// SmsBuy sends the whole info string and shows the split arrays.
				strInfoArray[i] = can.slitString(getStringData(id,SMS_DATA_INDEX_INFO),'|');
				strInfoSingleArray[i] = getStringData(id,SMS_DATA_INDEX_INFO);
				strSellArray[i] = can.slitString(getStringData(id, SMS_DATA_INDEX_SELL),'|');
				strSellSingleArray[i] = getStringData(id, SMS_DATA_INDEX_SELL);
				
				// Column 4 is not read; the gold amount comes from column 5.
				priceArray[i] = getIntData(id,SMS_DATA_INDEX_PRICE);
				itemIndexArray[i] = getIntData(id,SMS_DATA_INDEX_ITEM_INDEX);
				goldArray[i] = getIntData(id,SMS_DATA_INDEX_GOLD);
			}else{
				// Gives types without an id two placeholder lines so the dialog still has
				// something to draw.
				strInfoArray[i] = can.slitString("没有描述|没有描述",'|');	
				strSellArray[i] = can.slitString("没有描述|没有描述",'|');
			}
		}
	}
	
	public static final int TYPE_KILL = 0;
	public static final int TYPE_REVIVE = 1;
	public static final int TYPE_OPENALL = 2;
	public static final int TYPE_DOUBLEEXP = 3;
	public static final int TYPE_NOYUDI = 4;
	public static final int TYPE_SPECIAL_ITEM1 = 5;
	public static final int TYPE_SPECIAL_ITEM2 = 6;
	public static final int TYPE_SPECIAL_ITEM3 = 7;
	public static final int TYPE_SPECIAL_ITEM4 = 8;
	public static final int TYPE_SPECIAL_ALLSKILL = 9;
	public static final int TYPE_GOLD = 10;
	public static final int TYPE_MAX = 11;
	
	public String[][] strInfoArray;
	public String[] strInfoSingleArray;
	public String[][] strSellArray;
	public String[] strSellSingleArray;
	public int[] priceArray;
	public int[] itemIndexArray;
	public int[] goldArray;
	
	/** dat中未包括的数据 */	
	//ui settings
	public String STR_SUCESS = "购买成功";
	public String STR_FAIL = "购买失败";
	public String STR_SENDING = "正在发送中";
	
	/////////////////////dat////////////////////
	private static final int SMS_DATA_ID_KILL = 0x3a000000;
	private static final int SMS_DATA_ID_REVIVE = 0x3a000001;
	private static final int SMS_DATA_ID_OPENALL = 0x3a000002;
	private static final int SMS_DATA_ID_DOUBLEEXP = 0x3a000003;
	private static final int SMS_DATA_ID_NOYUDI = 0x3a000004;
	private static final int SMS_DATA_ID_SPECIAL_ITEM1 = 0x3a000005;
	private static final int SMS_DATA_ID_SPECIAL_ITEM2 = 0x3a000006;
	private static final int SMS_DATA_ID_SPECIAL_ITEM3 = 0x3a000007;
	/**
	 * ALLSKILL uses id 8 and ITEM4 uses id 9, the reverse of their TYPE_ order, so the switch
	 * above maps them by name rather than by position.
	 */
	private static final int SMS_DATA_ID_SPECIAL_ALLSKILL = 0x3a000008;
	private static final int SMS_DATA_ID_SPECIAL_ITEM4 = 0x3a000009;
	private static final int SMS_DATA_ID_GOLD = 0x3a00000a;
	
	private final int SMS_DATA_INDEX_INFO = 0;
	private final int SMS_DATA_INDEX_SELL = 1;
	private final int SMS_DATA_INDEX_PRICE = 2;
	private final int SMS_DATA_INDEX_ITEM_INDEX = 3;
	private final int SMS_DATA_INDEX_GOLD = 5;
}
