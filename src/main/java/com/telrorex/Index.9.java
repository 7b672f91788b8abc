package com.telrorex;

/**
 * Integer constants for item, combat, character and scripting enumerations,
 * plus a table of Chinese display names for script commands.
 */
public interface Index {
	// 物品类型
	public final int WUPINLEIXING_WUQI = 0;

	/**
	 * Fields declared in an interface are implicitly public static final, so every class that
	 * implements Index can use these names without qualification.
	 */
	public final int WUPINLEIXING_TOUKUI = 1;

	public final int WUPINLEIXING_SHOUSHI = 2;

	public final int WUPINLEIXING_YAODAI = 3;

	public final int WUPINLEIXING_XIEZI = 4;

	public final int WUPINLEIXING_YIFU = 5;

	public final int WUPINLEIXING_RENWUWUPIN = 6;

	public final int WUPINLEIXING_YUJIAN = 7;

	public final int WUPINLEIXING_LINGZHU = 8;

	public final int WUPINLEIXING_CHANGGUIYAOPIN = 9;

	public final int WUPINLEIXING_ZHUANGTAIYAOPIN = 10;

	public final int WUPINLEIXING_ANQI = 11;

	public final int WUPINLEIXING_YUANCAILIAO = 12;

	public final int WUPINLEIXING_TILIANCAILIAO = 13;

	public final int WUPINLEIXING_FUZHUCAILIAO = 14;

	public final int WUPINLEIXING_PEIFANG = 15;

	// 值类型
	public final int ZHILEIXING_SHUZHI = 0;

	/**
	 * Tells whether an associated number is an absolute amount (0) or a percentage (1).
	 */
	public final int ZHILEIXING_BAIFENBI = 1;

	// 振动对象
	public final int ZHENDONGDUIXIANG_NPC = 0;

	public final int ZHENDONGDUIXIANG_DITU = 1;

	public final int ZHENDONGDUIXIANG_QUANTI = 2;

	// 振动模式
	public final int ZHENDONGMOSHI_SUIJI = 0;

	public final int ZHENDONGMOSHI_SHUNSHIZHENZHENDONG = 1;

	// 阵营类型
	public final int ZHENYINGLEIXING_WOFANG = 0;

	public final int ZHENYINGLEIXING_DIREN = 1;

	// 物品功能
	public final int WUPINGONGNENG_WU = 0;

	/**
	 * These values are not contiguous: 1, 3, 7, 12, 18, 22, 27, 28 and 31 are unused. They are
	 * also not declared in numeric order, since SHANBILV (6) comes after YUN (9). A new function
	 * needs a value that no other constant in this group uses.
	 */
	public final int WUPINGONGNENG_XIANGONG = 2;

	public final int WUPINGONGNENG_HP = 4;

	public final int WUPINGONGNENG_MP = 5;

	public final int WUPINGONGNENG_SU = 8;

	public final int WUPINGONGNENG_YUN = 9;

	public final int WUPINGONGNENG_SHANBILV = 6;

	public final int WUPINGONGNENG_MEIHUIHEHUIFUHP = 10;

	public final int WUPINGONGNENG_MEIHUIHEHUIFUMP = 11;

	public final int WUPINGONGNENG_HUSHISHANBI = 13;

	public final int WUPINGONGNENG_HUSHIFANGYU = 14;

	public final int WUPINGONGNENG_SHANGHAIHUOMIAN = 15;

	public final int WUPINGONGNENG_YAOPINJING = 16;

	public final int WUPINGONGNENG_YAOPINSHEN = 17;

	public final int WUPINGONGNENG_ZENGJIACHENGPINGESHU = 19;

	public final int WUPINGONGNENG_JIANSHAOCAILIAOSUNHAO = 20;

	public final int WUPINGONGNENG_LEIKANGXING = 21;

	public final int WUPINGONGNENG_SHUIKANGXING = 23;

	public final int WUPINGONGNENG_HUOKANGXING = 24;

	public final int WUPINGONGNENG_TUKANGXING = 25;

	public final int WUPINGONGNENG_QUANKANGXING = 26;

	public final int WUPINGONGNENG_YAOPINQI = 29;

	public final int WUPINGONGNENG_SHUANGJINGYAN = 30;

	public final int WUPINGONGNENG_MANJINENG = 32;

	public final int WUPINGONGNENG_SHENGJI = 33;

	// 物品使用场景
	public final int WUPINSHIYONGCHANGJING_CHANGJING = 0;

	public final int WUPINSHIYONGCHANGJING_ZHANDOU = 1;

	/**
	 * This value means the item can be used either in a scene or in battle, as a separate value
	 * alongside the scene-only and battle-only values.
	 */
	public final int WUPINSHIYONGCHANGJING_CHANGJINGHUOZHANDOU = 2;

	// 主角动作类型
	public final int ZHUJIAODONGZUO_XIANGSHANGZHANLI = 0;

	public final int ZHUJIAODONGZUO_XIANGXIAZHANLI = 1;

	public final int ZHUJIAODONGZUO_XIANGZUOZHANLI = 2;

	public final int ZHUJIAODONGZUO_XIANGYOUZHANLI = 3;

	public final int ZHUJIAODONGZUO_SHANGXINGZOU = 4;

	public final int ZHUJIAODONGZUO_XIAXINGZOU = 5;

	public final int ZHUJIAODONGZUO_ZUOXINGZOU = 6;

	public final int ZHUJIAODONGZUO_YOUXINGZOU = 7;

	public final int ZHUJIAODONGZUO_SHANGPAO = 8;

	public final int ZHUJIAODONGZUO_XIAPAO = 9;

	public final int ZHUJIAODONGZUO_ZUOPAO = 10;

	public final int ZHUJIAODONGZUO_YOUPAO = 11;

	/**
	 * From this value on, each battle action equals its ZHANDOUDONGZUOXULIE counterpart plus 12.
	 * For example, FANGYU is 17 here and 5 there.
	 */
	public final int ZHUJIAODONGZUO_ZHANDOUZHANLI = 12;

	public final int ZHUJIAODONGZUO_ZHANDOUQISHEN = 13;

	public final int ZHUJIAODONGZUO_ZHANDOUPIAOQU = 14;

	public final int ZHUJIAODONGZUO_ZHANDOUPIAOHUI = 15;

	public final int ZHUJIAODONGZUO_ZHANDOULUODI = 16;

	public final int ZHUJIAODONGZUO_FANGYU = 17;

	public final int ZHUJIAODONGZUO_SHANBI = 18;

	public final int ZHUJIAODONGZUO_SHOUSHANG = 19;

	public final int ZHUJIAODONGZUO_BINSI = 20;

	public final int ZHUJIAODONGZUO_SIWANG = 21;

	public final int ZHUJIAODONGZUO_WULIGONGJI = 22;

	public final int ZHUJIAODONGZUO_FASHUGONGJI = 23;

	public final int ZHUJIAODONGZUO_ANQIJIEDU = 24;

	// 战斗主界面选项
	public final int ZHANDOUZHUJIEMIANXUANXIANG_WULIGONGJI = 0;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_DAOJU = 1;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_HUANREN = 2;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_TAOPAO = 3;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_FANGYU = 4;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_ZHAOSHI = 5;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_QUEDING = 6;

	// 战斗键位类型
	public final int ZHANDOUJIANWEILEIXING_SHANG = 0;

	public final int ZHANDOUJIANWEILEIXING_XIA = 1;

	public final int ZHANDOUJIANWEILEIXING_ZUO = 2;

	public final int ZHANDOUJIANWEILEIXING_YOU = 3;

	public final int ZHANDOUJIANWEILEIXING_QUEDING = 4;

	public final int ZHANDOUJIANWEILEIXING_ZUORUANJIAN = 5;

	public final int ZHANDOUJIANWEILEIXING_YOURUANJIAN = 6;

	// 战斗结束状态
	public final int ZHANDOUJIESHUZHUANGTAI_YUNXING = 0;

	public final int ZHANDOUJIESHUZHUANGTAI_WANJIASHENGLI = 1;

	public final int ZHANDOUJIESHUZHUANGTAI_DIRENSHENGLI = 2;

	// 战斗中的移动类型
	public final int ZHANDOUZHONGDEYIDONGLEIXING_ZHANLI = 0;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_YIDONG = 1;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_SHANDONG = 2;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_ZHONGJIANFACHU = 3;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_ZHONGJIANFACHUXIAOSHI = 4;

	// 战斗中角色位置枚举类型
	public final int ZHANDOUZHONGJIAOSEWEIZHIMEIJU_SHANG = 2;

	/**
	 * The numbers run in reverse of the name order: SHANG is 2, ZHONG is 1 and XIA is 0.
	 */
	public final int ZHANDOUZHONGJIAOSEWEIZHIMEIJU_ZHONG = 1;

	public final int ZHANDOUZHONGJIAOSEWEIZHIMEIJU_XIA = 0;

	// 战斗中特效移动方式
	public final int ZHANDOUZHONGTEXIAOYIDONGFANGSHI_DIRENCHU = 0;

	public final int ZHANDOUZHONGTEXIAOYIDONGFANGSHI_HUAMIANZHENGZHONG = 1;

	public final int ZHANDOUZHONGTEXIAOYIDONGFANGSHI_ZHONGJIANDIRENCHU = 2;

	// 主角组合，按位组合
	public final int ZHUJIAO_SHILOU = 2;

	/**
	 * The single-character values are powers of two (SUBUMING 1, SHILOU 2, ANZUOTINGLAN 4, GUFENG
	 * 8), so a party is the OR of its members. For example, SU_SHI = 1 | 2 = 3 and SHI_AN_GU = 2 |
	 * 4 | 8 = 14.
	 */
	public final int ZHUJIAO_SUBUMING = 1;

	public final int ZHUJIAO_GUFENG = 8;

	/**
	 * Equals GUXUAN (16) plus SUBUMING (1), so it tests true for both of those bits.
	 */
	public final int ZHUJIAO_ = 17;

	public final int ZHUJIAO_ANZUOTINGLAN = 4;

	public final int ZHUJIAO_SHI_AN = 6;

	public final int ZHUJIAO_SHI_GU = 10;

	/**
	 * Every combination constant must equal the OR of the flags its name lists; changing one flag
	 * value means recomputing every combination that contains it.
	 */
	public final int ZHUJIAO_SU_SHI = 3;

	public final int ZHUJIAO_SU_GU = 9;

	public final int ZHUJIAO_AN_GU = 12;

	public final int ZHUJIAO_SU_AN = 5;

	public final int ZHUJIAO_SU_AN_GU = 13;

	public final int ZHUJIAO_SHI_AN_GU = 14;

	/**
	 * 15 is the four flags 1, 2, 4 and 8 together; it does not include GUXUAN (16).
	 */
	public final int ZHUJIAO_QUANTI = 15;

	public final int ZHUJIAO_SU_SHI_AN = 7;

	public final int ZHUJIAO_SU_SHI_GU = 11;

	/**
	 * GUXUAN is the fifth flag, 16, outside the four-character combinations above it.
	 */
	public final int ZHUJIAO_GUXUAN = 16;

	// 学习技能对象
	public final int XUEXIJINENGDUIXIANG_SUBUMING = 0;

	/**
	 * These are plain sequential indices, not the bit flags of the ZHUJIAO_ group: SUBUMING is 0
	 * here but 1 there, so the two sets cannot be used in place of each other.
	 */
	public final int XUEXIJINENGDUIXIANG_SHILOU = 1;

	public final int XUEXIJINENGDUIXIANG_ANZUOTINGLAN = 2;

	public final int XUEXIJINENGDUIXIANG_GUFENG = 3;

	public final int XUEXIJINENGDUIXIANG_GUAIWU = 4;

	// 显示模式
	public final int XIANSHIMOSHI_ZHUZI = 0;

	public final int XIANSHIMOSHI_ZHUXING = 1;

	// 五行类型
	public final int WUXING_WU = 0;

	public final int WUXING_JIN = 1;

	public final int WUXING_MU = 2;

	public final int WUXING_SHUI = 3;

	public final int WUXING_HUO = 4;

	public final int WUXING_TU = 5;

	// 主角队列类型
	public final int ZHUJIAODUILIE_SUBUMING = 0;

	/**
	 * Sequential queue indices that match the XUEXIJINENGDUIXIANG numbering for the first four
	 * characters; index 4 is TIANZUO here but GUAIWU there.
	 */
	public final int ZHUJIAODUILIE_SHILOU = 1;

	public final int ZHUJIAODUILIE_ANZUOTINGLAN = 2;

	public final int ZHUJIAODUILIE_GUFENG = 3;

	public final int ZHUJIAODUILIE_TIANZUO = 4;

	// 战斗动作序列
	public final int ZHANDOUDONGZUOXULIE_ZHANDOUZHANLI = 0;

	public final int ZHANDOUDONGZUOXULIE_ZHANDOUQISHEN = 1;

	public final int ZHANDOUDONGZUOXULIE_ZHANDOUPIAOQU = 2;

	public final int ZHANDOUDONGZUOXULIE_ZHANDOUPIAOHUI = 3;

	public final int ZHANDOUDONGZUOXULIE_ZHANDOULUODI = 4;

	public final int ZHANDOUDONGZUOXULIE_FANGYU = 5;

	public final int ZHANDOUDONGZUOXULIE_SHANBI = 6;

	public final int ZHANDOUDONGZUOXULIE_SHOUSHANG = 7;

	public final int ZHANDOUDONGZUOXULIE_BINSI = 8;

	public final int ZHANDOUDONGZUOXULIE_SIWANG = 9;

	public final int ZHANDOUDONGZUOXULIE_WULIGONGJI = 10;

	public final int ZHANDOUDONGZUOXULIE_FASHUGONGJI = 11;

	public final int ZHANDOUDONGZUOXULIE_ANQIJIEDU = 12;

	/**
	 * This sequence has no counterpart in ZHUJIAODONGZUO, whose last value is ANQIJIEDU at 24.
	 */
	public final int ZHANDOUDONGZUOXULIE_TANNANGQUWU = 13;

	// 角色装备类型
	public final int ZHUANGBEILEIXING_WU = 0;

	/**
	 * This numbering is offset from WUPINLEIXING: weapon is 0 there and 1 here, because 0 here
	 * means no equipment. Helmet, shoes and clothing also use different numbers in the two groups,
	 * so convert between them explicitly.
	 */
	public final int ZHUANGBEILEIXING_WUQI = 1;

	public final int ZHUANGBEILEIXING_TOUKUI = 2;

	public final int ZHUANGBEILEIXING_YIFU = 3;

	public final int ZHUANGBEILEIXING_XIEZI = 4;

	public final int ZHUANGBEILEIXING_PIGUA = 5;

	public final int ZHUANGBEILEIXING_SHIPIN = 6;

	// 脚本命令的中文显示名
	public String[] cmdChName = { "空行", "注释", "定义行标签", "跳转", "条件判断", "显示选择",
			"开关条件判断", "操作变量", "操作开关", "结束脚本", "等待", "设置对象位置", "", "设置动作",
			"设置镜头焦点", "设置镜头中心位置", "设置对象位置Ex", "得到对象属性值", "执行对象代码", "设置对象速度",
			"", "切换关卡", "设置对象重力", "设置对象整形属性值", "得到基本属性值", "设置基本属性值",
			"检查某个位置是否为空", "是否与某种对象碰撞", "颜色参数测试", "测试关卡对象类型参数", "弹入堆栈",
			"弹出堆栈", "增加物品", "移动主角", "设置主角坐标", "断言", "", "设置主角动作",
			"删除物品", "增加金钱", "扣除金钱", "增加角色等级", "添加蒙版", "删除蒙版", "闪屏", "屏幕震动",
			"镜头移动", "播放音乐", "停止音乐", "对象移动", "显示地图名称", "设置主角", "停止移动",
			"跑步状态移动主角", "", "拉幕", "设置镜头移动速度", "按键锁", "", "获取物品数量", "显示一个动画",
			"设置NPC自由移动范围", "设置NPC是否可以自由移动", "", "移动到", "显示关卡名称", "显示支线任务",
			"设置主线任务", "设置跟随", "取消跟随", "显示加载条", "关闭加载条", "设置加载条进度",
			"切换成灰色", "按方向移动NPC", "显示文字", "切换战斗状态", "添加敌人", "开始战斗",
			"设置NPC为怪物", "加载随机敌人", "执行脚本", "设置天气", "添加阳光", "删除阳光", "获取矿石",
			"删除对象", "添加云", "添加主角到队列", "将主角从队列移除", "说话", "设置为矿石", "添加提示文字",
			"设置地图名称", "学习技能", "传送走", "传送至", "显示表情", "是否关闭结算界面", "显示半透",
			"显示商店", "获取关卡声音", "播放战斗音乐", "返回主菜单", "添加战斗脚本", "增加战斗回合触发脚本",
			"战斗中选择对象选项", "战斗中获得界面选项名", "战斗键位全锁", "设置战斗菜单可见性", "出现提示",
			"关闭提示框", "设置主角信息框显示", "是否选定技能", "是否在教学", "教学获得按键值", "教学按下按键",
			"当前界面状态", "判断栏位上是否有装备", "选定选项是否填满道具", "是否是炼器里的具体状态", "御剑传送至",
			"御剑传送走", "设置影子", "主角气值设置全满", "锁定左右软键", "设置精神满", "loading不能跳过",
			"增加并穿上装备", "出现客栈选项", "是否客栈休息", "获得手机操作状态", "设置抗性", "战斗中释放选中技能",
			"是否开启全剧情", "是否发送短信", "是否短信结束", " loading是否按结束", "" };
}
