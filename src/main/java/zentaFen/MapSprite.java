/*
 * Draws one sprite action at a map position, shifted by the map's scroll (map_x, map_y) and by the
 * static Map.shoke_x and shoke_y. Its deep id is always 0, and its deep is its scrolled y plus an
 * extra offset.
 */
package zentaFen;

import javax.microedition.lcdui.Graphics;

import main.Map;
import main.SpriteX;

public class MapSprite extends BasicRole {
	private Map map;
	SpriteX spx;
	int mapX;
	int mapY;
	int actionid;
	int deep;
	
	public MapSprite(SpriteX spx,Map map,int mapX,int mapY,int actionid,int deep){
		super();
		this.map=map;
		this.spx=spx;
		this.mapX=mapX;
		this.mapY=mapY;
		this.actionid=actionid;
		this.deep=deep;
	}
	@Override
	protected int getDeep() {
		return mapY+this.map.map_y+deep;
	}

	@Override
	protected int getDeepId() {
		return 0;
	}
	@Override
	public void paint(Graphics g) {
		spx.setAction(actionid, true);
		spx.paint(g, mapX+this.map.map_x+Map.shoke_x, mapY+this.map.map_y+Map.shoke_y);
	}

}
