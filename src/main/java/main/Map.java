/*
 * Loads a layered tile map from a byte array, then draws it and answers questions about it. The
 * constructor parses the header and every layer into mapdate and loads the tile sheets (mapfile)
 * and object sprites (spritefile) through the can cache. It then records in obj_date which objects
 * overlap each cell, and wraps type 99 objects as MapSprite entries. Drawing goes either straight
 * to a Graphics through paint and draw, or through a ring buffer that only works once the package
 * fields buffer and bg are set: drawCarmakeBuffer fills or scrolls bg using old_x, old_y and the
 * drawmap origin, and drawCarmake copies it to the screen. Every drawing path reads the scroll
 * offset map_x/map_y plus the static shake offset, which setLens and moveLens change in steps; the
 * move layer answers passability, depth and height queries.
 */
package main;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import zentaFen.MapSprite;
import zentaFen.RoleList;

public class Map {
	/**
	 * Move-layer value that marks a blocked cell; getCanMove and isCanMove compare against the
	 * literal 100, which equals it.
	 */
	static final byte CANNOTMOVEID = 100;
	static final byte CELL_STAR = 0;
	/**
	 * Kind selectors for the last argument of can.getData, as init and changeGray use them: 0
	 * picks the image entry, 1 the sprite entry.
	 */
	static final int DATA_IMG = 0;
	static final int DATA_SPR = 1;
	/**
	 * Indices into each layer[k] row: 0 type, 1 mode, 2 value byte size, 3 coordinate byte size.
	 */
	private static final byte LAYER_DATA_SIZE = 2;
	private static final byte LAYER_MODE = 1;
	private static final byte LAYER_TYPE = 0;
	/**
	 * Layer type codes, which the code compares as literals: 116 tile layers painted from mapfile,
	 * 97 the move layer, 115 and 99 object layers, with the first 99 layer also becoming
	 * coverLayer and 99 objects becoming MapSprite entries.
	 */
	static final byte LAYER_TYPE_MAP = 116;
	static final byte LAYER_TYPE_MOVE = 97;
	static final byte LAYER_TYPE_OBJECT = 115;
	static final byte LAYER_TYPE_PXOBJECT = 99;
	private static final byte LAYER_XY_SIZE = 3;
	/**
	 * Fills cells with no entry in mode 1 layers, and is left untouched by the unsigned fix-up in
	 * mode 0.
	 */
	static final byte NODATA = -1;
	/**
	 * Screen shake offset. It is static, so every Map instance shares it, and it is added to
	 * map_x/map_y wherever objects or cells are placed on screen.
	 */
	public static int shoke_x = 0;
	public static int shoke_y = 0;
	public RoleList activeRoleList;
	Graphics bg;
	Image buffer;
	/**
	 * Index of the first layer of type 99, used by paintCover; stays 0 when no such layer exists.
	 */
	int coverLayer;
	/**
	 * Ring-buffer origin: the buffer column and row, in cells, that currently hold the leftmost
	 * and top visible map cell; each wraps within 0..showcell.
	 */
	int drawmap_x;
	int drawmap_y;
	int lens_x;
	int lens_y;
	int map_maxmove_x;
	/**
	 * Scroll offset in pixels, added to map coordinates to get screen coordinates; setLens keeps
	 * it at zero or below for a non-circulating map.
	 */
	public int map_x;
	public int map_y;
	SpriteX[] mapfile;
	/**
	 * Window start, in cells, that the last drawCarmakeBuffer call painted into the buffer;
	 * comparing it with the new start tells how many columns and rows must be scrolled in.
	 */
	int old_x;
	int old_y;
	int speed_x;
	int speed_y;
	SpriteX[] spritefile;
	int temp_x;
	int temp_y;
	int speed = 1;
	/**
	 * Frames left in the current pan; setLens sets it to speed and moveLens counts it down.
	 */
	int lens_num = 0;
	boolean isVertical = true;
	/**
	 * When true the map wraps: setLens skips clamping, and the full buffer repaint walks past the
	 * map edges through getX/getY.
	 */
	boolean circulation = false;
	int backGroundIndex;
	String startname;
	int max_width;
	int max_height;
	int TransparentColor;
	int layerCount;
	int cell_width;
	int cell_height;
	int gapx_x;
	int gapx_y;
	int gapy_x;
	int gapy_y;
	int staggerx_x;
	int staggerx_y;
	int staggery_x;
	int staggery_y;
	/**
	 * Packed tile-set and sprite IDs: the top byte selects a data group through can.findData and
	 * the low 24 bits the entry inside it.
	 */
	int[] mapcellID;
	int[] spriteID;
	byte[][] layer;
	/**
	 * Per-layer data. Modes 0 and 1 hold one value per cell, row by row at index max_width*y + x;
	 * mode 2 holds five ints per object: sprite index, action, depth, x, y.
	 */
	int[][] mapdate;
	/**
	 * Cells needed to cover 480 by 640 pixels, rounded up; the buffer windows hold one more cell
	 * in each direction.
	 */
	int showcell_x;
	int showcell_y;
	/**
	 * Indices of the drawn layers, in file order. Loops run over positions in this array and look
	 * up the layer index from it.
	 */
	byte[] mapLayer;
	/**
	 * Layer index of the move layer, or -1 when the map has none.
	 */
	int data_layer;
	/**
	 * While true, drawCarmakeBuffer repaints the whole window instead of scrolling in single rows
	 * and columns.
	 */
	boolean firstdraw;
	byte[] obj_layer;
	/**
	 * For each object layer (in obj_layer order) and each cell, the indices of the objects whose
	 * frame overlaps that cell; an index times 5 is the start of its record in mapdate.
	 */
	int[][][] obj_date;
	Image back;
	/**
	 * Pixels the background moves per moveBackImg call, twice the constructor's backSpeed; back_x
	 * and back_x1 place two copies so one fills the gap the other leaves.
	 */
	int back_speed;
	int back_x;
	int back_x1;
	
	public Map(byte[] data, int backGroundIndex, int backSpeed) {
		
		this.backGroundIndex = backGroundIndex;
		try {
			// Bytes 0 to 3 are not read; the name length sits at offset 4 and the UTF-8 name
			// follows it.
			byte[] nameLenBytes = new byte[2];
			System.arraycopy(data, 4, nameLenBytes, 0, nameLenBytes.length);
			int offset = 0 + 4 + 2;
			int nameLen = can.bytetoshort(nameLenBytes);
			byte[] nameBytes = new byte[nameLen];
			System.arraycopy(data, offset, nameBytes, 0, nameBytes.length);
			offset += nameLen;
			startname = null;
			startname = new String(nameBytes, "utf-8");
			byte[] header = new byte[20];
			System.arraycopy(data, offset, header, 0, header.length);
			offset += header.length;
			// Width, height and layer count are 16-bit little-endian values and TransparentColor a
			// 32-bit one. The remaining twelve header bytes are read as signed single bytes, so a
			// cell size must be 1 to 127 pixels.
			max_width = ((header[0] & 0xFF) | (0xFFFF & header[1] << 8));
			max_height = ((header[2] & 0xFF) | (0xFFFF & header[3] << 8));
			TransparentColor = ((header[4] & 0xFF) | (0xFFFF & header[5] << 8) | (0xFFFFFF & header[6] << 16) | (0xFFFFFFFF & header[7] << 24));
			layerCount = ((header[8] & 0xFF) | (0xFFFF & header[9] << 8));
			cell_width = header[10];
			cell_height = header[11];
			gapx_x = header[12];
			gapx_y = header[13];
			gapy_x = header[14];
			gapy_y = header[15];
			staggerx_x = header[16];
			staggerx_y = header[17];
			staggery_x = header[18];
			staggery_y = header[19];
			byte[] cellCountBytes = new byte[1];
			System.arraycopy(data, offset, cellCountBytes, 0, cellCountBytes.length);
			offset += cellCountBytes.length;
			// The count byte is signed, so at most 127 IDs are read; each ID takes four bytes
			// decoded by can.bytetoint.
			mapcellID = new int[cellCountBytes[0]];
			for (int k = 0; k < mapcellID.length; k++) {
				byte[] idBytes = new byte[4];
				System.arraycopy(data, offset, idBytes, 0, idBytes.length);
				offset += idBytes.length;
				mapcellID[k] = can.bytetoint(idBytes);
			}
			byte[] spriteCountBytes = new byte[1];
			System.arraycopy(data, offset, spriteCountBytes, 0, spriteCountBytes.length);
			offset += spriteCountBytes.length;
			spriteID = new int[spriteCountBytes[0]];
			for (int k = 0; k < spriteID.length; k++) {
				byte[] idBytes = new byte[4];
				System.arraycopy(data, offset, idBytes, 0, idBytes.length);
				offset += idBytes.length;
				spriteID[k] = can.bytetoint(idBytes);
			}
			layer = new byte[layerCount][4];
			// per layer: type, mode, value size, xy size, data offset, data length
			int[][] layerInfo = new int[layerCount][6];
			for (int k = 0; k < layerCount; k++) {
				byte[] field = new byte[1];
				System.arraycopy(data, offset, field, 0, field.length);
				offset += field.length;
				layerInfo[k][0] = (layer[k][0] = field[0]);
				field = new byte[1];
				System.arraycopy(data, offset, field, 0, field.length);
				offset += field.length;
				layerInfo[k][1] = (layer[k][1] = field[0]);
				field = new byte[1];
				System.arraycopy(data, offset, field, 0, field.length);
				offset += field.length;
				layerInfo[k][2] = (layer[k][2] = field[0]);
				field = new byte[1];
				System.arraycopy(data, offset, field, 0, field.length);
				offset += field.length;
				layerInfo[k][3] = (layer[k][3] = field[0]);
				byte[] dataOffsetBytes = new byte[2];
				System.arraycopy(data, offset, dataOffsetBytes, 0, dataOffsetBytes.length);
				offset += dataOffsetBytes.length;
				layerInfo[k][4] = can.bytetoshort(dataOffsetBytes);
				byte[] dataSizeBytes = new byte[2];
				System.arraycopy(data, offset, dataSizeBytes, 0, dataSizeBytes.length);
				offset += dataSizeBytes.length;
				layerInfo[k][5] = can.bytetoshort(dataSizeBytes);
			}
			mapdate = new int[layerCount][];
			for (int k = 0; k < layerCount; k++) {
				// mode 0: one value for every cell
				if (layerInfo[k][1] == 0) {
					mapdate[k] = new int[max_height * max_width];
					int pos = layerInfo[k][4];
					for (int cell = 0; cell < max_height * max_width; cell++) {
						byte[] value = new byte[layerInfo[k][2]];
						System.arraycopy(data, pos, value, 0, value.length);
						pos += value.length;
						switch (layerInfo[k][2]) {
						case 1:
							mapdate[k][cell] = value[0];
							break;
						case 2:
							// Multi-byte values here are little-endian; only the top byte is signed.
							mapdate[k][cell] = ((value[0] & 0xFF) + (value[1] << 8));
							break;
						case 4:
							mapdate[k][cell] = ((value[0] & 0xFF) + ((value[1] & 0xFF) << 8) + ((value[2] & 0xFF) << 16) + (value[3] << 24));
							break;
						}
						// Undoes sign extension for values below -1 but leaves -1 as NODATA: a
						// 1-byte value 0xC8 reads as -56 and becomes 200, while 0xFF stays -1.
						if (mapdate[k][cell] < -1) {
							mapdate[k][cell] += 256;
						}
					}
					continue;
				}
				// mode 1: sparse entries of value, x and y
				if (layerInfo[k][1] == 1) {
					mapdate[k] = new int[max_height * max_width];
					byte[] raw = new byte[layerInfo[k][5]];
					System.arraycopy(data, layerInfo[k][4], raw, 0, raw.length);
					// Each byte is widened into a short and made unsigned, so it reads 0..255
					// before the bytes are combined.
					short[] values = new short[raw.length];
					for (int m = 0; m < raw.length; m++) {
						values[m] = raw[m];
						if (values[m] < 0) {
							values[m] += 256;
						}
					}
					for (int m = 0; m < mapdate[k].length; m++) {
						mapdate[k][m] = -1;
					}
					int pos = 0;
					// Each entry is the value followed by two coordinates. With both sizes 1 an
					// entry is three bytes (value, x, y), so x = 3, y = 2 on a map 10 wide lands
					// at index 23.
					for (int entry = 0; entry < values.length; entry += layerInfo[k][2] + (layerInfo[k][3] << 1)) {
						int cellX = 0;
						int cellY = 0;
						int value = 0;
						switch (layerInfo[k][2]) {
						case 1:
							value = values[pos];
							pos++;
							break;
						case 2:
							value = values[pos] + (values[(pos + 1)] << 8);
							pos += 2;
							break;
						case 4:
							value = values[pos] + (values[(pos + 1)] << 8) + (values[(pos + 2)] << 16) + (values[(pos + 3)] << 24);
							pos += 4;
							break;

						}
						switch (layerInfo[k][3]) {
						case 1:
							cellX = values[pos];
							cellY = values[(pos + 1)];
							pos += 2;
							break;
						case 2:
							cellX = values[pos] + (values[(pos + 1)] << 8);
							pos += 2;
							cellY = values[pos] + (values[(pos + 1)] << 8);
							pos += 2;
							break;
						case 3:
							cellX = values[pos] + (values[(pos + 1)] << 8) + (values[(pos + 2)] << 16) + (values[(pos + 3)] << 24);
							pos += 4;
							cellY = values[pos] + (values[(pos + 1)] << 8) + (values[(pos + 2)] << 16) + (values[(pos + 3)] << 24);
							pos += 4;
							break;

						}
						mapdate[k][(max_width * cellY + cellX)] = value;
					}
					continue;
				}
				// mode 2: objects stored as sprite, action, depth, x, y
				if (layerInfo[k][1] == 2) {
					byte[] raw = new byte[layerInfo[k][5]];
					System.arraycopy(data, layerInfo[k][4], raw, 0, raw.length);
					short[] values = new short[raw.length];
					for (int m = 0; m < raw.length; m++) {
						values[m] = raw[m];
						if (values[m] < 0) {
							values[m] += 256;
						}
					}
					// Each object record is 9 bytes and yields 5 ints, so 18 bytes hold two
					// objects and give 10 ints.
					mapdate[k] = new int[values.length / 9 * 5];
					int pos = 0;
					int out = 0;
					for (int entry = 0; entry < values.length; entry += layerInfo[k][2] + (layerInfo[k][3] << 1)) {
						// Record layout: 2-byte sprite index, 1-byte action, 2-byte depth cast to
						// short so it can be negative, then 2-byte x and 2-byte y, all
						// little-endian.
						mapdate[k][out] = (values[pos] + (values[(pos + 1)] << 8));
						mapdate[k][(out + 1)] = values[(pos + 2)];
						mapdate[k][(out + 2)] = (short) (values[(pos + 3)] + (values[(pos + 4)] << 8));
						out += 3;
						pos += 5;
						mapdate[k][out] = (values[pos] + (values[(pos + 1)] << 8));
						out++;
						pos += 2;
						mapdate[k][out] = (values[pos] + (values[(pos + 1)] << 8));
						out++;
						pos += 2;
					}
				}
			}
		} catch (IOException e) {
			}
		// With cell_width 32 this gives 15 columns; with 50 it gives 10, because 480/50 leaves a
		// remainder and rounds up.
		this.showcell_x = (480 % cell_width == 0 ? 480 / cell_width : 480 / cell_width + 1);
		this.showcell_y = (640 % cell_height == 0 ? 640 / cell_height : 640 / cell_height + 1);
		this.mapLayer = getAllDrawLayerId();
		this.data_layer = getMoveLayerID();
		this.firstdraw = true;
		getCoverLayer();
		// init loads spritefile, and the object index below needs it to read frame bounds.
		init();
		this.obj_layer = getAllObjLayerId();
		// One bucket per cell per object layer. It is filled in two passes so that each inner
		// array is sized exactly to its count.
		this.obj_date = new int[this.obj_layer.length][max_height * max_width][];
		for (int i = 0; i < this.obj_layer.length; i++) {
			// count the objects touching each cell
			int[] counts = new int[max_height * max_width];
			for (int obj = 0; obj < mapdate[this.obj_layer[i]].length / 5; obj++) {
				// Sprites are placed at their raw map coordinates here, so frame bounds and the
				// cells derived from them are in map space.
				this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].setAction(mapdate[this.obj_layer[i]][(obj * 5 + 1)], true);
				this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].setPosition(mapdate[this.obj_layer[i]][(obj * 5 + 3)], mapdate[this.obj_layer[i]][(obj * 5 + 4)]);
				// Covered cells run from left rounded down to right rounded up, exclusive: left
				// 40, right 100 and cells of 32 give columns 1, 2 and 3.
				int left = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameLeftPos() / cell_width;
				int top = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameTopPos() / cell_height;
				int right = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameRightPos() / cell_width;
				int bottom = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameBottomPos() / cell_height;
				if (this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameRightPos() % cell_width != 0) {
					right++;
				}
				if (this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameBottomPos() % cell_height != 0) {
					bottom++;
				}
				while (top < bottom) {
					for (int col = left; col < right; col++) {
						// Only the flat index is range-checked; a cell whose index falls outside
						// the map is dropped.
						if (max_width * top + col >= 0) {
							if (max_width * top + col < counts.length) {
								counts[(max_width * top + col)] += 1;
							}
						}
					}
					top++;
				}
			}
			for (int j = 0; j < counts.length; j++) {
				this.obj_date[i][j] = new int[counts[j]];
			}
			// store the object indices per cell
			int[] filled = new int[max_height * max_width];
			for (int obj = 0; obj < mapdate[this.obj_layer[i]].length / 5; obj++) {
				this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].setAction(mapdate[this.obj_layer[i]][(obj * 5 + 1)], true);
				this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].setPosition(mapdate[this.obj_layer[i]][(obj * 5 + 3)], mapdate[this.obj_layer[i]][(obj * 5 + 4)]);
				int left = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameLeftPos() / cell_width;
				int top = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameTopPos() / cell_height;
				int right = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameRightPos() / cell_width;
				int bottom = this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameBottomPos() / cell_height;
				if (this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameRightPos() % cell_width != 0) {
					right++;
				}
				if (this.spritefile[(mapdate[this.obj_layer[i]][(obj * 5)])].getFrameBottomPos() % cell_height != 0) {
					bottom++;
				}
				while (top < bottom) {
					for (int col = left; col < right; col++) {
						if (max_width * top + col >= 0) {
							if (max_width * top + col < filled.length) {
								this.obj_date[i][(max_width * top + col)][filled[(max_width * top + col)]] = obj;
								filled[(max_width * top + col)] += 1;
							}
						}
					}
					top++;
				}
			}
		}
		// Runs after obj_date is built, so every object layer is already indexed.
		initActiveRole();
		if (backGroundIndex != -1) {
			// A backGroundIndex of -1 means no background image.
			this.back = can.loadImageCach("/pngL/" + can.getName(backGroundIndex) + ".png");
			this.back_speed = (backSpeed * 2);
			// The two copies sit one image width apart on the side they scroll in from: moving
			// left (negative speed) the second starts to the right, otherwise to the left.
			if (backSpeed < 0) {
				this.back_x = 0;
				this.back_x1 = this.back.getWidth();
			} else {
				this.back_x = 0;
				this.back_x1 = (-this.back.getWidth());
			}
		}
	}

	/**
	 * Fills activeRoleList: each object of every drawn type 99 layer becomes a MapSprite holding
	 * its sprite, this map, its map x and y, its action and its depth, while the sprite itself is
	 * placed at screen coordinates.
	 */
	private void initActiveRole() {
		this.activeRoleList = new RoleList();
		for (int i = 0; i < this.mapLayer.length; i++) {
			if (this.layer[this.mapLayer[i]][0] == 99) {
				byte layerId = this.mapLayer[i];
				for (int j = 0; j < mapdate[layerId].length / 5; j++) {
					this.spritefile[(mapdate[layerId][(j * 5)])].setPosition(0, 0);
					this.spritefile[(mapdate[layerId][(j * 5)])].setAction(mapdate[layerId][(j * 5 + 1)], true);
					this.spritefile[(mapdate[layerId][(j * 5)])].setPosition(mapdate[layerId][(j * 5 + 3)] + this.map_x + shoke_x, mapdate[layerId][(j * 5 + 4)] + this.map_y + shoke_y);
					this.activeRoleList.add(new MapSprite(this.spritefile[(mapdate[layerId][(j * 5)])], this, mapdate[layerId][(j * 5 + 3)], mapdate[layerId][(j * 5 + 4)], mapdate[layerId][(j * 5 + 1)], mapdate[layerId][(j * 5 + 2)]));
				}
			}
		}
	}

	/**
	 * Scrolls one row in at the bottom. It paints map row endY-1 into buffer row drawmap_y, the
	 * slot of the row that left the top, then advances drawmap_y, wrapping after showcell_y+1
	 * rows.
	 */
	private void moveDown(int cellX, int cellY) {
		int endX = this.showcell_x + cellX + 1;
		int endY = this.showcell_y + cellY + 1;
		for (int x = cellX; x < endX; x++) {
			// The buffer column for map column x is (x-cellX+drawmap_x) modulo showcell_x+1. This
			// branch covers the part before the wrap and the else branch the wrapped part: with 16
			// columns and drawmap_x 5, x-cellX = 12 goes to column 1.
			if (x < endX - this.drawmap_x) {
				// Clearing the slot to black first stops the cell that used it before from showing
				// through transparent tile pixels.
				this.bg.setColor(0);
				this.bg.fillRect((x - cellX) * cell_width + this.drawmap_x * cell_width, this.drawmap_y * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(x, endY - 1, this.mapLayer[layerIdx]);
						int base = 0;
						// Tile numbers run across all mapfile sheets in order: with sheets of 10
						// and 20 frames, tile 14 skips the first sheet (base becomes 10) and
						// paints frame 4 of the second.
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, (x - cellX) * cell_width + this.drawmap_x * cell_width, this.drawmap_y * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						// Object layers are painted per cell from obj_date, using the wrapped map
						// pixel position of the cell.
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(x), cell_height * getY(endY - 1), (x - cellX) * cell_width + this.drawmap_x * cell_width, cell_height * this.drawmap_y);
					}
				}
			} else {
				this.bg.setColor(0);
				this.bg.fillRect((x - (endX - this.drawmap_x)) * cell_width, this.drawmap_y * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(x, endY - 1, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, (x - (endX - this.drawmap_x)) * cell_width, this.drawmap_y * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(x), cell_height * getY(endY - 1), cell_width * (x - (endX - this.drawmap_x)), cell_height * this.drawmap_y);
					}
				}
			}
		}
		this.drawmap_y += 1;
		if (this.drawmap_y >= endY - cellY) {
			this.drawmap_y = 0;
		}
	}


	/**
	 * Moves the origin back one column before painting, because the new leftmost column goes into
	 * the slot just before the old origin, which held the rightmost column. Map column cellX is
	 * then painted there for every row.
	 */
	private void moveLeft(int cellX, int cellY) {
		int endX = this.showcell_x + cellX + 1;
		int endY = this.showcell_y + cellY + 1;
		this.drawmap_x -= 1;
		if (this.drawmap_x < 0) {
			this.drawmap_x = (endX - cellX - 1);
		}
		for (int y = cellY; y < endY; y++) {
			// Same wrap split as in moveDown, applied to rows: the buffer row is
			// (y-cellY+drawmap_y) modulo showcell_y+1.
			if (y < endY - this.drawmap_y) {
				this.bg.setColor(0);
				this.bg.fillRect(this.drawmap_x * cell_width, (y - cellY) * cell_height + this.drawmap_y * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(cellX, y, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, this.drawmap_x * cell_width, (y - cellY) * cell_height + this.drawmap_y * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(cellX), cell_height * getY(y), this.drawmap_x * cell_width, (y - cellY) * cell_height + this.drawmap_y * cell_height);
					}
				}
			} else {
				this.bg.setColor(0);
				this.bg.fillRect(this.drawmap_x * cell_width, (y - (endY - this.drawmap_y)) * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(cellX, y, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, this.drawmap_x * cell_width, (y - (endY - this.drawmap_y)) * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(cellX), cell_height * getY(y), cell_width * this.drawmap_x, cell_height * (y - (endY - this.drawmap_y)));
					}
				}
			}
		}
	}

	/**
	 * Paints map column endX-1 into buffer column drawmap_x, the slot of the column that scrolled
	 * off the left, then advances the origin, wrapping after showcell_x+1 columns.
	 */
	private void moveRight(int cellX, int cellY) {
		int endX = this.showcell_x + cellX + 1;
		int endY = this.showcell_y + cellY + 1;
		for (int y = cellY; y < endY; y++) {
			if (y < endY - this.drawmap_y) {

				this.bg.setColor(0);
				this.bg.fillRect(this.drawmap_x * cell_width, (y - cellY) * cell_height + this.drawmap_y * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(endX - 1, y, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, this.drawmap_x * cell_width, (y - cellY) * cell_height + this.drawmap_y * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(endX - 1), cell_height * getY(y), this.drawmap_x * cell_width, (y - cellY) * cell_height + this.drawmap_y * cell_height);
					}
				}
			} else {
				this.bg.setColor(0);
				this.bg.fillRect(this.drawmap_x * cell_width, (y - (endY - this.drawmap_y)) * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(endX - 1, y, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, this.drawmap_x * cell_width, (y - (endY - this.drawmap_y)) * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(endX - 1), cell_height * getY(y), cell_width * this.drawmap_x, cell_height * (y - (endY - this.drawmap_y)));
					}
				}
			}
		}
		this.drawmap_x += 1;
		if (this.drawmap_x >= endX - cellX) {
			this.drawmap_x = 0;
		}
	}

	/**
	 * Works like moveLeft on rows: it steps drawmap_y back (wrapping to showcell_y) before
	 * painting map row cellY into it.
	 */
	private void moveUp(int cellX, int cellY) {
		int endX = this.showcell_x + cellX + 1;
		int endY = this.showcell_y + cellY + 1;
		this.drawmap_y -= 1;
		if (this.drawmap_y < 0) {
			this.drawmap_y = (endY - cellY - 1);
		}
		for (int x = cellX; x < endX; x++) {
			if (x < endX - this.drawmap_x) {
				this.bg.setColor(0);
				this.bg.fillRect((x - cellX) * cell_width + this.drawmap_x * cell_width, this.drawmap_y * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(x, cellY, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, (x - cellX) * cell_width + this.drawmap_x * cell_width, this.drawmap_y * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(x), cell_height * getY(cellY), (x - cellX) * cell_width + this.drawmap_x * cell_width, cell_height * this.drawmap_y);
					}
				}
			} else {
				this.bg.setColor(0);
				this.bg.fillRect((x - (endX - this.drawmap_x)) * cell_width, this.drawmap_y * cell_height, cell_width, cell_height);
				for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
					if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
						int tile = getMapDate(x, cellY, this.mapLayer[layerIdx]);
						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(this.bg, tile - base, (x - (endX - this.drawmap_x)) * cell_width, this.drawmap_y * cell_height);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					} else {
						paintObjofCell(this.bg, this.mapLayer[layerIdx], cell_width * getX(x), cell_height * getY(cellY), cell_width * (x - (endX - this.drawmap_x)), cell_height * this.drawmap_y);
					}
				}
			}
		}
	}

	/**
	 * Draws every object record of a layer at screen coordinates (map position plus scroll and
	 * shake), skipping any whose frame lies wholly outside the 480 by 640 view.
	 */
	private void paintObj(Graphics g, int layerId) {
		for (int i = 0; i < mapdate[layerId].length / 5; i++) {
			this.spritefile[(mapdate[layerId][(i * 5)])].setPosition(0, 0);
			this.spritefile[(mapdate[layerId][(i * 5)])].setAction(mapdate[layerId][(i * 5 + 1)], true);
			this.spritefile[(mapdate[layerId][(i * 5)])].setPosition(mapdate[layerId][(i * 5 + 3)] + this.map_x + shoke_x, mapdate[layerId][(i * 5 + 4)] + this.map_y + shoke_y);
			if (this.spritefile[(mapdate[layerId][(i * 5)])].getFrameRightPos() > 0) {
				if (this.spritefile[(mapdate[layerId][(i * 5)])].getFrameLeftPos() < 480) {
					if (this.spritefile[(mapdate[layerId][(i * 5)])].getFrameBottomPos() > 0) {
						if (this.spritefile[(mapdate[layerId][(i * 5)])].getFrameTopPos() < 640) {
							this.spritefile[(mapdate[layerId][(i * 5)])].paint(g);
						}
					}
				}
			}
		}
	}

	public static void setShoke(int x, int y) {
		shoke_x = x;
		shoke_y = y;
	}

	/**
	 * Releases all sprites through free and reloads the same tile and sprite sets with grayscale
	 * images, then forces a full buffer repaint.
	 */
	public void changeGray() {
		free();
		this.mapfile = new SpriteX[this.mapcellID.length];
		int dataIndex;
		for (int j = 0; j < this.mapfile.length; j++) {
			// The shift pair keeps only the ID's top byte, which becomes a hex key for
			// can.findData; the low 24 bits pick the entry, and the last argument selects sprite
			// data (1) or image (0).
			dataIndex = can.findData(Integer.toHexString(this.mapcellID[j] >> 24 << 24));
			int sprData = can.getData(dataIndex, this.mapcellID[j] & 0xFFFFFF, 1);
			int imgData = can.getData(dataIndex, this.mapcellID[j] & 0xFFFFFF, 0);
			this.mapfile[j] = new SpriteX(can.loadSprCach("/sprite/" + can.getName(sprData) + ".sprite"), can.loadGrayImageCach("/pngL/" + can.getName(imgData) + ".png"));
		}
		this.spritefile = new SpriteX[this.spriteID.length];
		for (int j = 0; j < this.spritefile.length; j++) {
			dataIndex = can.findData(Integer.toHexString(this.spriteID[j] >> 24 << 24));
			int sprData = can.getData(dataIndex, this.spriteID[j] & 0xFFFFFF, 1);
			int imgData = can.getData(dataIndex, this.spriteID[j] & 0xFFFFFF, 0);
			this.spritefile[j] = new SpriteX(can.loadSprCach("/sprite/" + can.getName(sprData) + ".sprite"), can.loadGrayImageCach("/pngL/" + can.getName(imgData) + ".png"));
		}
		this.firstdraw = true;
		drawCarmakeBuffer();
	}

	/**
	 * Paints the visible window straight to g without the buffer: tile layers cell by cell, then
	 * type 115 object layers through paintObj, leaving type 99 layers out. It also clears
	 * firstdraw and the buffer origin.
	 */
	public void draw(Graphics g) {
		// Integer division rounds toward zero, so when the offset is positive an extra column or
		// row on the left or top is partly visible and the start steps back by one. With map_x -70
		// and cells of 32, startX is 2.
		int startX = -(this.map_x + shoke_x) / cell_width;
		int startY = -(this.map_y + shoke_y) / cell_height;
		if (this.map_y + shoke_y > 0) {
			startY--;
		}
		if (this.map_x + shoke_x > 0) {
			startX--;
		}
		int endX = this.showcell_x + startX + 1;
		int endY = this.showcell_y + startY + 1;
		// Pixel shift of the first column: with map_x -70 and cells of 32 it is -6, so column 2
		// starts 6 pixels off screen.
		int offsetX = (this.map_x - shoke_x) % cell_width;
		int offsetY = (this.map_y - shoke_y) % cell_height;
		if (this.map_y > 0) {
			offsetY = -(cell_height - offsetY);
		}
		for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
			if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
				for (int x = startX; (x < endX) && (x < max_width); x++) {
					for (int y = startY; (y < endY) && (y < max_height); y++) {
						int tile = getMapDate(x, y, this.mapLayer[layerIdx]);

						int base = 0;
						for (int f = 0; f < this.mapfile.length; f++) {
							if (tile < this.mapfile[f].max_frame + base) {
								this.mapfile[f].paintTile(g, tile - base, (x - startX) * cell_width + offsetX, (y - startY) * cell_height + offsetY);

								break;
							}
							base += this.mapfile[f].max_frame;
						}
					}
				}
			} else if (this.layer[this.mapLayer[layerIdx]][0] != 99) {
				paintObj(g, this.mapLayer[layerIdx]);
			}
		}

		this.firstdraw = false;
		this.drawmap_x = 0;
		this.drawmap_y = 0;
	}

	/**
	 * Brings the ring buffer up to date, clears the view with g's current color, then copies the
	 * buffer in four clipped pieces so that the wrapped origin lands at the top-left. Does nothing
	 * until buffer and bg are set.
	 */
	public void drawCarmake(Graphics g) {
		if ((this.buffer != null) && (this.bg != null)) {
			drawCarmakeBuffer();
			// A positive offset is turned into a negative one a cell to the left: map_x 10 with
			// cells of 32 gives -22, matching startX -1 in drawCarmakeBuffer.
			int offsetX = (this.map_x + shoke_x) % cell_width;
			int offsetY = (this.map_y + shoke_y) % cell_height;
			if (this.map_y + shoke_y > 0) {
				offsetY = -(cell_height - offsetY);
			}
			if (this.map_x + shoke_x > 0) {
				offsetX = -(cell_width - offsetX);
			}
			g.setClip(0, 0, cell_width + 480, cell_height + 640);
			g.fillRect(0, 0, cell_width + 480, cell_height + 640);
			// the buffer wraps around, so it is drawn in four parts
			g.setClip(offsetX, offsetY, (this.showcell_x + 1 - this.drawmap_x) * cell_width, (this.showcell_y + 1 - this.drawmap_y) * cell_height);
			// Top-left piece: the buffer from the origin to its right and bottom edges. The next
			// three pieces are the wrapped right strip, the bottom strip and the corner.
			g.drawImage(this.buffer, offsetX - this.drawmap_x * cell_width, offsetY - this.drawmap_y * cell_height, 0);
			g.setClip((this.showcell_x + 1 - this.drawmap_x) * cell_width + offsetX, offsetY, this.drawmap_x * cell_width, (this.showcell_y + 1 - this.drawmap_y) * cell_height);
			g.drawImage(this.buffer, (this.showcell_x + 1 - this.drawmap_x) * cell_width + offsetX, offsetY - this.drawmap_y * cell_height, 0);
			g.setClip(offsetX, (this.showcell_y + 1 - this.drawmap_y) * cell_height + offsetY, (this.showcell_x + 1 - this.drawmap_x) * cell_width, this.drawmap_y * cell_height);
			g.drawImage(this.buffer, offsetX - this.drawmap_x * cell_width, (this.showcell_y + 1 - this.drawmap_y) * cell_height + offsetY, 0);
			g.setClip((this.showcell_x + 1 - this.drawmap_x) * cell_width + offsetX, (this.showcell_y + 1 - this.drawmap_y) * cell_height + offsetY, this.drawmap_x * cell_width, this.drawmap_y * cell_height);
			g.drawImage(this.buffer, (this.showcell_x + 1 - this.drawmap_x) * cell_width + offsetX, (this.showcell_y + 1 - this.drawmap_y) * cell_height + offsetY, 0);
			// Leaves the clip at the full 480 by 640 view.
			g.setClip(0, 0, 480, 640);
		}
	}

	/**
	 * Keeps bg in step with the scroll position: a full repaint while firstdraw is set, otherwise
	 * only the columns and rows that entered since old_x and old_y.
	 */
	public void drawCarmakeBuffer() {
		if ((this.buffer != null) && (this.bg != null)) {
			int startX = -(this.map_x + shoke_x) / cell_width;
			int startY = -(this.map_y + shoke_y) / cell_height;
			if (this.map_y + shoke_y > 0) {
				startY--;
			}
			if (this.map_x + shoke_x > 0) {
				startX--;
			}
			int endX = this.showcell_x + startX + 1;
			int endY = this.showcell_y + startY + 1;
			if (this.firstdraw) {
				this.bg.setColor(0);
				this.bg.fillRect(0, 0, cell_width + 480, cell_height + 640);
				// If mapfile is null the buffer is only cleared and firstdraw stays set, so the
				// next call tries the full repaint again.
				if (this.mapfile != null) {
					// Without circulation these loops stop at the first column or row outside the
					// map.
					for (int x = startX; (x < endX) && ((this.circulation) || ((x < max_width) && (x >= 0))); x++) {
						for (int y = startY; (y < endY) && ((this.circulation) || ((y < max_height) && (y >= 0))); y++) {
							for (int layerIdx = 0; layerIdx < this.mapLayer.length; layerIdx++) {
								if (this.layer[this.mapLayer[layerIdx]][0] == 116) {
									int tile = getMapDate(x, y, this.mapLayer[layerIdx]);

									int base = 0;
									for (int f = 0; f < this.mapfile.length; f++) {
										if (tile < this.mapfile[f].max_frame + base) {
											this.mapfile[f].paintTile(this.bg, tile - base, (x - startX) * cell_width, (y - startY) * cell_height);

											break;
										}
										base += this.mapfile[f].max_frame;
									}
								} else {
									paintObjofCell(this.bg, this.mapLayer[layerIdx], x * cell_width, y * cell_height, cell_width * (x - startX), cell_height * (y - startY));
								}
							}
						}
					}
					this.firstdraw = false;
					this.drawmap_x = 0;
					this.drawmap_y = 0;
					// old_x and old_y are updated on this path too, so the next call compares
					// against the window of this full repaint.
					this.old_x = startX;
					this.old_y = startY;
					return;
				}
			} else {
				// redraw only the rows and columns scrolled in since the last call
				if ((startX != this.old_x) || (startY != this.old_y)) {
					int step;
					// Columns come in first, using the old top row; rows follow, using the new
					// left column. Each step then matches the window the buffer holds at that
					// moment.
					if (startX > this.old_x) {
						for (step = 0; step < startX - this.old_x; step++) {
							moveRight(this.old_x + 1 + step, this.old_y);
						}
					} else if (startX < this.old_x) {
						for (step = 0; step < this.old_x - startX; step++) {
							moveLeft(this.old_x - 1 - step, this.old_y);
						}
					}
					if (startY > this.old_y) {
						for (step = 0; step < startY - this.old_y; step++) {
							moveDown(startX, this.old_y + 1 + step);
						}
					}
					if (startY < this.old_y) {
						for (step = 0; step < this.old_y - startY; step++) {
							moveUp(startX, this.old_y - 1 - step);
						}
					}
				}
				this.old_x = startX;
				this.old_y = startY;
			}
		}
	}

	/**
	 * Returns every tile and sprite sheet to the can cache and releases the background image and
	 * the role list. The arrays and the list are set to null, so a second call skips them.
	 */
	public void free() {
		if (this.mapfile != null) {
			for (int i = 0; i < this.mapfile.length; i++) {
				can.freeSprCach(this.mapfile[i], true);
			}
			this.mapfile = null;
		}
		if (this.spritefile != null) {
			for (int i = 0; i < this.spritefile.length; i++) {
				can.freeSprCach(this.spritefile[i], true);
			}
			this.spritefile = null;
		}
		if (this.back != null) {
			can.freeImageCach(this.back, true);
		}
		if (this.activeRoleList != null) {
			this.activeRoleList.free();
			this.activeRoleList = null;
		}
	}

	public void freeKamake() {}

	/**
	 * Collects the indices of tile (116), type 99 and type 115 layers in file order; the cast to
	 * byte needs layer indices below 128.
	 */
	public byte[] getAllDrawLayerId() {
		Vector ids = new Vector();
		for (int i = 0; i < this.layer.length; i++) {
			if ((this.layer[i][0] == 116) || (this.layer[i][0] == 99) || (this.layer[i][0] == 115)) {
				ids.addElement(new Integer(i));
			}
		}
		byte[] result = new byte[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			result[i] = (byte) ((Integer) ids.elementAt(i)).intValue();
		}
		return result;
	}

	/**
	 * Same as getAllDrawLayerId limited to object types 99 and 115; this order defines the first
	 * index of obj_date.
	 */
	public byte[] getAllObjLayerId() {
		Vector ids = new Vector();
		for (int i = 0; i < this.layer.length; i++) {
			if ((this.layer[i][0] == 99) || (this.layer[i][0] == 115)) {
				ids.addElement(new Integer(i));
			}
		}
		byte[] result = new byte[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			result[i] = (byte) ((Integer) ids.elementAt(i)).intValue();
		}
		return result;
	}

	/**
	 * Tests a pixel rectangle against the move layer: each cell it overlaps is checked, and any
	 * value 100 blocks it. x 40 with width 30 and cells of 32 checks columns 1 and 2. Without a
	 * move layer it returns true.
	 */
	public boolean getCanMove(int x, int y, int width, int height) {
		boolean canMove = true;
		if (isHaveMoveLayer()) {
			int startX = x / cell_width;
			int startY = y / cell_height;
			int endX = (x + width) / cell_width;
			int endY = (y + height) / cell_height;
			if ((x + width) % cell_width != 0) {
				endX++;
			}
			if ((y + height) % cell_height != 0) {
				endY++;
			}
			for (int cx = startX; cx < endX; cx++) {
				for (int cy = startY; cy < endY; cy++) {
					// getMapDate wraps coordinates, so a rectangle past the map edge reads cells
					// from the opposite side.
					if (getMapDate(cx, cy, this.data_layer) == 100) {
						canMove = false;

						break;
					}
				}
				if (!canMove) {
					break;
				}
			}
		}
		return canMove;
	}

	/**
	 * Stores the first type 99 layer index; if none exists coverLayer keeps its previous value.
	 */
	public void getCoverLayer() {
		for (int i = 0; i < this.layer.length; i++) {
			if (this.layer[i][0] == 99) {
				this.coverLayer = i;
				break;
			}
		}
	}

	/**
	 * Reads the move-layer cell under a pixel: values 0 to 29 are returned as the depth, anything
	 * else (100 and NODATA included) as -1.
	 */
	public int getDataLayerDepth(int x, int y) {
		if (this.data_layer < 0) return -1;
		int value = getMapDate(x / cell_width, y / cell_height, this.data_layer);
		int depth;
		if ((value < 0) || (value > 29)) {
			depth = -1;
		} else {
			depth = value;
		}
		return depth;
	}

	/**
	 * Values of 30 and above give the value minus 30, so 35 gives 5 and a blocked cell (100) gives
	 * 70; anything below 30 gives -1.
	 */
	public int getDataLayerHeight(int x, int y) {
		if (this.data_layer < 0) return -1;
		int value = getMapDate(x / cell_width, y / cell_height, this.data_layer);
		int height;
		if ((value - 29 - 1) < 0) {
			height = -1;
		} else {
			height = value - 29 - 1;
		}
		return height;
	}

	/**
	 * Returns the same value as getmapcell.
	 */
	public int getMapDate(int x, int y, int layerId) {
		return 0 + getmapcell(x, y, layerId);
	}

	public byte[] getMapLayerID() {
		Vector ids = new Vector();
		for (int i = 0; i < this.layer.length; i++) {
			if (this.layer[i][0] == 116) {
				ids.addElement(new Integer(i));
			}
		}
		byte[] result = new byte[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			result[i] = (byte) ((Integer) ids.elementAt(i)).intValue();
		}
		return result;
	}

	/**
	 * Index of the first type 97 layer, or -1 when there is none.
	 */
	public int getMoveLayerID() {
		for (int i = 0; i < this.layer.length; i++) {
			if (this.layer[i][0] == 97) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Converts a layer index into its position in obj_layer, which is the first index into
	 * obj_date; returns -1 when the layer is not an object layer.
	 */
	public int getObjLayerIndex(int layerId) {
		for (int i = 0; i < this.obj_layer.length; i++) {
			if (layerId == this.obj_layer[i]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Builds the same list as getAllObjLayerId.
	 */
	public byte[] getObjectLayerID() {
		Vector ids = new Vector();
		for (int i = 0; i < this.layer.length; i++) {
			if ((this.layer[i][0] == 99) || (this.layer[i][0] == 115)) {
				ids.addElement(new Integer(i));
			}
		}
		byte[] result = new byte[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			result[i] = (byte) ((Integer) ids.elementAt(i)).intValue();
		}
		return result;
	}

	/**
	 * Wraps a column into the map: negative x maps to (x % max_width + max_width) % max_width, e.g.
	 * width 10 and x = -1 gives 9; values at or beyond the width are reduced modulo.
	 */
	public int getX(int x) {
		return x < 0 ? (x % max_width + max_width) % max_width : x >= max_width ? x % max_width : x;
	}

	/**
	 * Applies the same wrapping as getX to rows, using max_height.
	 */
	public int getY(int y) {
		return y < 0 ? (y % max_height + max_height) % max_height : y >= max_height ? y % max_height : y;
	}

	/**
	 * Wraps both coordinates before reading, so any x and y give a value.
	 */
	public int getmapcell(int x, int y, int layerId) {
		return this.mapdate[layerId][(getY(y) * max_width + getX(x))];
	}

	/**
	 * Builds one SpriteX per ID from a .sprite file and a .png image loaded through the can cache;
	 * the constructor calls it before indexing objects.
	 */
	public void init() {
		this.mapfile = new SpriteX[this.mapcellID.length];
		for (int i = 0; i < this.mapfile.length; i++) {
			int dataIndex = can.findData(Integer.toHexString(this.mapcellID[i] >> 24 << 24));
			int sprData = can.getData(dataIndex, this.mapcellID[i] & 0xFFFFFF, 1);
			int imgData = can.getData(dataIndex, this.mapcellID[i] & 0xFFFFFF, 0);
			this.mapfile[i] = new SpriteX(can.loadSprCach("/sprite/" + can.getName(sprData) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(imgData) + ".png"));
		}
		this.spritefile = new SpriteX[this.spriteID.length];
		for (int i = 0; i < this.spritefile.length; i++) {
			int dataIndex = can.findData(Integer.toHexString(this.spriteID[i] >> 24 << 24));
			int sprData = can.getData(dataIndex, this.spriteID[i] & 0xFFFFFF, 1);
			int imgData = can.getData(dataIndex, this.spriteID[i] & 0xFFFFFF, 0);
			this.spritefile[i] = new SpriteX(can.loadSprCach("/sprite/" + can.getName(sprData) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(imgData) + ".png"));
		}
	}

	/**
	 * Checks a single cell given in cell coordinates. Cells outside the map count as blocked only
	 * when a move layer exists; without one every cell passes.
	 */
	public boolean isCanMove(int x, int y) {
		boolean canMove = true;
		if (isHaveMoveLayer()) {
			if ((x < 0) || (y < 0) || (y >= max_height) || (x >= max_width)) {
				canMove = false;
			} else if (getmapcell(x, y, this.data_layer) == 100) {
				canMove = false;
			}
		}
		return canMove;
	}

	public boolean isHaveMoveLayer() {
		return this.data_layer != -1;
	}

	/**
	 * Advances both background copies by back_speed and puts a copy that has left the view back on
	 * the entering side: with width 480 and speed -2, a copy past -480 restarts at 478.
	 */
	public void moveBackImg() {
		if (this.back != null) {
			this.back_x += this.back_speed;
			if (this.back_speed < 0) {
				if (this.back_x < -this.back.getWidth()) {
					this.back_x = (this.back.getWidth() + this.back_speed);
				}
			} else if (this.back_x > 480) {
				this.back_x = (480 - this.back.getWidth() - this.back.getWidth() + this.back_speed);
			}
			if (this.back_speed != 0) {
				this.back_x1 += this.back_speed;
				if (this.back_speed < 0) {
					if (this.back_x1 < -this.back.getWidth()) {
						this.back_x1 = (this.back.getWidth() + this.back_speed);
					}
				} else if (this.back_x1 > 480) {
					this.back_x1 = (480 - this.back.getWidth() - this.back.getWidth() + this.back_speed);
				}
			}
		}
	}

	/**
	 * Takes one pan step per call, adding speed_x and speed_y to the scroll; returns true once no
	 * steps remain.
	 */
	public boolean moveLens() {
		boolean done;
		if (this.lens_num > 0) {
			this.lens_num -= 1;
			this.map_x += this.speed_x;
			this.map_y += this.speed_y;
			done = false;
		} else {
			done = true;
		}
		return done;
	}

	/**
	 * Draws the background copies at anchor 20 (TOP | LEFT in MIDP Graphics), the second only
	 * while the background scrolls, then the map through draw.
	 */
	public void paint(Graphics g) {
		if (this.back != null) {
			g.drawImage(this.back, this.back_x, 0, 20);
			if (this.back_speed != 0) {
				g.drawImage(this.back, this.back_x1, 0, 20);
			}
		}
		draw(g);
	}


	/**
	 * Repaints, over an already drawn object, the map objects that belong in front of it. It
	 * checks each cell under the object's frame (extended by half the shadow's height) for objects
	 * of the cover layer and of later non-tile entries in mapLayer, and paints those in front
	 * clipped to that cell. The caller's clip is restored at the end.
	 */
	public void paintCover(Graphics g, XObject object) {
		if (object.getSpr() == null) return;
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();

		int left = object.getSpr().getFrameLeftPos();
		if ((object.getSprShadow() != null) &&

				(object.getSprShadow().getFrameLeftPos() < object.getSpr().getFrameLeftPos())) {
			left = object.getSprShadow().getFrameLeftPos();
		}

		int top = object.getSpr().getFrameTopPos();
		if ((object.getSprShadow() != null) &&

				(object.getSprShadow().getFrameTopPos() < object.getSpr().getFrameTopPos())) {
			top = object.getSprShadow().getFrameTopPos();
		}
		// The screen position of map cell x is (x - scrollCellX)*cell_width + offsetX: with map_x
		// -70 and cells of 32, cell 3 starts at 26.
		int scrollCellX = Math.abs(this.map_x / cell_width);
		int scrollCellY = Math.abs(this.map_y / cell_height);
		int offsetX = this.map_x % cell_width;
		int offsetY = this.map_y % cell_height;
		int width = object.getSpr().getFrameWidth();
		if ((object.getSprShadow() != null) &&

				(object.getSprShadow().getFrameWidth() > object.getSpr().getFrameWidth())) {
			width = object.getSprShadow().getFrameWidth();
		}

		int height = object.getSpr().getFrameHeight();
		if (object.getSprShadow() != null) {
			height += object.getSprShadow().getFrameHeight() / 2;
		}

		int objLayerIndex = getObjLayerIndex(this.coverLayer);
		int startX = (left - this.map_x) / cell_width;
		int startY = (top - this.map_y) / cell_height;
		int endX = (object.getSpr().getFrameRightPos() - this.map_x) / cell_width;
		if ((object.getSpr().getFrameRightPos() - this.map_x) % cell_width != 0) {
			// An extra column is added when the right edge lands exactly on a cell boundary and
			// the frame is no wider than one cell.
			endX++;
		} else if (object.getSpr().getFrameWidth() <= cell_width) {
			endX++;
		}

		int endY = object.getSpr().getFrameBottomPos() + (object.getSprShadow() != null ? object.getSprShadow().getFrameHeight() / 2 : 0);

		endY = (endY - this.map_y) / cell_height;
		if ((object.getSpr().getFrameBottomPos() + (object.getSprShadow() != null ? object.getSprShadow().getFrameHeight() / 2 : 0) - this.map_y) % cell_height != 0) {
			endY++;
		}

		for (int x = startX; x < endX; x++) {
			for (int y = startY; y < endY; y++) {
				if (max_width * y + x < 0) continue;
				if (max_width * y + x >= max_width * max_height) {
					continue;
				}

				for (int n = 0; n < this.obj_date[objLayerIndex][(max_width * y + x)].length; n++) {
					int base = this.obj_date[objLayerIndex][(max_width * y + x)][n] * 5;

					int spr = this.mapdate[this.coverLayer][base];
					int action = this.mapdate[this.coverLayer][(base + 1)];
					int depth = this.mapdate[this.coverLayer][(base + 2)];
					int posX = this.mapdate[this.coverLayer][(base + 3)];
					int posY = this.mapdate[this.coverLayer][(base + 4)];

					this.spritefile[spr].setAction(action, true);
					this.spritefile[spr].setPosition(this.map_x + posX + shoke_x, this.map_y + posY + shoke_y);

					// A map object is drawn over the character only when its frame bottom plus its
					// depth lies lower than the character's frame bottom.
					if (this.spritefile[spr].getFrameBottomPos() + depth > object.getSpr().getFrameBottomPos()) {
						g.setClip((x - scrollCellX) * cell_width + offsetX, (y - scrollCellY) * cell_height + offsetY, cell_width, cell_height);

						this.spritefile[spr].paint(g);
					}
				}

				for (int l = this.coverLayer + 1; l < this.mapLayer.length; l++) {
					int layerObjIndex = getObjLayerIndex(this.mapLayer[l]);
					if (this.layer[this.mapLayer[l]][0] == 116) continue;
					for (int n = 0; n < this.obj_date[layerObjIndex][(max_width * y + x)].length; n++) {
						int base = this.obj_date[layerObjIndex][(max_width * y + x)][n] * 5;

						int spr = this.mapdate[this.mapLayer[l]][base];
						int action = this.mapdate[this.mapLayer[l]][(base + 1)];
						int depth = this.mapdate[this.mapLayer[l]][(base + 2)];
						int posX = this.mapdate[this.mapLayer[l]][(base + 3)];
						int posY = this.mapdate[this.mapLayer[l]][(base + 4)];

						this.spritefile[spr].setAction(action, true);
						this.spritefile[spr].setPosition(this.map_x + posX + shoke_x, this.map_y + posY + shoke_y);

						if (this.spritefile[spr].getFrameBottomPos() + depth > object.getSpr().getFrameBottomPos()) {
							g.setClip((x - scrollCellX) * cell_width + offsetX, (y - scrollCellY) * cell_height + offsetY, cell_width, cell_height);

							this.spritefile[spr].paint(g);
						}
					}
				}
			}
		}

		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}


	/**
	 * Paints every object indexed at the cell that contains map pixel (mapX, mapY), clipped to one
	 * cell at (drawX, drawY) in g. Each sprite is shifted by the same amount as the cell, so posX
	 * 50 with mapX 64 and drawX 0 puts it at -14. The previous clip is restored only when the cell
	 * had objects.
	 */
	public void paintObjofCell(Graphics g, int layerId, int mapX, int mapY, int drawX, int drawY) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		int objLayerIndex = getObjLayerIndex(layerId);
		int cellX = mapX / cell_width;
		int cellY = mapY / cell_height;
		if (this.obj_date[objLayerIndex][(max_width * cellY + cellX)].length > 0) {
			for (int n = 0; n < this.obj_date[objLayerIndex][(max_width * cellY + cellX)].length; n++) {
				int base = this.obj_date[objLayerIndex][(max_width * cellY + cellX)][n] * 5;
				int spr = this.mapdate[layerId][base];
				int action = this.mapdate[layerId][(base + 1)];
				int posX = this.mapdate[layerId][(base + 3)];
				int posY = this.mapdate[layerId][(base + 4)];
				this.spritefile[spr].setAction(action, true);
				g.setClip(drawX, drawY, cell_width, cell_height);
				this.spritefile[spr].setPosition(drawX - (mapX - posX), drawY - (mapY - posY));
				this.spritefile[spr].paint(g);
			}
			g.setClip(clipX, clipY, clipWidth, clipHeight);
		}
	}


	/**
	 * Starts a pan that centres map point (x, y) in the 480 by 640 view over speed frames; it is
	 * ignored while a pan is still running.
	 */
	public void setLens(int x, int y) {
		if (this.lens_num <= 0) {
			this.lens_num = this.speed;
			int targetX = -(x - 240);
			int targetY = -(y - 320);
			if (!this.circulation) {
				// Without circulation the target is clamped so the view never passes the map
				// edges, keeping it between -(map pixel width - 480) and 0.
				if (targetX < -(cell_width * max_width - 480)) {
					targetX = -(cell_width * max_width - 480);
				}
				if (targetY < -(cell_height * max_height - 640)) {
					targetY = -(cell_height * max_height - 640);
				}
				if (targetX > 0) {
					targetX = 0;
				}
				if (targetY > 0) {
					targetY = 0;
				}
			}
			// Integer division drops the remainder: going from map_x 0 to target -100 in 3 frames
			// steps by -33 and ends at -99.
			this.speed_x = ((targetX - this.map_x) / this.speed);
			this.speed_y = ((targetY - this.map_y) / this.speed);
		}
	}

	/**
	 * Sets the frames per pan; zero or below becomes 1, so setLens never divides by zero.
	 */
	public void setSpeed(int speed) {
		this.speed = (speed <= 0 ? 1 : speed);
	}
}
