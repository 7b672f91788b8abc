/*
 * Runs an in-game shop screen that lists a shop's items under category tabs and sells them for the
 * player's money. The constructor records the shop id and type, sets how many catalogue slots to
 * scan, and calls init, which loads sprites and fills the List through findpack. Key and touch
 * handlers move between two modes: tab mode, where left/right picks a category and the list is
 * refilled, and list mode, where the player picks and buys an item. Equip shops sell one item per
 * confirm, while other shops open a quantity picker that is tracked by isbuy and itemnum. paint
 * redraws everything from this shared state each frame.
 */
package main;

import javax.microedition.lcdui.Graphics;

import terry.BasicSprite;

/**
 * Passes itself to the List as the owner, so List can call back into keyok when an entry is
 * confirmed.
 */
public class Shop extends BaseClass  implements IPoint{
	/**
	 * Becomes true when the back soft key or the right pad is pressed in tab mode, and nothing
	 * here resets it, so it stays true for this instance.
	 */
	private boolean canfree;
	public static final int Other=1;
	public static final int Equip=0;
	private List select_list;	
	private SpriteX spxbg;//背景
	private SpriteX spx;//精灵头 
	private int kw=25;
	private int kh=25;//框高度
	private int list_item_height=20;//列表项高度，譬如 描述项等。
	private int select_List_x=60;//列表x
	private int select_List_y=170;//列表 y
	private int select_Space=20;//列表横向项距
	private Item[] item;
	private boolean Focusflag;//当前焦点状态，TRUE 是列表可选取状态，FALSE是其他功能栏可选取状态。
	private int select_List_Col=6;//列表列数
	private int select_List_Row=4;//列表行数
	private BasicSprite b_frame_spx;
	private final int	SpxBackground = 4,
						SpxBack = 12,
						SpxSelect = 13;
	public final int SpxSelectFrame = 30;
	
	private final int 	weapon=0,
		clothes=1,
		helme=2,
		shose=3,
		overcoat=4,
		
		drugs=0,
		formul=1,
		material=2;
	
	private int shopindex;
	private int shoptype;
	/**
	 * Number of catalogue rows getTypeItem scans, set from the top byte of the shop id. It stays 0
	 * for any other top byte, so every category comes back empty.
	 */
	private int whereshop;

	private ScollString scollString;
	private int ScollString_x,ScollString_y,ScollString_h,ScollString_w;
	
	private int state;
	/**
	 * Index of the current category tab: 0..4 in equip shops and 0..2 in other shops, clamped by
	 * the key handler.
	 */
	private int state_select;
	
	private int select;
	private String strTip;
	
	
	
	
	private ImgFont imgFont;
	

	/**
	 * Stores the id and type both on can and locally. The item sprites must be loaded before init,
	 * because init builds the list and fills it straight away.
	 */
	public Shop(int shop_index,int shop_Type)
	{
		can.shop_index=shop_index;
		can.shop_Type=shop_Type;
	
		
		shopindex=shop_index;
		shoptype=shop_Type;
		// Only the top byte picks the scan length: for example shop_index 0x31000005 gives 0x31,
		// so whereshop is 154.
		switch(shop_index>>24)
		{
		case 0x2f:
			whereshop=47;
			break;
		case 0x30:
			whereshop=87;
			break;
		case 0x31:
			whereshop=154;
			break;
		case 0x32:
			whereshop=209;
			break;
		}

		can.load_Item_Spx();
		init();
	}

	public void Control()
	{
		if(select_list!=null)
			select_list.Control();
	}

	public void InitChangeState() {
		if(select_list!=null)
			select_list.initItem();
	}
	
	/**
	 * Rebuilds the scrolling description for list entry selectid. It needs scollString to be
	 * non-null, which init guarantees, because max is read before any null check.
	 */
	public void connectInfo(int selectid)
	{
		if(item!=null&&item[selectid]!=null)
		{
			String cs=item[selectid].getConnectInfo();
			// With no linked text the box ends up holding one line, the item info in 0xFFCC42. A
			// two-line box is rebuilt from scratch, and a one-line box is edited in place.
			if(cs==null)
			{
				switch(scollString.max)
				{
				case 0://没有
					String s =item[selectid].getInfo();
					scollString=null;
					scollString=new ScollString(s,0,ScollString_x,ScollString_y,ScollString_w,ScollString_h);
					break;
				case 1:
					String s2 =item[selectid].getInfo();
					scollString.changeString(0, s2, 0xFFCC42);
					break;
				case 2:
					String str =item[selectid].getInfo();
					scollString=null;
					scollString=new ScollString(str,0xFFCC42,ScollString_x,ScollString_y,ScollString_w,ScollString_h);
					
					break;
				}
			}
			else
			{
				// With linked text the box ends up with two lines: the linked text in white at
				// slot 0, then the item info in 0xFFCC42 at slot 1, added or replaced depending on
				// how many lines are already there.
				switch(scollString.max)
				{
				case 0://没有
					scollString=null;
					scollString=new ScollString(cs,0xFFFFFF,ScollString_x,ScollString_y,ScollString_w,ScollString_h);
					String string =item[selectid].getInfo();
					scollString.addString(string,0xFFCC42);
					break;
				case 1:
					scollString.changeString(0, cs, 0xFFFFFF);
					String s =item[selectid].getInfo();
					scollString.addString(s,0xFFCC42);
					break;
				case 2:
					scollString.changeString(0, cs, 0xFFFFFF);
					String s2 =item[selectid].getInfo();
					scollString.changeString(1, s2, 0xFFCC42);
					break;
				}
			}
			
		}
	}
	
	/**
	 * Draws the frame, the soft keys, the category tab strip and the money and price readouts. It
	 * reuses the single spx sprite, so each step sets its own action, frame and position before
	 * painting.
	 */
	public void drawBackground(Graphics g)
	{
		spx.setAction(SpxBackground, true);
		spx.paint(g);
		if(shoptype==Shop.Equip)
			spx.setAction(68, true);
		else if(shoptype==Shop.Other)
			spx.setAction(66, true);
		spxbg.setAction(6, true);
		spxbg.paint(g);
		// Fills collision box 0 of the shop panel action with a solid colour, then paints the
		// panel over it.
		g.setColor(0xa3241);
		g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), spx.getCollidesHeight(0));
		spx.paint(g);
		spx.setAction(SpxBack,true);
		spx.setFrame(can.rightPressState);
		spx.setPosition(480, 640);
		spx.paint(g);

		// The select soft key shows in tab mode, and in list mode only when the cursor is on a
		// real item, so an empty cell hides it.
		if(!Focusflag)
		{
			spx.setAction(SpxSelect,true);
			spx.setFrame(can.leftPressState);
			spx.setPosition(0, 640);
			spx.paint(g);
		}
		else
		{
			if(item!=null&&select_list!=null)
				if(item.length>select_list.getSelectid())
				{
					spx.setAction(SpxSelect,true);
					spx.setFrame(can.leftPressState);
					spx.setPosition(0, 640);
					spx.paint(g);
				}
		}
		
		
		// The tab strip is drawn at the origin with frame state_select, so the highlighted tab
		// follows the current category; in list mode a second overlay is drawn with the same
		// frame.
		spx.setPosition(0, 0);
		if(shoptype==Equip)
			spx.setAction(69, true);
		else if(shoptype==Other)
			spx.setAction(67, true);
		spx.setFrame(state_select);
		spx.paint(g);
		if(Focusflag)
		{
			if(shoptype==Equip)
				spx.setAction(74, true);
			else if(shoptype==Other)
				spx.setAction(75, true);
			spx.setFrame(state_select);
			spx.paint(g);
		}
		spx.setAction(66, true);
		// The money string is centred in box 4 using 6 px per digit: for 1234 the text is 24 px
		// wide, so in a 60 px box it starts 18 px in.
		imgFont.drawYellowString(g, String.valueOf(can.money), spx.getCollidesX(4)+(spx.getCollidesWidth(4)-String.valueOf(can.money).length()*6)/2, spx.getCollidesY(4)+2, 4, 16);
		// The price shown is the unit price times itemnum, so in the quantity picker it follows
		// the chosen count, for example 30 × 3 = 90.
		if(select_list!=null&&Focusflag&&item!=null&&item.length>select_list.getSelectid())
			imgFont.drawYellowString(g, String.valueOf(item[select_list.getSelectid()].getBuy()*itemnum), spx.getCollidesX(2), spx.getCollidesY(2)+1, 4, 16);
		
		
	}
	/**
	 * Paints the description only for the cell that is both selected and within the item array, so
	 * it draws once per frame even though it is passed any index.
	 */
	public void drawInfo(Graphics g,int index)
	{

		if(select_list!=null&&item!=null&&index<item.length&&select_list.getSelectid()==index)
		{	
			if(item[index]!=null)
			{
				if(scollString!=null)
				{
					scollString.paint(g);
					// Control is called after each paint, so the text advances once per frame
					// while it is visible.
					scollString.Control();
				}
			}
		}
	}
	
	/**
	 * Loads the items of one category into item and pushes them into the list. Category 11 always
	 * gives an empty list.
	 */
	public void findpack(int type)
	{

		Item[] tmp;
		if(type!=11)
		{
			
			tmp=getTypeItem(shopindex,type);
		}
		else
			tmp=null;
		// item is cleared before the copy, so a category with no matches leaves item null, which
		// the buy paths check before indexing.
		item=null;
		if(tmp!=null)
		{
			item=new Item[tmp.length];
			for(int j=0;j<tmp.length;j++)
			{
				item[j]=tmp[j];
			}
		}
		
		
		// In init this runs after the List is built, so the list gets the first category's items.
		if(select_list!=null)
		{
			
			select_list.setItem(item,null);
			
		}
	}

	/**
	 * Releases both cached sprites, the list and the font. After this, paint and the key handlers
	 * would dereference nulls, so it must be the last call on the shop.
	 */
	public void free() {
		can.freeSprCach(spx, true);
		can.freeSprCach(spxbg, true);
		spx = null;
		spxbg = null;
		item=null;
		
		
		if(select_list!=null)
		{
			select_list.free();
			select_list = null;
		}
		b_frame_spx=null;
		if(imgFont!=null)
		{
			imgFont.clear();
			imgFont=null;
		}
	}
	/**
	 * Reads column 0 of row i from the data table named by the shop id's top byte: for example
	 * 0x31000002 gives 0x31, which becomes the key "31000000".
	 */
	public int getItemIndex(int scoreindex,int i)
	{
		int ids=scoreindex>>24;
		int packindex=can.findData(Integer.toHexString(ids<<24));
		int re=can.getData(packindex, i, 0);
		return re;
		
	}
	/**
	 * Splits an item id into a table chosen by Item.openItem and a row from the low 24 bits
	 * (0x05000010 gives row 16), then returns column 2 of that row as the category.
	 */
	public int getItemType(int itemid)
	{
		int itemindex=Item.openItem(itemid);
		int orderid=(itemid)&0xffffff;
		int packindex=can.getData(itemindex, orderid, 2);
		
		return packindex;
		
	}
	
	/**
	 * Collects the ids of the shop's rows whose category matches type, and builds an Item for
	 * each. Returns null instead of an empty array when nothing matches.
	 */
	public Item[] getTypeItem(int id,int type){
		int[] a =new int[200];
		int j=0;
		// The helper lookups are repeated inside each condition, so each row may be read several
		// times; only the first whereshop rows are checked.
		for(int i=0;i<whereshop;i++)
		{
			// Types 21, 22 and 23 are groups: 21 takes categories 12 to 14, 22 takes 9 and 10, and
			// 23 takes 2 and 3. Any other type must match exactly.
			if(type==21)
			{
				if( getItemType(getItemIndex(id,i))==12||getItemType(getItemIndex(id,i))==13
						||getItemType(getItemIndex(id,i))==14)
				{
					a[j]=getItemIndex(id,i);
					j++;
				}
			}
			else if(type==22)
			{
				if( getItemType(getItemIndex(id,i))==9||getItemType(getItemIndex(id,i))==10)
				{
					a[j]=getItemIndex(id,i);
					j++;
				}
			}
			else if(type==23)
			{
				if( getItemType(getItemIndex(id,i))==2||getItemType(getItemIndex(id,i))==3)
				{
					a[j]=getItemIndex(id,i);
					j++;
				}
			}
			else
			{
				if( getItemType(getItemIndex(id,i))==type)
				{
					a[j]=getItemIndex(id,i);
					j++;
				}
			}
		}
		Item[] b;
		if(j<=0)
			b=null;
		else
		{
			b=new Item[j];
			for(int s=0;s<j;s++)
			{
				b[s]=new Item(a[s]);
			}
		}
		
		return b;
	}
	
	/**
	 * Sets up the sprites, the description box, the digit font and the list, then loads the
	 * default tab: group 22 for other shops and category 0 for equip shops, the same as tab 0 in
	 * the key handler.
	 */
	public void init()
	{
		itemnum=1;
		spx  = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777224)+".sprite"),can.loadImageCach("/pngL/" + can.getName(33554451)+".png"));
		spxbg  = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777234)+".sprite"),can.loadImageCach("/pngL/" + can.getName(33554454)+".png"));
		
		
		// The frame sprite is created only once and shares spx, then is handed to the List as its
		// selection frame.
		if ( b_frame_spx == null)
		{
			b_frame_spx = new BasicSprite(spx);
			b_frame_spx.setPlayCount(-1);
			b_frame_spx.setActionId(SpxSelectFrame);
			
		}
		
		
		// The description box is placed in collision box 1 of the panel action for this shop type.
		// It is seeded with two placeholder lines so connectInfo always finds a non-null box.
		if(scollString==null)
		{
			if(shoptype==0)
			{
				spx.setAction(68, true);
			}
			else if(shoptype==1)
			{
				spx.setAction(66, true);
			}
			ScollString_x=spx.getCollidesX(1);
			ScollString_y=spx.getCollidesY(1);
			ScollString_w=spx.getCollidesWidth(1);
			ScollString_h=spx.getCollidesHeight(1);
			scollString=new ScollString("初始化",0xFFFFFF,ScollString_x,ScollString_y,ScollString_w,ScollString_h);
			scollString.addString("初始化",0);
		}
		// The font covers only digits and '%', which is enough for the money, price and count
		// readouts.
		imgFont=new ImgFont("0123456789%".toCharArray(), 12, 16,"/pngL/" + can.getName(301989889)+".png");
		select_list=new List(301989888,b_frame_spx,1,select_List_x,select_List_y,
				select_Space,select_List_Row,select_List_Col,2,item,null,this);
		if(shoptype==Other)
		{
			select_list.setAct(spx, 66, 3);
			findpack(22);
		}
		else if(shoptype==Equip)
		{
			select_list.setAct(spx, 68, 3);
			findpack(0);
		}
		
		
		// The shop opens in tab mode, with Focusflag false and the list unfocused.
		select_list.setFocus(false);
	}


	/**
	 * Checks whether num copies of the selected item may be bought. Category 15 items can be
	 * bought once: they are refused if already in the pack or if more than one is asked for, with
	 * a message shown in each case.
	 */
	public boolean isCanBuy(int num)
	{
		boolean can_use=false;
		switch(item[select_list.getSelectid()].getType())
		{
			case 15:
				if(can.pack.haveItem(item[select_list.getSelectid()].getIndex()))
				{
					can.addMessage("你已购买此道具");
					can_use=false;
				}
				else
					if(num<=1)
						can_use=true;
					else
					{
						can.addMessage("你只能买一个");
						can_use=false;
					}
				break;						
			default:
				can_use=true;
		}
		return can_use;
	}
	
	
	/**
	 * Polled from outside to learn that the player asked to leave the shop.
	 */
	public boolean isCanFree()
	{
		return canfree;
	}
	
	public void keyPressed(int keyCode) 
	{
		//数字键转换为方向键和确定键
		if(keyCode ==50)
		{
			keyCode=-1;
		}
		else if(keyCode ==56)
		{
			keyCode=-2;
		}
		else if(keyCode ==52)
		{
			keyCode=-3;
		}
		else if(keyCode ==54)
		{
			keyCode=-4;
		}
		else if(keyCode ==53)
		{
			keyCode=-5;
		}
		// In tab mode, -7 requests exit, -2 or -6 move focus into the list and show entry 0's
		// description, and -4/-3 step the tab within its range.
		if(!Focusflag)
		{
			switch(keyCode)
			{
			case -7:
				canfree = true;
				break;	
			case -2:
			case -6:
				Focusflag=true;
				if(select_list!=null)
				{
					select_list.setFocus(true);
					connectInfo(0);
				}
				break;
			case -4:
				state_select++;
				if(shoptype==0)
				{
					if(state_select>4)
						state_select=4;
				}
				else if(shoptype==1)
				{
					if(state_select>2)
						state_select=2;
				}
				break;
			case -3:
				state_select--;
				if(state_select<0)
					state_select=0;
				break;
			}
			// Every key press in tab mode reloads the list for the current tab, even keys that
			// changed nothing. Equip tabs map 0..4 to categories 0, 5, 1, 4 and group 23; other
			// tabs map 0..2 to groups 22, 15 and 21.
			if(shoptype==0)
			{
				switch(state_select)
				{
				case 0:
					findpack(0);
					InitChangeState();
					break;
				case 1:
					findpack(5);
					InitChangeState();
					break;
				case 2:
					findpack(1);
					InitChangeState();
					break;
				case 3:
					findpack(4);
					InitChangeState();
					break;
				case 4:
					findpack(23);
					InitChangeState();
					break;
				}
			}
			else if(shoptype==1)
			{
				
				switch(state_select)
				{
				case 0:
					findpack(22);
					InitChangeState();
					break;
				case 1:
					findpack(15);
					InitChangeState();
					break;
				case 2:
					findpack(21);
					InitChangeState();
					break;
				}
			}
		
			
			
		}
		else
		{
			if(select_list!=null)
			{
				if(!isbuy)
				{
					// With 6 columns, ids 0..5 are the top row, so pressing up there returns focus
					// to the tabs. From id 7, up stays inside the list.
					if(((select_list.getSelectid()>=0&&select_list.getSelectid()<select_List_Col)&&keyCode==-1))
					{
						select_list.setFocus(false);
						if(select_list!=null)
							select_list.initItem();
						Focusflag=false;
					}
					else
					{
						// The list moves the cursor first, so the description refreshed next
						// belongs to the new selection.
						select_list.Input(keyCode);
						if(item!=null)
						{
							if(item.length>select_list.getSelectid())
								connectInfo(select_list.getSelectid());
						}
						switch(keyCode)
						{
						case -7:
							select_list.setFocus(false);
							Focusflag=false;
							break;
						case -6:
						case -5:
							if(item==null)
								return;
							if(item.length>select_list.getSelectid())
							{	
								// Equip shops buy one unit at once if the money covers the price
								// and the pack has a free slot. Other shops open the quantity
								// picker at a count of 1.
								if(shoptype==0)
								{
									if(can.money>=item[select_list.getSelectid()].getBuy()*1)
									{
										if(can.pack.getPackNull()>0)
										{
											can.addMoney(-item[select_list.getSelectid()].getBuy()*1);
											can.pack.addItem(item[select_list.getSelectid()].getIndex(),1);
											can.addMessage("购买成功");
											itemnum=1;
											isbuy=false;
										}
										else
											can.addMessage("背包空间不足");
									}
									else
										can.addMessage("金钱不足");

								}
								else
								{
									itemnum=1;
									isbuy=true;
								}
							}
							break;

						}
					}
				}
				else
				{
					// In the quantity picker, -3/-4 change the count by 1 and -2/-1 by 10, clamped
					// to 1..getOverlying_Num. For example, 5 plus 10 with a limit of 12 gives 12.
					switch(keyCode)
					{
					case -7:
						itemnum=1;
						isbuy=false;
						break;
					case -3:
						itemnum--;
						if(itemnum<1)
							itemnum=1;
						break;
					case -4:
						itemnum++;
						if(itemnum>item[select_list.getSelectid()].getOverlying_Num())
							itemnum=item[select_list.getSelectid()].getOverlying_Num();
						break;
					case -6:
					case -5:
						// The total cost is the price times the count, checked against money
						// before any pack space check.
						if(can.money>=item[select_list.getSelectid()].getBuy()*itemnum)
						{
							if(can.pack.getPackNull()>0)
							{
								can.addMoney(-item[select_list.getSelectid()].getBuy()*itemnum);
								// Items that don't stack (limit 1) are added one at a time, and
								// stacking items are added in one call with the full count.
								if(item[select_list.getSelectid()].getOverlying_Num()==1)
								{
									for(int a=0;a<itemnum;a++)
									{
										can.pack.addItem(item[select_list.getSelectid()].getIndex(),1);
									}
								}
								else
								{
									can.pack.addItem(item[select_list.getSelectid()].getIndex(),itemnum);
								}
								can.addMessage("购买成功");
								itemnum=1;
								isbuy=false;
							}
							else
								can.addMessage("背包空间不足");
						}
						else
							can.addMessage("金钱不足");

						break;
					case -2:
						itemnum-=10;
						if(itemnum<1)
							itemnum=1;
						break;
					case -1:
						itemnum+=10;
						if(itemnum>item[select_list.getSelectid()].getOverlying_Num())
							itemnum=item[select_list.getSelectid()].getOverlying_Num();
						break;

					}
				}
			}
		}


	}
	
	public void keyReleased(int keyCode) {

	}
	
	/**
	 * Called back by the List when its entry is confirmed. It applies the same single-buy or
	 * open-picker rule as the confirm key.
	 */
	public void keyok(List l) {
		if(l==select_list)
		{
			if(item==null)
				return;
			if(item.length>select_list.getSelectid())
			{
				if(shoptype==0)
				{
					if(can.money>=item[select_list.getSelectid()].getBuy()*1)
					{
						if(can.pack.getPackNull()>0)
						{
							can.addMoney(-item[select_list.getSelectid()].getBuy()*1);
							can.pack.addItem(item[select_list.getSelectid()].getIndex(),1);
							can.addMessage("购买成功");
							
							itemnum=1;
							isbuy=false;
						}
						else
							can.addMessage("背包空间不足");
					}
					else
						can.addMessage("金钱不足");

				}
				else
				{
					itemnum=1;
					isbuy=true;
				}
				
			}
		}
	}
	
	private boolean isbuy;//是否为多个数量购买      key_enter 打开选择  key_ok 确定
	/**
	 * Count chosen in the quantity picker. Every buy, cancel and picker opening resets it to 1.
	 */
	private int itemnum;
	/**
	 * The description is drawn only in list mode. The quantity panel is drawn over the list
	 * whenever the picker is open.
	 */
	public void paint(Graphics g){
		drawBackground(g);
		if(select_list!=null)
		{
			select_list.draw(g);
			if(Focusflag)
			{
				drawInfo(g,select_list.getSelectid());
				
			}
			if(isbuy)
			{
				spx.setAction(70, true);
				spx.setPosition(76,287);
				spx.paint(g);
				// The count is centred in box 0 of the panel using the same 6 px per digit rule as
				// the money readout.
				imgFont.drawYellowString(g, String.valueOf(itemnum), spx.getCollidesX(0)+(spx.getCollidesWidth(0)-String.valueOf(itemnum).length()*6)/2, spx.getCollidesY(0), 4, 16);
				int l_x=spx.getCollidesX(1);
				int r_x=spx.getCollidesX(2);
				int l_y=spx.getCollidesY(1);
				// The arrow sprites are placed at the panel's boxes 1 and 2, read before the
				// action changes, and drawn only for non-equip shops.
				if(shoptype!=Shop.Equip)
				{
					spx.setAction(81, true);
					spx.setPosition(l_x,l_y);
					spx.paint(g);
					spx.setAction(82, true);
					spx.setPosition(r_x,l_y);
					spx.paint(g);
				}
				// spx is put back at the origin because the first paints in drawBackground set no
				// position of their own.
				spx.setPosition(0,0);
			}
				
		}
	
		
	}



	/**
	 * Touch version of keyPressed, using the shared press flag and pointer rectangles on can
	 * instead of key codes.
	 */
	public void pointerPressed()
	{
		if(!Focusflag)
		{
			
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H))
			{
				canfree = true;
			}
			else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_X,TouchIndex.PACK_Y,TouchIndex.PACK_W,TouchIndex.PACK_H))
			{
				Focusflag=true;
				// Focus moves to the list only when can.s_x is positive. Otherwise Focusflag is
				// set but the list stays unfocused.
				if(select_list!=null&&can.s_x>0)
				{
					select_list.setFocus(true);
					connectInfo(0);
				}
			}
			if(shoptype==0)
			{
				if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=0)
						state_select=0;
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X2,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=1)
						state_select=1;
					
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X3,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=2)
						state_select=2;
					
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X4,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=3)
						state_select=3;
					
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X5,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=4)
						state_select=4;
				}
			}
			else if(shoptype==1)
			{
				if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_4_X,TouchIndex.PACK_TITLE_4_Y,TouchIndex.PACK_TITLE_4_W,TouchIndex.PACK_TITLE_4_H))
				{
					if(state_select!=0)
						state_select=0;
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_4_X2,TouchIndex.PACK_TITLE_4_Y,TouchIndex.PACK_TITLE_4_W,TouchIndex.PACK_TITLE_4_H))
				{
					if(state_select!=1)
						state_select=1;
					
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_4_X3,TouchIndex.PACK_TITLE_4_Y,TouchIndex.PACK_TITLE_4_W,TouchIndex.PACK_TITLE_4_H))
				{
					if(state_select!=2)
						state_select=2;
					
				}
			}
			// As with keys, the current tab's list is reloaded on every touch in tab mode.
			if(shoptype==0)
			{
				
				switch(state_select)
				{
				case 0:
					findpack(0);
					InitChangeState();
					break;
				case 1:
					findpack(5);
					InitChangeState();
					break;
				case 2:
					findpack(1);
					InitChangeState();
					break;
				case 3:
					findpack(4);
					InitChangeState();
					break;
				case 4:
					findpack(23);
					InitChangeState();
					break;
				}
			}
			else if(shoptype==1)
			{
				
				switch(state_select)
				{
				case 0:
					findpack(22);
					InitChangeState();
					break;
				case 1:
					findpack(15);
					InitChangeState();
					break;
				case 2:
					findpack(21);
					InitChangeState();
					break;
				}
			}
		}
		else
		{
			// In list mode a tab tap switches category through tempPointPress, which also drops
			// back to tab mode.
			if(shoptype==0)
			{
				if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=0)
						state_select=0;
					tempPointPress() ;
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X2,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=1)
						state_select=1;
					tempPointPress() ;
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X3,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=2)
						state_select=2;
					tempPointPress() ;
					
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X4,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=3)
						state_select=3;
					tempPointPress() ;
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_X5,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H))
				{
					if(state_select!=4)
						state_select=4;
					tempPointPress() ;
				}
			}
			else if(shoptype==1)
			{
				if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_4_X,TouchIndex.PACK_TITLE_4_Y,TouchIndex.PACK_TITLE_4_W,TouchIndex.PACK_TITLE_4_H))
				{
					if(state_select!=0)
						state_select=0;
					tempPointPress() ;
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_4_X2,TouchIndex.PACK_TITLE_4_Y,TouchIndex.PACK_TITLE_4_W,TouchIndex.PACK_TITLE_4_H))
				{
					if(state_select!=1)
						state_select=1;
					tempPointPress() ;
					
				}
				else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_TITLE_4_X3,TouchIndex.PACK_TITLE_4_Y,TouchIndex.PACK_TITLE_4_W,TouchIndex.PACK_TITLE_4_H))
				{
					if(state_select!=2)
						state_select=2;
					tempPointPress() ;
				}
			}
			if(select_list!=null)
			{
				if(!isbuy)
				{
					if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H))
					{
						select_list.setFocus(false);
						Focusflag=false;
					}
					else {
						if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_UP_X,TouchIndex.PACK_UP_Y,TouchIndex.PACK_UP_W,TouchIndex.PACK_UP_H))
						{
							// Up is forwarded only when the cursor is below the top row, so
							// tapping the up button never leaves the list the way the up key does.
							if((select_list.getSelectid()<0||select_list.getSelectid()>=select_List_Col))
							{
								keyPressed(-1);
							}
						}
						else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_UP_X,TouchIndex.PACK_DOWN_Y,TouchIndex.PACK_UP_W,TouchIndex.PACK_UP_H))
						{
							keyPressed(-2);
						}
						
						
						else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H))
						{
							if(item!=null&&item.length>select_list.getSelectid())
							{	
								if(shoptype==0)
								{
									if(can.money>=item[select_list.getSelectid()].getBuy()*1)
									{
										if(can.pack.getPackNull()>0)
										{
											can.addMoney(-item[select_list.getSelectid()].getBuy()*1);
											can.pack.addItem(item[select_list.getSelectid()].getIndex(),1);
											can.addMessage("购买成功");
											itemnum=1;
											isbuy=false;
										}
										else
											can.addMessage("背包空间不足");
									}
									else
										can.addMessage("金钱不足");

								}
								else
								{
									itemnum=1;
									isbuy=true;
								}
								
							}
						}
						
						
						
						
						// The list handles the touch itself, and the description is then refreshed
						// for the selected cell when can.s_x is positive.
						select_list.pointerPressed();
						if(item!=null)
						{
							if(can.s_x>0&&item.length>select_list.getSelectid())
								connectInfo(select_list.getSelectid());
						}
					}
				}
				else
				{
					if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_LEFT_X,TouchIndex.PACK_LEFT_Y,TouchIndex.PACK_LEFT_W,TouchIndex.PACK_LEFT_H))
					{
						itemnum--;
						if(itemnum<1)
							itemnum=1;
					}
					else if(can.s_touchPressed && can.pointerInRect(TouchIndex.PACK_RIGHT_X,TouchIndex.PACK_LEFT_Y,TouchIndex.PACK_LEFT_W,TouchIndex.PACK_LEFT_H))
					{
						itemnum++;
						if(itemnum>item[select_list.getSelectid()].getOverlying_Num())
							itemnum=item[select_list.getSelectid()].getOverlying_Num();
					}
					else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H))
					{
						itemnum=1;
						isbuy=false;
					}
						
					else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H))
					{
						// The touch confirm in the picker checks isCanBuy before money and pack
						// space, so single-purchase items are limited here.
						if(isCanBuy(itemnum))
						{
							if(can.money>=item[select_list.getSelectid()].getBuy()*itemnum)
							{
								if(can.pack.getPackNull()>0)
								{
									can.addMoney(-item[select_list.getSelectid()].getBuy()*itemnum);
									if(item[select_list.getSelectid()].getOverlying_Num()==1)
									{
										for(int a=0;a<itemnum;a++)
										{
											can.pack.addItem(item[select_list.getSelectid()].getIndex(),1);
										}
									}
									else
									{
										can.pack.addItem(item[select_list.getSelectid()].getIndex(),itemnum);
									}
									can.addMessage("购买成功");
									
									itemnum=1;
									isbuy=false;
								}
								else
									can.addMessage("背包空间不足");
							}
							else
								can.addMessage("金钱不足");
						}
					}
				}
			}
		}
	}
	/**
	 * The coordinate-based pointer events do nothing, because touch is handled through the
	 * parameterless pointerPressed using can's pointer state.
	 */
	@Override
	public void pointerPressed(int x, int y) {
		
	}
	@Override
	public void pointerReleased(int x, int y) {
		
	}
	
	/**
	 * Leaves list mode, closes the picker with the count reset to 1, and reloads the list for
	 * state_select using the same tab-to-category mapping as the key handler.
	 */
	public void tempPointPress() {
		select_list.setFocus(false);
		Focusflag=false;
		itemnum=1;
		isbuy=false;
		if(shoptype==0)
		{
			
			switch(state_select)
			{
			case 0:
				findpack(0);
				InitChangeState();
				break;
			case 1:
				findpack(5);
				InitChangeState();
				break;
			case 2:
				findpack(1);
				InitChangeState();
				break;
			case 3:
				findpack(4);
				InitChangeState();
				break;
			case 4:
				findpack(23);
				InitChangeState();
				break;
			}
		}
		else if(shoptype==1)
		{
			
			switch(state_select)
			{
			case 0:
				findpack(22);
				InitChangeState();
				break;
			case 1:
				findpack(15);
				InitChangeState();
				break;
			case 2:
				findpack(21);
				InitChangeState();
				break;
			}
		}
		
		
	}
	
}
