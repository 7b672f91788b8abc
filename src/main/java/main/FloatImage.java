/*
 * Shows a success or failure sprite at 240, 320 for a short countdown. startFail or startSuccess
 * picks the action and sets clock to WAIT_TIME. control counts clock down, and paint draws only
 * while clock is at least 0, so a WAIT_TIME of 10 gives 11 ticks.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class FloatImage {

    public int ID_FAIL=0;
    public int ID_SUCESS=1;

    private int WAIT_TIME=10;
    private int clock=-1;
    private int id=-1;
    private SpriteX spx;
    
    public FloatImage(){
    	clock=-1;    	
      	spx=new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777394)+".sprite"),can.loadImageCach("/pngL/"+can.getName(33554619)+".png"));
    	spx.setPosition(240, 320);
    }
    public void control(){
        if (id>-1&&clock>-1){
            clock--;
        }
    }
    
    public void paint(Graphics g){
    	if (clock>-1) {
    	   	if(id==ID_FAIL){
        		spx.setAction(0, false);
        	}else if(id==ID_SUCESS){
        		spx.setAction(1, false);
        	}
    		spx.paint(g);
    	}
    }
    
    public void startFail(){
    	id=ID_FAIL;
        clock=WAIT_TIME;
    }
    
    public void startSuccess(){
    	id=ID_SUCESS;
        clock=WAIT_TIME;
    }
    
    
}
