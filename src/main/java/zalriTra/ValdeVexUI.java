/*
 * Draws the full-screen purchase dialog: a fixed sprite background plus either one centred message
 * or two blocks of lines, with optional yes and no labels in the bottom corners. start selects the
 * mode and text, close hides the dialog, and paint draws nothing while it is closed. The layout
 * uses fixed 480 by 640 coordinates.
 */
package zalriTra;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;
import main.can;

public class ValdeVexUI {
	/** type */
	private static final byte TYPE_NULL = 0;
	private static final byte TYPE_ONE_WORD = 1;
	private static final byte TYPE_TWO_WORD = 2;

	
	
	private byte type = TYPE_NULL;
	
	private String singleStr;
	private String []firstStrArray;
	private String []secondStrArray;
	private boolean isPaintYesAndNo = false;
	
	private SpriteX spx;
	
	public ValdeVexUI() {
		// init
		if (spx == null) {
			spx = new SpriteX("/sprite/"+can.getName(0x01000008)+".sprite","/pngL/"+can.getName(0x02000013)+".png");
		}
	}
	
	public void free() {
		
	}
	
	public void close(){
		type = TYPE_NULL;
	}

	public void paint(Graphics g) {
		if(type != TYPE_NULL){
			spx.setVisible(true);
			spx.setPosition(0, 0);
			spx.setAction(4, true);
			spx.paint(g);
			
			if(type == TYPE_ONE_WORD && singleStr!=null){
				g.setColor(0x000000);
				
				// Centred by bigFont width and vertically on one font line; for example, a
				// 200-pixel string starts at x=(480-200)/2=140.
				g.drawString(singleStr, (480-can.bigFont.stringWidth(singleStr))/2
						,(640-can.getFontHeight())/2,0);
			}else if(type == TYPE_TWO_WORD){
				
				g.setColor(0x000000);
				// First lines start at y=100 and step one font height. The red second lines start
				// at y=340 and step one font height plus 2 pixels.
				for(int i=0;i<firstStrArray.length;i++){
					g.drawString(firstStrArray[i], (480-can.bigFont.stringWidth(firstStrArray[i]))/2
					,can.getFontHeight()*i+100,0);
				}
				
				g.setColor(0xff0000);
				for(int i=0;i<secondStrArray.length;i++){
					g.drawString(secondStrArray[i], (480-can.bigFont.stringWidth(secondStrArray[i]))/2
					,(can.getFontHeight()+2)*i+340,0);
				}
			}
			
			if(isPaintYesAndNo){
				g.setColor(0x000000);
				g.drawString("是", 5, 640-can.getFontHeight()-2, 0);
				g.drawString("否", 480-can.bigFont.stringWidth("否")-5, 640-can.getFontHeight()-2,
						0);
			}
		}
	}
	
	/**
	 * The arrays are stored by reference, and both must be non-null before the next paint.
	 */
	public void start(String []firstStr,String []secondStr,boolean isPaintYesAndNo){
		firstStrArray = firstStr;
		secondStrArray = secondStr;
		type = TYPE_TWO_WORD;
		this.isPaintYesAndNo = isPaintYesAndNo;
	}
	
	public void start(String str,boolean isPaintYesAndNo){
		singleStr = str;
		type = TYPE_ONE_WORD;
		this.isPaintYesAndNo = isPaintYesAndNo; 
	}
}
