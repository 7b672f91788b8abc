/*
 * Describes one game item, either by an index into a shared item data table or by a saved set of
 * field values, and turns either form into text and icons. The top byte of the index selects the
 * table through can.findData, and the low 24 bits pick the row. Each table-backed getter reads one
 * fixed column from that row. When the index is -1, the same getters return the private fields
 * instead, which setEquipInt fills from the 35-value array that getEquipInt produces in the same
 * order. getConnectInfo and getName build display strings from these getters, and paint draws the
 * icon and moves touchRect to match the drawn position.
 */
package main;

import com.jaldevik.system.SusieRect;

import javax.microedition.lcdui.Graphics;

public class Item {

	/**
	 * Most of these fields are returned by their getter only when ItemIndex is -1; otherwise the
	 * getter reads its column of the table row. The refine count, refine_name and forged-attribute
	 * fields are read from the item regardless of ItemIndex.
	 */
	private int buy; // 气宝商店价格
	private int equipLevel;
	private int EquipRefineNum;// 装备精炼等级（保存在角色身上）
	private int function1;
	private int function1_value;
	private int function1_value_type;
	private int function2;
	private int function2_value;
	private int function2_value_type;
	private int function3;
	private int function3_value;
	private int function3_value_type;
	private int function4;
	private int function4_value;
	private int function4_value_type;
	private int iconbgId;
	private int iconId;
	private int itembuffexpress;
	private int itemexpress;
	private int open_skill; // 装备对应要开启命，度或回属性才能使用某项技能
	private int open_tactics;// 装备对应要开启攻，防或术属性才能使用某项招式
	private int pay;// 气宝购买价格
	private int refine_name;
	private int remove;
	private int scene;
	private int type;
	private int order;
	private int formula;
	private int Exclusive;
	private int id;
	private int overlying_num;// 装备叠加数量

	private int range;// 作用范围

	/**
	 * Item type codes returned by getType; paint draws codes 0 to 8 and 12 to 15 from the
	 * equipment sprite, 9 to 11 as drugs or hidden weapons, and nothing for any other code.
	 */
	public static final int TYPE_WEAPON = 0;
	public static final int TYPE_HELMET = 1;
	public static final int TYPE_JEWELRY = 2;
	public static final int TYPE_OVERCOAT = 3;
	public static final int TYPE_SHOSE = 4;
	public static final int TYPE_CLOTHES = 5;
	public static final int TYPE_JADE_BOOK = 7;
	public static final int TYPE_PEARL = 8;
	public static final int TYPE_NORMAL_DRUGS = 9; // 身上药品
	public static final int TYPE_STATE_DRUGS = 10; // 对方药品
	public static final int TYPE_HIDDEN_WEAPON = 11; // 暗器
	public static final int TYPE_RAW_MATERIAL = 12; // 炼材料
	public static final int TYPE_REFINE_MATERIAL = 13;// 精炼材料
	public static final int TYPE_ASSIST_MATERIAL = 14;// 辅助材料
	public static final int TYPE_FORMULA = 15;// 公式
	public static final int TYPE_ALL_EQUITP = 16; // 全部装备
	public static final int TYPE_ALL_GOODS = 17; // 全部物品
	public static final int TYPE_ALL_WEAPON = 18; // 全部武器
	public static final int TYPE_ALL_SHIELD = 19; // 护具
	public static final int TYPE_ALL_DECORATIONS = 20; // 装饰
	public static final int TYPE_ALL_MATERIALS = 21; // 全部材料
	public static final int TYPE_ALL_DRUGS = 22; // 所有药剂
	public static final int TYPE_JEWELRY_AND_TYPE_OVERCOAT = 23;
	public static final int TYPE_JADE_BOOK_AND_TYPE_FORMULA = 24; // 公式和秘籍
	public static final int TYPE_TASK_ITEM_AND_TYPE_PEARL = 25;// 气玉和任务物品

	// 数值类型
	public static final int PERCENT = 0x01;
	/**
	 * getConnectInfo appends a percent sign when a value type equals 1 (PERCENT); NUMBER values
	 * print as plain integers.
	 */
	public static final int NUMBER = 0x00;

	/** 属性编号 */
	public static final int attack = 1;
	public static final int defense = 3;
	public static final int magic_attack = 2;
	public static final int hp = 4;// 气
	public static final int mp = 5;
	public static final int luck = 9;// 运
	public static final int speed = 8;// 速
	public static final int dodge_rate = 6;// 闪避率
	public static final int cr = 7;// 暴击率
	public static final int rhp = 10;
	public static final int rmp = 11;
	public static final int ignore_dodge = 13;// 无视对方闪避
	public static final int ignore_defense = 14;// 无视对方防御
	public static final int addhp = 16;// 恢复气血
	public static final int addmp = 17;// 恢复内力
	public static final int success_rate = 18;
	public static final int addnum = 19;
	public static final int reduceloss = 20;
	public static final int damage_exemption = 15;// 免伤害
	public static final int bigPack = 34;// 扩展包裹
	// 异常
	public static final int fire_resistance = 24;// 火抗
	public static final int wind_resistance = 22;// 风抗
	public static final int water_resistance = 23;// 水抗
	public static final int soil_resistance = 25;// 土抗
	public static final int thunder_resistance = 21;// 雷抗
	public static final int all_the_resistance = 26;// 全抗
	public static final int anger = 29;// 龙怒
	/**
	 * With range 2, getConnectInfo labels this id with the next Infotype entry, that of
	 * revive_all_role.
	 */
	public static final int revive_one_role = 27;// 一人扶
	public static final int revive_all_role = 28;// 全部扶
	public static final int allskill = 32;// 所有技能
	public static final int nofight = 31;// 不杀
	public static final int doubleexe = 30;
	public static final int uplevel = 33;
	public static final int attack_addition = 12;
	/**
	 * Full item index: the top byte selects the data table and the low 24 bits the row; -1 makes
	 * the getters read the private fields instead.
	 */
	private int ItemIndex;// 基本数

	/**
	 * Row used for the name and description when ItemIndex is -1; the constructor sets it equal to
	 * ItemIndex and setEquipInt restores it.
	 */
	private int infoIndex;// 信息索引

	/**
	 * 50 by 50 hit area, repositioned by paint on every draw.
	 */
	public SusieRect touchRect;
	/**
	 * Table handle from can.findData; -1 when the lookup found nothing or the index was -1.
	 */
	private int data_index = -1;

	// 装备升级
	private int EquipAddattribute = -1;
	private int EquipAddattributeValue = -1;
	private int EquipAddattributeValueType = -1;


	/**
	 * Passing -1 leaves data_index at -1, so the item has no table until setInfoIndex finds one.
	 */
	public Item(int iItemIndex) {
		ItemIndex = iItemIndex;
		infoIndex = iItemIndex;
		data_index = openItem(iItemIndex);
		touchRect = new SusieRect(0, 0, 50, 50);
	}

	/**
	 * Keeps only the top byte and asks can.findData for it as Integer.toHexString's unsigned
	 * lowercase hex; for example 0x02000005 becomes the key "2000000". Returns -1 without any
	 * lookup for index -1.
	 */
	public static int openItem(int iItemIndex) {
		int index = -1;
		if (iItemIndex != -1) {
			index = can.findData(Integer.toHexString(iItemIndex >> 24 << 24));
		}
		
		return index;
	}

	/**
	 * Holds no resources to release, so the body is empty.
	 */
	public void free() {
	}

	/**
	 * Column 32 of the row; -1 when there is no table index.
	 */
	public int getBigPackIndex() {
		return ItemIndex != -1 ? can.getData(data_index, ItemIndex & 0x00FFFFFF, 32) : -1;
	}

	/**
	 * Column 9 of the row, or the saved buy field when ItemIndex is -1; the other table-backed
	 * getters follow this same pattern with their own column.
	 */
	public int getBuy() {
		return ItemIndex == -1 ? buy : can.getData(data_index, ItemIndex & 0x00FFFFFF, 9);
	}

	/**
	 * Builds the attribute text. First comes an optional exclusive-owner line for mask values 1,
	 * 2, 4 or 8. Then come the four function slots and the forged attribute, but only when the
	 * first slot's id is at most 29. For slot 1 = attack, value 20, type 0 the text is Infotype[1]
	 * + "+20"; with type 1 it ends "+20%".
	 */
	public String getConnectInfo() {
		String info = "";
		// Only these single-bit masks print an owner line; 15, 16 and all other values add
		// nothing.
		switch (getExclusive()) {
		case 1:
			info = "苏不鸣专属\n";
			break;
		case 2:
			info = "侍楼专属\n";
			break;
		case 4:
			info = "岸芷汀兰专属\n";
			break;
		case 8:
			info = "谷轩专属\n";
			break;
		case 16:
			break;
		case 15:
			break;
		default:
			break;
		}
		if (getFunction1() <= 29) {
			if (getFunction1() > 0) {
				String z1 = "";
				// Loss reduction and damage exemption print without a sign, addnum prints a
				// multiplication sign, and every other attribute a plus sign.
				if (getFunction1() == reduceloss || getFunction1() == damage_exemption) {
					z1 = "";
				} else if (getFunction1() == addnum) {
					z1 = "×";
				} else {
					z1 = "+";
				}
				// A one-target revive with range 2 takes the label of the next id,
				// revive_all_role, while keeping this slot's value.
				if (getFunction1() == revive_one_role && getRange() == 2) {
					info += (can.Infotype[getFunction1() + 1] + z1 + getFunction1_value() + (getFunction1_value_type() == 1 ? "%"
							: ""));
				} else {
					// For reduceloss in the first slot only the label is shown, without its value.
					if (getFunction1() == reduceloss) {
						info += can.Infotype[getFunction1()];
					} else {
						info += (can.Infotype[getFunction1()] + z1 + getFunction1_value() + (getFunction1_value_type() == 1 ? "%"
								: ""));
					}

				}
			}
			// Later slots are separated by a space and only choose between no sign and a plus
			// sign, so a reduceloss here does show its value.
			if (getFunction2() > 0) {
				String z1 = "+";
				if (getFunction2() == reduceloss || getFunction2() == damage_exemption) {
					z1 = "";
				}
				info += (" " + can.Infotype[getFunction2()] + z1 + getFunction2_value() + (getFunction2_value_type() == 1 ? "%"
						: ""));
			}
			if (getFunction3() > 0) {
				String z1 = "+";
				if (getFunction3() == reduceloss || getFunction3() == damage_exemption) {
					z1 = "";
				}
				info += (" " + can.Infotype[getFunction3()] + z1 + getFunction3_value() + (getFunction3_value_type() == 1 ? "%"
						: ""));

			}
			if (getFunction4() > 0) {
				String z1 = "+";
				if (getFunction4() == reduceloss || getFunction4() == damage_exemption) {
					z1 = "";
				}
				info += (" " + can.Infotype[getFunction4()] + z1 + getFunction4_value() + (getFunction4_value_type() == 1 ? "%"
						: ""));
			}
			// The forged attribute goes on its own line behind the "(铸)" marker.
			if (getEquipAddattribute() != -1) {
				String z1 = "+";
				if (getEquipAddattribute() == reduceloss || getEquipAddattribute() == damage_exemption) {
					z1 = "";
				}
				info += ("\n" + "(铸)" + can.Infotype[getEquipAddattribute()] + z1 + getEquipAddattributeValue() + (getEquipAddattributeValueType() == 1 ? "%"
						: ""));
			}
		}
		return info;
	}

	public int getEquipAddattribute() {
		return EquipAddattribute;
	}

	public int getEquipAddattributeValue() {
		return EquipAddattributeValue;
	}

	public int getEquipAddattributeValueType() {
		return EquipAddattributeValueType;
	}

	/**
	 * Snapshot of 35 values in the exact order setEquipInt reads them; reordering either side
	 * shifts every later value. On a table-backed item this copies table values, including the
	 * substituted 15 for exclusive and 1 for stack count.
	 */
	public int[] getEquipInt() {
		return new int[] { getType(), getOrder(), getRange(), getScene(), getBuy(), getPay(), getFunction1(),
				getFunction1_value(), getFunction1_value_type(), getFunction2(), getFunction2_value(),
				getFunction2_value_type(), getFunction3(), getFunction3_value(), getFunction3_value_type(),
				getFunction4(), getFunction4_value(), getFunction4_value_type(), getRemove(), getItemBuffExpress(),
				getEquipLevel(), getOpen_tactics(), getOpen_skill(), getOverlying_Num(), getItemExpress(),
				getIconBgId(), getIconId(), getEquipAddattribute(), getEquipAddattributeValue(),
				getEquipAddattributeValueType(), getEquipRefineNum(), getFormula(), getExclusive(), getInfoIndex(),
				getRefine_name() };
	}

	public int getEquipLevel() {
		return ItemIndex == -1 ? equipLevel : can.getData(data_index, ItemIndex & 0x00FFFFFF, 25);
	}

	public int getEquipRefineNum() {
		return EquipRefineNum;
	}

	public int getExclusive() {
		// A stored -1 is returned as 15, all four low bits set, so haveExclusive accepts any hero
		// whose mask lies within those bits.
		return ItemIndex == -1 ? Exclusive : can.getData(data_index, ItemIndex & 0x00FFFFFF, 31) == -1 ? 15 : can
				.getData(data_index, ItemIndex & 0x00FFFFFF, 31);
	}

	public int getFormula() {
		return ItemIndex == -1 ? formula : can.getData(data_index, ItemIndex & 0x00FFFFFF, 30);
	}

	/**
	 * Counts slots 1 to 4 whose id is neither 0 nor -1; the forged attribute is not counted.
	 */
	public int getFuctionLength() {
		int length = 0;
		if (getFunction1() != 0 && getFunction1() != -1)
			length++;
		if (getFunction2() != 0 && getFunction2() != -1)
			length++;
		if (getFunction3() != 0 && getFunction3() != -1)
			length++;
		if (getFunction4() != 0 && getFunction4() != -1)
			length++;
		return length;
	}

	/**
	 * Five rows of id, value and value type: slots 1 to 4, then the forged attribute in row 4,
	 * which holds -1 values when none is set.
	 */
	public int[][] getFunction() {
		int[][] result = new int[5][3];
		result[0][0] = getFunction1();
		result[0][1] = getFunction1_value();
		result[0][2] = getFunction1_value_type();
		result[1][0] = getFunction2();
		result[1][1] = getFunction2_value();
		result[1][2] = getFunction2_value_type();
		result[2][0] = getFunction3();
		result[2][1] = getFunction3_value();
		result[2][2] = getFunction3_value_type();
		result[3][0] = getFunction4();
		result[3][1] = getFunction4_value();
		result[3][2] = getFunction4_value_type();
		result[4][0] = getEquipAddattribute();
		result[4][1] = getEquipAddattributeValue();
		result[4][2] = getEquipAddattributeValueType();
		return result;
	}

	public int getFunction1() {
		return ItemIndex == -1 ? function1 : can.getData(data_index, ItemIndex & 0x00FFFFFF, 11);
	}

	public int getFunction1_value() {
		return ItemIndex == -1 ? function1_value : can.getData(data_index, ItemIndex & 0x00FFFFFF, 12);
	}

	public int getFunction1_value_type() {
		return ItemIndex == -1 ? function1_value_type : can.getData(data_index, ItemIndex & 0x00FFFFFF, 13);
	}

	public int getFunction2() {
		return ItemIndex == -1 ? function2 : can.getData(data_index, ItemIndex & 0x00FFFFFF, 14);
	}

	public int getFunction2_value() {
		return ItemIndex == -1 ? function2_value : can.getData(data_index, ItemIndex & 0x00FFFFFF, 15);
	}

	public int getFunction2_value_type() {
		return ItemIndex == -1 ? function2_value_type : can.getData(data_index, ItemIndex & 0x00FFFFFF, 16);
	}

	public int getFunction3() {
		return ItemIndex == -1 ? function3 : can.getData(data_index, ItemIndex & 0x00FFFFFF, 17);
	}

	public int getFunction3_value() {
		return ItemIndex == -1 ? function3_value : can.getData(data_index, ItemIndex & 0x00FFFFFF, 18);
	}

	public int getFunction3_value_type() {
		return ItemIndex == -1 ? function3_value_type : can.getData(data_index, ItemIndex & 0x00FFFFFF, 19);
	}

	public int getFunction4() {
		return ItemIndex == -1 ? function4 : can.getData(data_index, ItemIndex & 0x00FFFFFF, 20);
	}

	public int getFunction4_value() {
		return ItemIndex == -1 ? function4_value : can.getData(data_index, ItemIndex & 0x00FFFFFF, 21);
	}

	public int getFunction4_value_type() {
		return ItemIndex == -1 ? function4_value_type : can.getData(data_index, ItemIndex & 0x00FFFFFF, 22);
	}

	/**
	 * Same as getFunction without the forged row, so it has four rows.
	 */
	public int[][] getFunctionNoAddattribute() {
        int[][] result = new int[4][3];
		result[0][0] = getFunction1();
		result[0][1] = getFunction1_value();
		result[0][2] = getFunction1_value_type();
		result[1][0] = getFunction2();
		result[1][1] = getFunction2_value();
		result[1][2] = getFunction2_value_type();
		result[2][0] = getFunction3();
		result[2][1] = getFunction3_value();
		result[2][2] = getFunction3_value_type();
		result[3][0] = getFunction4();
		result[3][1] = getFunction4_value();
		result[3][2] = getFunction4_value_type();
		return result;
	}

	public int getIconBgId() {
		return ItemIndex == -1 ? iconbgId : can.getData(data_index, ItemIndex & 0x00FFFFFF, 5);
	}

	public int getIconId() {
		return ItemIndex == -1 ? iconId : can.getData(data_index, ItemIndex & 0x00FFFFFF, 6);
	}

	public int getId() {
		return can.getData(data_index, ItemIndex & 0x00FFFFFF, 0);
	}

	public int getIndex() {
		return ItemIndex;
	}

	/**
	 * 描述信息
	 */
	public String getInfo() {
		// Column 4 string; a saved item reads the row named by infoIndex, because its ItemIndex is
		// -1.
		return ItemIndex == -1 ? can.getString(data_index, infoIndex & 0x00FFFFFF, 4) : can.getString(data_index,
				ItemIndex & 0x00FFFFFF, 4);
	}

	public int getInfoIndex() {
		return infoIndex;
	}

	public int getItemBuffExpress() {
		return ItemIndex != -1 ? can.getData(data_index, ItemIndex & 0x00FFFFFF, 23) : -1;
	}

	public int getItemExpress() {
		return ItemIndex == -1 ? itemexpress : can.getData(data_index, ItemIndex & 0x00FFFFFF, 29);
	}

	/**
	 * Only saved items (ItemIndex -1) get decorations: a "(铸)" prefix when refine_name is 1, and
	 * the refine count out of 5 when it is positive, so refine count 3 yields name + "3/5".
	 * Table-backed items return the plain column 1 string.
	 */
	public String getName() {
		String name;
		if (ItemIndex == -1) {
			String refine_ = "";
			switch (refine_name) {
			case 1:
				refine_ = "(铸)";
				break;
			default:
				break;
			}
			name = (EquipRefineNum > 0) ? refine_ + can.getString(data_index, infoIndex & 0x00FFFFFF, 1) + EquipRefineNum
					+ "/5" : refine_ + can.getString(data_index, infoIndex & 0x00FFFFFF, 1);
		} else {
			name = can.getString(data_index, ItemIndex & 0x00FFFFFF, 1);
		}
		return name;
	}

	public int getOpen_skill() {
		return ItemIndex == -1 ? open_skill : can.getData(data_index, ItemIndex & 0x00FFFFFF, 27);
	}

	public int getOpen_tactics() {
		return ItemIndex == -1 ? open_tactics : can.getData(data_index, ItemIndex & 0x00FFFFFF, 26);
	}

	public int getOrder() {
		return ItemIndex == -1 ? order : can.getData(data_index, ItemIndex & 0x00FFFFFF, 3);
	}

	public int getOverlying_Num() {
		// A stored -1 stack count is returned as 1.
		return ItemIndex == -1 ? overlying_num : can.getData(data_index, ItemIndex & 0x00FFFFFF, 28) == -1 ? 1 : can
				.getData(data_index, ItemIndex & 0x00FFFFFF, 28);
	}

	public int getPay() {
		return ItemIndex == -1 ? pay : can.getData(data_index, ItemIndex & 0x00FFFFFF, 10);
	}

	public int getRange() {
		return ItemIndex == -1 ? range : can.getData(data_index, ItemIndex & 0x00FFFFFF, 7);
	}

	public int getRefine_name() {
		return refine_name;
	}

	public int getRemove() {
		return ItemIndex != -1 ? can.getData(data_index, ItemIndex & 0x00FFFFFF, 24) : -1;
	}

	public int getScene() {
		return ItemIndex == -1 ? scene : can.getData(data_index, ItemIndex & 0x00FFFFFF, 8);
	}

	public int getType() {
		return ItemIndex == -1 ? type : can.getData(data_index, ItemIndex & 0x00FFFFFF, 2);
	}


	/**
	 * True when every bit of the hero's mask is also set in the item's mask. Item 15 with hero 4
	 * gives 15 & 4 = 4, a match; item 1 with hero 4 gives 0, no match. A hero mask of 0 always
	 * matches.
	 */
	public boolean haveExclusive(HumanHero hero) {
		return (getExclusive() & hero.getExclusive()) == hero.getExclusive();
	}

	/**
	 * Picks the sprite by type and draws the background action, then the icon action, at the same
	 * point, so the icon lies on top. An id of -1 or a null sprite skips that layer.
	 */
	public void paint(Graphics g, int x, int y) {
		if (getType() >= 0 && getType() <= 8 || getType() >= 12 && getType() <= 15) {
			if (can.equip_material_spx != null) {
				if (getIconBgId() != -1) {
					can.equip_material_spx.setAction(getIconBgId(), true);
					can.equip_material_spx.setPosition(x, y);
					can.equip_material_spx.paint(g);
				}
				if (getIconId() != -1) {
					can.equip_material_spx.setAction(getIconId(), true);
					can.equip_material_spx.setPosition(x, y);
					can.equip_material_spx.paint(g);
				}
			}
		} else if (getType() >= 9 && getType() <= 11) {
			// Items in the drug range whose first attribute is allskill (32) or bigPack (34) use
			// the equipment sprite instead of the drug sprite.
			if (getFunction1() == 32 || getFunction1() == 34) {
				if (can.equip_material_spx != null) {
					if (getIconBgId() != -1) {
						can.equip_material_spx.setAction(getIconBgId(), true);
						can.equip_material_spx.setPosition(x, y);
						can.equip_material_spx.paint(g);
					}
					if (getIconId() != -1) {
						can.equip_material_spx.setAction(getIconId(), true);
						can.equip_material_spx.setPosition(x, y);
						can.equip_material_spx.paint(g);
					}
				}
			} else {
				if (can.drug_hideweapons_spx != null) {
					if (getIconBgId() != -1) {
						can.drug_hideweapons_spx.setAction(getIconBgId(), true);
						can.drug_hideweapons_spx.setPosition(x, y);
						can.drug_hideweapons_spx.paint(g);
					}
					if (getIconId() != -1) {
						can.drug_hideweapons_spx.setAction(getIconId(), true);
						can.drug_hideweapons_spx.setPosition(x, y);
						can.drug_hideweapons_spx.paint(g);
					}
				}
			}
		}
		// Centres the hit area on a 40-wide cell at x, y: with the default width 50 and x = 100,
		// touchRect.x becomes 100 - 5 = 95. This runs for every type, even when nothing was drawn.
		touchRect.x = x - (touchRect.width - 40) / 2;
		touchRect.y = y - (touchRect.height - 40) / 2;
	}

	public void setBuy(int buy) {
		this.buy = buy;
	}

	public void setEquipAddattribute(int equipAddattribute) {
		EquipAddattribute = equipAddattribute;
	}

	public void setEquipAddattributeValue(int equipAddattributeValue) {
		EquipAddattributeValue = equipAddattributeValue;
	}

	public void setEquipAddattributeValueType(int equipAddattributeValueType) {
		EquipAddattributeValueType = equipAddattributeValueType;
	}

	/**
	 * Restores a getEquipInt array. The indexes must match that order, and an array shorter than
	 * 35 throws ArrayIndexOutOfBoundsException partway through. The getters return the filled
	 * fields only while ItemIndex is -1.
	 */
	public void setEquipInt(int[] tempint) {
		setType(tempint[0]);
		setOrder(tempint[1]);
		setRange(tempint[2]);
		setScene(tempint[3]);
		setBuy(tempint[4]);
		setPay(tempint[5]);
		setFunction1(tempint[6]);
		setFunction1_value(tempint[7]);
		setFunction1_value_type(tempint[8]);
		setFunction2(tempint[9]);
		setFunction2_value(tempint[10]);
		setFunction2_value_type(tempint[11]);
		setFunction3(tempint[12]);
		setFunction3_value(tempint[13]);
		setFunction3_value_type(tempint[14]);
		setFunction4(tempint[15]);
		setFunction4_value(tempint[16]);
		setFunction4_value_type(tempint[17]);
		setRemove(tempint[18]);
		setItemBuffExpress(tempint[19]);
		setEquipLevel(tempint[20]);
		setOpen_tactics(tempint[21]);
		setOpen_skill(tempint[22]);
		setOverlying_Num(tempint[23]);
		setItemExpress(tempint[24]);
		setIconBgId(tempint[25]);
		setIconId(tempint[26]);
		setEquipAddattribute(tempint[27]);
		setEquipAddattributeValue(tempint[28]);
		setEquipAddattributeValueType(tempint[29]);
		setEquipRefineNum(tempint[30]);
		setFormula(tempint[31]);
		setExclusive(tempint[32]);
		// setInfoIndex also calls openItem, so the table index is set before getName or getInfo
		// read through infoIndex.
		setInfoIndex(tempint[33]);
		setRefine_name(tempint[34]);
	}

	public void setEquipLevel(int equipLevel) {
		this.equipLevel = equipLevel;
	}

	public void setEquipRefineNum(int equipRefineNum) {
		EquipRefineNum = equipRefineNum;
	}

	public void setExclusive(int exclusive) {
		Exclusive = exclusive;
	}

	public void setFormula(int formula) {
		this.formula = formula;
	}

	public void setFunction1(int function1) {
		this.function1 = function1;
	}

	public void setFunction1_value(int function1_value) {
		this.function1_value = function1_value;
	}

	public void setFunction1_value_type(int function1_value_type) {
		this.function1_value_type = function1_value_type;
	}

	public void setFunction2(int function2) {
		this.function2 = function2;
	}

	public void setFunction2_value(int function2_value) {
		this.function2_value = function2_value;
	}

	public void setFunction2_value_type(int function2_value_type) {
		this.function2_value_type = function2_value_type;
	}

	public void setFunction3(int function3) {
		this.function3 = function3;
	}

	public void setFunction3_value(int function3_value) {
		this.function3_value = function3_value;
	}

	public void setFunction3_value_type(int function3_value_type) {
		this.function3_value_type = function3_value_type;
	}

	public void setFunction4(int function4) {
		this.function4 = function4;
	}

	public void setFunction4_value(int function4_value) {
		this.function4_value = function4_value;
	}

	public void setFunction4_value_type(int function4_value_type) {
		this.function4_value_type = function4_value_type;
	}

	public void setIconBgId(int iconBgId) {
		this.iconbgId = iconBgId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	/**
	 * Does not look up a table again, so data_index stays as the constructor or setInfoIndex left
	 * it. A new index's rows are read from that table, and -1 switches the getters to the saved
	 * fields.
	 */
	public void setIndex(int iItemIndex) {
		this.ItemIndex = iItemIndex;
	}

	/**
	 * A failed lookup keeps the previous data_index rather than clearing it.
	 */
	public void setInfoIndex(int infoIndex) {
		this.infoIndex = infoIndex;
		int index = openItem(infoIndex);
		if (index != -1)
			data_index = index;
	}

	public void setItemBuffExpress(int itemBuffExpress) {
		itembuffexpress = itemBuffExpress;
	}

	public void setItemExpress(int itemExpress) {
		itemexpress = itemExpress;
	}

	public void setOpen_skill(int open_skill) {
		this.open_skill = open_skill;
	}

	public void setOpen_tactics(int open_tactics) {
		this.open_tactics = open_tactics;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setOverlying_Num(int overlying_Num) {
		this.overlying_num = overlying_Num;
	}

	public void setPay(int pay) {
		this.pay = pay;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public void setRefine_name(int refine_name) {
		this.refine_name = refine_name;
	}

	public void setRemove(int remove) {
		this.remove = remove;
	}

	public void setScene(int scene) {
		this.scene = scene;
	}

	public void setType(int type) {
		this.type = type;
	}
}
