/*
 * Draws and drives an attribute screen: role tabs, HP/MP/Qi/Exp bars, twelve stat values and a
 * ScollString text box. The select field holds the mode. In mode 0 the keys change the role index
 * and the box shows that role's getCons. In mode 1 a highlight moves over a 3-column by 4-row
 * grid, and cell rect_x*4+rect_y shows that stat's text from the data at date_index. keypressed
 * and pointerPressed change this state and call setString to refresh the box. paint reads the
 * state each frame, Control forwards to the box in mode 1, and isCanFree reports when a close
 * input arrived.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class AttributeUI {
	private ImgFont number ;
	private ImgFont lnumber;
	private ImgFont snumber;
	private ImgFont nnumber;
	private ScollString ss;
    private SpriteX bg;
    private SpriteX spx;	
    private int rect_x , rect_y;
    public AttributeUI(){
    	  // snumber draws the highlighted stat cell and nnumber the others; number draws the bar
    	  // values with '/', and lnumber draws the level.
    	  number = new ImgFont("0123456789/".toCharArray(), 12, 14, "/pngL/"+can.getName(0x200000c)+".png");
    	  lnumber = new ImgFont("0123456789".toCharArray(), 24, 28, "/pngL/"+can.getName(0x2000014)+".png");
    	  snumber = new ImgFont("0123456789%".toCharArray(), 12, 16, "/pngL/"+can.getName(0x12000002)+".png");
    	  nnumber = new ImgFont("0123456789%".toCharArray(), 12, 16, "/pngL/"+can.getName(0x12000001)+".png");
    	  bg = new SpriteX(can.loadSprCach("/sprite/"+can.getName(0x1000012)+".sprite"), can.loadImageCach("/pngL/"+can.getName(0x2000016)+".png"));
    	  spx = new SpriteX(can.loadSprCach("/sprite/"+can.getName(0x1000008)+".sprite"), can.loadImageCach("/pngL/"+can.getName(0x2000013)+".png"));
    	  // Data handle read by setString in mode 1; free releases it by the same hex key.
    	  date_index = can.findData(Integer.toHexString(0x1e000000));
    	  
    	  // Needs spx to exist, since setString reads its collision box 23; with select and index
    	  // both 0 this shows role 0's getCons text.
    	  setString(0);
    	  hard = new SpriteX[can.role_max];
    	  int role_png[] = {0x200007b,0x200007e,0x200007c,0x200007d};
    	  int role_sprite[] = {0x100007c,0x100007b,0x100007d,0x100007a};
          for (int i = 0; i < hard.length; i++) {
			// can.row[i] indexes four-entry tables, so every row value used must be 0 to 3.
			int handle_sprite = role_sprite[can.row[i]];
			int handle_png = role_png[can.row[i]];
			hard[i] = new SpriteX(can.loadSprCach("/sprite/"+can.getName(handle_sprite)+".sprite"), can.loadImageCach("/pngL/"+can.getName(handle_png)+".png"));
			hard[i].setAction(0, true);
		  }
      }
    private SpriteX	hard[];
    private boolean canfree;
    public boolean isCanFree(){
    	  return canfree;
      }
    private int date_index;
    /**
     * Returns the sprites to the cache, clears the four fonts and frees the data block; canfree is
     * not reset here.
     */
    public void free(){
    	  can.freeSprCach(spx, true);
    	  can.freeSprCach(bg, true);
    	  number.clear();
    	  lnumber.clear();
    	  snumber.clear();
    	  nnumber.clear();
    	  can.freeData(Integer.toHexString(0x1e000000));
    	  for (int i = 0; i < hard.length; i++) {
    		  can.freeSprCach(hard[i], true);
		  }
      }
      private int select = 0;
      public int getSelect(){
    	  return select;
      }
      public void paint(Graphics g){
    	  spx.setAction(4, true);
   	   spx.setPosition(0, 0);
    	  spx.paint(g);
    	  
    	  // Layer order: action 4 of spx at the origin, then the current role's hard sprite at
    	  // (96, 290), then bg's action 4 on top.
    	  hard[index].setPosition(96, 290);
    	  hard[index].paint(g);
    	  bg.setAction(4, true);
    	  bg.paint(g);
   
    	  spx.setAction(5, true);
    	  g.setColor(0xa3241);
    	  // Box 9 of action 5 is filled as the backdrop behind the stat values.
    	  g.fillRect(spx.getCollidesX(9), spx.getCollidesY(9), spx.getCollidesWidth(9), spx.getCollidesHeight(9));
    	  // Rebuilt every frame from the current role; speed is scaled by its percent with integer
    	  // division, e.g. 80*150/100 = 120.
    	  String[] ss = new String[]{""+can.role[can.row[index]].getAtt(),
    			  ""+can.role[can.row[index]].getDef(),
    			  ""+can.role[can.row[index]].getMatt(),
    			  ""+can.role[can.row[index]].getSpeed()*can.role[can.row[index]].getSpeedPercent()/100,
    			  can.role[can.row[index]].getLuck()+"%",
    			  can.role[can.row[index]].getDodge()+"%",
    			  can.role[can.row[index]].getCrit()+"%",
    			  can.role[can.row[index]].getLresistance()+"%",
    			  can.role[can.row[index]].getTresistance()+"%",
    			  can.role[can.row[index]].getHresistance()+"%",
    			  can.role[can.row[index]].getSresistance()+"%",
    			  can.role[can.row[index]].getFresistance()+"%",
    	  };
//    	  0      攻击：    100
//    	  1      防御：    100
//    	  2      魔攻：    100
//    	  3      速度：    100
//    	  4      幸运：     20%
//    	  5      闪避：     20%
//    	  6      暴击：     20%
//    	  7      雷抗：     20%
//    	  8      毒抗：     20%
//    	  9      冰抗：     20%
//    	  10     水抗：     20%
//    	  11     火抗：     20%
    	  for (int i = 0; i < ss.length; i++) {
			// In mode 1 the cell where i equals rect_x*4+rect_y is highlighted. Box 22 moves 134
			// px per column and 32 px per row, so rect_x 1, rect_y 2 marks i 6, offset by (+134,
			// +65). Value i sits at box 10+i.
			if(rect_x*4+rect_y==i&&select==1){
				g.setColor(0xffcc42);
				g.fillRect(spx.getCollidesX(22)+rect_x*134, spx.getCollidesY(22)+1+rect_y*32, spx.getCollidesWidth(22), spx.getCollidesHeight(22));
				snumber.drawYellowString(g, ss[i], spx.getCollidesX(0+10+i), spx.getCollidesY(0+10+i), 0, 0);
			}else{
				nnumber.drawYellowString(g, ss[i], spx.getCollidesX(0+10+i), spx.getCollidesY(0+10+i), 0, 0);
			}
		}
    	  // Action 5 is painted after the fill and values, so its art lies over them.
    	  spx.paint(g);
   	   // Tabs sit side by side at frameWidth*i; frame 0 is an unselected tab, 1 the current role
   	   // in mode 0, and 2 the current role in mode 1.
   	   for (int i = 0; i < can.role_max; i++) {
   		   spx.setAction(can.row[i], true);
   		   if (index==i) {
   			   if (select==0) {
   				spx.setFrame(1);   
   			   }else {
   				spx.setFrame(2);  
			   }
   		   }else {
   			spx.setFrame(0);  
		   }
   		   spx.setPosition(spx.getFrameWidth()*i, 0);
   		   spx.paint(g);
   	  }
   	   // The clip is saved because the bars below draw through a narrowed clip; it is restored
   	   // afterwards so later drawing is not cut off.
   	   int X = g.getClipX();
   	   int Y = g.getClipY();
   	   int W = g.getClipWidth();
   	   int H = g.getClipHeight();
   	   for (int i = 0; i < 4; i++) {
   		   SpriteX s  = spx;
   		   s.setPosition(0, 0);
   		   s.setAction(5, true);
   		   // Bar i is placed at box i+1 of action 5 and drawn with action i+8, so actions 8 to 11
   		   // hold the HP, MP, Qi and Exp bars.
   		   s.setPosition(s.getCollidesX((i+1)), s.getCollidesY((i+1)));
   		   s.setAction((i+8), true);
   		switch (i) {
			case 0:
				// Clip width is proportional to the value: a 100 px frame with HP 30 of 120 shows
				// 100*30/120 = 25 px. Multiplying first stops small ratios truncating to 0, and
				// each max must be nonzero.
				g.setClip(s.getFrameLeftPos(), s.getFrameTopPos(), s.getFrameWidth()*can.role[can.row[index]].getHp()/can.role[can.row[index]].getMaxHp(), s.getFrameHeight());
				break;
			case 1:
				g.setClip(s.getFrameLeftPos(), s.getFrameTopPos(), s.getFrameWidth()*can.role[can.row[index]].getMp()/can.role[can.row[index]].getMaxMp(), s.getFrameHeight());
				break;
			case 2:
				g.setClip(s.getFrameLeftPos(), s.getFrameTopPos(), s.getFrameWidth()*can.role[can.row[index]].getQi()/can.role[can.row[index]].getMaxQi(), s.getFrameHeight());
				break;
			case 3:
				g.setClip(s.getFrameLeftPos(), s.getFrameTopPos(), s.getFrameWidth()*can.role[can.row[index]].getExp()/can.role[can.row[index]].getMaxExp(), s.getFrameHeight());
				break;
			default:
				break;
			}
   		s.paint(g);
   	   }
   	   g.setClip(X, Y, W, H);
   	   SpriteX s  = spx;
       s.setPosition(0, 0);
       s.setAction(5, true);
       // Shifts left 12 px per digit from box 0's centre: level 15 starts 24 px left of centre and
       // 28 px above the box's bottom.
       lnumber.drawYellowString(g, ""+can.role[can.row[index]].getLevel(), s.getCollidesX(0)+s.getCollidesWidth(0)/2-(can.role[can.row[index]].getLevel()+"").length()*12, s.getCollidesY(0)+s.getCollidesHeight(0)-28, 0, 0);
       // Right-aligns the text in box 5 at 12 px per character: "30/120" has six characters, so it
       // starts 72 px left of the box's right edge. The next three lines do the same in boxes 6 to
       // 8.
       number.drawYellowString(g, can.role[can.row[index]].getHp()+"/"+can.role[can.row[index]].getMaxHp(), s.getCollidesX(5)+s.getCollidesWidth(5)-(can.role[can.row[index]].getHp()+"/"+can.role[can.row[index]].getMaxHp()).length()*12, s.getCollidesY(5), 0, 0);
       number.drawYellowString(g, can.role[can.row[index]].getMp()+"/"+can.role[can.row[index]].getMaxMp(), s.getCollidesX(6)+s.getCollidesWidth(6)-(can.role[can.row[index]].getMp()+"/"+can.role[can.row[index]].getMaxMp()).length()*12, s.getCollidesY(6), 0, 0);
       number.drawYellowString(g, can.role[can.row[index]].getQi()+"/"+can.role[can.row[index]].getMaxQi(), s.getCollidesX(7)+s.getCollidesWidth(7)-(can.role[can.row[index]].getQi()+"/"+can.role[can.row[index]].getMaxQi()).length()*12, s.getCollidesY(7), 0, 0);
       number.drawYellowString(g, can.role[can.row[index]].getExp()+"/"+can.role[can.row[index]].getMaxExp(), s.getCollidesX(8)+s.getCollidesWidth(8)-(can.role[can.row[index]].getExp()+"/"+can.role[can.row[index]].getMaxExp()).length()*12, s.getCollidesY(8), 0, 0);
         // Action 12 is drawn at a fixed (480, 640), with its frame taken from
         // can.rightPressState.
         spx.setAction(12, true);
         spx.setFrame(can.rightPressState);
   	  spx.setPosition(480, 640);
   	  spx.paint(g);
       // The text box is drawn last, so it lies above everything else.
       if (this.ss != null ) {
    	   this.ss.paint(g);
		}
   }
   private int index;
   public void Control(){
	   if (select==1) {
		   if (ss != null) {
			 ss.Control();
		}
	}
      }
   /**
    * Mode 0: -7 sets canfree; -6, -2 or 56 enter mode 1 at the last cell; -4/54 and -3/52 step the
    * role with wrap-around, e.g. with role_max 3, index 2 steps forward to 0.
    */
   public void keypressed(int key_code){
	   switch (select) {
	   case 0:
		   switch (key_code) {
		case -7:
			canfree=true;
			break;
		case -6:
		case -2:
		case 56:
			select = 1;
			setString(rect_x*4+rect_y);
			break;
		case -4:
		case 54:
			if (index < (can.role_max-1)) {
				index++;
			}else {
				index = 0;
			}
			setString(0);
			break;
		case -3:
		case 52:
			if (index > 0) {
				index--;
			}else {
				index = (can.role_max-1);
			}
			setString(0);
			break;
		default:
			break;
		}
		   break;
	   case 1:
		   // Mode 1: old is kept so the text is rebuilt only when the cell changes; rect_x stays
		   // within 0 to 2 and rect_y within 0 to 3.
		   int old = rect_x*4+rect_y;
		   switch (key_code) {
		case -4:
		case 54:
			if (rect_x < 2) {
				rect_x++;
			}
			break;
		case -3:
		case 52:
			if (rect_x > 0) {
				rect_x--;
			}
			break;
		case -2:
		case 56:
			if (rect_y < 3) {
				rect_y++;
			}
			break;
		case -1:
		case 50:
			if (rect_y > 0) {
				rect_y--;
			}else {
				select = 0;
				 // Clearing ss makes setString build a new ScollString instead of changing the old
				 // one; rect_x and rect_y are kept, so re-entering mode 1 returns to the same
				 // cell.
				 ss = null;
				setString(0);
			}
			break;
		case -7:
			select = 0;
			ss = null;
			setString(0);
			break;
		default:
			break;
		}
		   int next = rect_x*4+rect_y;
		   // Skipped after leaving mode 1, since the exit path has already loaded the role text.
		   if (select==1) {
			if (next != old) {
				setString(next);   
			}
		}
		   break;
	   default:
		   break;
	   }
   }
   
   public void pointerPressed() {
	   switch (select) {
	   case 0:
		   // Every branch needs can.s_touchPressed. The tests run in order, so the right pad wins
		   // over the tabs, and tab n (counting from 0) counts only when role_max exceeds n.
		   if (can.s_touchPressed
					&& can.pointerInRect(
							TouchIndex.KEY_RIGHTPAD_X,
							TouchIndex.KEY_RIGHTPAD_Y,
							TouchIndex.KEY_RIGHTPAD_W,
							TouchIndex.KEY_RIGHTPAD_H)) {
				canfree=true;
			}
		   else if (can.s_touchPressed
					&& can.pointerInRect(
							TouchIndex.ROLE_X,
							TouchIndex.ROLE_Y,
							TouchIndex.ROLE_W,
							TouchIndex.ROLE_H)) {
				if (index!=0) {
					index = 0;
				}
				setString(0);
			} else
				if (can.role_max>1&&can.s_touchPressed
						&& can.pointerInRect(
								TouchIndex.ROLE_X2,
								TouchIndex.ROLE_Y,
								TouchIndex.ROLE_W,
								TouchIndex.ROLE_H)) {
				 if (index!=1) {
					index = 1;
				}
				 setString(0);
			}else
				if (can.role_max>2&&can.s_touchPressed
						&& can.pointerInRect(
								TouchIndex.ROLE_X3,
								TouchIndex.ROLE_Y,
								TouchIndex.ROLE_W,
								TouchIndex.ROLE_H)) {
				 if (index!=2) {
					index = 2;
				}
				 setString(0);
			}else
				if (can.role_max>3&&can.s_touchPressed
						&& can.pointerInRect(
								TouchIndex.ROLE_X4,
								TouchIndex.ROLE_Y,
								TouchIndex.ROLE_W,
								TouchIndex.ROLE_H)) {
				 if (index!=3) {
					index = 3;
				}
				 setString(0);
			}  
			 
			 else if (can.s_touchPressed
						&& can.pointerInRect(
								TouchIndex.A_X,
								TouchIndex.A_Y,
								TouchIndex.A_W,
								TouchIndex.A_H)) {
				 select  =  1;
					setString(rect_x*4+rect_y);
			}
break;
	   case 1: 
		   int old = rect_x*4+rect_y;
		   // Leaving mode 1 here does not end the method; a grid hit in the same press still moves
		   // rect_x and rect_y, but the select check below skips setString.
		   if (can.s_touchPressed
					&& can.pointerInRect(
							TouchIndex.KEY_RIGHTPAD_X,
							TouchIndex.KEY_RIGHTPAD_Y,
							TouchIndex.KEY_RIGHTPAD_W,
							TouchIndex.KEY_RIGHTPAD_H)) {
				 select  =  0;
				 ss = null;
					setString(0);
			}
		   // This local index shadows the role field and holds the touched cell number, with -1
		   // meaning no change.
		   int index = -1;
			if (can.s_touchPressed)
				index = can.touchChangeSelectRect(48, 302, 136, 30, 
						136, 30, 3, 4);
		if (index!=-1) {
			// For example, cell 7 gives rect_x 1 and rect_y 2, which is stat 1*4+2 = 6.
			rect_x = index%3;
			rect_y = index/3;
			   int next = rect_x*4+rect_y;
			   if (select==1) {
					if (next != old) {
						setString(next);   
					}
				}
		}
	}
   }
   
//   0      攻击：    100
//	  1      防御：    100
//	  2      魔攻：    100
//	  3      速度：    100
//	  4      幸运：     20%
//	  5      闪避：     20%
//	  6      暴击：     20%
//	  7      雷抗：     20%
//	  8      毒抗：     20%
//	  9      冰抗：     20%
//	  10     水抗：     20%
//	  11     火抗：     20%
   public void setString(int itemIndex) {
		// The text box is box 23 of action 5 at the origin; mode 0 shows the role's getCons, mode
		// 1 the data row for itemIndex.
		spx.setAction(5, true);
		spx.setPosition(0, 0);
		int x = spx.getCollidesX(23);
		int y = spx.getCollidesY(23);
		int w = spx.getCollidesWidth(23);
		int h = spx.getCollidesHeight(23);
		String string  = null;
		int fgc = 0xffcc42;
		if (select==0) {
			string = can.role[can.row[index]].getCons();
		}else {
			// Items 0 to 6 read rows of the same number, items 7 to 11 read rows 10, 7, 11, 8 and
			// 9, and any other index leaves string null.
			switch (itemIndex) {
			case 0:
				string = can.getString(date_index, 0, 0);
				break;
			case 1:
				string = can.getString(date_index, 1, 0);
				break;
			case 2:
				string = can.getString(date_index, 2, 0);
				break;
			case 3:
				string = can.getString(date_index, 3, 0);
				break;
			case 4:
				string = can.getString(date_index, 4, 0);
				break;
			case 5:
				string = can.getString(date_index, 5, 0);
				break;
			case 6:
				string = can.getString(date_index, 6, 0);
				break;
			case 7:
				string = can.getString(date_index, 10, 0);
				break;
			case 8:
				string = can.getString(date_index, 7, 0);
				break;
			case 9:
				string = can.getString(date_index, 11, 0);
				break;
			case 10:
				string = can.getString(date_index, 8, 0);
				break;
			case 11:
				string = can.getString(date_index, 9, 0);
				break;
			default:
				break;
			}
		}
		
		// The first call creates the ScollString; later calls reuse it through changeString(0,
		// ...).
		if (ss == null) {
		ss = new ScollString(string, fgc, x, y, w, h);
		}else {
			ss.changeString(0, string, fgc);
		}
		return ;
	}
}
