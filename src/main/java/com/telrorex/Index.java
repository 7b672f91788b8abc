/*
 * Gathers the game's numeric codes into one interface of constants. It holds script command
 * numbers with a parallel array of display names, and the slots for game switches and parameters.
 * It also holds buff, skill, item, combat and UI code sets, data-table numbers with their column
 * offsets and row counts, and resource ids. Nothing here runs: other code reads a value by name,
 * and every field is implicitly public, static and final. In many RES_ groups the top byte equals
 * a TABLE_ number and the low bits a row, and the highest row is one below that table's MAX_ROW.
 */
package com.telrorex;

// Integer constants for game codes such as commands, buffs, emotions, directions and states.
public interface Index
{
	/**
	 * Fields here are implicitly public static final compile-time constants, so Java copies their
	 * values into every class that uses them. After changing a value, recompile all users.
	 * GAMESWITCH_MAXVALUE is 90, the number of switches: 0 to 89 are all named in this file.
	 */
	int GAMESWITCH_MAXVALUE = 90,
		GAMESWITCH_UNKNOW0 = 0,
		GAMESWITCH_UNKNOW1 = 1,
		GAMESWITCH_UNKNOW2 = 2,
		GAMESWITCH_UNKNOW3 = 3,
		GAMESWITCH_UNKNOW10 = 10,
		GAMESWITCH_UNKNOW11 = 11,
		GAMESWITCH_UNKNOW12 = 12,
		GAMESWITCH_UNKNOW13 = 13,
		GAMESWITCH_UNKNOW14 = 14,
		GAMESWITCH_UNKNOW15 = 15,
		GAMESWITCH_UNKNOW16 = 16,
		GAMESWITCH_UNKNOW17 = 17,
		GAMESWITCH_UNKNOW18 = 18,
		GAMESWITCH_UNKNOW19 = 19,
		GAMESWITCH_UNKNOW20 = 20,
		GAMESWITCH_UNKNOW21 = 21,
		GAMESWITCH_UNKNOW22 = 22,
		GAMESWITCH_UNKNOW23 = 23,
		GAMESWITCH_UNKNOW24 = 24,
		GAMESWITCH_UNKNOW25 = 25,
		GAMESWITCH_UNKNOW26 = 26,
		GAMESWITCH_UNKNOW27 = 27,
		GAMESWITCH_UNKNOW28 = 28,
		GAMESWITCH_UNKNOW29 = 29;
	
	/**
	 * GAMEPARAM_MAXVALUE is 65 and the names below cover 0 to 64 with no gap, so it equals the
	 * parameter count and each GAMEPARAM_UNKNOWn is a valid index below it. An array sized
	 * GAMEPARAM_MAXVALUE has GAMEPARAM_UNKNOW64 as its last slot. Unlike the GAMESWITCH set, this
	 * whole group sits in one declaration. A parameter numbered 65 would fall outside 0 to
	 * GAMEPARAM_MAXVALUE - 1 unless GAMEPARAM_MAXVALUE grew with it.
	 */
	int GAMEPARAM_MAXVALUE = 65,
		GAMEPARAM_UNKNOW0 = 0,
		GAMEPARAM_UNKNOW1 = 1,
		GAMEPARAM_UNKNOW2 = 2,
		GAMEPARAM_UNKNOW3 = 3,
		GAMEPARAM_UNKNOW4 = 4,
		GAMEPARAM_UNKNOW5 = 5,
		GAMEPARAM_UNKNOW6 = 6,
		GAMEPARAM_UNKNOW7 = 7,
		GAMEPARAM_UNKNOW8 = 8,
		GAMEPARAM_UNKNOW9 = 9,
		GAMEPARAM_UNKNOW10 = 10,
		GAMEPARAM_UNKNOW11 = 11,
		GAMEPARAM_UNKNOW12 = 12,
		GAMEPARAM_UNKNOW13 = 13,
		GAMEPARAM_UNKNOW14 = 14,
		GAMEPARAM_UNKNOW15 = 15,
		GAMEPARAM_UNKNOW16 = 16,
		GAMEPARAM_UNKNOW17 = 17,
		GAMEPARAM_UNKNOW18 = 18,
		GAMEPARAM_UNKNOW19 = 19,
		GAMEPARAM_UNKNOW20 = 20,
		GAMEPARAM_UNKNOW21 = 21,
		GAMEPARAM_UNKNOW22 = 22,
		GAMEPARAM_UNKNOW23 = 23,
		GAMEPARAM_UNKNOW24 = 24,
		GAMEPARAM_UNKNOW25 = 25,
		GAMEPARAM_UNKNOW26 = 26,
		GAMEPARAM_UNKNOW27 = 27,
		GAMEPARAM_UNKNOW28 = 28,
		GAMEPARAM_UNKNOW29 = 29,
		GAMEPARAM_UNKNOW30 = 30,
		GAMEPARAM_UNKNOW31 = 31,
		GAMEPARAM_UNKNOW32 = 32,
		GAMEPARAM_UNKNOW33 = 33,
		GAMEPARAM_UNKNOW34 = 34,
		GAMEPARAM_UNKNOW35 = 35,
		GAMEPARAM_UNKNOW36 = 36,
		GAMEPARAM_UNKNOW37 = 37,
		GAMEPARAM_UNKNOW38 = 38,
		GAMEPARAM_UNKNOW39 = 39,
		GAMEPARAM_UNKNOW40 = 40,
		GAMEPARAM_UNKNOW41 = 41,
		GAMEPARAM_UNKNOW42 = 42,
		GAMEPARAM_UNKNOW43 = 43,
		GAMEPARAM_UNKNOW44 = 44,
		GAMEPARAM_UNKNOW45 = 45,
		GAMEPARAM_UNKNOW46 = 46,
		GAMEPARAM_UNKNOW47 = 47,
		GAMEPARAM_UNKNOW48 = 48,
		GAMEPARAM_UNKNOW49 = 49,
		GAMEPARAM_UNKNOW50 = 50,
		GAMEPARAM_UNKNOW51 = 51,
		GAMEPARAM_UNKNOW52 = 52,
		GAMEPARAM_UNKNOW53 = 53,
		GAMEPARAM_UNKNOW54 = 54,
		GAMEPARAM_UNKNOW55 = 55,
		GAMEPARAM_UNKNOW56 = 56,
		GAMEPARAM_UNKNOW57 = 57,
		GAMEPARAM_UNKNOW58 = 58,
		GAMEPARAM_UNKNOW59 = 59,
		GAMEPARAM_UNKNOW60 = 60,
		GAMEPARAM_UNKNOW61 = 61,
		GAMEPARAM_UNKNOW62 = 62,
		GAMEPARAM_UNKNOW63 = 63,
		GAMEPARAM_UNKNOW64 = 64;
	
	/**
	 * Eight codes, 0 to 7, contiguous and written in numeric order; a value outside that range
	 * names no state in this set. There is no MAXVALUE constant for the group, so the size of an
	 * array indexed by these is CAIDANZHUANGTAI_DAOJU + 1, which is 8.
	 */
	int CAIDANZHUANGTAI_RENWUSHUXING = 0,//任务属性
		CAIDANZHUANGTAI_JINENG = 1,//技能
		CAIDANZHUANGTAI_RENWU = 2,//任务
		CAIDANZHUANGTAI_DITU = 3,//地图
		CAIDANZHUANGTAI_XITONG = 4,//系统
		CAIDANZHUANGTAI_LIANQI = 5,//炼器
		CAIDANZHUANGTAI_ZHUANGBEI = 6,//装备
		CAIDANZHUANGTAI_DAOJU = 7;//道具
	
	/**
	 * 26 codes, 0 to 25, contiguous. This numbering is separate from BUFFJINGLINGID below even
	 * where names overlap: BUFFGONGNENG_DONG is 16 while BUFFJINGLINGID_DONG is 13, so a code read
	 * against the wrong set picks a different entry. The first code, QUANBUSHUXINGZENGJIABAIFENBI,
	 * is 0, so an int field that was never assigned reads as that code rather than as an absent
	 * one.
	 */
	int BUFFGONGNENG_QUANBUSHUXINGZENGJIABAIFENBI = 0,//全部属性增加百分比
		BUFFGONGNENG_ZENGJIAJINENGCHENGGONGLVBAIFENBI = 1,//增加技能成功率百分比
		BUFFGONGNENG_HUIFUXIAOGUOTISHENGBAIFENBI = 2,//恢复效果提升百分比
		BUFFGONGNENG_MIANYIZHUANGTAI = 3,//免疫状态
		BUFFGONGNENG_ZENGJIAFANGYUBAIFENBI = 4,//增加防御百分比
		BUFFGONGNENG_ZENGJIAFENGKANG = 5,//增加风抗
		BUFFGONGNENG_ZENGJIALEIKANG = 6,//增加雷抗
		BUFFGONGNENG_ZENGJIASHUIKANG = 7,//增加水抗
		BUFFGONGNENG_ZENGJIAHUOKANG = 8,//增加火抗
		BUFFGONGNENG_ZENGJIATUKANG = 9,//增加土抗
		BUFFGONGNENG_ZENGJIAQUANKANG = 10,//增加全抗
		BUFFGONGNENG_ZENGJIASHANBI = 11,//增加闪避
		BUFFGONGNENG_ZENGJIABAOJI = 12,//增加爆击
		BUFFGONGNENG_SHANGHAIJIACHENGBAIFENBI = 13,//伤害加成百分比
		BUFFGONGNENG_ZENGJIAXIANGONGBAIFENBI = 14,//增加先攻百分比
		BUFFGONGNENG_ZENGJIASUDU = 15,//增加速度
		BUFFGONGNENG_DONG = 16,//冻
		BUFFGONGNENG_SHAOSHANG = 17,//烧伤
		BUFFGONGNENG_CHIHUAN = 18,//迟缓
		BUFFGONGNENG_ZHONGDU = 19,//中毒
		BUFFGONGNENG_SHANGHAIHUOMIANBAIFENBI = 20,//伤害豁免百分比
		BUFFGONGNENG_JIANSHAOJINQIANXIAOHAOBAIFENBI = 21,//减少金钱消耗百分比
		BUFFGONGNENG_HUIFUJINGBAIFENBI = 22,//恢复精百分比
		BUFFGONGNENG_HUIFUSHENBAIFENBI = 23,//恢复神百分比
		BUFFGONGNENG_HUIFUJING = 24,//恢复精
		BUFFGONGNENG_HUIFUSHEN = 25;//恢复神
	
	/**
	 * Two codes only. BUFF is 0, so an unset int reads as BUFF rather than DEBUFF.
	 */
	int BUFFLEIXING_BUFF = 0,//BUFF
		BUFFLEIXING_DEBUFF = 1;//DEBUFF
	
	/**
	 * 28 codes covering 0 to 27 with no gap, but not declared in numeric order: DING (12) and DONG
	 * (13) come last, after 14 to 27. Reading the list from top to bottom therefore does not give
	 * the numbers, and the next unused value is 28. Some stems recur among the resource ids, for
	 * example YURUNWANWU is 19 here but RES_JINENG_YURUNWANWU is 0x08000026, so these are a
	 * different numbering from the RES_ ids.
	 */
	int BUFFJINGLINGID_XIANWUYINGTIAN = 0,//现无应天
		BUFFJINGLINGID_DANWUHUIGUANG = 1,//单无迴光
		BUFFJINGLINGID_DINGTIANJUN = 2,//定天钧
		BUFFJINGLINGID_JIANXINLINGYUN = 3,//坚心灵韵
		BUFFJINGLINGID_HONGLIANTURUI = 4,//宏澜吐蕊
		BUFFJINGLINGID_TIANBIYINGQUAN = 5,//天毕莹泉
		BUFFJINGLINGID_WULINGLUNZHUAN = 6,//物龄轮转
		BUFFJINGLINGID_SHANRENSONGCAI = 7,//扇仁誦采
		BUFFJINGLINGID_NINGSHENHUAYI = 8,//凝神華挹
		BUFFJINGLINGID_LINGHUANXIANZONG = 9,//灵寰纤骢
		BUFFJINGLINGID_WULINGGUIXIN = 10,//物灵归馨
		BUFFJINGLINGID_WULINGHUAYUN = 11,//物灵华酝
		BUFFJINGLINGID_MIAN = 14,//免
		BUFFJINGLINGID_ZHUO = 15,//灼
		BUFFJINGLINGID_DU = 16,//毒
		BUFFJINGLINGID_SU = 17,//速
		BUFFJINGLINGID_CHI = 18,//迟
		BUFFJINGLINGID_YURUNWANWU = 19,//育润万物
		BUFFJINGLINGID_FUFENGYANGXIU = 20,//涪风养秀
		BUFFJINGLINGID_LINGLUNINGHUA = 21,//灵伦呤化
		BUFFJINGLINGID_FENGWUHUOYAN = 22,//风物火焱
		BUFFJINGLINGID_ZILEITIANZUO = 23,//紫雷天琢
		BUFFJINGLINGID_SHANSHIRUZHEN = 24,//山石入珍
		BUFFJINGLINGID_FANG = 25,//防
		BUFFJINGLINGID_YU = 26,//愚
		BUFFJINGLINGID_GONG = 27,//功
		BUFFJINGLINGID_DING = 12,//定
		BUFFJINGLINGID_DONG = 13;//冻
	
	/**
	 * CMD_ numbers run from 0 to 137 with no constant at 12, 20, 36, 54, 58 or 63. cmdChName at
	 * the end of the interface holds an empty string at each of those indexes, so a command code
	 * indexes its own display name directly: cmdChName[CMD_GOTO] is cmdChName[3], "跳转", and
	 * CMD_LOADINGISEND is index 137. The array has 139 entries, indexes 0 to 138. CMD_MAXVALUE
	 * shares 132 with CMD_SETRESISTANCE, and 133 to 137 lie above it.
	 */
	int CMD_BLANKLINE = 0,//空行
		CMD_COMMENT = 1,//注释
		CMD_DEFLABLE = 2,//定义标签
		CMD_GOTO = 3,//跳转
		CMD_CHECKNOT = 4,
		CMD_SHOWSELECT = 5,//显示选择窗口
		CMD_CHECKNOTSWITCH = 6,//检查开关
		CMD_OPERATEVAL = 7,//控制变量
		CMD_OPERATESWITCH = 8,//控制开关
		CMD_END = 9,//结束脚本
		CMD_WAIT = 10,//等待
		CMD_SETOBJPOS = 11,//设置剧情对象位置
		CMD_CHANGEACTION = 13,//变换动作图
		CMD_SETFOCUS = 14,//设置剧情焦点
		CMD_SETVIEWCENTER = 15,//设置剧情图视野中心
		CMD_SETOBJPOSREL = 16,//设置剧情对象相对位置
		CMD_GETOBJATTRIB = 17,//获取剧情对象属性
		CMD_EXECOBJCODE = 18,
		CMD_SETOBJSPEED = 19,//设置剧情对象移动速度
		CMD_CHANGESTAGE = 21,//切换剧情图
		CMD_SETOBJGRAVITY = 22,//设置剧情对象重力加速度
		CMD_SETOBJINTATTRIB = 23,//设置剧情对象整数属性
		CMD_GETBASICATTRIB = 24,//获取剧情普通属性
		CMD_SETBASICATTRIB = 25,//设置剧情普通属性
		CMD_ISCOLLISIONFREE = 26,//判断剧情对象是否碰撞自由
		CMD_ISCOLLISIONWITH = 27,//判断剧情对象间碰撞
		CMD_TESTCOLOR = 28,
		CMD_TESTOBJTYPE = 29,
		CMD_PUSH = 30,//推至图层最前端
		CMD_POP = 31,//拉回原图层位置
		CMD_ADDITEM = 32,//增加物品
		CMD_MOVEROLE = 33,//移动主角位置
		CMD_SETROLEXY = 34,//设置主角坐标
		CMD_ASSERT = 35,// 条件判断
		CMD_SETROLEACTION = 37,//设置主角动作
		CMD_DELITEM = 38,//删除物品
		CMD_ADDMONEY = 39,//增加金钱
		CMD_DELMONEY = 40,//删除金钱
		CMD_ADDLEVEL = 41,//提升等级
		CMD_ADDMASK = 42,//增加外观
		CMD_DELMASK = 43,//删除外观
		CMD_FLASHSCREEN = 44,//画面闪光
		CMD_SHOKE = 45,//画面震动
		CMD_MOVEVIEW = 46,//移动画面
		CMD_PLAY = 47,//播放动画
		CMD_STOP = 48,//停止动画
		CMD_MOVENPC = 49,//移动非玩家角色
		CMD_SHOWMAPNAME = 50,//显示地图名称
		CMD_SETROLE = 51,//更换主角
		CMD_STOPMOVE = 52,//停止移动
		CMD_RUNROLE = 53,
		CMD_CURTAIN = 55,
		CMD_SETVIEWSPEED = 56,//设置画面移动速度
		CMD_KEYLOCK = 57,
		CMD_GETITEMNUM = 59,//取得物品道具个数
		CMD_SHOWACTION = 60,//显示动作图
		CMD_SETNPCRANGE = 61,//设置非玩家角色活动范围
		CMD_SETAI = 62,//设置人工智能模式
		CMD_MOVETO = 64,
		CMD_SHOWSTAGENAME = 65,//显示剧情名称
		CMD_SHOWBRANCHMISSION = 66,//分歧任务
		CMD_SHOWMISSION = 67,//显示任务名称
		CMD_SETFOLLOW = 68,//设置跟随
		CMD_DELFOLLOW = 69,//取消跟随
		CMD_LOADSTART = 70,//载入开始
		CMD_LOADFINISH = 71,//载入完成
		CMD_SETLOADING = 72,
		CMD_CHANGEGRAY = 73,
		CMD_MOVENPCOFDIR = 74,//方向移动非玩家角色
		CMD_SHOWSTRING = 75,//显示字符串
		CMD_CHANGEFIGHT = 76,
		CMD_ADDENEMY = 77,//添加敌人
		CMD_STARTFIGHT = 78,//开始战斗
		CMD_SETENEMY = 79,//设置敌人
		CMD_LOADRANDOMENEMY = 80,
		CMD_EXESCRIPT = 81,//执行脚本
		CMD_SETWEATHER = 82,//设置天气
		CMD_ADDSUNSHINE = 83,
		CMD_DELSUNSHINE = 84,
		CMD_GETORE = 85,
		CMD_DELNPC = 86,
		CMD_ADDCLOUD = 87,
		CMD_ADDROLETOROW = 88,
		CMD_DELROLETOROW = 89,
		CMD_SAY = 90,
		CMD_SETORE = 91,
		CMD_ADDMESSAGE = 92,
		CMD_SETMAPNAME = 93,
		CMD_STUDYSKILL = 94,
		CMD_ELIVERYAWAY = 95,
		CMD_ELIVERYTO = 96,
		CMD_SHOWEXPRESSION = 97,
		CMD_CLOSEDSETTLEMENT = 98,
		CMD_SHOWALFA = 99,
		CMD_SHOWSHOP = 100,
		CMD_GETSTAGESOUND = 101,
		CMD_PLAYFIGHTSOUND = 102,
		CMD_TOMAINMENU = 103,
		CMD_ADDFIGHTSCRIPT = 104,
		CMD_ADDFIGHTROUNDSCRIPT = 105,
		CMD_PRESSEDKEYINFIGHT = 106,//按键是否按下
		CMD_GETKEYVALUEINFIGHT = 107,
		CMD_SETFIGHTKEYLOCK = 108,//限定是否按键锁定
		CMD_SETFIGHTMENUVISIBLE = 109,//设置菜单可视化
		CMD_POSEMESSAGE = 110,
		CMD_CLOSEMESSAGEINBATTLE = 111,
		CMD_SETFIGHTROLEINFOVISIBLE = 112,
		CMD_ISTHECHOOSESKILL = 113,
		CMD_ISTEACHING = 114,
		CMD_GETTEACHKEY = 115,
		CMD_PRESSEDKEYINTEACH = 116,
		CMD_UISTATE = 117,
		CMD_ISHAVAITEM = 118,
		CMD_ISFULL = 119,
		CMD_ISUISECONDSTATE = 120,
		CMD_ELIVERYTONEW = 121,
		CMD_ELIVERYAWAYNEW = 122,
		CMD_SETSHADOW = 123,
		CMD_SETGASFULL = 124,
		CMD_ISLOCKMENU = 125,
		CMD_SETHPMPFULL = 126,
		CMD_SETLOADSTRING = 127,
		CMD_ADDITEMANDPUTON = 128,
		CMD_SHOWSLEEPCHOICE = 129,
		CMD_ISSLEEP = 130,
		CMD_GETPHONEOPERATIONTYPE = 131,
		CMD_MAXVALUE = 132,
		CMD_SETRESISTANCE = 132,
		CMD_STARTSKILLINBATTLE = 133,
		CMD_ISOPENALL = 134,
		CMD_ISSENDSMS = 135,
		CMD_ISSMSEND = 136,
		CMD_LOADINGISEND = 137;//载入中已结束
	
	/**
	 * The four straight directions are 0 to 3 and the diagonals 4 to 7, but YOUSHANG (5) is
	 * written before ZUOXIA (6), so declared order is not numeric order. For 0 to 3 the numbers
	 * line up with DONGZUOXULIE: the standing code equals the direction, walking is direction + 4
	 * and running is direction + 8. For example ZUO (2) gives 2, 6 and 10. A diagonal such as
	 * ZUOSHANG (4) would land on a walking code by the same sum, so that arithmetic holds only for
	 * 0 to 3.
	 */
	int FANGXIANG_SHANG = 0,//↑
		FANGXIANG_XIA = 1,//↓
		FANGXIANG_ZUO = 2,//←
		FANGXIANG_YOU = 3,//→
		FANGXIANG_ZUOSHANG = 4,//↖
		FANGXIANG_ZUOXIA = 6,//↙
		FANGXIANG_YOUSHANG = 5,//↗
		FANGXIANG_YOUXIA = 7;//↘
	
	/**
	 * 15 operation codes, 0 to 14, contiguous, with no MAXVALUE constant. The comparison codes 8
	 * to 13 form a separate numbering from PANDUANFANGSHI further down, where DENGYU is 0 rather
	 * than 8 and DAYU is 2 rather than 11. A number therefore has its meaning only together with
	 * the set it was taken from.
	 */
	int BIANLIANGCAOZUOLEIXING_DAIRU = 0,//代入
		BIANLIANGCAOZUOLEIXING_JIA = 1,//加
		BIANLIANGCAOZUOLEIXING_JIAN = 2,//减
		BIANLIANGCAOZUOLEIXING_CHENG = 3,//乘
		BIANLIANGCAOZUOLEIXING_CHU = 4,//除
		BIANLIANGCAOZUOLEIXING_YU = 5,//余
		BIANLIANGCAOZUOLEIXING_HUO = 6,//或
		BIANLIANGCAOZUOLEIXING_FEI = 7,//非
		BIANLIANGCAOZUOLEIXING_XIANGDENG = 8,//相等
		BIANLIANGCAOZUOLEIXING_BUDENG = 9,//不等
		BIANLIANGCAOZUOLEIXING_XIAOYU = 10,//小于
		BIANLIANGCAOZUOLEIXING_DAYU = 11,//大于
		BIANLIANGCAOZUOLEIXING_XIAOYUDENGYU = 12,//小于等于
		BIANLIANGCAOZUOLEIXING_DAYUDENGYU = 13,//大于等于
		BIANLIANGCAOZUOLEIXING_QUFAN = 14;//取反
	
	/**
	 * 13 codes, 0 to 12, contiguous. WU is 0, so an unset int reads as that entry. JINGYASU,
	 * ZUOZUOSHIWANGDANXIN, YIWEN and HANYAN have no note beside them but still hold their numbers,
	 * so a new expression would take 13.
	 */
	int BIAOQING_WU = 0,//无
		BIAOQING_SHENGQI = 1,//生气
		BIAOQING_JINGYA = 2,//惊讶
		BIAOQING_JINGYASU = 3,
		BIAOQING_WUGU = 4,//无辜
		BIAOQING_KAIXIN = 5,//开心
		BIAOQING_GANDONG = 6,//感动
		BIAOQING_HAIXIU = 7,//害羞
		BIAOQING_XIHUAN = 8,//喜欢
		BIAOQING_ZUOZUOSHIWANGDANXIN = 9,
		BIAOQING_YIWEN = 10,
		BIAOQING_HANYAN = 11,
		BIAOQING_WUYU = 12;//无语
	
	/**
	 * Four codes, 0 to 3. WU is the zero value and therefore what an unset int holds, and
	 * JIANQUANBU at 3 is the highest, with no MAXVALUE constant for the group.
	 */
	int DAOJUBUFFBIAOXIAN_WU = 0,//无
		DAOJUBUFFBIAOXIAN_ZENGYIGE = 1,//△
		DAOJUBUFFBIAOXIAN_JIANYIGE = 2,//▽
		DAOJUBUFFBIAOXIAN_JIANQUANBU = 3;//×
	
	/**
	 * 25 codes, 0 to 24, contiguous, in blocks: standing 0 to 3, walking 4 to 7 and running 8 to
	 * 11, each ordered up, down, left, right like FANGXIANG 0 to 3, then combat actions 12 to 24.
	 * ZHUJIAODONGZUO further down repeats these exact numbers under its own names.
	 * ZHANDOUDONGZUOXULIE renumbers the combat part from 0, so DONGZUOXULIE_FANGYU (17)
	 * corresponds to ZHANDOUDONGZUOXULIE_FANGYU (5), a difference of 12.
	 */
	int DONGZUOXULIE_XIANGSHANGZHANLI = 0,//(向上站立)
		DONGZUOXULIE_XIANGXIAZHANLI = 1,//(向下站立)
		DONGZUOXULIE_XIANGZUOZHANLI = 2,//(向左站立)
		DONGZUOXULIE_XIANGYOUZHANLI = 3,//(向右站立)
		DONGZUOXULIE_XIANGSHANGXINGZOU = 4,//(向上行走)
		DONGZUOXULIE_XIANGXIAXINGZOU = 5,//(向下行走)
		DONGZUOXULIE_XIANGZUOXINGZOU = 6,//(向左行走)
		DONGZUOXULIE_XIANGYOUXINGZOU = 7,//(向右行走)
		DONGZUOXULIE_SHANGPAO = 8,//(上跑)
		DONGZUOXULIE_XIAPAO = 9,//(下跑)
		DONGZUOXULIE_ZUOPAO = 10,//(左跑)
		DONGZUOXULIE_YOUPAO = 11,//(右跑)
		DONGZUOXULIE_ZHANDOUZHANLI = 12,//(战斗站立)
		DONGZUOXULIE_ZHANDOUQISHEN = 13,//(战斗起身)
		DONGZUOXULIE_ZHANDOUPIAOQU = 14,//(战斗飘去)
		DONGZUOXULIE_ZHANDOUPIAOHUI = 15,//(战斗飘回)
		DONGZUOXULIE_ZHANDOULUODI = 16,//(战斗落地)
		DONGZUOXULIE_FANGYU = 17,//(防御)
		DONGZUOXULIE_SHANBI = 18,//(闪避)
		DONGZUOXULIE_SHOUSHANG = 19,//(受伤)
		DONGZUOXULIE_BINSI = 20,//(濒死)
		DONGZUOXULIE_SIWANG = 21,//(死亡)
		DONGZUOXULIE_WULIGONGJI = 22,//(施展)物理攻击
		DONGZUOXULIE_FASHUGONGJI = 23,//(施展)法术攻击
		DONGZUOXULIE_ANQIJIEDU = 24;//(施展)暗器解毒
	
	/**
	 * Nine codes, 0 to 8, contiguous, with WU at 0. FANGLANG, ANZUOTINGLAN, SHILOU and ZUOZHOU
	 * take 5 to 8 directly after DIFANGQUANTI (4) and carry no note. Any new code would be 9.
	 */
	int DANTIQUANTI_WU = 0,//无
		DANTIQUANTI_JIFANGDANTI = 1,//己方单体
		DANTIQUANTI_JIFANGQUANTI = 2,//己方全体
		DANTIQUANTI_DIFANGDANTI = 3,//敌方单体
		DANTIQUANTI_DIFANGQUANTI = 4,//敌方全体
		DANTIQUANTI_FANGLANG = 5,
		DANTIQUANTI_ANZUOTINGLAN = 6,
		DANTIQUANTI_SHILOU = 7,
		DANTIQUANTI_ZUOZHOU = 8;

/**
 * Every field in this interface is implicitly public, static and final, so each is a compile-time
 * constant. Callers copy the value into their own class files, which means changing a number here
 * only takes effect in classes that are recompiled too.
 */
//------------------------------------------------------------------------------------------------
//游戏开关，用于节点上的判断
//------------------------------------------------------------------------------------------------
	int GAMESWITCH_UNKNOW4=4;
	/**
	 * These declarations supply switches 4 to 9 and 30 to 89, the numbers left out of the first
	 * GAMESWITCH declaration. That declaration stops at 3, resumes at 10 and ends at 29. A search
	 * for where a switch number is defined therefore has to cover both places, since the two
	 * ranges interleave.
	 */
	int GAMESWITCH_UNKNOW5=5;
	int GAMESWITCH_UNKNOW6=6;
	int GAMESWITCH_UNKNOW7=7;
	int GAMESWITCH_UNKNOW8=8;
	int GAMESWITCH_UNKNOW9=9;
	int GAMESWITCH_UNKNOW30=30;
	int GAMESWITCH_UNKNOW31=31;
	int GAMESWITCH_UNKNOW32=32;
	int GAMESWITCH_UNKNOW33=33;
	int GAMESWITCH_UNKNOW34=34;
	int GAMESWITCH_UNKNOW35=35;
	int GAMESWITCH_UNKNOW36=36;
	int GAMESWITCH_UNKNOW37=37;

	int GAMESWITCH_UNKNOW38=38;
	int GAMESWITCH_UNKNOW39=39;
	int GAMESWITCH_UNKNOW40=40;
	int GAMESWITCH_UNKNOW41=41;
	int GAMESWITCH_UNKNOW42=42;
	int GAMESWITCH_UNKNOW43=43;
	int GAMESWITCH_UNKNOW44=44;
	int GAMESWITCH_UNKNOW45=45;
	int GAMESWITCH_UNKNOW46=46;
	int GAMESWITCH_UNKNOW47=47;
	int GAMESWITCH_UNKNOW48=48;
	int GAMESWITCH_UNKNOW49=49;
	int GAMESWITCH_UNKNOW50=50;
	int GAMESWITCH_UNKNOW51=51;
	int GAMESWITCH_UNKNOW52=52;
	int GAMESWITCH_UNKNOW53=53;
	int GAMESWITCH_UNKNOW54=54;
	int GAMESWITCH_UNKNOW55=55;
	int GAMESWITCH_UNKNOW56=56;
	int GAMESWITCH_UNKNOW57=57;
	int GAMESWITCH_UNKNOW58=58;
	int GAMESWITCH_UNKNOW59=59;
	int GAMESWITCH_UNKNOW60=60;
	int GAMESWITCH_UNKNOW61=61;
	int GAMESWITCH_UNKNOW62=62;
	int GAMESWITCH_UNKNOW63=63;
	int GAMESWITCH_UNKNOW64=64;
	int GAMESWITCH_UNKNOW65=65;
	int GAMESWITCH_UNKNOW66=66;
	int GAMESWITCH_UNKNOW67=67;
	int GAMESWITCH_UNKNOW68=68;
	int GAMESWITCH_UNKNOW69=69;
	int GAMESWITCH_UNKNOW70=70;
	int GAMESWITCH_UNKNOW71=71;
	int GAMESWITCH_UNKNOW72=72;
	int GAMESWITCH_UNKNOW73=73;
	int GAMESWITCH_UNKNOW74=74;
	int GAMESWITCH_UNKNOW75=75;
	int GAMESWITCH_UNKNOW76=76;
	int GAMESWITCH_UNKNOW77=77;
	int GAMESWITCH_UNKNOW78=78;
	int GAMESWITCH_UNKNOW79=79;
	int GAMESWITCH_UNKNOW80=80;
	int GAMESWITCH_UNKNOW81=81;
	int GAMESWITCH_UNKNOW82=82;
	int GAMESWITCH_UNKNOW83=83;
	int GAMESWITCH_UNKNOW84=84;
	int GAMESWITCH_UNKNOW85=85;
	int GAMESWITCH_UNKNOW86=86;
	int GAMESWITCH_UNKNOW87=87;
	int GAMESWITCH_UNKNOW88=88;
	int GAMESWITCH_UNKNOW89=89;

	
//------------------------------------------------------------------------------------------------
//怪物类型,用于怪物的属性设置
//------------------------------------------------------------------------------------------------
	/**普通怪*/
	int GUAIWULEIXING_PUTONGGUAI         			= 0x00000000;
	/**怪物首领*/
	int GUAIWULEIXING_BOSSGUAI         		= 0x00000001;
	/**精英怪*/
	int GUAIWULEIXING_JINGYINGGUAI        		= 0x00000002;

//------------------------------------------------------------------------------------------------
//技能表现方式类型,用于技能的属性设置
//------------------------------------------------------------------------------------------------
	/**普通*/
	int JINENGBIAOXIANFANGSHI_PUTONG      			= 0;
	/**风雪冰天*/
	int JINENGBIAOXIANFANGSHI_FENGXUEBINGTIAN       = 1;
	/**剑羽*/					
	int JINENGBIAOXIANFANGSHI_JIANYU       			= 2;
	/**落花*/					
	int JINENGBIAOXIANFANGSHI_LUOHUA       			= 3;
	/**向上飞剑*/					
	int JINENGBIAOXIANFANGSHI_XIANGSHANGFEIJIAN     = 4;


//------------------------------------------------------------------------------------------------
//技能攻击属性,用于技能的属性设置
//------------------------------------------------------------------------------------------------
	/**无*/
	int JINENGGONGJISHUXING_WU      = 0;
	/**物理*/
	int JINENGGONGJISHUXING_WULI      = 1;
	/**风*/
	int JINENGGONGJISHUXING_FENG        = 2;
	/**雷*/
	int JINENGGONGJISHUXING_LEI     = 3;
	/**水*/
	int JINENGGONGJISHUXING_SHUI        = 4;
	/**火*/
	int JINENGGONGJISHUXING_HUO         = 5;
	/**土*/
	int JINENGGONGJISHUXING_TU       = 6;
	/**水风*/
	int JINENGGONGJISHUXING_SHUIFENG        = 7;
	/**火风*/
	int JINENGGONGJISHUXING_HUOFENG        = 8;
	/**土火*/
	int JINENGGONGJISHUXING_TUHUO        = 9;
	/**雷火*/
	int JINENGGONGJISHUXING_LEIHUO        = 10;
//------------------------------------------------------------------------------------------------
//技能功能类型,用于技能的属性设置
//------------------------------------------------------------------------------------------------
	/**无*/
	int JINENGGONGNENG_WU      					 = 0;
	/**
	 * JINENGGONGNENG runs 0 to 14 without gaps across this group. HUSHIQUANKANG (1), JIANSHANBI
	 * (2) and ZENGJIAXIANGONG (13) have no doc comment but hold their numbers like the rest. Zero
	 * is WU, the value an unset int holds, and the next free code would be 15.
	 */
	int JINENGGONGNENG_HUSHIQUANKANG       		 = 1;
	int JINENGGONGNENG_JIANSHANBI    			 = 2;
	/**吸血*/
	int JINENGGONGNENG_XIXUE       				 = 3;
	/**回血*/
	int JINENGGONGNENG_HUIHP       				 = 4;
	/**回蓝*/
	int JINENGGONGNENG_HUIMP     				 = 5;
	/**复活*/
	int JINENGGONGNENG_FUHUO        			 = 6;
	/**护石防御*/
	int JINENGGONGNENG_HUSHIFANGYU       		 = 7;
	/**威慑*/
	int JINENGGONGNENG_WEISHE        			 = 8;
	/**秒杀*/
	int JINENGGONGNENG_MIAOSHA         			 = 9;
	/**召唤*/
	int JINENGGONGNENG_ZHAOHUAN       	    	 = 10;
	/**偷盗*/
	int JINENGGONGNENG_TOUDAO                    = 11;
	/**增加攻击*/
	int JINENGGONGNENG_ZENGJIAGONGJI             = 12;
	int JINENGGONGNENG_ZENGJIAXIANGONG             = 13;
	/**回血回蓝*/
	int JINENGGONGNENG_HUIXUEHUILAN             = 14;
//-----------------------------------------------------------------------------------
//技能类型
//-----------------------------------------------------------------------------------
	/**职业技能*/
	int JINENGLEIXING_ZHIYEJINENG      	 		 = 0;
	/**仙术*/
	int JINENGLEIXING_XIANSHU       			 = 1;
	/**合体*/
	int JINENGLEIXING_HETI       				 = 2;
	/**阵*/
	int JINENGLEIXING_ZHEN       				 = 3;
//------------------------------------------------------------------------------------------------
//技能消耗类型,用于属性设置中的消耗类型设置
//------------------------------------------------------------------------------------------------
	/**无*/
	int JINENGXIAOHAOLEI_WU      	 		 = 0;
	/**神*/
	int JINENGXIAOHAOLEI_SHEN       			 = 1;
	/**精*/
	int JINENGXIAOHAOLEI_JING       			 = 2;
	/**气*/
	int JINENGXIAOHAOLEI_QI       				 = 3;
	/**金钱*/
	int JINENGXIAOHAOLEI_JINQIAN       			 = 4;
//------------------------------------------------------------------------------------------------
//技能学习条件
//------------------------------------------------------------------------------------------------
	/**无*/
	int JINENGXUEXITIAOJIAN_WU      	 		 			= 2;
	/**有一个前置技能*/
	int JINENGXUEXITIAOJIAN_YOUYIGEQIANZHIJINENG       			= 0;
	/**有两个前置技能*/
	int JINENGXUEXITIAOJIAN_YOULIANGGEQIANZHIJINENG       		= 1;
	

//------------------------------------------------------------------------------------------------
//键盘事件类型,用于脚本编辑中的按键事件设置
//------------------------------------------------------------------------------------------------
	/**按住*/
	int JIANPANSHIJIANLEIXING_ANZHU      				= 256;
	/**按下*/
	int JIANPANSHIJIANLEIXING_ANXIA       				= 257;
	/**抬起*/
	int JIANPANSHIJIANLEIXING_TAIQI        				= 258;

//------------------------------------------------------------------------------------------------
//炼器状态
//------------------------------------------------------------------------------------------------
	int LIANQIZHUANGTAI_ZUOQU      	 		 		= 0;
	/**炼化*/
	int LIANQIZHUANGTAI_LIANHUA       					= 1;
	/**
	 * LIANQIZHUANGTAI covers 0 to 3; ZUOQU at 0 and ZHIQI at 2 have no doc comment but keep their
	 * numbers. The LIANQILIMIANZHUANGTAI set just below starts again at 0, so equal numbers from
	 * the two sets are unrelated and have to be read with their own set.
	 */
	int LIANQIZHUANGTAI_ZHIQI       						= 2;
	/**注魂*/
	int LIANQIZHUANGTAI_ZHUHUN       					= 3;
//------------------------------------------------------------------------------------------------
//炼器界面状态
//------------------------------------------------------------------------------------------------
	/**正常*/
	int LIANQILIMIANZHUANGTAI_ZHENGCHANG      			= 0;
	/**玩家选择*/
	int LIANQILIMIANZHUANGTAI_XUANZE       				= 1;
	/**动画*/
	int LIANQILIMIANZHUANGTAI_DONGHUA        			= 2;



//-----------------------------------------------------------------------------------
//用于界面输入的键位
//-----------------------------------------------------------------------------------
	int JIANWEI_SHANG									=-1;
	/**
	 * These key codes are negative, -1 to -4, which keeps them apart from both other key sets
	 * here: ZHANDOUJIANWEILEIXING uses 0 to 6 and JIANPANSHIJIANLEIXING uses 256 to 258. A check
	 * such as key < 0 singles these four out. For the four shared names they equal -(FANGXIANG +
	 * 1): ZUO is 2 in FANGXIANG and -3 here.
	 */
	int JIANWEI_XIA									=-2;
	int JIANWEI_ZUO									=-3;
	int JIANWEI_YOU									=-4;
//------------------------------------------------------------------------------------------------
	int KEZHANXUANZE_XIUXI=0;
	/**
	 * Two codes, 0 and 1. Many sets here reuse 0 and 1, among them KAIGUAN, SHIFOU and
	 * BUFFLEIXING, so a stored number does not say which set it came from.
	 */
	int KEZHANXUANZE_LIKAI=1;
	
	//------------------------------------------------------------------------------------------------
//开关，游戏内事件
//------------------------------------------------------------------------------------------------
	int KAIGUAN_GUAN=0;
	/**
	 * GUAN is 0 and KAI is 1, the same numbers as SHIFOU_FOU and SHIFOU_SHI. A test such as value
	 * != 0 therefore selects KAI, and an unset int reads as GUAN.
	 */
	int KAIGUAN_KAI=1;
//------------------------------------------------------------------------------------------------
//基本属性
//------------------------------------------------------------------------------------------------
	int JIBENSHUXING_ID=0;
	/**
	 * 15 attribute codes, 0 to 14, contiguous, with no MAXVALUE constant, so an array indexed by
	 * them needs JIBENSHUXING_SHENDU + 1, that is 15, slots. These are a separate numbering from
	 * the TABLE_ column offsets further down, even where a name such as X or Y looks alike.
	 */
	int JIBENSHUXING_MINGCHENG=1;
	int JIBENSHUXING_X=2;
	int JIBENSHUXING_Y=3;
	int JIBENSHUXING_JINGLINGID=4;
	int JIBENSHUXING_DONGZUOHAO=5;
	int JIBENSHUXING_KUAN=6;
	int JIBENSHUXING_GAO=7;
	int JIBENSHUXING_XINGDONGJIAOBEN=8;
	int JIBENSHUXING_SUDUX=9;
	int JIBENSHUXING_SUDUY=10;
	int JIBENSHUXING_JIASUDU=11;
	int JIBENSHUXING_SUDU=12;
	int JIBENSHUXING_FANGXIANG=13;
	int JIBENSHUXING_SHENDU=14;
//------------------------------------------------------------------------------------------------
//脚本中寄存器数量
//------------------------------------------------------------------------------------------------
	int REG_COUNT = 21;
//------------------------------------------------------------------------------------------------
//判断方式
//------------------------------------------------------------------------------------------------
	int PANDUANFANGSHI_DENGYU=0;
	/**
	 * Five comparison codes, 0 to 4, contiguous: DENGYU 0, then the greater-than pair, then the
	 * less-than pair. They are not the BIANLIANGCAOZUOLEIXING comparison numbers 8 to 13, so
	 * converting between the two sets needs a mapping and not a shared value.
	 */
	int PANDUANFANGSHI_DAYUDENGYU=1;
	int PANDUANFANGSHI_DAYU=2;
	int PANDUANFANGSHI_XIAOYUDENGYU=3;
	int PANDUANFANGSHI_XIAOYU=4;

	//------------------------------------------------------------------------------------------------
//对象触发的事件类型
//------------------------------------------------------------------------------------------------
	/**区域触发*/
	int OBJECT_TYPE_TRIGGER_REGION        			  = 0x00000001;
	/**碰撞*/
	int OBJECT_TYPE_COLLISION        					  = 0x00000002;
	/**选择开关触发*/
	int OBJECT_TYPE_PRESS_SELECT        				  = 0x00000003;
	/**NPC1触发*/
	int OBJECT_TYPE_NPC1        						  = 0x00000004;
	/**血量检测*/
	int OBJECT_TYPE_BLOOD_CHECK        					  = 0x00000005;
	/**按键事件*/
	int OBJECT_TYPE_KEYEVENT        					  = 0x00000006;
	/**碰撞格事件*/
	int OBJECT_TYPE_CELLCOLLIDES        				  = 0x00000007;
	/**初始化事件*/
	int OBJECT_TYPE_INIT        						  = 0x00000008;
	/**NPC碰撞触发*/
	int OBJECT_TYPE_NPC_COLLISION        				  = 0x00000009;
	/**跳跃触发*/
	int OBJECT_TYPE_JUMPREGION        				  = 0x0000000a;
	/**进入事件*/
	int OBJECT_TYPE_ENTER        						  = 0x0000000b;
	/**碰撞格触发*/
	int OBJECT_TYPE_COLLIDESCELL        				  = 0x0000000c;
	/**桥事件*/
	int OBJECT_TYPE_BRIDGE        						  = 0x0000000d;
	/**帧事件*/
	int OBJECT_TYPE_FRAME        						  = 0x0000000e;
	/**地图碰撞事件*/
	int OBJECT_TYPE_MAPCOLLISION        				  = 0x0000000f;
	/**人物与地图碰撞事件*/
	int OBJECT_TYPE_COLLISIONWITHMAP        			  = 0x00000010;
	/**NPC*/
	int OBJECT_TYPE_NPC        					 		  = 0x00000011;
	/**莲花*/
	int OBJECT_TYPE_LOTUS        					 	  = 0x00000012;
	/**敌人*/
	int OBJECT_TYPE_ENEMY        					 	  = 0x00000013;
	/**初始化触发*/
	int OBJECT_TYPE_CHUSHIHUACHUFA        					  = 0x00000014;
	/**按键触发*/
	int OBJECT_TYPE_KEYTRIGGER        					 	  = 0x00000015;
	/**矿*/
	int OBJECT_TYPE_ORE        					 	  = 0x00000016;
	/**人物*/
	int OBJECT_TYPE_ROLE        					 	  = 0x00000017;
	/**标记*/
	int OBJECT_TYPE_MARK        					 	  = 0x00000018;
	/**触发成功*/
	int OBJECT_TYPE_TRIGGER_OK        					 	  = 0x00000019;
	/**NPC2*/
	int OBJECT_TYPE_NPC2        					 	  = 0x0000001a;

//------------------------------------------------------------------------------------------------
    int RES_DALIBAO_SUBUMINGTAOZHUANG = 0x39000000;
    /**
     * RES_DALIBAO_ ids are 0x39000000 to 0x39000003. The top byte 0x39 is 57, the value of
     * TABLE_DALIBAO, and the low part 0 to 3 stops one below TABLE_DALIBAO_MAX_ROW (4). For
     * example 0x39000002 is (57 << 24) + 2. The same name stems appear under RES_DAOJU_ and
     * RES_JIFEIDIAN_ with different numbers.
     */
    int RES_DALIBAO_SHILOUTAOZHUANG = 0x39000001;
    int RES_DALIBAO_GUXUANTAOZHUANG = 0x39000002;
    int RES_DALIBAO_ANZUOTINGLANTAOZHUANG = 0x39000003;
    /**
     * The top byte 0x15 is 21, TABLE_BUFFJINGLING, and this id is row 0, that table's only row,
     * since TABLE_BUFFJINGLING_MAX_ROW is 1.
     */
    int RES_BUFFJINGLING_BUFFJINGLING1 = 0x15000000;
    /**
     * 0xa000000 has seven hex digits and equals 0x0A000000, the form used for later RES_DAOJU_
     * ids; its top byte 10 matches TABLE_DAOJU. Ids in this block are not in numeric order. For
     * example GUDINGDAO (row 4) comes before DUANBINGQIAOSHOUDAO (row 1) and HUTOUDADAO (row 2),
     * so a free row has to be found by value, not by position in the list.
     */
    int RES_DAOJU_CHAIDAO = 0xa000000;
    int RES_DAOJU_GUDINGDAO = 0xa000004;
    int RES_DAOJU_HUTOUDADAO = 0xa000002;
    int RES_DAOJU_DUANBINGQIAOSHOUDAO = 0xa000001;
    int RES_DAOJU_HUANSHOUDAO = 0xa000006;
    int RES_DAOJU_BIREN = 0xa000010;
    int RES_DAOJU_FENGYI = 0xa000030;
    int RES_DAOJU_JIULI = 0xa000011;
    int RES_DAOJU_DUANYING = 0xa00000d;
    int RES_DAOJU_GUIWU = 0xa00000e;
    int RES_DAOJU_GUIHONG = 0xa00002d;
    int RES_DAOJU_DURUO = 0xa00002f;
    int RES_DAOJU_BILUODANXIA = 0xa000021;
    int RES_DAOJU_GUDI = 0xa000025;
    int RES_DAOJU_JINGGANGJIAN = 0xa000015;
    int RES_DAOJU_JINSHENIUSIJIAN = 0xa000018;
    int RES_DAOJU_DINGHUNJIAN = 0xa00001c;
    int RES_DAOJU_HUNTUOMAO = 0xa00004d;
    int RES_DAOJU_BUDAI = 0xa000049;
    int RES_DAOJU_FANGJIN = 0xa00004a;
    int RES_DAOJU_JIASUNZUO = 0xa00004e;
    int RES_DAOJU_JIAOJIN = 0xa00005e;
    int RES_DAOJU_CANGZUO = 0xa000032;
    int RES_DAOJU_CHENZUO = 0xa000033;
    int RES_DAOJU_DUNJIAN = 0xa000038;
    int RES_DAOJU_BIYAOZHUZUO = 0xa00007e;
    int RES_DAOJU_FEIPENGZUOZUOKUI = 0xa00005a;
    int RES_DAOJU_BIYAOYEYI = 0xa0000ae;
    int RES_DAOJU_CANXUEQISHUANG = 0xa000040;
    int RES_DAOJU_DUANSHUICHENXIANG = 0xa000042;
    int RES_DAOJU_JIUYISHENFU = 0xa000114;
    int RES_DAOJU_HETAOJINGSHI = 0xa000115;
    int RES_DAOJU_CHIJINGUAN = 0xa000086;
    int RES_DAOJU_FENGHUOLV = 0xa0000ed;
    int RES_DAOJU_GUANYINGUAZHUI = 0xa000107;
    int RES_DAOJU_BUSHUJINXIU = 0xa0000f3;
    int RES_DAOJU_BAWEITANXIANGSAN = 0xa000140;
    int RES_DAOJU_BAZUOHUFU = 0xa00010e;
    int RES_DAOJU_JINGGANGHUXINJING = 0xa00011f;
    int RES_DAOJU_JINGSHUIFUWEN = 0xa000110;
    int RES_DAOJU_BINGXUEZHILIAN = 0xa000118;
    int RES_DAOJU_FUSHIZUOHUA = 0xa0000f9;
    int RES_DAOJU_BAILIXING = 0xa0000ea;
    int RES_DAOJU_CAOXIE = 0xa0000df;
    int RES_DAOJU_JIULONGPANSHENZUO = 0xa000097;
    int RES_DAOJU_FEIPENGLONGLINZUO = 0xa000099;
    int RES_DAOJU_HUPIAO = 0xa00008f;
    int RES_DAOJU_CHITIESHI = 0xa000144;
    int RES_DAOJU_JINGZUOYU = 0xa00018c;
    int RES_DAOJU_CHANZHIZUO = 0xa00006f;
    int RES_DAOJU_JIULONGSIFENGGUAN = 0xa00007a;
    int RES_DAOJU_DIEYING = 0xa000080;
    int RES_DAOJU_JINBUYAO = 0xa000071;
    int RES_DAOJU_CHOUDAI = 0xa00007f;
    int RES_DAOJU_CAIYUNZHUIYUEZUO = 0xa00007b;
    int RES_DAOJU_BAIHUARUYIJIN = 0xa000119;
    int RES_DAOJU_CANXUEZHIJUAN = 0xa000192;
    int RES_DAOJU_BAIJIEDAN = 0xa000197;
    int RES_DAOJU_BIYAOZHIJUAN = 0xa0001b4;
    int RES_DAOJU_DUDOUZHIJUAN = 0xa0001a8;
    int RES_DAOJU_BISHUIZHIJUAN = 0xa000178;
    int RES_DAOJU_BAOGANGZHIJUAN = 0xa0001ad;
    int RES_DAOJU_FENQINGJIU = 0xa000199;
    int RES_DAOJU_CHANQINGJIU = 0xa00019a;
    int RES_DAOJU_JIEQINGJIU = 0xa00019b;
    int RES_DAOJU_DINGTIANYISHU = 0xa00016d;
    int RES_DAOJU_JIANXINLINGSHU = 0xa00016b;
    int RES_DAOJU_FENGLINGZHU = 0xa000172;
    int RES_DAOJU_HUOLINGZHU = 0xa000173;
    int RES_DAOJU_HUANLINGZHU = 0xa00018f;
    int RES_DAOJU_HUALINGZHU = 0xa000190;
    int RES_DAOJU_JINHONGSHI = 0xa000155;
    int RES_DAOJU_JINSIGEDAI = 0xa0000c0;
    int RES_DAOJU_HEIYAOSHI = 0xa000157;
    int RES_DAOJU_DOUBINGGUDIAO = 0xa0001c9;
    int RES_DAOJU_BINGZHIJINGPO = 0xa00015b;
    int RES_DAOJU_BAOGANGXUE = 0xa000100;
    int RES_DAOJU_DURUOHUANMENGXIANG = 0xa000141;
    int RES_DAOJU_CHUNYANGJIN = 0xa000062;
    int RES_DAOJU_ANWENJINDAI = 0xa0000be;
    int RES_DAOJU_BAIBUSHUYAO = 0xa0000d6;
    int RES_DAOJU_BAIYUSHUYAO = 0xa0000d8;
    int RES_DAOJU_JINGGANGXUE = 0xa0000fe;
    int RES_DAOJU_JINXIURUYUN = 0xa0000c6;
    int RES_DAOJU_JINSILONGWANGSHAN = 0xa0000b2;
    int RES_DAOJU_BAIHUTAFENGJIA = 0xa0000b5;
    int RES_DAOJU_BISHUIFEIWENJIA = 0xa0000b7;
    int RES_DAOJU_FENGYUWUXINGZHI = 0xa0000cb;
    int RES_DAOJU_FUFENGRUOWU = 0xa0000d1;
    int RES_DAOJU_FEIXINGYAOYUE = 0xa0000d2;
    int RES_DAOJU_BUXIE = 0xa0000e8;
    int RES_DAOJU_HONGDUDOU = 0xa0000a5;
    int RES_DAOJU_JIUZHUANHUAYANGJIN = 0xa000068;
    int RES_DAOJU_CHENGZUOHUFU = 0xa000105;
    int RES_DAOJU_BISHUIZHENZHUZUO = 0xa00008d;
    int RES_DAOJU_BAICAOZILINGGUAN = 0xa00007d;
    int RES_DAOJU_BINGJINGSHI = 0xa000145;
    int RES_DAOJU_DAOCAOSHENGJIE = 0xa000103;
    int RES_DAOJU_CAOSHENG = 0xa0000bb;
    int RES_DAOJU_HUOZHIJINGPO = 0xa000161;
    int RES_DAOJU_HUNZHIJINGPO = 0xa000162;
    int RES_DAOJU_CAOZHIJINGPO = 0xa000160;
    int RES_DAOJU_CHENXIANGCAO = 0xa000154;
    int RES_DAOJU_HANYUEBING = 0xa000156;
    int RES_DAOJU_HONGLIANWENSHU = 0xa000168;
    int RES_DAOJU_HUIGUANGYUSHU = 0xa000165;
    int RES_DAOJU_HUAYUNSHENJUE = 0xa00016e;
    int RES_DAOJU_GUIXINYUSHU = 0xa00016f;
    int RES_DAOJU_JIULIANGZHIJUAN = 0xa000175;
    int RES_DAOJU_FUYUZHIJUAN = 0xa000177;
    int RES_DAOJU_JINGLIANSHI = 0xa00018d;
    int RES_DAOJU_HUANHUALING = 0xa00018e;
    int RES_DAOJU_HUANMOSAN = 0xa0001b7;
    int RES_DAOJU_HUNPOZHIJUAN = 0xa0001a5;
    int RES_DAOJU_HUIHUNDAN = 0xa0001b9;
    int RES_DAOJU_JIULIZHIJUAN = 0xa0001ae;
    int RES_DAOJU_FENGHUANGZUO = 0xa00008a;
    int RES_DAOJU_FEIFENGZUO = 0xa0001c6;
    int RES_DAOJU_HONGWENPIAOZUO = 0xa0001d1;
    int RES_DAOJU_ANZUOTINGLANTAOZHUANG = 0xa0001db;
    int RES_DAOJU_BAIHEYUFENG = 0xa00001d;
    int RES_DAOJU_BAILIXIN = 0xa0000e3;
    int RES_DAOJU_BAISHUANGRULU = 0xa0000e2;
    int RES_DAOJU_BAZUOHUSHENJIA = 0xa0000b3;
    int RES_DAOJU_BISHUIXIFENG = 0xa000047;
    int RES_DAOJU_CAISHENZHUJIAN = 0xa000166;
    int RES_DAOJU_FENGANSHENDAI = 0xa0001d3;
    int RES_DAOJU_FENGWANGMI = 0xa000133;
    int RES_DAOJU_FUHUAZHIJUAN = 0xa000183;
    int RES_DAOJU_FUYAOXIANGUO = 0xa000136;
    int RES_DAOJU_GUXUANTAOZHUANG = 0xa0001da;
    int RES_DAOJU_GUZUO = 0xa00005d;
    int RES_DAOJU_HUANHUNXIANG = 0xa000137;
    int RES_DAOJU_HUANMENGYOUQUANGUAN = 0xa00008b;
    int RES_DAOJU_HUANSHENDAN = 0xa00012e;
    int RES_DAOJU_HUISHENGXIANYIN = 0xa000138;
    int RES_DAOJU_HUNYUANSANQINGZUO = 0xa00006a;
    int RES_DAOJU_HUOWENYU = 0xa000152;
    int RES_DAOJU_HUXINDAN = 0xa000129;
    int RES_DAOJU_JINDUANXUE = 0xa0000e1;
    int RES_DAOJU_JINHUANSAN = 0xa0001ca;
    int RES_DAOJU_JISHENGSAN = 0xa000134;
    int RES_DAOJU_JIUHULU = 0xa00019d;
    int RES_DAOJU_JIUYIZHIJUAN = 0xa000185;

// Integer constants that name item resource identifiers.
	int RES_DAOJU_LIDANIANGDEFEIDAO = 167772169;
	/**
	 * Same 0x0A range, written in decimal: 167772160 is 0x0A000000. So MODAO, 167772167, is row 7,
	 * and LIDANIANGDEFEIDAO, 167772169, is row 9. A search for an item id has to cover the hex and
	 * decimal spellings alike, because rows from one range are written both ways.
	 */
	int RES_DAOJU_MODAO = 167772167;
	int RES_DAOJU_SUTIEDAO = 167772165;
	int RES_DAOJU_LITIEDAO = 167772163;
	int RES_DAOJU_WUMINGDAO = 167772168;
	int RES_DAOJU_QIBAO = 167772172;
	int RES_DAOJU_LIUHUO = 167772170;
	int RES_DAOJU_XIAOFENG = 167772171;
	int RES_DAOJU_RUOXI = 167772194;
	int RES_DAOJU_WUJITAIXUJIAN = 167772191;
	int RES_DAOJU_QIXINGPOYUE = 167772192;
	int RES_DAOJU_XUANWU = 167772195;
	int RES_DAOJU_MENGLIN = 167772209;
	int RES_DAOJU_XUANTIEJIAN = 167772185;
	int RES_DAOJU_TIANQINGJIAN = 167772187;
	int RES_DAOJU_ZHICHENJIAN = 167772183;
	int RES_DAOJU_XIANGYUNJIAN = 167772182;
	int RES_DAOJU_QINGZHUJIAN = 167772179;
	int RES_DAOJU_MUJIAN = 167772178;
	int RES_DAOJU_MUYAO = 167772212;
	int RES_DAOJU_QINJIAN = 167772217;
	int RES_DAOJU_ZHONGMINGJIAN = 167772220;
	int RES_DAOJU_LIDAJIAN = 167772218;
	int RES_DAOJU_KAISHANJIAN = 167772219;
	int RES_DAOJU_YUEMANXILOU = 167772215;
	int RES_DAOJU_YIYIN = 167772214;
	int RES_DAOJU_WUYUZUOHU = 167772206;
	int RES_DAOJU_KETING = 167772204;
	int RES_DAOJU_QIUGU = 167772203;
	int RES_DAOJU_QIXINGDI = 167772202;
	int RES_DAOJU_NIUJIAODI = 167772200;
	int RES_DAOJU_TONGDI = 167772198;
	int RES_DAOJU_LITIEDI = 167772199;
	int RES_DAOJU_YANYUZHONGLOU = 167772223;
	int RES_DAOJU_JUZUO = 167772221;
	int RES_DAOJU_LUOYINGJINGMEI = 167772225;
	int RES_DAOJU_YIYUEZANGHUA = 167772227;
	int RES_DAOJU_XUANTIEZHONGJIAN = 167772228;
	int RES_DAOJU_SISHUILIUNIAN = 167772230;
	int RES_DAOJU_ZHESHANGJIN = 167772235;
	int RES_DAOJU_XIYUBAILOU = 167772232;
	int RES_DAOJU_SHENGUYOUQUAN = 167772229;
	int RES_DAOJU_LANGZISHUDAI = 167772236;
	int RES_DAOJU_QINGYANGGUAN = 167772240;
	int RES_DAOJU_YUMIANSHIKUI = 167772243;
	int RES_DAOJU_YOUZUOHUANRIKUI = 167772246;
	int RES_DAOJU_LINGYUNGUAN = 167772245;
	int RES_DAOJU_LINGBAOJINGJINHUAN = 167772244;
	int RES_DAOJU_XUANZUOSHUDAI = 167772242;
	int RES_DAOJU_TONGDOUZUO = 167772241;
	int RES_DAOJU_ZASHUAMIANJU = 167772239;
	int RES_DAOJU_TONGZUO = 167772251;
	int RES_DAOJU_TAOMUZUO = 167772252;
	int RES_DAOJU_SHILINGMOHUAN = 167772249;
	int RES_DAOJU_JIUZHUANQIANKUNGUAN = 167772248;
	int RES_DAOJU_XIJIAOSHU = 167772276;
	int RES_DAOJU_XIANCAOHUAHUAN = 167772270;
	int RES_DAOJU_MEIHUAZUO = 167772272;
	int RES_DAOJU_YIPIANLVYE = 167772269;
	int RES_DAOJU_XUZUOQINGFENGGUAN = 167772267;
	int RES_DAOJU_WUQICHAOYUANGUAN = 167772265;
	int RES_DAOJU_QINGBAIYUZUO = 167772257;
	int RES_DAOJU_TANMUZUO = 167772256;
	int RES_DAOJU_PANLONGZUOCUIZUO = 167772260;
	int RES_DAOJU_NANHUAJIN = 167772259;
	int RES_DAOJU_TAIJIJIN = 167772262;
	int RES_DAOJU_ZHUGEJIULIANGJIN = 167772261;
	int RES_DAOJU_YIYUBAIYI = 167772335;
	int RES_DAOJU_LUORIFENGHUAZUO = 167772337;
	int RES_DAOJU_XINGWENRUANZUOJIA = 167772336;
	int RES_DAOJU_ZHUQUEBIZUOJIA = 167772340;
	int RES_DAOJU_TIANXINYIQIZUO = 167772346;
	int RES_DAOJU_SHIPOZHIJUAN = 167772579;
	int RES_DAOJU_TUPOZHIJUAN = 167772576;
	int RES_DAOJU_TIEPOZHIJUAN = 167772582;
	int RES_DAOJU_YUPOZHIJUAN = 167772577;
	int RES_DAOJU_SHUANGPOZHIJUAN = 167772578;
	int RES_DAOJU_LUOSHANZHIJUAN = 167772538;
	int RES_DAOJU_XINGWENZHIJUAN = 167772585;
	int RES_DAOJU_YUNWENZHIJUAN = 167772592;
	int RES_DAOJU_TAFENGZHIJUAN = 167772587;
	int RES_DAOJU_ZHUQUEZHIJUAN = 167772597;
	int RES_DAOJU_YIYINZHIJUAN = 167772554;
	int RES_DAOJU_LONGLINZHIJUAN = 167772594;
	int RES_DAOJU_LIEYUNZHIJUAN = 167772593;
	int RES_DAOJU_LINXUEZHIJUAN = 167772545;
	int RES_DAOJU_LINGXIAOZHIJUAN = 167772595;
	int RES_DAOJU_XINGZUOZHIJUAN = 167772539;
	int RES_DAOJU_WUMINGZHIJUAN = 167772563;
	int RES_DAOJU_XUANMOZHIJUAN = 167772546;
	int RES_DAOJU_ZHANSHENZHIJUAN = 167772548;
	int RES_DAOJU_MINGQIZHIJUAN = 167772543;
	int RES_DAOJU_XUANZUOZHIJUAN = 167772591;
	int RES_DAOJU_YAOGUANGZHIJUAN = 167772588;
	int RES_DAOJU_XINGYUEZHIJUAN = 167772542;
	int RES_DAOJU_LINGGUANGZHIJUAN = 167772541;
	int RES_DAOJU_TIANYIZHIJUAN = 167772540;
	int RES_DAOJU_LINGXINZHIJUAN = 167772551;
	int RES_DAOJU_XUANWUZHIJUAN = 167772553;
	int RES_DAOJU_TAIQINGZHIJUAN = 167772552;
	int RES_DAOJU_YULOUZHIJUAN = 167772555;
	int RES_DAOJU_LINDAIZHIJUAN = 167772544;
	int RES_DAOJU_QINYUZHIJUAN = 167772534;
	int RES_DAOJU_ZIJINTU = 167772486;
	int RES_DAOJU_YUPINGZHU = 167772483;
	int RES_DAOJU_SHUILINGZHU = 167772529;
	int RES_DAOJU_TULINGZHU = 167772528;
	int RES_DAOJU_LEILINGZHU = 167772532;
	int RES_DAOJU_XIANXIAZHUJIAN = 167772521;
	int RES_DAOJU_WUFENGMIJUE = 167772522;
	int RES_DAOJU_SHENJITIANSHU = 167772600;
	int RES_DAOJU_SHENGLEQINGBU = 167772621;
	int RES_DAOJU_XIULIANXIANXIE = 167772620;
	int RES_DAOJU_TIANLUNCAIYUE = 167772622;
	int RES_DAOJU_SHENNONGXIANBU = 167772623;
	int RES_DAOJU_SHENSHUTENGMAN = 167772619;
	int RES_DAOJU_YUDAICHANGPI = 167772631;
	int RES_DAOJU_SHILOUTAOZHUANG = 167772633;
	int RES_DAOJU_SHANYUANZUO = 167772626;
	int RES_DAOJU_SANHUANGJIN = 167772628;
	int RES_DAOJU_XIANYUANSHENGTIAN = 167772629;
	int RES_DAOJU_XIANWUCAIYI = 167772630;
	/**
	 * 167772636 is 0x0A000000 + 476, the highest RES_DAOJU_ row in the interface.
	 * TABLE_DAOJU_MAX_ROW is 477, so this id falls on the last row of the item table.
	 */
	int RES_DAOJU_XINJIANZIDINGYI0 = 167772636;
	int RES_DAOJU_ZIDE_ZUOLINGZHU = 167772605;
	int RES_DAOJU_ZIHUA_HUALINGZHU = 167772604;
	int RES_DAOJU_ZHILINGSAN = 167772606;
	int RES_DAOJU_SHUANGLINGJIA = 167772306;
	int RES_DAOJU_MIANCANSI = 167772566;
	int RES_DAOJU_NVERHONG = 167772564;
	int RES_DAOJU_YAOCHIHUSHUI = 167772568;
	int RES_DAOJU_YUANWANGJIEJING = 167772574;
	int RES_DAOJU_ZHENMOJIAN = 167772575;
	int RES_DAOJU_RANCAO = 167772565;
	int RES_DAOJU_LIUYUNPIAODAI = 167772366;
	int RES_DAOJU_SULIUYING = 167772365;
	int RES_DAOJU_XIANNVPIBO = 167772367;
	int RES_DAOJU_TAIJIYAODAI = 167772360;
	int RES_DAOJU_QINGZHUYIDAI = 167772362;
	int RES_DAOJU_LONGLINGEDAI = 167772355;
	int RES_DAOJU_YUYAODAI = 167772354;
	int RES_DAOJU_MIANBUYAODAI = 167772348;
	int RES_DAOJU_MABUYAODAI = 167772349;
	int RES_DAOJU_LONGWENYAODAI = 167772359;
	int RES_DAOJU_YINXIANYAODAI = 167772353;
	int RES_DAOJU_TIANXUANSHENGLINGGUAN = 167772302;
	int RES_DAOJU_TIANXUANSHENGLINGJIA = 167772344;
	int RES_DAOJU_QIANBININGWUJIA = 167772345;
	int RES_DAOJU_XIANLINGZHANPAO = 167772342;
	int RES_DAOJU_YUKEYI = 167772317;
	int RES_DAOJU_SHANJUGUA = 167772316;
	int RES_DAOJU_WUGENJIEYI = 167772318;
	int RES_DAOJU_WUSHENGZHIYI = 167772315;
	int RES_DAOJU_TIANCANBAOSHA = 167772333;
	int RES_DAOJU_XIANXIAWUYI = 167772332;
	int RES_DAOJU_WUFANGGUOYI = 167772326;
	int RES_DAOJU_XUANWUZHANPAO = 167772321;
	int RES_DAOJU_TAIJIFAPAO = 167772320;
	int RES_DAOJU_XUZUOQINGSHAN = 167772323;
	int RES_DAOJU_QINGYANGTAIZHAOPAO = 167772322;
	int RES_DAOJU_LINGXIAOFAPAO = 167772324;
	int RES_DAOJU_SHENGXUE = 167772330;
	int RES_DAOJU_KONGQUELUOSHAN = 167772329;
	int RES_DAOJU_WUFENGTIANYI = 167772331;
	int RES_DAOJU_QINGPAO = 167772314;
	int RES_DAOJU_WANHUAJINPAO = 167772304;
	int RES_DAOJU_ZAOJUANJIA = 167772305;
	int RES_DAOJU_QINXUEYUHUASHENG = 167772275;
	int RES_DAOJU_SHUIMOJIA = 167772309;
	int RES_DAOJU_SHILINGMOJIA = 167772312;
	int RES_DAOJU_YINGJIEXUMEIZUO = 167772290;
	int RES_DAOJU_ZHUIYUJIN = 167772289;
	int RES_DAOJU_YEXINGJIN = 167772291;
	int RES_DAOJU_SANCAIHUOYUNYI = 167772310;
	int RES_DAOJU_YOURUOZUO = 167772277;
	int RES_DAOJU_YUYANZUO = 167772274;
	int RES_DAOJU_QINGXIABIYUNSHU = 167772284;
	int RES_DAOJU_XINGWENPA = 167772281;
	int RES_DAOJU_ZIJING = 167772499;
	int RES_DAOJU_XIANWENBIYUCAO = 167772491;
	int RES_DAOJU_MUZHIJINGPO = 167772504;
	int RES_DAOJU_YOUZUOHUNJING = 167772493;
	int RES_DAOJU_SHEWENSHI = 167772496;
	int RES_DAOJU_KUNWUSHA = 167772497;
	int RES_DAOJU_QINGWENYU = 167772487;
	int RES_DAOJU_TUZHIJINGPO = 167772508;
	int RES_DAOJU_TIANBIYUJIAN = 167772519;
	int RES_DAOJU_RUYISHANGSHANGQIAN = 167772420;
	int RES_DAOJU_SHIZHIJINGPO = 167772515;
	int RES_DAOJU_TAIQINGSHENWEN = 167772434;
	int RES_DAOJU_SANQINGSHENWEN = 167772435;
	int RES_DAOJU_SHANGQINGFUWEN = 167772433;
	int RES_DAOJU_YURUYI = 167772425;
	int RES_DAOJU_YINYANGHUFU = 167772429;
	int RES_DAOJU_PINGANRUYIFU = 167772428;
	int RES_DAOJU_PINGANKOU = 167772424;
	int RES_DAOJU_QIANKUNPEI = 167772426;
	int RES_DAOJU_TAOMUGUAZHUI = 167772422;
	int RES_DAOJU_XINGYINGRUOXUE = 167772372;
	int RES_DAOJU_ZIHUOYINGTIAN = 167772373;
	int RES_DAOJU_XIAGUANGYINGYU = 167772371;
	int RES_DAOJU_SIHEHANXIANG = 167772463;
	int RES_DAOJU_TONGTIANHUXINJING = 167772451;
	int RES_DAOJU_MINGGUANGHUXINJING = 167772452;
	int RES_DAOJU_SHENYIHUXINJING = 167772453;
	int RES_DAOJU_LIUGUANGHUXINJING = 167772449;
	int RES_DAOJU_LINGZUOHUXINJING = 167772448;
	int RES_DAOJU_RUANZUOHUXINJING = 167772446;
	int RES_DAOJU_NVSHENSHOUZUO = 167772444;
	int RES_DAOJU_YUSHISHOULIAN = 167772438;
	int RES_DAOJU_QIANYEHUAXING = 167772442;
	int RES_DAOJU_SHANHUSHOULIAN = 167772439;
	int RES_DAOJU_TIANXIANYULU = 167772464;
	int RES_DAOJU_XIANYISUXINYU = 167772445;
	int RES_DAOJU_YUZHENSAN = 167772465;
	int RES_DAOJU_ZHININGWAN = 167772466;
	int RES_DAOJU_PUTININGBINGLU = 167772469;
	int RES_DAOJU_TIANXIANGXUMINGLU = 167772473;
	int RES_DAOJU_WUQICHAOYUANLU = 167772475;
	int RES_DAOJU_ZHIXUECAO = 167772455;
	int RES_DAOJU_SANYANGJIEDUWAN = 167772477;
	int RES_DAOJU_LINGXI = 167772611;
	int RES_DAOJU_QINGNANGJINSHENG = 167772624;
	int RES_DAOJU_JIUZHUANLINGZUO = 167772443;
	int RES_DAOJU_KONGQUEFUYUSHU = 167772293;
	int RES_DAOJU_KUNLUNYUZHU = 167772427;
	int RES_DAOJU_LANGYUDAI = 167772280;
	int RES_DAOJU_LANRUOZHIDAI = 167772357;
	int RES_DAOJU_LEIPOJING = 167772489;
	int RES_DAOJU_LEIPOZHIJUAN = 167772580;
	int RES_DAOJU_LEIZHIJINGPO = 167772511;
	int RES_DAOJU_LIANLINGDAN = 167772598;
	int RES_DAOJU_LIEYUYAO = 167772364;
	int RES_DAOJU_LINGBORUWU = 167772408;
	int RES_DAOJU_LINGGUANGYIWU = 167772361;
	int RES_DAOJU_LINGXIAOZUO = 167772268;
	int RES_DAOJU_LITIEJIAN = 167772180;
	int RES_DAOJU_LONGDANCAO = 167772459;
	int RES_DAOJU_LONGLINQIANSUI = 167772454;
	int RES_DAOJU_LONGLINXUE = 167772391;
	int RES_DAOJU_LONGLINYAODAI = 167772382;
	int RES_DAOJU_LONGYUANJIAN = 167772186;
	int RES_DAOJU_LUNZHUANTIANSHU = 167772524;
	int RES_DAOJU_LUPIXUE = 167772411;
	int RES_DAOJU_MAODINGYINGXUE = 167772415;
	int RES_DAOJU_MAXIE = 167772384;
	int RES_DAOJU_MIANXUE = 167772393;
	int RES_DAOJU_MINGGUANGTIANQIDAI = 167772378;
	int RES_DAOJU_MOWENGEDAI = 167772379;
	int RES_DAOJU_NIUPIGEDAI = 167772375;
	int RES_DAOJU_NIUPIXIAOXUE = 167772412;
	int RES_DAOJU_QIANKUNZHENGQIDAN = 167772474;
	int RES_DAOJU_QIANLIZHUIRI = 167772395;
	int RES_DAOJU_QINGJIALV = 167772413;
	int RES_DAOJU_QINGLANG = 167772495;
	int RES_DAOJU_QINTIDAN = 167772602;
	int RES_DAOJU_RUSHIFOZHU = 167772612;
	int RES_DAOJU_RUYIZHIJUAN = 167772550;
	int RES_DAOJU_SANFENGQINGZUOGUAN = 167772300;
	int RES_DAOJU_SHENGUILU = 167772607;
	int RES_DAOJU_SHENMOHUANDAO = 167772608;
	int RES_DAOJU_SHENYIGEDAI = 167772381;
	int RES_DAOJU_SHIZUNLIANZUO = 167772609;
	int RES_DAOJU_SHUANGLUJING = 167772488;
	int RES_DAOJU_SHUANGTOULONGYU = 167772613;
	int RES_DAOJU_SHUANGYEBIYUNKUI = 167772295;
	int RES_DAOJU_SHUANGZHIJINGPO = 167772510;
	int RES_DAOJU_SHUERGUO = 167772461;
	int RES_DAOJU_SHUNXINGYIBU = 167772399;
	int RES_DAOJU_SIYEZILINGCAO = 167772490;
	int RES_DAOJU_SUBUMINGTAOZHUANG = 167772632;
	int RES_DAOJU_TAFENGSHENXING = 167772398;
	int RES_DAOJU_TAYUNXUE = 167772388;
	int RES_DAOJU_TIANNVXIANXIE = 167772404;
	int RES_DAOJU_TIANZUOGEDAI = 167772380;
	int RES_DAOJU_TIANZUOHUXINJING = 167772450;
	int RES_DAOJU_TIANZUOZHANQI = 167772476;
	int RES_DAOJU_TIEZHIJINGPO = 167772506;
	int RES_DAOJU_TONGGUANGXUANYI = 167772368;
	int RES_DAOJU_TOUNIAOSHOUZUO = 167772610;
	int RES_DAOJU_WUCHENLV = 167772396;
	int RES_DAOJU_WUTONGMU = 167772482;
	int RES_DAOJU_XIANXIANGFULV = 167772405;
	int RES_DAOJU_XIANZONGYUSHU = 167772516;
	int RES_DAOJU_XIAOHONGXUE = 167772410;
	int RES_DAOJU_XIAOLINXUE = 167772417;
	int RES_DAOJU_XINGJUNDAN = 167772456;
	int RES_DAOJU_XIUHUAXIE = 167772401;
	int RES_DAOJU_XUANSHUIYIMO = 167772400;
	int RES_DAOJU_XUEBURANCHEN = 167772390;
	int RES_DAOJU_XUENINGJING = 167772479;
	int RES_DAOJU_YAOGUANGXIANXIE = 167772407;
	int RES_DAOJU_YIBUQUECHEN = 167772406;
	int RES_DAOJU_YUNWENCHAOYANGZUO = 167772279;
	int RES_DAOJU_YUNWENSHUYAO = 167772377;
	int RES_DAOJU_YUZHIJINGPO = 167772509;
	int RES_DAOJU_ZHANSHENZHIXUE = 167772418;
	int RES_DAOJU_ZHUANSHIMIANYU = 167772615;
	int RES_DAOJU_ZHUQUEZIJINGUAN = 167772296;
	int RES_DAOJU_ZHUSHAHUFU = 167772431;
	int RES_DAOJU_ZHUZHIJINGPO = 167772505;
	int RES_DAOJU_ZILINGNEIDAN = 167772478;

// Resource ID constants for items, skills, attributes and related game data.
	public static final int RES_RENWUSHUXING_FANGLANG=0x09000000;
	/**
	 * The public static final written out in this block adds nothing. An interface field is
	 * already public, static and final, so these behave exactly like the bare int declarations
	 * around them. The top byte 0x09 equals TABLE_RENWUSHUXING (9), and the rows 0 to 4 end one
	 * below TABLE_RENWUSHUXING_MAX_ROW (5).
	 */
	public static final int RES_RENWUSHUXING_ANZUOTINGLAN=0x09000001;
	public static final int RES_RENWUSHUXING_SHILOU=0x09000002;
	public static final int RES_RENWUSHUXING_ZIZHOU=0x09000003;
	public static final int RES_RENWUSHUXING_TIANZUO=0x09000004;
	
	/**
	 * Skill ids occupy 0x08000000 to 0x08000060, all 97 rows with no gap. TABLE_JINENG is 8 and
	 * TABLE_JINENG_MAX_ROW is 97, so row n of the skill table matches 0x08000000 + n. Declaration
	 * order is loose: ZHANFENGREN, row 0, is written near the end of the block, and GUAIWU ids
	 * 0x50 to 0x5A follow 0x30.
	 */
	public static final int RES_JINENG_TANNANGQUWU=0x08000001;
	public static final int RES_JINENG_ZHANLONGJUE=0x08000002;
	public static final int RES_JINENG_QIANKUNYIZHI=0x08000003;
	public static final int RES_JINENG_JIANMINGCHONGTIAN=0x08000006;
	public static final int RES_JINENG_DUANQIUSHUI=0x08000007;
	public static final int RES_JINENG_YUZUOZHAN=0x08000008;
	public static final int RES_JINENG_ZUOZIHUAKAI=0x0800000A;
	public static final int RES_JINENG_QIHUANUFANG=0x0800000C;
	public static final int RES_JINENG_CHONGYUNPO=0x08000009;
	public static final int RES_JINENG_YURUNWANWU=0x08000026;
	public static final int RES_JINENG_WANJIANJUE=0x08000005;
	public static final int RES_JINENG_YUJIANJUE=0x08000004;
	public static final int RES_JINENG_YANSHUIHUANHUN=0x0800000F;
	public static final int RES_JINENG_FENGXUEBINGTIAN=0x08000010;
	public static final int RES_JINENG_YANZHOU=0x08000011;
	public static final int RES_JINENG_LIUXINGHUOYU=0x08000012;
	public static final int RES_JINENG_LIANYUZHENHUO=0x08000013;
	public static final int RES_JINENG_FENGZHOU=0x08000014;
	public static final int RES_JINENG_FENGGUIYUNYIN=0x08000015;
	public static final int RES_JINENG_FENGJUANCANYUN=0x08000016;
	public static final int RES_JINENG_LEIZHOU=0x08000017;
	public static final int RES_JINENG_ZHENYANGBATI=0x08000018;
	public static final int RES_JINENG_JIUTIANSHENLEI=0x08000019;
	public static final int RES_JINENG_TUZHOU=0x0800001A;
	public static final int RES_JINENG_TAISHANYADING=0x0800001C;
	public static final int RES_JINENG_ZUOSHANBIZHANG=0x0800001B;
	public static final int RES_JINENG_JUHUOLIAOTIAN=0x0800001E;
	public static final int RES_JINENG_XINGCHENDIDONG=0x0800001F;
	public static final int RES_JINENG_TIANBIYINGQUAN=0x08000024;
	public static final int RES_JINENG_SHANRENSONGCAI=0x08000023;
	public static final int RES_JINENG_JIANXINLINGYUN=0x0800002A;
	public static final int RES_JINENG_WULINGLUNZHUAN=0x0800002B;
	public static final int RES_JINENG_WULINGHUAYUN=0x0800002D;
	public static final int RES_JINENG_LINGLUNINGHUA=0x0800002F;
	public static final int RES_JINENG_RENCANJINGFENG=0x08000035;
	public static final int RES_JINENG_RENCANJINGSHUI=0x08000034;
	public static final int RES_JINENG_RENCANJINGHUO=0x08000033;
	public static final int RES_JINENG_ZILEITIANZUO=0x08000031;
	public static final int RES_JINENG_SHANSHIRUZHEN=0x08000032;
	public static final int RES_JINENG_RENCANJINGTU=0x08000036;
	public static final int RES_JINENG_HUAJING=0x08000037;
	public static final int RES_JINENG_FUFENGYANGXIU=0x0800002E;
	public static final int RES_JINENG_XIEJIAONAN=0x08000039;
	public static final int RES_JINENG_XIEJIAONV=0x0800003A;
	public static final int RES_JINENG_MOZUNLEIXI=0x0800003B;
	public static final int RES_JINENG_MOZUNBINGXI=0x0800003C;
	public static final int RES_JINENG_YOUZUO=0x0800003D;
	public static final int RES_JINENG_GEZUOSHENGONG=0x0800005C;
	public static final int RES_JINENG_ZUOWEN=0x0800005D;
	public static final int RES_JINENG_YOUFENGHUOXIQUN=0x0800005E;
	public static final int RES_JINENG_YOUFENGQUNMOLUANWU=0x0800005F;
	public static final int RES_JINENG_BISHA=0x08000060;
	public static final int RES_JINENG_MOSHENYIXIAO=0x0800005B;
	public static final int RES_JINENG_JIANSHENYOUTI=0x0800004E;
	public static final int RES_JINENG_ZHUIHUAZUO=0x0800004F;
	public static final int RES_JINENG_QUNMOLUANWU=0x0800004D;
	public static final int RES_JINENG_TIANZUOWANJIANGUIZONG=0x0800004C;
	public static final int RES_JINENG_TIANZUOJIANMING=0x0800004B;
	public static final int RES_JINENG_KUANGLONGXIAOTIAN=0x0800004A;
	public static final int RES_JINENG_JIUSHENZHOU=0x08000049;
	public static final int RES_JINENG_ZHONGJIANBILEI=0x08000047;
	public static final int RES_JINENG_ZHONGJIANBAOJI=0x08000048;
	public static final int RES_JINENG_ZANGHUAYIN=0x08000046;
	public static final int RES_JINENG_WANJIANGUIZONG=0x08000045;
	public static final int RES_JINENG_TIANZUOJIANZHEN=0x08000044;
	public static final int RES_JINENG_FENGJIANJUE=0x08000043;
	public static final int RES_JINENG_BINGZHOUJIAOXUE=0x08000042;
	public static final int RES_JINENG_FENGZHOUJIAOXUE=0x08000041;
	public static final int RES_JINENG_TUZHOUJIAOXUE=0x08000040;
	public static final int RES_JINENG_YANZHOUJIAOXUE=0x0800003F;
	public static final int RES_JINENG_FUCHEN=0x0800003E;
	public static final int RES_JINENG_FENGLEIJING=0x08000038;
	public static final int RES_JINENG_ZHANFENGREN=0x08000000;
	public static final int RES_JINENG_CHAOLURUNWU=0x0800000B;
	public static final int RES_JINENG_BAIHUAZHENGYAN=0x0800000D;
	public static final int RES_JINENG_BINGZHOU=0x0800000E;
	public static final int RES_JINENG_BINGFENGTIANXIA=0x0800001D;
	public static final int RES_JINENG_LIEYANRANLEI=0x08000020;
	public static final int RES_JINENG_LINGHUANXIANZONG=0x08000021;
	public static final int RES_JINENG_DANWUHUIGUANG=0x08000022;
	public static final int RES_JINENG_HONGLIANTURUI=0x08000025;
	public static final int RES_JINENG_XIANLINGCIFU=0x08000027;
	public static final int RES_JINENG_XIANXIAYINGTIAN=0x08000028;
	public static final int RES_JINENG_WUFENGRUOREN=0x08000029;
	public static final int RES_JINENG_DINGTIANJUN=0x0800002C;
	public static final int RES_JINENG_FENGWUHUOYAN=0x08000030;
	public static final int RES_JINENG_GUAIWUBINGXIDAN=0x08000050;
	public static final int RES_JINENG_GUAIWUBINGXIQUN=0x08000051;
	public static final int RES_JINENG_GUAIWUFENGXIDAN=0x08000052;
	public static final int RES_JINENG_GUAIWUFENGXIQUN=0x08000053;
	public static final int RES_JINENG_GUAIWUHUOXIDAN=0x08000054;
	public static final int RES_JINENG_GUAIWUHUOXIQUN=0x08000055;
	public static final int RES_JINENG_GUAIWULEIXIDING=0x08000056;
	public static final int RES_JINENG_GUAIWULEIXIDAN=0x08000057;
	public static final int RES_JINENG_TUXIJINENGDI=0x08000058;
	public static final int RES_JINENG_TUXIJINENGGAO=0x08000059;
	public static final int RES_JINENG_TUXIJINENGQUN=0x0800005A;
	
	/**
	 * The top byte 0x0D is 13, TABLE_JINENGJINGLING. The 25 ids cover rows 0 to 24, matching
	 * TABLE_JINENGJINGLING_MAX_ROW of 25. They are out of order: YANYUHUANHUN (row 5) and
	 * DINGSHENSHU (row 22) are written last. SHILOUZHIYEJINENG1 is row 20 while SHILOUZHIYEJINENG
	 * is row 14, so the suffix does not mean adjacent rows.
	 */
	public static final int RES_JINENGJINGLING_HUOQIU =0x0D000000;
	public static final int RES_JINENGJINGLING_CESHI =0x0D000001;
	public static final int RES_JINENGJINGLING_JIAXUE =0x0D000002;
	public static final int RES_JINENGJINGLING_FUHUO =0x0D000003;
	public static final int RES_JINENGJINGLING_FENGXIJINENG =0x0D000004;
	public static final int RES_JINENGJINGLING_GUFENGZHIYEJINENG =0x0D000006;
	public static final int RES_JINENGJINGLING_SUBUMINGZHIYEJINENG =0x0D000007;
	public static final int RES_JINENGJINGLING_LEIXIJINENG =0x0D000008;
	public static final int RES_JINENGJINGLING_QIHUANUFANG=0x0D000009;
	public static final int RES_JINENGJINGLING_QIANKUNYIZHI=0x0D00000A;
	public static final int RES_JINENGJINGLING_TUXIJINENG =0x0D00000B;
	public static final int RES_JINENGJINGLING_BINGXIJINENG =0x0D00000C;
	public static final int RES_JINENGJINGLING_HUOXIJINENG =0x0D00000D;
	public static final int RES_JINENGJINGLING_SHILOUZHIYEJINENG =0x0D00000E;
	public static final int RES_JINENGJINGLING_JIALAN =0x0D00000F;
	public static final int RES_JINENGJINGLING_QUANJIA =0x0D000010;
	public static final int RES_JINENGJINGLING_ZHANFENGDAO =0x0D000011;
	public static final int RES_JINENGJINGLING_JIANMINGCHONGTIAN =0x0D000012;
	public static final int RES_JINENGJINGLING_GUXUANFASHU =0x0D000013;
	public static final int RES_JINENGJINGLING_BISHA =0x0D000017;
	public static final int RES_JINENGJINGLING_MOZUFASHU =0x0D000015;
	public static final int RES_JINENGJINGLING_SHILOUZHIYEJINENG1 =0x0D000014;
	public static final int RES_JINENGJINGLING_JINENGZIKU =0x0D000018;
	public static final int RES_JINENGJINGLING_YANYUHUANHUN =0x0D000005;
	public static final int RES_JINENGJINGLING_DINGSHENSHU =0x0D000016;
	
	/**
	 * More item ids in the 0x0A range, this time in uppercase hex. Their rows interleave with the
	 * lowercase and decimal ones above; for example ZUOMENG at 0x0A00000F is row 15, between GUIWU
	 * (14) and BIREN (16).
	 */
	public static final int RES_DAOJU_ZUOTIANGUAN=0x0A000057;
	public static final int RES_DAOJU_ZUOFENGZUO=0x0A000076;
	public static final int RES_DAOJU_ZUOYAOJIN=0x0A00005F;
	public static final int RES_DAOJU_ZIZUOGUAN=0x0A000067;
	public static final int RES_DAOJU_ZUOLUOMIANZHAO=0x0A000084;
	public static final int RES_DAOJU_ZUIYINGFENGLING=0x0A000093;
	public static final int RES_DAOJU_ZIXING_HUANLINGZHU=0x0A0001BB;
	public static final int RES_DAOJU_ZIMUZUOGUANGZUO=0x0A000094;
	
	public static final int RES_DAOJU_ZUOXIANG=0x0A000035;
	public static final int RES_DAOJU_ZUOXUEJINGJINJIAN=0x0A00003E;
	
	public static final int RES_DAOJU_ZIWEIYUNXIAO=0x0A00001E;
	public static final int RES_DAOJU_ZUOLANZUOYUN=0x0A000024;
	public static final int RES_DAOJU_ZIZHUZUO=0x0A000029;
	public static final int RES_DAOJU_ZIZUOYAODAI=0x0A0000BF;
	public static final int RES_DAOJU_ZUOJINDAI=0x0A0000C4;
	
	public static final int RES_DAOJU_ZUOFENGXIE=0x0A0000E5;
	public static final int RES_DAOJU_ZUIFENGZHIJUAN=0x0A0001A7;
	public static final int RES_DAOJU_ZIQINGZHIJUAN=0x0A000179;
	public static final int RES_DAOJU_ZUOFENGZHIJUAN=0x0A0001AA;
	
	public static final int RES_DAOJU_ZUOLINGZHU=0x0A000191;
	public static final int RES_DAOJU_ZUOQINGJIU=0x0A00019C;
	public static final int RES_DAOJU_ZUILINGZHUMIAN=0x0A0001C8;
	public static final int RES_DAOJU_ZUOWENJINYI=0x0A0000A8;
	public static final int RES_DAOJU_ZUOXISHAYI=0x0A0000A7;
	
	public static final int RES_DAOJU_ZIYUNXIE=0x0A0000F2;
	public static final int RES_DAOJU_ZUOYUNHUOSHI=0x0A00014C;
	public static final int RES_DAOJU_ZIYANLIEYUNDAI=0x0A000089;
	public static final int RES_DAOJU_ZUOLINGGUO=0x0A00012C;
	public static final int RES_DAOJU_ZUOBISHI=0x0A00014E;
	public static final int RES_DAOJU_ZIQINGPAO=0x0A00009F;
	public static final int RES_DAOJU_ZIZUOYURONGGAO=0x0A00012A;
	public static final int RES_DAOJU_ZUOMENG=0x0A00000F;
	
	/**
	 * A single id, row 0 of table 6: TABLE_DITUDIBANSHUJU is 6 and its MAX_ROW is 1.
	 */
	public static final int RES_DITUDIBANSHUJU_SHENDU=0x06000000;
	
	/**
	 * The top byte 0x3A is 58, TABLE_JIFEIDIAN, and rows 0 to 10 fill its 11 rows.
	 * SUBUMINGTAOZHUANG (5) is written after SHILOUTAOZHUANG (6). The same stems under
	 * RES_DALIBAO_ and RES_DAOJU_ are different ids in other tables.
	 */
	public static final int RES_JIFEIDIAN_YIJIBISHA=0x3A000000;
	public static final int RES_JIFEIDIAN_YUANDIFUHUO=0x3A000001;
	public static final int RES_JIFEIDIAN_KAIQIGUANKA=0x3A000002;
	public static final int RES_JIFEIDIAN_SHUANGBEIJINGYAN=0x3A000003;
	public static final int RES_JIFEIDIAN_DITUBUYUDI=0x3A000004;
	public static final int RES_JIFEIDIAN_SHILOUTAOZHUANG=0x3A000006;
	public static final int RES_JIFEIDIAN_SUBUMINGTAOZHUANG=0x3A000005;
	public static final int RES_JIFEIDIAN_GUXUANTAOZHUANG=0x3A000007;
	public static final int RES_JIFEIDIAN_JINENGQUANMAN=0x3A000008;
	public static final int RES_JIFEIDIAN_ANZUOTINGLAN=0x3A000009;
	public static final int RES_JIFEIDIAN_YUANBAOGOUMAI=0x3A00000A;
	
	/**
	 * These ids are plain row numbers 0 to 90 whose top byte is 0, the value of
	 * TABLE_RENWUJINGLING. All 91 rows up to TABLE_RENWUJINGLING_MAX_ROW - 1 are named, though the
	 * declarations jump around: HEYE is 5 before QIAO 4, and 89, 88 and 87 come before 41. Because
	 * 0 is a valid id here and also the default of an unset int, zero cannot stand for an empty
	 * choice in this set.
	 */
	public static final int RES_RENWUJINGLING_FANGLANG=0;
	public static final int RES_RENWUJINGLING_ANZUO=1;
	public static final int RES_RENWUJINGLING_SHILOU=2;
	public static final int RES_RENWUJINGLING_ZUOZHOU=3;
	public static final int RES_RENWUJINGLING_HEYE=5;
	public static final int RES_RENWUJINGLING_QIAO=4;
	public static final int RES_RENWUJINGLING_XIAOGUAI=6;
	public static final int RES_RENWUJINGLING_YOUTONG=7;
	public static final int RES_RENWUJINGLING_SUXIAOMING=9;
	public static final int RES_RENWUJINGLING_SUXIAOMINGYIJI=14;
	public static final int RES_RENWUJINGLING_SHUSHANDIZISHITI=15;
	public static final int RES_RENWUJINGLING_SHILOUFASHU=8;
	public static final int RES_RENWUJINGLING_LONGTAO_NAN1=10;
	public static final int RES_RENWUJINGLING_LONGTAO_NV1=11;
	public static final int RES_RENWUJINGLING_LONGTAO_XIAOHAI=12;
	public static final int RES_RENWUJINGLING_ZHENRENKUAIDA=13;
	public static final int RES_RENWUJINGLING_YUJIANFEI_GUXUAN=16;
	public static final int RES_RENWUJINGLING_BEIBANGSHAONV=17;
	public static final int RES_RENWUJINGLING_QIONGHUAQIZHI=18;
	public static final int RES_RENWUJINGLING_MOJIAONAN=19;
	public static final int RES_RENWUJINGLING_MOJIAONV=20;
	public static final int RES_RENWUJINGLING_JIEMEIHUA=21;
	public static final int RES_RENWUJINGLING_XIANZI=22;
	public static final int RES_RENWUJINGLING_RUKOU=23;
	public static final int RES_RENWUJINGLING_YOUZUO=24;
	public static final int RES_RENWUJINGLING_XIHUN=25;
	public static final int RES_RENWUJINGLING_MOZUCHUXIAN=26;
	public static final int RES_RENWUJINGLING_XUZHANGMOZUN=27;
	public static final int RES_RENWUJINGLING_SHUSHANFEIJIAN=28;
	public static final int RES_RENWUJINGLING_GUFENGTEXIAO=29;
	public static final int RES_RENWUJINGLING_CHUANBUMING=30;
	public static final int RES_RENWUJINGLING_BILUOFUCHEN=31;
	public static final int RES_RENWUJINGLING_ZUOTIANFUCHEN=32;
	public static final int RES_RENWUJINGLING_HOUZIHUO=35;
	public static final int RES_RENWUJINGLING_HOUZISHUI=33;
	public static final int RES_RENWUJINGLING_HOUZITU=34;
	public static final int RES_RENWUJINGLING_JINZUOLANSE=36;
	public static final int RES_RENWUJINGLING_JINZUOJINSE=37;
	public static final int RES_RENWUJINGLING_FENGMOJINGLEI=38;
	public static final int RES_RENWUJINGLING_FENGMOJINGLEI2=39;
	public static final int RES_RENWUJINGLING_WUMIAN=40;
	public static final int RES_RENWUJINGLING_YUNFEIDEHUO=89;
	public static final int RES_RENWUJINGLING_YOUFENG=88;
	public static final int RES_RENWUJINGLING_SHUSHANSHILOU=87;
	public static final int RES_RENWUJINGLING_SHUSHANYONGZHUANGSHI=86;
	public static final int RES_RENWUJINGLING_MOZUFASHUA=85;
	public static final int RES_RENWUJINGLING_XINJIANZIDINGYI0=90;
	public static final int RES_RENWUJINGLING_GUFENG11=83;
	public static final int RES_RENWUJINGLING_12ZHUANSHU=84;
	public static final int RES_RENWUJINGLING_BAOXIANG=72;
	public static final int RES_RENWUJINGLING_SHIJING=73;
	public static final int RES_RENWUJINGLING_ZHIXIANRENWUNPC=74;
	public static final int RES_RENWUJINGLING_YINGZIXIAO=75;
	public static final int RES_RENWUJINGLING_YINGZIZHONG=76;
	public static final int RES_RENWUJINGLING_YINGZIDA=77;
	public static final int RES_RENWUJINGLING_XIAOGOU=82;
	public static final int RES_RENWUJINGLING_JUANZHOU=81;
	public static final int RES_RENWUJINGLING_XIAODITU=79;
	public static final int RES_RENWUJINGLING_JIUJIANXIAN=78;
	public static final int RES_RENWUJINGLING_SHUIMOSANHUDIE=80;
	public static final int RES_RENWUJINGLING_GUFENG=62;
	public static final int RES_RENWUJINGLING_XIEJIAONVYIDONG=63;
	public static final int RES_RENWUJINGLING_XIEJIAONANYIDONG=64;
	public static final int RES_RENWUJINGLING_RUKOUBIAOZHI=65;
	public static final int RES_RENWUJINGLING_HUOXIDONGHUA=66;
	public static final int RES_RENWUJINGLING_TUXIDONGHUA=67;
	public static final int RES_RENWUJINGLING_QIHUANUFENG=68;
	public static final int RES_RENWUJINGLING_KUANGSHI=69;
	public static final int RES_RENWUJINGLING_SUOYAOTA=70;
	public static final int RES_RENWUJINGLING_SUOYAOTADONGTAI=71;
	public static final int RES_RENWUJINGLING_SHEHUNZHU=55;
	public static final int RES_RENWUJINGLING_YAOCHITEXIAO=57;
	public static final int RES_RENWUJINGLING_ZHENMOJIAN=58;
	public static final int RES_RENWUJINGLING_ZHENMOJIANJIANGUANG=56;
	public static final int RES_RENWUJINGLING_LIZUOYAOHUI=51;
	public static final int RES_RENWUJINGLING_JUQINGLIZUOYAO=52;
	public static final int RES_RENWUJINGLING_SHUSHANDIZINAN=53;
	public static final int RES_RENWUJINGLING_SHUSHANDIZINV=54;
	public static final int RES_RENWUJINGLING_YOUZUOXIN=61;
	public static final int RES_RENWUJINGLING_NUCHUN=41;
	public static final int RES_RENWUJINGLING_SHOUHUHUNJIANG=42;
	public static final int RES_RENWUJINGLING_RENCANWAWAFENG=43;
	public static final int RES_RENWUJINGLING_RENCANWAWASHUI=44;
	public static final int RES_RENWUJINGLING_RENCANWAWALEI=45;
	public static final int RES_RENWUJINGLING_RENCANWAWAHUO=46;
	public static final int RES_RENWUJINGLING_SHE=47;
	public static final int RES_RENWUJINGLING_NIUTOU=48;
	public static final int RES_RENWUJINGLING_TINGLAN=49;
	public static final int RES_RENWUJINGLING_SHUSHANCHANGLAO=50;
	public static final int RES_RENWUJINGLING_SHENMOZHIJING=59;
	public static final int RES_RENWUJINGLING_TAIYANGJING=60;
	
	
	/**
	 * The top byte is 0x18; the 22 ids cover 0x18000000 to 0x18000015 with no gap. The suffixes do
	 * not follow the numbers: DG2 is 0x14 while DG4 is 0x02. No TABLE_ constant in this interface
	 * has the value 24 (0x18).
	 */
	public static final int RES_DIYIHEDIERZHANG_SZCJ=0x18000000;
	public static final int RES_DIYIHEDIERZHANG_YW1=0x1800000C;
	public static final int RES_DIYIHEDIERZHANG_YW3=0x1800000D;
	public static final int RES_DIYIHEDIERZHANG_YW4=0x1800000E;
	public static final int RES_DIYIHEDIERZHANG_JNCJ1=0x1800000A;
	public static final int RES_DIYIHEDIERZHANG_JNCJ2=0x1800000B;
	public static final int RES_DIYIHEDIERZHANG_SSL1=0x18000003;
	public static final int RES_DIYIHEDIERZHANG_SSL2=0x18000004;
	public static final int RES_DIYIHEDIERZHANG_DG1=0x18000001;
	public static final int RES_DIYIHEDIERZHANG_DG2=0x18000014;
	public static final int RES_DIYIHEDIERZHANG_DG3=0x18000009;
	public static final int RES_DIYIHEDIERZHANG_XSL1=0x18000007;
	public static final int RES_DIYIHEDIERZHANG_XSL2=0x18000008;
	public static final int RES_DIYIHEDIERZHANG_JNCZX=0x1800000F;
	public static final int RES_DIYIHEDIERZHANG_JNCW=0x18000010;
	public static final int RES_DIYIHEDIERZHANG_JNCN=0x18000011;
	public static final int RES_DIYIHEDIERZHANG_SZCS=0x18000012;
	public static final int RES_DIYIHEDIERZHANG_SZCW=0x18000013;
	public static final int RES_DIYIHEDIERZHANG_SZCZXFUBEN=0x18000015;
	public static final int RES_DIYIHEDIERZHANG_DG4=0x18000002;
	public static final int RES_DIYIHEDIERZHANG_SZJW1=0x18000005;
	public static final int RES_DIYIHEDIERZHANG_SZJW2=0x18000006;
	
	/**
	 * The top byte 0x1E is 30, TABLE_SHUXINGMIAOSHU. This block names rows 0, 1, 5, 6 and 8 to 11,
	 * and the decimal ids right after it name rows 2, 3, 4 and 7. Together they give all 12 rows
	 * of TABLE_SHUXINGMIAOSHU_MAX_ROW.
	 */
	public static final int RES_SHUXINGMIAOSHU_GONGJI=0x1E000000;
	public static final int RES_SHUXINGMIAOSHU_FANGYU=0x1E000001;
	public static final int RES_SHUXINGMIAOSHU_SHANBI=0x1E000005;
	public static final int RES_SHUXINGMIAOSHU_BAOJI=0x1E000006;
	public static final int RES_SHUXINGMIAOSHU_SHUIKANG=0x1E000008;
	public static final int RES_SHUXINGMIAOSHU_FENGKANG=0x1E000009;
	public static final int RES_SHUXINGMIAOSHU_LEIKANG=0x1E00000A;
	public static final int RES_SHUXINGMIAOSHU_HUOKANG=0x1E00000B;

	
	/**
	 * 503316480 is 0x1E000000. So SUDU, 503316483, is row 3; XIANGONG is row 2, XINGYUN row 4 and
	 * TUKANG row 7 of the attribute-description ids above.
	 */
	public static final int RES_SHUXINGMIAOSHU_SUDU = 503316483;
	public static final int RES_SHUXINGMIAOSHU_TUKANG = 503316487;
	public static final int RES_SHUXINGMIAOSHU_XIANGONG = 503316482;
	public static final int RES_SHUXINGMIAOSHU_XINGYUN = 503316484;
	/**
	 * 67108864 is 0x04000000. The ten sound ids are rows 0 to 9 with no gap, from YUANQIYUANMIE at
	 * row 0 to SOUND at row 9, listed by name rather than by value. No TABLE_ constant here is 4.
	 */
	public static final int RES_SOUND_BEIFANGCHENGZHEN = 67108867;
	public static final int RES_SOUND_BIBOCHULIAN = 67108866;
	public static final int RES_SOUND_JIANGNANXIAOZHEN = 67108868;
	public static final int RES_SOUND_MENGHUIJIANGNING = 67108865;
	public static final int RES_SOUND_SOUND = 67108873;
	public static final int RES_SOUND_YAOMOMIJING = 67108870;
	public static final int RES_SOUND_YUANQIYUANMIE = 67108864;
	public static final int RES_SOUND_YUJIANZUOYAO = 67108869;
	public static final int RES_SOUND_ZHANDOUSHIBAI = 67108872;
	public static final int RES_SOUND_ZHANDOUYINLE = 67108871;
	/**
	 * 16777216 is 0x01000000, so each RES_SPXDATA_ id is that base plus a row. ANZUO is row 0, and
	 * the highest listed, TAOPAO at 16777394, is row 178. The names are listed roughly
	 * alphabetically, not by value, so rows already taken have to be found by scanning the values.
	 */
	public static final int RES_SPXDATA_ANZUO = 16777216;
	public static final int RES_SPXDATA_ANZHUOFENGMIAN = 16777383;
	public static final int RES_SPXDATA_ANZUOTINGLANJINENG = 16777366;
	public static final int RES_SPXDATA_BAISHESPR = 16777252;
	public static final int RES_SPXDATA_BAOXIANGJINGLING = 16777357;
	public static final int RES_SPXDATA_BATTLETOUXIANGSPR = 16777236;
	public static final int RES_SPXDATA_BATTLEUI = 16777337;
	public static final int RES_SPXDATA_BATTLEUI3SPR = 16777251;
	public static final int RES_SPXDATA_BATTLEUISPR = 16777223;
	public static final int RES_SPXDATA_BATTLEXINGDONGSPR = 16777237;
	public static final int RES_SPXDATA_BIAOQING = 16777265;
	public static final int RES_SPXDATA_BIAOQINGSPR = 16777231;
	public static final int RES_SPXDATA_BINGXIJINENG = 16777306;
	public static final int RES_SPXDATA_BISHA = 16777389;
	public static final int RES_SPXDATA_BUYUDIGUANG = 16777392;
	public static final int RES_SPXDATA_CANGZUOZHIZUO = 16777270;
	public static final int RES_SPXDATA_CHENGZHENJIANZHUSPR = 16777243;
	public static final int RES_SPXDATA_CHENGZHENZHUANGSHISPR = 16777244;
	public static final int RES_SPXDATA_CHUANSONG = 16777260;
	public static final int RES_SPXDATA_DADITUZHUCAIDAN = 16777386;
	public static final int RES_SPXDATA_DAMINGFUDIBANSPR = 16777245;
	public static final int RES_SPXDATA_DAMINGFUTESESPR = 16777240;
	public static final int RES_SPXDATA_DIANPUBAISHESPR = 16777253;
	public static final int RES_SPXDATA_DIANPUDIBANSPR = 16777254;
	public static final int RES_SPXDATA_DIANPUSPR = 16777321;
	public static final int RES_SPXDATA_DIDAORUKOUNPC = 16777281;
	public static final int RES_SPXDATA_DIDAORUKOUSPR = 16777272;
	public static final int RES_SPXDATA_DIGONGSPR = 16777229;
	public static final int RES_SPXDATA_DINGSHEN = 16777372;
	public static final int RES_SPXDATA_DUIHUAKUANG = 16777385;
	public static final int RES_SPXDATA_FENGMIAN = 16777374;
	public static final int RES_SPXDATA_FENGMIANBAIZUO = 16777278;
	public static final int RES_SPXDATA_FENGMIANRENWU = 16777382;
	public static final int RES_SPXDATA_FENGXIJINENG = 16777308;
	public static final int RES_SPXDATA_FOCHEN1 = 16777299;
	public static final int RES_SPXDATA_FOCHEN2 = 16777300;
	public static final int RES_SPXDATA_FUYUN = 16777381;
	public static final int RES_SPXDATA_GEZUO1 = 16777301;
	public static final int RES_SPXDATA_GEZUO2 = 16777302;
	public static final int RES_SPXDATA_GONGYONGUI2SPR = 16777234;
	public static final int RES_SPXDATA_GUAIWUSHOUJITEXIAO = 16777361;
	public static final int RES_SPXDATA_GUAIWUTOUXIANG = 16777349;
	public static final int RES_SPXDATA_GUFENG = 16777370;
	public static final int RES_SPXDATA_GUFENGTEXIAO = 16777287;
	public static final int RES_SPXDATA_GUFENGZHIYEJINENG = 16777314;
	public static final int RES_SPXDATA_GUIHUN = 16777375;
	public static final int RES_SPXDATA_GUXUANFASHU = 16777360;
	public static final int RES_SPXDATA_HEYE = 16777225;
	public static final int RES_SPXDATA_HUOXIJINENG = 16777307;
	public static final int RES_SPXDATA_JIALANTEXIAO = 16777319;
	public static final int RES_SPXDATA_JIANGNINGCHENGCHUAN = 16777353;
	public static final int RES_SPXDATA_JIANGNINGFUDIBANSPR = 16777241;
	public static final int RES_SPXDATA_JIANGNINGGUAIJIAO = 16777322;
	public static final int RES_SPXDATA_JIANGNINGTESESPR = 16777242;
	public static final int RES_SPXDATA_JIAXUETEXIAO = 16777316;
	public static final int RES_SPXDATA_JIEMEIHUA = 16777279;
	public static final int RES_SPXDATA_JIEMIANANZUO = 16777341;
	public static final int RES_SPXDATA_JIEMIANGUXUAN = 16777338;
	public static final int RES_SPXDATA_JIEMIANSHILOU = 16777339;
	public static final int RES_SPXDATA_JIEMIANSUBUMING = 16777340;
	public static final int RES_SPXDATA_JIFEIDIANJIEMIAN = 16777393;
	public static final int RES_SPXDATA_JINGZIGUAI1 = 16777303;
	public static final int RES_SPXDATA_JINGZIGUAI2 = 16777304;
	public static final int RES_SPXDATA_JIUJIANXIAN = 16777365;
	public static final int RES_SPXDATA_JUANZHOU = 16777263;
	public static final int RES_SPXDATA_JUQING_LIUYAOYU = 16777336;
	public static final int RES_SPXDATA_JUQING_LIZUOYAO = 16777326;
	public static final int RES_SPXDATA_JUQING_SHUSHANCHANGLAO = 16777324;
	public static final int RES_SPXDATA_JUQING_SHUSHANDIZI_NAN = 16777327;
	public static final int RES_SPXDATA_JUQING_SHUSHANDIZI_NV = 16777328;
	public static final int RES_SPXDATA_KEZHANDIBANTUSPR = 16777255;
	public static final int RES_SPXDATA_KUANGSHI = 16777350;
	public static final int RES_SPXDATA_LEIXIJINENG = 16777273;
	public static final int RES_SPXDATA_LIANQIDONGHUA = 16777335;
	public static final int RES_SPXDATA_LIZUOYAOHUI = 16777325;
	public static final int RES_SPXDATA_LONGTAO_NAN1 = 16777262;
	public static final int RES_SPXDATA_LONGTAO_NV1 = 16777264;
	public static final int RES_SPXDATA_LONGTAO_XIAOHAI = 16777220;
	public static final int RES_SPXDATA_LUBIAO = 16777348;
	public static final int RES_SPXDATA_MAPMENU = 16777239;
	public static final int RES_SPXDATA_MAPMENU2 = 16777246;
	public static final int RES_SPXDATA_MENUBAR = 16777384;
	public static final int RES_SPXDATA_MENUSPR = 16777269;
	public static final int RES_SPXDATA_MOJIAODIZI_NAN = 16777267;
	public static final int RES_SPXDATA_MOJIAODIZI_NV = 16777268;
	public static final int RES_SPXDATA_MOJUN = 16777285;
	public static final int RES_SPXDATA_MOZUCHUXIAN = 16777282;
	public static final int RES_SPXDATA_MOZUFASHU = 16777373;
	public static final int RES_SPXDATA_NUCHUNZUOWEI = 16777305;
	public static final int RES_SPXDATA_PIANWEILOGO = 16777387;
	public static final int RES_SPXDATA_QIANKUNYIZHI = 16777310;
	public static final int RES_SPXDATA_QIAO = 16777222;
	public static final int RES_SPXDATA_QIHUANUFANG = 16777311;
	public static final int RES_SPXDATA_QIONGHUAJIAOQIZHI = 16777276;
	public static final int RES_SPXDATA_QUANJIATEXIAO = 16777320;
	public static final int RES_SPXDATA_RENCANWAWAFENG = 16777289;
	public static final int RES_SPXDATA_RENCANWAWAHUO = 16777290;
	public static final int RES_SPXDATA_RENCANWAWALEI = 16777291;
	public static final int RES_SPXDATA_RENCANWAWASHUI = 16777292;
	public static final int RES_SPXDATA_SHE = 16777293;
	public static final int RES_SPXDATA_SHEHUNZHU = 16777329;
	public static final int RES_SPXDATA_SHENGYINJIANTOU = 16777379;
	public static final int RES_SPXDATA_SHENSHOU = 16777315;
	public static final int RES_SPXDATA_SHIERYEZHUANSHU = 16777371;
	public static final int RES_SPXDATA_SHIFOU = 16777354;
	public static final int RES_SPXDATA_SHIJING = 16777359;
	public static final int RES_SPXDATA_SHILOU = 16777217;
	public static final int RES_SPXDATA_SHILOUJUQINGFASHU = 16777259;
	public static final int RES_SPXDATA_SHILOUXINJINENG = 16777369;
	public static final int RES_SPXDATA_SHILOUZHIYEJINENG = 16777318;
	public static final int RES_SPXDATA_SHOUHUHUNJIANGFU = 16777294;
	public static final int RES_SPXDATA_SHOUSHIJIANTOU = 16777391;
	public static final int RES_SPXDATA_SHUILUDIBAN1SPR = 16777247;
	public static final int RES_SPXDATA_SHUILUDIBAN2SPR = 16777248;
	public static final int RES_SPXDATA_SHUIMO1 = 16777351;
	public static final int RES_SPXDATA_SHUIMO2 = 16777352;
	public static final int RES_SPXDATA_SHUIMO3HUDIE = 16777312;
	public static final int RES_SPXDATA_SHUSHANBULIDSPR = 16777232;
	public static final int RES_SPXDATA_SHUSHANDIZI = 16777271;
	public static final int RES_SPXDATA_SHUSHANFANGJIANDIBANSPR = 16777256;
	public static final int RES_SPXDATA_SHUSHANFLOORSPR = 16777233;
	public static final int RES_SPXDATA_SHUSHANYONGTEXIAO2 = 16777377;
	public static final int RES_SPXDATA_SMSHAONV = 16777277;
	public static final int RES_SPXDATA_SUBUMINGZHIYEJINENG = 16777313;
	public static final int RES_SPXDATA_SUBUMINGZHIYEJINENG1 = 16777368;
	public static final int RES_SPXDATA_SUOYAOTADONGTAI = 16777355;
	public static final int RES_SPXDATA_SUOYAOTASPR = 16777230;
	public static final int RES_SPXDATA_SUXIAOMING = 16777258;
	public static final int RES_SPXDATA_SUXIAOMINGYIJI = 16777266;
	public static final int RES_SPXDATA_TAIYANGJING = 16777333;
	public static final int RES_SPXDATA_TAOPAO = 16777394;
	public static final int RES_SPXDATA_TINGLAN = 16777317;
	public static final int RES_SPXDATA_TISHIKUANGSPR = 16777235;
	public static final int RES_SPXDATA_TUXIJINENG = 16777309;
	public static final int RES_SPXDATA_UISPR = 16777224;
	public static final int RES_SPXDATA_WANJIAN = 16777356;
	public static final int RES_SPXDATA_WUMIAN = 16777295;
	public static final int RES_SPXDATA_XIANZI = 16777280;
	public static final int RES_SPXDATA_XIAODITU = 16777358;
	public static final int RES_SPXDATA_XIAOGOU = 16777367;
	public static final int RES_SPXDATA_XIAOGUAI = 16777376;
	public static final int RES_SPXDATA_XIAOGUAISPR = 16777226;
	public static final int RES_SPXDATA_XIAOHOUZIHUO = 16777296;
	public static final int RES_SPXDATA_XIAOHOUZISHUI = 16777297;
	public static final int RES_SPXDATA_XIAOHOUZITU = 16777221;
	public static final int RES_SPXDATA_XIEJIAONANYIDONG = 16777343;
	public static final int RES_SPXDATA_XIEJIAONVYIDONG = 16777342;
	public static final int RES_SPXDATA_XIEMU = 16777298;
	public static final int RES_SPXDATA_XIHUN = 16777283;
	public static final int RES_SPXDATA_XUNIANJIAN = 16777380;
	public static final int RES_SPXDATA_XUZHANGCHUAN = 16777288;
	public static final int RES_SPXDATA_XUZHANGTEXIAO = 16777286;
	public static final int RES_SPXDATA_YANYUHUANHUN = 16777275;
	public static final int RES_SPXDATA_YAOCHITEXIAO = 16777331;
	public static final int RES_SPXDATA_YAOPINANQITUBIAOSPR = 16777238;
	public static final int RES_SPXDATA_YEWAISPR = 16777227;
	public static final int RES_SPXDATA_YINGZIDA = 16777362;
	public static final int RES_SPXDATA_YINGZIXIAO = 16777363;
	public static final int RES_SPXDATA_YINGZIZHONG = 16777364;
	public static final int RES_SPXDATA_YOUHUA = 16777284;
	public static final int RES_SPXDATA_YOUHUAJIAOBEN = 16777378;
	public static final int RES_SPXDATA_YOUTONG = 16777257;
	public static final int RES_SPXDATA_YOUZUO = 16777334;
	public static final int RES_SPXDATA_YUJIANFEI = 16777274;
	public static final int RES_SPXDATA_YUNFEIDEHUO = 16777388;
	public static final int RES_SPXDATA_ZHANDOUSHIBAI = 16777323;
	public static final int RES_SPXDATA_ZHANDOUSHIBAISPR = 16777250;
	public static final int RES_SPXDATA_ZHANDOUUI = 16777347;
	public static final int RES_SPXDATA_ZHANDOUZI = 16777346;
	public static final int RES_SPXDATA_ZHANFENGDAO = 16777345;
	public static final int RES_SPXDATA_ZHENFA = 16777344;
	public static final int RES_SPXDATA_ZHENGHE = 16777390;
	public static final int RES_SPXDATA_ZHENMOJIAN = 16777332;
	public static final int RES_SPXDATA_ZHENMOJIANJIANGUANG = 16777330;
	public static final int RES_SPXDATA_ZHENRENKUAIDA = 16777261;
	public static final int RES_SPXDATA_ZHIXIANRENWU = 16777228;
	public static final int RES_SPXDATA_ZHUANGBEICAILIAOTUBIAOSPR = 16777249;
	public static final int RES_SPXDATA_ZHUJIAO = 16777218;
	public static final int RES_SPXDATA_ZUOZHOU = 16777219;
	/**
	 * 33554432 is 0x02000000. These decimal RES_SPXPIC_ ids share that top byte with the hex
	 * RES_SPXPIC_ block further down, so both lists draw rows from one range. For example ADDHPNUM
	 * is row 6, while RES_SPXPIC_SHILOU in the hex block is row 0.
	 */
	public static final int RES_SPXPIC_ADDHPNUM = 33554438;
	public static final int RES_SPXPIC_ADDMPNUM = 33554439;
	public static final int RES_SPXPIC_ANZHUOFENGMIANSUIPIANTU = 33554594;
	public static final int RES_SPXPIC_ANZUOTINGLANJINENGSUIPIANTU = 33554582;
	public static final int RES_SPXPIC_ANZUOTINGLANSUIPIANTU = 33554535;
	public static final int RES_SPXPIC_BAOXIANGSUIPIANTU = 33554573;
	public static final int RES_SPXPIC_BATTLETOUXIANGIMG = 33554442;
	public static final int RES_SPXPIC_BATTLEUI3IMG = 33554471;
	public static final int RES_SPXPIC_BATTLEUIIMG = 33554445;
	public static final int RES_SPXPIC_BATTLEXINGDONGIMG = 33554456;
	public static final int RES_SPXPIC_BIAOQINGSUIPIANTU = 33554485;
	public static final int RES_SPXPIC_BINGXIJINENGSUIPIANTU = 33554525;
	public static final int RES_SPXPIC_BISHASUIPIANTU = 33554614;
	public static final int RES_SPXPIC_BUYUDIGUANGSUIPIANTU = 33554617;
	public static final int RES_SPXPIC_CAIDAN = 33554458;
	public static final int RES_SPXPIC_CHENGZHENJIANZHUIMG = 33554460;
	public static final int RES_SPXPIC_CHENGZHENZHUANGSHIIMG = 33554461;
	public static final int RES_SPXPIC_CHUANSONGSUIPIANTU = 33554480;
	public static final int RES_SPXPIC_DAMAGENUM = 33554437;
	public static final int RES_SPXPIC_DAMINGFUDIBANIMG = 33554462;
	public static final int RES_SPXPIC_DAMINGFUTESEIMG = 33554463;
	public static final int RES_SPXPIC_DIANPUBAISHEIMG = 33554475;
	public static final int RES_SPXPIC_DIANPUDIBANIMG = 33554476;
	public static final int RES_SPXPIC_DIDAORUKOUIMG = 33554492;
	public static final int RES_SPXPIC_DIDAORUKOUNPCSUIPIANTU = 33554501;
	public static final int RES_SPXPIC_DIGONGIMG = 33554446;
	public static final int RES_SPXPIC_DIGONG_ZHANDOUBEIJING = 33554591;
	public static final int RES_SPXPIC_DINGSHENSUIPIANTU = 33554598;
	public static final int RES_SPXPIC_DUIHUAKUANG = 33554457;
	public static final int RES_SPXPIC_DUNHAO = 33554601;
	public static final int RES_SPXPIC_DUQUZHONG = 33554600;
	public static final int RES_SPXPIC_FANHUI = 33554599;
	public static final int RES_SPXPIC_FENGMIANBAIZUOSUIPIANTU = 33554498;
	public static final int RES_SPXPIC_FENGMIANFENCENG = 33554607;
	public static final int RES_SPXPIC_FENGMIANFENCENG2 = 33554606;
	public static final int RES_SPXPIC_FENGMIANRENWUSUIPIANTU = 33554608;
	public static final int RES_SPXPIC_FENGXIJINENGSUIPIANTU = 33554527;
	public static final int RES_SPXPIC_FUCHEN1SUIPIANTU = 33554524;
	public static final int RES_SPXPIC_FUCHEN2SUIPIANTU = 33554508;
	public static final int RES_SPXPIC_FUYUNSUIPIANTU = 33554610;
	public static final int RES_SPXPIC_GEZUO1SUIPIANTU = 33554509;
	public static final int RES_SPXPIC_GEZUO2SUIPIANTU = 33554510;
	public static final int RES_SPXPIC_GONGYONGUI2IMG = 33554454;
	public static final int RES_SPXPIC_GUAIWUSHOUJITEXIAOSUIPIANTU = 33554577;
	public static final int RES_SPXPIC_GUAIWUTOUXIANG = 33554565;
	public static final int RES_SPXPIC_GUFENGSUIPIANTU = 33554586;
	public static final int RES_SPXPIC_GUFENGTEXIAOSUIPIANTU = 33554507;
	public static final int RES_SPXPIC_GUFENGZHIYEJINENGSUIPIANTU = 33554533;
	public static final int RES_SPXPIC_GUIHUNSUIPIANTU = 33554596;
	public static final int RES_SPXPIC_GUXUANFASHUSUIPIANTU = 33554576;
	public static final int RES_SPXPIC_HEYE = 33554440;
	public static final int RES_SPXPIC_HOUZIHUOSUIPIANTU = 33554511;
	public static final int RES_SPXPIC_HOUZISHUISUIPIANTU = 33554512;
	public static final int RES_SPXPIC_HOUZITUSUIPIANTU = 33554513;
	public static final int RES_SPXPIC_HUOXIJINENGSUIPIANTU = 33554526;
	public static final int RES_SPXPIC_JIALANSUIPIANTU = 33554537;
	public static final int RES_SPXPIC_JIANGNINGFUDIBANIMG = 33554464;
	public static final int RES_SPXPIC_JIANGNINGGUAIJIAOSUIPIANTU = 33554588;
	public static final int RES_SPXPIC_JIANGNINGTESEIMG = 33554465;
	public static final int RES_SPXPIC_JIAXUESUIPIANTU = 33554435;
	public static final int RES_SPXPIC_JIEMIANANZUOSUIPIANTU = 33554556;
	public static final int RES_SPXPIC_JIEMIANGUXUANSUIPIANTU = 33554557;
	public static final int RES_SPXPIC_JIEMIANSHILOUSUIPIANTU = 33554558;
	public static final int RES_SPXPIC_JIEMIANSUBUMINGSUIPIANTU = 33554555;
	public static final int RES_SPXPIC_JIFEIDIANJIEMIANSUIPIANTU = 33554618;
	public static final int RES_SPXPIC_JINGZIGUAI1SUIPIANTU = 33554514;
	public static final int RES_SPXPIC_JINGZIGUAI2SUIPIANTU = 33554515;
	public static final int RES_SPXPIC_JIUJIANXIANSUIPIANTU = 33554581;
	public static final int RES_SPXPIC_JUANZHOUSUIPIANTU = 33554567;
	public static final int RES_SPXPIC_JUQING_LIUYAOYUSUIPIANTU = 33554554;
	public static final int RES_SPXPIC_JUQING_LIZUOYAOSUIPIANTU = 33554542;
	public static final int RES_SPXPIC_JUQING_SHUSHANDIZI_NANSUIPIANTU = 33554543;
	public static final int RES_SPXPIC_JUQING_SHUSHANDIZI_NVSUIPIANTU = 33554544;
	public static final int RES_SPXPIC_KEZHANDIBANIMG = 33554472;
	public static final int RES_SPXPIC_KUANGSHISUIPIANTU = 33554566;
	public static final int RES_SPXPIC_LEIXIJINENGSUIPIANTU = 33554531;
	public static final int RES_SPXPIC_LIANHUAHUASHENSUIPIAN = 33554499;
	public static final int RES_SPXPIC_LIANQIDONGHUASUIPIANTU = 33554553;
	public static final int RES_SPXPIC_LIZIHUOYAN = 33554595;
	public static final int RES_SPXPIC_LIZUOYAOHUI = 33554541;
	public static final int RES_SPXPIC_LONGTAO_NAN1SUIPIANTU = 33554482;
	public static final int RES_SPXPIC_LONGTAO_NV1SUIPIANTU = 33554483;
	public static final int RES_SPXPIC_LONGTAO_XIAOHAISUIPIANTU = 33554484;
	public static final int RES_SPXPIC_LUBIAOSUIPIANTU = 33554564;
	public static final int RES_SPXPIC_MAPMENU = 33554459;

/*
 * Integer constants for resource ids, shop types, input types and table layouts.
 * The rest of the interface lives in other files.
 */
	int SHIFOU_FOU=0;//   是否-否
	/**
	 * FOU is 0 and SHI is 1, the same numbers as KAIGUAN_GUAN and KAIGUAN_KAI, so an unset int
	 * reads as FOU.
	 */
	int SHIFOU_SHI=1;//   是否-是

	/**
	 * The codes run 0 to 3, but ANJIAN (0) is declared after CHUMO (1); an unset int therefore
	 * reads as ANJIAN.
	 */
	int SHOUJICAOZUOLEIXING_CHUMO=1;//   手机操作类型-触摸
	int SHOUJICAOZUOLEIXING_ANJIAN=0;//   手机操作类型-按键
	int SHOUJICAOZUOLEIXING_N97=2;//   手机操作类型-N97
	int SHOUJICAOZUOLEIXING_E62=3;//   手机操作类型-E62
	/**
	 * Two shop kinds, 0 and 1, so an unset int reads as ZHUANGBEIDIAN.
	 */
	int SHANGDIANLEIXING_ZHUANGBEIDIAN=0;//   商店类型-装备点
	int SHANGDIANLEIXING_DAOJUDIAN=1;//   商店类型-道具点

    /**
     * TABLE_CAIKUANG is 33. Only columns 0 and 7 are declared with it; columns 1 to 6 and the
     * 8-column, 49-row size come much further down.
     */
    int TABLE_CAIKUANG=33;//表-采矿表
    int TABLE_CAIKUANG_COLUM_DITUDUIXIANG=0;//字段-地图对象
    int TABLE_CAIKUANG_COLUM_HUOQUSHULIANGZUIDAZHI=7;//字段-获取数量最大值

	/**
	 * This table pairs a level column (0) with a skill column (1), 5 rows by 2 columns. The GUFENG
	 * (37), SHILOU (35), SUBUMING (34) and TIANZUO (46) learning tables use the same two offsets.
	 * SUBUMING names its second column XUEXIJINENG and has 4 rows, and TIANZUO has 10.
	 */
	int TABLE_ANZUOTINGLANXUEXIJINENGBIAO=36;//表-暗宗听蓝学习技能表
	int TABLE_ANZUOTINGLANXUEXIJINENGBIAO_MAX_ROW=5;
	int TABLE_ANZUOTINGLANXUEXIJINENGBIAO_MAX_COLUM=2;
	int TABLE_ANZUOTINGLANXUEXIJINENGBIAO_COLUM_DENGJI=0;//字段-等级
	int TABLE_ANZUOTINGLANXUEXIJINENGBIAO_COLUM_JINENG=1;//字段-技能
	
    /**
     * Table 21, 1 row by 2 columns, with SUIPIANTU at 0 and JINGLINGWENJIAN at 1. DITUSPX,
     * DITUDIBANSHUJU and RENWUJINGLING use the same two offsets; JINENGJINGLING does too but names
     * column 0 SUITUPIAN.
     */
    int TABLE_BUFFJINGLING=21;//表-buff精灵表
	int TABLE_BUFFJINGLING_MAX_ROW=1;
	int TABLE_BUFFJINGLING_MAX_COLUM=2;
    int TABLE_BUFFJINGLING_COLUM_SUIPIANTU=0;//字段-碎片图
    int TABLE_BUFFJINGLING_COLUM_JINGLINGWENJIAN=1;//字段-精灵文件
    
				

	/**
	 * BUFFBIAO is table 17, 36 rows by 15 columns, and its offsets 0 to 14 have no gap. The two
	 * function slots sit apart: GONGNENG with its percentage at 6 and 7, GONGNENG2 with its
	 * percentage at 11 and 12. The per-level increase columns follow at 13 and 14.
	 */
	int TABLE_BUFFBIAO=17;//表-BUFF表
	int TABLE_BUFFBIAO_MAX_ROW=36;
	int TABLE_BUFFBIAO_MAX_COLUM=15;
	int TABLE_BUFFBIAO_COLUM_BUFFMING=0;//字段-BUFF名
    int TABLE_BUFFBIAO_COLUM_FENLEI=1;//字段-分类
    int TABLE_BUFFBIAO_COLUM_SHIFOUZHENXING=2;//字段-是否阵形
	int TABLE_BUFFBIAO_COLUM_JINGLINGWENJIAN=3;//字段-精灵文件
	int TABLE_BUFFBIAO_COLUM_JINGLINGID=4;//字段-精灵ID
	int TABLE_BUFFBIAO_COLUM_CHIXUHUIHE=5;//字段-持续回合
	int TABLE_BUFFBIAO_COLUM_GONGNENG=6;//字段-功能
	int TABLE_BUFFBIAO_COLUM_GONGNENGSHUZHIBAIFENBI=7;//字段-功能数值百分比
	int TABLE_BUFFBIAO_COLUM_GEIZHUJIAOJIADEJINGLING=8;//字段-给主角加的精灵
	int TABLE_BUFFBIAO_COLUM_JIAOSEQIANJINGLINGID=9;//字段-角色前精灵ID
	int TABLE_BUFFBIAO_COLUM_JIAOSEHOUJINGLINGID=10;//字段-角色后精灵ID
	int TABLE_BUFFBIAO_COLUM_GONGNENG2=11;//字段-功能2
	int TABLE_BUFFBIAO_COLUM_GONGNENG2SHUZHIBAIFENBI=12;//字段-功能2数值百分比 
	int TABLE_BUFFBIAO_COLUM_CHIXUHUIHEMEIJIZENGJIA=13;//字段-持续回合每级增加
	int TABLE_BUFFBIAO_COLUM_GONGNENG1SHUZHIBAIMEIJIZENGJIA=14;//字段-功能1数值百分比每级增加
	
		



	/**
	 * The top byte 0x12 is 18. The 43 UI ids cover rows 0x00 to 0x2A with no gap but are written
	 * out of order: BLACKNUM (0x02) follows ITEMNUMRED (0x1B), and HEIA and HEIB (0x22, 0x23) come
	 * last. No TABLE_ constant in this interface has the value 18.
	 */
	int RES_UI_KUANGIMG=    0x12000000;//框图
	int RES_UI_YELLOWNUM=    0x12000001;//黄色数字
	int RES_UI_REDNUM=    0x12000003;//红色数字
	int RES_UI_GREENNUM=    0x12000004;//绿色数字
    int RES_UI_ITEMNUM=    0x12000005;//物品数量
	int RES_UI_ITEMNUMRED=    0x1200001B;//物品数量红色
	int RES_UI_BLACKNUM=    0x12000002;//黑色数字
    int RES_UI_YINLIANG=    0x12000006;//银两
	int RES_UI_JINGYING=    0x1200000F;//经营
    int RES_UI_RENWU=    0x12000009;//任务
    int RES_UI_ZHENFAZIKU=    0x1200000E;//阵法子库
    int RES_UI_DITU=    0x1200001D;//地图
    int RES_UI_LOGO=    0x1200001C;//LOGO
    int RES_UI_CAIDANTUBIAO=    0x1200001F;//菜单图标
    int RES_UI_ZHUCAIDANWENZI=    0x1200001E;//主菜单文字
	int RES_UI_HUANGSEMIAOBIANSHUZI=    0x1200000A;//黄色描边数字
    int RES_UI_DITUMINGCHENG=    0x1200000B;//地图名称
    int RES_UI_DUNHAO=    0x12000007;//顿号
	int RES_UI_DUQUZHONG=    0x12000008;//读取中
	int RES_UI_RENWUTUBIAO=    0x12000010;//任务图标
	int RES_UI_ZHENFAZIKUT=    0x1200000D;//阵法子库图标
	int RES_UI_DITUMINGCHENGT=    0x1200000C;//地图名称图标
	int RES_UI_BUWEI=    0x12000011;//部位
	int RES_UI_CHENGPIN=    0x12000012;//成品
	int RES_UI_LEIBIE=    0x12000013;//类别
	int RES_UI_SHUXING=    0x12000014;//属性
	int RES_UI_YUANLIAO=    0x12000015;//原料
    int RES_UI_BUWEIT=    0x12000017;//部位图标
	int RES_UI_CHENGPINT=    0x12000018;//成品图标
	int RES_UI_LEIBIET=    0x12000019;//类别图标
	int RES_UI_SHUXINGT=    0x1200001A;//属性图标
	int RES_UI_YUANLIAOT=    0x12000016;//原料图标
	int RES_UI_BAIA=    0x12000020;//白A
	int RES_UI_BAIB=    0x12000021;//白B
	int RES_UI_DUIHUAKUANGBEIJING=    0x12000025;//对话框背景
	int RES_UI_DUIHAO=    0x12000024;//对号
	int RES_UI_TISHIKUANGBEIJING=    0x12000026;//提示框背景
	int RES_UI_SHANGCHENG=    0x12000027;//商城
	int RES_UI_YUANBAO=0x12000028;//元宝
	int RES_UI_BUYUGUAI=0x12000029;//捕鱼怪
	int RES_UI_KAIQIYUGUAI=0x1200002A;//开启鱼怪
	int RES_UI_HEIA=0x12000022;//黑a
	int RES_UI_HEIB=0x12000023;//黑b
	
	/**
	 * These are hex RES_SPXPIC_ ids in the same 0x02000000 range as the decimal block above, and
	 * rows are spread between both lists. SHILOU here is row 0, while row 3 is the decimal
	 * RES_SPXPIC_JIAXUESUIPIANTU (33554435), so a free row has to be checked against both.
	 */
	int RES_SPXPIC_SHILOU=    0x02000000;//饰楼
	int RES_SPXPIC_ZHUJIAO=    0x02000001;//主角
	int RES_SPXPIC_ZUOZHOU=    0x02000002;//佐州
    int RES_SPXPIC_QIAO=    0x02000004;//桥
    int RES_SPXPIC_XIAOGUAI=    0x02000009;//小怪
    int RES_SPXPIC_YEWAIIMG=    0x0200000B;//野外图
	int RES_SPXPIC_ZHANDOUUISHUZI1=    0x0200000C;//战斗UI数字1
	int RES_SPXPIC_TISHIKUANGIMG=    0x02000017;//提示框图
	int RES_SPXPIC_SHUSHANFLOORIMG=    0x02000015;//蜀山地板
	int RES_SPXPIC_YUN=    0x02000011;//云
	int RES_SPXPIC_UIIMG=    0x02000013;//UI图片
    int RES_SPXPIC_SHUZI2=    0x02000014;//数字2
	int RES_SPXPIC_SHIJINGSUIPIANTU=    0x02000010;//事件碎片图
    int RES_SPXPIC_SHUSHANBUILDIMG=    0x02000012;//蜀山建筑图
	int RES_SPXPIC_SUOYAOTAIMG=    0x0200000F;//锁妖塔图

     
	int RES_SPXPIC_QIONGHUAJIAOQIZHISUIPIANTU=    0x02000040;//穹华教器志碎片
    int RES_SPXPIC_YAOPINANQITUBIAOIMG=    0x02000025;//药品暗器图标
	int RES_SPXPIC_ZHUANGBEICAILIAOTUBIAOIMG=    0x02000026;//装备材料图标

	int RES_SPXPIC_SHUILUDIBAN1IMG=    0x02000023;//水陆地板1
	int RES_SPXPIC_SHUILUDIBAN2IMG=    0x02000024;//水陆地板2
	int RES_SPXPIC_XIAODITUSUIPIANTU=    0x02000075;//小地图碎片图
	int RES_SPXPIC_SHUSHANDIZISUIPIANTU=    0x0200003B;//蜀山弟子碎片图
	int RES_SPXPIC_TAIYANGJINGSUIPIANTU=    0x02000076;//太阳精碎片图
    int RES_SPXPIC_MAPMENU2=    0x02000022;	
	int RES_SPXPIC_YOUZUOSUIPIANTU=    0x02000077;//右左碎片图
	int RES_SPXPIC_SUOYAOTABEIJING=    0x02000078;//锁妖塔背景

    
		int RES_SPXPIC_SHOUSHIJIANTOUSUIPIANTU=    0x020000B8;	//手势箭头碎片图
		int RES_SPXPIC_ZHENRENKUAIDASUIPIANTU=    0x02000031;	//真人快打碎片图
	int RES_SPXPIC_SHUSHANCHANGLAO_NPCSUIPIANTU=    0x0200009B;	//蜀山长老NPC碎片图
	int RES_SPXPIC_SUXIAOMINGYIJISUIPIANTU=    0x02000036;	//苏小明遗迹碎片图
	int RES_SPXPIC_SUXIAOMINGSUIPIANTU=    0x0200002E;	//苏小明碎片图
		int RES_SPXPIC_XUZHANGTEXIAOSUIPIANTU=    0x0200004A;	//续章特效碎片图
		int RES_SPXPIC_SHILOUJUQINGFASHUSUIPIANTU=    0x0200002F;	//饰楼剧情法术碎片图
		int RES_SPXPIC_SHINEIZHUANGSHIIMG=    0x02000029;	//室内装饰图
	int RES_SPXPIC_SHUSHANFANGJIANDIBANIMG=    0x0200002A;	//蜀山房间地板图
	int RES_SPXPIC_MOJIAODIZI_NANSUIPIANTU=    0x02000037;	//魔教弟子男碎片图
	int RES_SPXPIC_MOJIAODIZI_NVSUIPIANTU=    0x02000038;	//魔教弟子女碎片图
	int RES_SPXPIC_YOUTONGSUIPIANTU=    0x0200002D;	//游童碎片图
	int RES_SPXPIC_SHENMOZHIJINGSUIPIANTU=    0x0200008E;	//神魔指镜碎片图
	int RES_SPXPIC_SHENMOZHIJING_QIETUIMG=    0x0200003A;	//神魔指镜切图图
	int RES_SPXPIC_MOZUCHUXIANSUIPIANTU=    0x02000046;	//魔族出现碎片图
	int RES_SPXPIC_MOZUNSUIPIANTU=    0x02000049;	//魔族男碎片图
	int RES_SPXPIC_SMSHAONVSUIPIANTU=    0x02000041;	//少女碎片图
	int RES_SPXPIC_XIANZISUIPIANTU=    0x02000044;	//仙子碎片图
	int RES_SPXPIC_XIHUNSUIPIANTU=    0x02000047;	//袭魂碎片图
    int RES_SPXPIC_YOUHUASUIPIANTU=    	0x02000048;//诱化碎片图
	int RES_SPXPIC_YANYUHUANHUNSUIPIANTU=    0x0200003F;	//厌玉幻魂碎片图
	int RES_SPXPIC_YUJIANFEIXING=    0x0200003E;	

	int RES_SPXPIC_PIANWEILOGOSUIPIANTU=    0x020000B4;  //片尾LOGO碎片图	
	int RES_SPXPIC_RENCANWAWAFENGSUIPIANTU=    0x02000055;    //人残娃娃疯碎片图
	int RES_SPXPIC_RENCANWAWAHUOSUIPIANTU=    0x02000056;    //人残娃娃获碎片图
	int RES_SPXPIC_RENCANWAWALEISUIPIANTU=    0x02000057;    //人残娃娃类碎片图
	int RES_SPXPIC_RENCANWAWA_SHUISUIPIANTU=    0x02000058;    //人残娃娃水碎片图
	int RES_SPXPIC_SHESUIPIANTU=    0x02000059;    //蛇碎片图
	int RES_SPXPIC_NUCHUNZUOWEISUIPIAN=    0x02000054;  //怒春坐位碎片
	int RES_SPXPIC_SHOUHUHUNJIANGFUSUIPIANTU=    0x0200005A;  //守护魂将府碎片图
	int RES_SPXPIC_WANJIANSUIPIANTU=    0x0200008C;  //万剑碎片图
	int RES_SPXPIC_WUMIANSUIPIANTU=    0x0200005B;  //雾面碎片图
	int RES_SPXPIC_QIANKUNYIZHISUIPIANTU=    0x02000061;  //乾坤仪旨碎片图
	int RES_SPXPIC_QIHUANUFANGSUIPIANTU=    0x02000062;  //齐桓阀府碎片图
	
	int RES_SPXPIC_QUANJIASUIPIANTU=    0x0200006A;  //泉家碎片图
	int RES_SPXPIC_SHEHUNZHUSUIPIANTU=    0x02000071;  //舍魂珠碎片图
	int RES_SPXPIC_SHENSHOUSUIPIANTU=    0x02000066;  //神兽碎片图
	
	int RES_SPXPIC_SHIFOUSUIPIANTU=    0x0200008A;  //是否碎片图
	int RES_SPXPIC_ZHANDOUZISUIPIANTU=    0x02000081;  //战斗字碎片图
	int RES_SPXPIC_ZHANFENGDAOSUIPIANTU=    0x02000082;  //战风道碎片图
	int RES_SPXPIC_ZHANDOUUISUIPIANTU=    0x02000083;  //战斗UI碎片图
	int RES_SPXPIC_ZHENFASUIPIANTU=    0x0200007F;  //阵法碎片图
	int RES_SPXPIC_SHUSHANBEIJING=    0x02000080;  //蜀山背景
	int RES_SPXPIC_SHUSHANCHANGLAO_NPC=    0x0200006C;  //蜀山长老NPC
	int RES_SPXPIC_SUOYAOTADONGTAISUIPIANTU=    0x0200008B;  //锁妖塔动态碎片图
	int RES_SPXPIC_TUXIJINENGSUIPIANTU=    0x02000060;  //突袭技能碎片图
	
	
	int RES_SPXPIC_YAOCHITEXIAOSUIPIANTU=    0x02000073;  //钥匙特效碎片图
	int RES_SPXPIC_ZHENMOJIANJIANGUANGSUIPIANTU=    0x02000072;  //真魔剑剑光碎片图
	
	int RES_SPXPIC_ZHENMOJIANSUIPIANTU=    0x02000074;  //真魔剑碎片图
	
	int RES_SPXPIC_SHILOUZHIYEJINENGSUIPIANTU=0x02000068;	//饰楼职业技能碎片图
	int RES_SPXPIC_SHILOUXINJINENGSUIPIANTU=0x02000099;	//饰楼心技能碎片图
		int RES_SPXPIC_SUBUMINGZHIYEJINENGSUIPIANTU=0x02000064;   //苏不明职业技能碎片图
	int RES_SPXPIC_SUBUMINGZHIYEJINENGSUIPIANTU1=0x02000098;   //苏不明职业技能碎片图1
	int RES_SPXPIC_XIAOGOUSUIPIANTU=0x02000097;	//小沟碎片图
	
		int RES_SPXPIC_YINGZIDASUIPIANTU=0x02000092;  //影子大碎片图
		int RES_SPXPIC_YINGZIXIAOSUIPIANTU=0x02000093;  //影子小碎片图
		int RES_SPXPIC_YINGZIZHONGSUIPIANTU=0x02000094;  //影子中碎片图
		
				int RES_SPXPIC_ZHIXIANRENWUSUIPIANTU=0x0200008F;  //直线人物碎片图
				int RES_SPXPIC_SHUIMO1SUIPIANTU=0x02000088;  //水墨1碎片图
				int RES_SPXPIC_SHUIMO2SUIPIANTU=0x02000089;  //水墨2碎片图
				int RES_SPXPIC_SHUIMO3HUDIESUIPIANTU=0x0200003D;  //水墨3蝴蝶碎片图
				
				int RES_SPXPIC_SHENGYINJIANTOUSUIPIANTU=0x020000AA;    //声音箭头图
				
				int RES_SPXPIC_MOZUFASHUSUIPIANTU=0x020000A1;    //魔族法术图
				
				int RES_SPXPIC_YUNFEIDEHUOSUIPIANTU=0x020000B5;    //云飞的火碎片图
				int RES_SPXPIC_PUGONGYING=0x020000A5;    //扑功影

				int RES_SPXPIC_TAOPAOSUIPIANTU=0x020000BB;    //逃跑碎片图
				int RES_SPXPIC_XIAOGUAISUIPIANTU=0x020000B1;    //小怪碎片图
				
				int RES_SPXPIC_XUNIANJIANSUIPIANTU=0x020000AB;    //虚幻剑碎片图
				
				int RES_SPXPIC_ZHUCAIDANSUIPIANTU=0x02000039;    //主菜单图
				int RES_SPXPIC_XIEMUSUIPIANTU=0x020000AC;    //邪母碎片图
				int RES_SPXPIC_ZHUCAIDANJIANTOUSUIPIANTU=0x020000B3;    //主菜单箭头碎片图
				int RES_SPXPIC_ZHUCAIDANUISUIPIANTU=0x020000AD;    //主菜单UI碎片图
				int RES_SPXPIC_ZHANDOUSHIBAIIMG=0x0200006B;    //战斗胜败
				int RES_SPXPIC_ZHENGHE=0x020000B7;    //整合
				
				
				int RES_SPXPIC_SHUSHAN_ZHANDOUBEIJING=0x020000A0;   //蜀山战斗背景
				int RES_SPXPIC_YEWAI_ZHANDOUBEIJING=0x0200009E;   //野外战斗背景
				int RES_SPXPIC_SUOYAOTA_ZHANDOUBEIJING=0x0200009D;   //锁妖塔战斗背景
		
		
				/**
				 * The top byte 0x1F is 31; the 23 ids cover 0x1F000000 to 0x1F000016 with no gap.
				 * FYPT1 is 2 and FYPT2 is 1, and DD (0x10) is written before XD (0x0F), so the
				 * numbering does not follow name suffixes.
				 */
				int RES_ZIZUO_SHUSHANDADIAN	=0x1F000000;
				int RES_ZIZUO_FYPT1=0x1F000002;
				int RES_ZIZUO_FYPT2=0x1F000001;
				int RES_ZIZUO_SL=0x1F000003;
				int RES_ZIZUO_SL2=0x1F000004;
				int RES_ZIZUO_SL3=0x1F000005;
				int RES_ZIZUO_SSJD1=0x1F000006;
				int RES_ZIZUO_SSJD2=0x1F000007;
				int RES_ZIZUO_SSJD3=0x1F000008;	
				int RES_ZIZUO_SYTYZ=0x1F000009;
				int RES_ZIZUO_SYTDG1=	0x1F00000A;
				int RES_ZIZUO_SYTDG2=0x1F00000B;
				int RES_ZIZUO_SYTDG3=0x1F00000C;
				int RES_ZIZUO_SYTDG4=0x1F00000D;
				int RES_ZIZUO_HD=0x1F00000E;
				int RES_ZIZUO_DD=0x1F000010;
				int RES_ZIZUO_XD=0x1F00000F;
				int RES_ZIZUO_QY=0x1F000011;
				int RES_ZIZUO_MQ=0x1F000012;
				int RES_ZIZUO_SSZJ=0x1F000013;
				int RES_ZIZUO_SYTDG=0x1F000014;
				int RES_ZIZUO_XUZHANGYONG=0x1F000015;
				int RES_ZIZUO_SHILIANHUANJING=0x1F000016;

    
				
					  /**
					   * The top byte 0x38 is 56, TABLE_YUANBAOSHANGDIAN. The 34 ids cover rows 0
					   * to 33 (0x00 to 0x21), one per row of TABLE_YUANBAOSHANGDIAN_MAX_ROW. The
					   * rows are not in listing order: HUIHUNDAN (5) follows QINTIDAN (6), and
					   * ZUILINGZHUMIAN is 0x11 near the end.
					   */
					  int RES_YUANBAOSHANGDIAN_SHENNONGXIANBU=0x38000000;//神农仙谱
					  int RES_YUANBAOSHANGDIAN_XIULIANXIANXIE=0x38000001;//修炼仙鞋
					  int RES_YUANBAOSHANGDIAN_LIANLINGDAN=0x38000002;//炼灵丹
					  int RES_YUANBAOSHANGDIAN_HUANMOSAN=0x38000003;//幻魔散
					  int RES_YUANBAOSHANGDIAN_TONGTIANCHONG=0x38000004;//通天葱
					  int RES_YUANBAOSHANGDIAN_QINTIDAN=0x38000006;//亲体丹
					  int RES_YUANBAOSHANGDIAN_HUIHUNDAN=0x38000005;//回魂丹
					  int RES_YUANBAOSHANGDIAN_ZHILINGSAN=0x38000007;//止灵散
					  int RES_YUANBAOSHANGDIAN_SHENGUILU=0x38000008;//神鬼炉
					  int RES_YUANBAOSHANGDIAN_SHENMOHUANDAO=0x3800000B;//神魔环刀
					  
					  int RES_YUANBAOSHANGDIAN_ZIXING_HUANLINGZHU=0x38000009;//紫星幻灵珠
					  int RES_YUANBAOSHANGDIAN_ZIHUA_HUALINGZHU=0x3800000A;//紫华化灵珠
					  int RES_YUANBAOSHANGDIAN_ZIDE_ZUOLINGZHU=0x3800000C;//紫得佐灵珠
					
					int RES_YUANBAOSHANGDIAN_TOUNIAOSHOUYUAN=0x3800000E;//投鸟收元
					int RES_YUANBAOSHANGDIAN_SHIZUNLIANZUO=0x3800000D;//视尊莲座
					
					int RES_YUANBAOSHANGDIAN_LINGXI=0x3800000F;//灵犀
					int RES_YUANBAOSHANGDIAN_DOUBINGGUDIAO=0x38000010;//斗兵孤雕
					int RES_YUANBAOSHANGDIAN_SANHUANGJIN=0x38000014;//三环金
					int RES_YUANBAOSHANGDIAN_JINHUANSAN=0x38000012;//金环三结
					int RES_YUANBAOSHANGDIAN_SHENSHUTENGMAN=0x38000013;//神术腾蛮
					int RES_YUANBAOSHANGDIAN_XIANWUCAIYI=0x38000016;//仙武彩衣
					int RES_YUANBAOSHANGDIAN_GUXUANYIFU=0x38000015;//骨旋异服
					int RES_YUANBAOSHANGDIAN_YUDAICHANGPI=0x38000017;//玉带长皮
					int RES_YUANBAOSHANGDIAN_QINGNANGJINDAI=0x38000018;//青囊巾带
					int RES_YUANBAOSHANGDIAN_ZUILINGZHUMIAN=0x38000011;//醉零珠冕
					int RES_YUANBAOSHANGDIAN_HONGWENPIAOZUO=0x38000019;//红纹飘座
					int RES_YUANBAOSHANGDIAN_SHANYUANZUO=0x3800001A;//山原坐
					int RES_YUANBAOSHANGDIAN_SHENGLEQINGBU=0x3800001B;//圣乐清步
					int RES_YUANBAOSHANGDIAN_FENGANSHENDAI=0x3800001C;//冰蚕神带
					int RES_YUANBAOSHANGDIAN_TIANLUNCAIYUE=0x3800001D;//天沦彩跃
					int RES_YUANBAOSHANGDIAN_RUSHIFOZHU=0x3800001E;//如是佛珠
					int RES_YUANBAOSHANGDIAN_FEIFENGZUO=0x3800001F;//飞风座
					int RES_YUANBAOSHANGDIAN_ZHUANSHIMIANYU=0x38000020;//转识面具
					int RES_YUANBAOSHANGDIAN_SHUANGTOULONGYU=0x38000021;//双头龙盂

	
	
	/**
	 * The top byte 0x14 is 20; the 18 ids cover 0x14000000 to 0x14000011 with no gap. SUIJIYUDI
	 * (0) and ZHANDOUJIAOXUE (1) are written at the end of the first run rather than at the start.
	 */
	int RES_XINJIANJIAOBENJI0_DANGWOFANGHUIHE1=0x14000002;		//当我方回合之1
	int RES_XINJIANJIAOBENJI0_HUIHE2          =0x14000003;		//回合之2
	int RES_XINJIANJIAOBENJI0_CESHIHUIHE1     =0x14000004;	//测试回合1
	int RES_XINJIANJIAOBENJI0_HUIHE3          =0x14000005;		//回合之3
	int RES_XINJIANJIAOBENJI0_HUIHE4          =0x14000006;		//回合之4
	int RES_XINJIANJIAOBENJI0_HUIHE5          =0x14000007;		//回合之5
	int RES_XINJIANJIAOBENJI0_HUIHE6          =0x14000008;		//回合之6
	int RES_XINJIANJIAOBENJI0_HUIHE7          =0x14000009;		//回合之7
	int RES_XINJIANJIAOBENJI0_ZHANDOUJIAOXUE  =0x14000001;	//战斗教学
	int RES_XINJIANJIAOBENJI0_SUIJIYUDI       =0x14000000;		//随机遇敌
	int RES_XINJIANJIAOBENJI0_DIYIGUAI1       =0x1400000B;		//第一怪之1
	int RES_XINJIANJIAOBENJI0_DIYIGUAI2       =0x1400000C;		//第一怪之2
	int RES_XINJIANJIAOBENJI0_XUZHANGDIYIGUAI =0x1400000A;		//续章第一怪
	int RES_XINJIANJIAOBENJI0_DIERGUAI1       =0x1400000F;		//第二怪之1
	int RES_XINJIANJIAOBENJI0_XUZHANGDIERGUAI =0x1400000D;		//续章第二怪
	int RES_XINJIANJIAOBENJI0_XUZHANGDISANGUAI=0x1400000E;		//续章第三怪
	int RES_XINJIANJIAOBENJI0_DISANGUAI1      =0x14000010;	//第三怪1
	int RES_XINJIANJIAOBENJI0_LUTAOCESHI      =0x14000011;	//录逃测试

	/**
	 * A single id: row 0 under top byte 0x2D (45).
	 */
	int RES_XUZHANG_XUZHANGQIAN=0x2D000000;//续章前

	int RES_XINJIANGUANKAJI0_XINJIANGUANKA0= 0x28000000;	//新建关卡0
	/**
	 * The top bytes here are 0x28 (40) and 0x37 (55). LIANHUAJIAOXUE1 and
	 * PANDUANJIEMIANZHUANGTAIANJIAN are rows 0 and 1 of the 0x37 range.
	 */
	int RES_UIJIAOXUE_LIANHUAJIAOXUE1= 0x37000000;	//炼化教学1
	int RES_UIJIAOXUE_PANDUANJIEMIANZHUANGTAIANJIAN= 0x37000001;	//判断界面状态按键

	/**
	 * Columns here start at 1, not 0, unlike the other tables in this file. WUPIN6 is 6 while
	 * MAX_COLUM is 8; offsets 0 and 7 are named with the other CAIKUANG columns above.
	 */
	public final static int TABLE_CAIKUANG_COLUM_WUPIN1 = 1;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN2 = 2;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN3 = 3;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN4 = 4;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN5 = 5;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN6 = 6;
	public final static int TABLE_CAIKUANG_MAX_COLUM = 8;
	public final static int TABLE_CAIKUANG_MAX_ROW = 49;
	/**
	 * TABLE_DALIBAO (57) numbers its six item columns 0 to 5, whereas the mining table's item
	 * columns are 1 to 6. The same WUPINn suffix therefore gives different offsets: WUPIN3 is 2
	 * here and 3 there. Its 4 rows match the four RES_DALIBAO_ ids 0x39000000 to 0x39000003.
	 */
	public final static int TABLE_DALIBAO = 57;
	public final static int TABLE_DALIBAO_COLUM_WUPIN1 = 0;
	public final static int TABLE_DALIBAO_COLUM_WUPIN2 = 1;
	public final static int TABLE_DALIBAO_COLUM_WUPIN3 = 2;
	public final static int TABLE_DALIBAO_COLUM_WUPIN4 = 3;
	public final static int TABLE_DALIBAO_COLUM_WUPIN5 = 4;
	public final static int TABLE_DALIBAO_COLUM_WUPIN6 = 5;
	public final static int TABLE_DALIBAO_MAX_COLUM = 6;
	public final static int TABLE_DALIBAO_MAX_ROW = 4;
	/**
	 * DAMINGFUDAOJUDIAN (49) is a one-column list, WUPIN at 0, over 154 rows.
	 * JIANGNINGCHENGDAOJUDIAN (47, 47 rows), SHOUZHOUDAOJUDIAN (48, 87 rows) and SHUSHANDAOJUDIAN
	 * (50, 209 rows) use the same single column at 0. Only the table number and the row range
	 * differ between them.
	 */
	public final static int TABLE_DAMINGFUDAOJUDIAN = 49;
	public final static int TABLE_DAMINGFUDAOJUDIAN_COLUM_WUPIN = 0;
	public final static int TABLE_DAMINGFUDAOJUDIAN_MAX_COLUM = 1;
	public final static int TABLE_DAMINGFUDAOJUDIAN_MAX_ROW = 154;
	/**
	 * TABLE_DAOJU (10) has 33 columns and every offset 0 to 32 is named. The constants are sorted
	 * by name, so declaration order is not column order: DAOJUID is 0, DAOJUMINGCHENG 1,
	 * DAOJULEIBIE 2, up to DALIBAO at 32. Its 477 rows line up with the RES_DAOJU_ ids in the 0x0A
	 * range, whose highest row is 476.
	 */
	public final static int TABLE_DAOJU = 10;
	public final static int TABLE_DAOJU_COLUM_BUFFLEIBIE = 24;
	public final static int TABLE_DAOJU_COLUM_BUFFLIANJIE = 23;
	public final static int TABLE_DAOJU_COLUM_DALIBAO = 32;
	public final static int TABLE_DAOJU_COLUM_DAOJUBIAOXIAN = 29;
	/**
	 * The four function slots are groups of three consecutive columns: GONGNENGk, then
	 * GONGNENGkDESHUZHI, then GONGNENGkZHILEIXING. Slot k starts at 11 + 3 * (k - 1), so slot 3 is
	 * 17, 18, 19 and slot 4 is 20, 21, 22. The next offset after slot 4, 23, is already
	 * BUFFLIANJIE.
	 */
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG1 = 11;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG1DESHUZHI = 12;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG1ZHILEIXING = 13;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG2 = 14;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG2DESHUZHI = 15;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG2ZHILEIXING = 16;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG3 = 17;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG3DESHUZHI = 18;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG3ZHILEIXING = 19;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG4 = 20;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG4DESHUZHI = 21;
	public final static int TABLE_DAOJU_COLUM_DAOJUGONGNENG4ZHILEIXING = 22;
	public final static int TABLE_DAOJU_COLUM_DAOJUID = 0;
	public final static int TABLE_DAOJU_COLUM_DAOJUKEDIEJIASHULIANG = 28;
	public final static int TABLE_DAOJU_COLUM_DAOJULEIBIE = 2;
	public final static int TABLE_DAOJU_COLUM_DAOJUMAICHUJIAGE = 10;
	public final static int TABLE_DAOJU_COLUM_DAOJUMAIRUJIAGE = 9;
	public final static int TABLE_DAOJU_COLUM_DAOJUMINGCHENG = 1;
	public final static int TABLE_DAOJU_COLUM_DAOJUPAILIESHUNXU = 3;
	public final static int TABLE_DAOJU_COLUM_DAOJUSHIYONGCHANGJING = 8;
	public final static int TABLE_DAOJU_COLUM_DAOJUSHIYONGDUIXIANG = 7;
	public final static int TABLE_DAOJU_COLUM_DAOJUTUBIAOBEIJINGID = 5;
	public final static int TABLE_DAOJU_COLUM_DAOJUTUBIAOID = 6;
	public final static int TABLE_DAOJU_COLUM_DAOJUXINXI = 4;
	public final static int TABLE_DAOJU_COLUM_DUIYINGPEIFANG = 30;
	public final static int TABLE_DAOJU_COLUM_KAIQIXIBIEJINENG = 27;
	public final static int TABLE_DAOJU_COLUM_KAIQIZHENFA = 26;
	public final static int TABLE_DAOJU_COLUM_ZHUANGBEIDENGJI = 25;
	public final static int TABLE_DAOJU_COLUM_ZHUANSHUDUIXIANG = 31;
	public final static int TABLE_DAOJU_MAX_COLUM = 33;
	public final static int TABLE_DAOJU_MAX_ROW = 477;
	/**
	 * DIAOLUOBIAO (14) alternates two columns ten times: DIAOLUOZUn at 2 * (n - 1) and DIAOLVn
	 * right after it. For n = 7 that is 12 and 13; n = 10 gives 18 and 19, the last of MAX_COLUM
	 * 20. The constants are sorted by name, which puts ZU10 straight after ZU1.
	 */
	public final static int TABLE_DIAOLUOBIAO = 14;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU1 = 0;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU10 = 18;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU2 = 2;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU3 = 4;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU4 = 6;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU5 = 8;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU6 = 10;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU7 = 12;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU8 = 14;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLUOZU9 = 16;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV1 = 1;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV10 = 19;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV2 = 3;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV3 = 5;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV4 = 7;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV5 = 9;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV6 = 11;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV7 = 13;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV8 = 15;
	public final static int TABLE_DIAOLUOBIAO_COLUM_DIAOLV9 = 17;
	public final static int TABLE_DIAOLUOBIAO_MAX_COLUM = 20;
	public final static int TABLE_DIAOLUOBIAO_MAX_ROW = 5;
	/**
	 * DIAOLUOLEIBIAO (16) has 14 rows of two columns, DIAOLUOLEIXING at 0 and WUPIN at 1.
	 */
	public final static int TABLE_DIAOLUOLEIBIAO = 16;
	public final static int TABLE_DIAOLUOLEIBIAO_COLUM_DIAOLUOLEIXING = 0;
	public final static int TABLE_DIAOLUOLEIBIAO_COLUM_WUPIN = 1;
	public final static int TABLE_DIAOLUOLEIBIAO_MAX_COLUM = 2;
	public final static int TABLE_DIAOLUOLEIBIAO_MAX_ROW = 14;
	/**
	 * DIAOLUOZUBIAO (15) repeats a block of four columns five times: DIAOLUOLEIn at 4 * (n - 1),
	 * then MINn, MAXn and DIAOLVn at +1, +2 and +3. For n = 3 that gives 8, 9, 10, 11; n = 5 ends
	 * at 19, the last of MAX_COLUM 20. The declarations are grouped by name, not by this order.
	 */
	public final static int TABLE_DIAOLUOZUBIAO = 15;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLUOLEI1 = 0;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLUOLEI2 = 4;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLUOLEI3 = 8;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLUOLEI4 = 12;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLUOLEI5 = 16;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLV1 = 3;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLV2 = 7;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLV3 = 11;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLV4 = 15;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_DIAOLV5 = 19;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MAX1 = 2;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MAX2 = 6;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MAX3 = 10;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MAX4 = 14;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MAX5 = 18;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MIN1 = 1;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MIN2 = 5;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MIN3 = 9;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MIN4 = 13;
	public final static int TABLE_DIAOLUOZUBIAO_COLUM_MIN5 = 17;
	public final static int TABLE_DIAOLUOZUBIAO_MAX_COLUM = 20;
	public final static int TABLE_DIAOLUOZUBIAO_MAX_ROW = 13;
	/**
	 * DITUDIBANSHUJU (6) is one row of two columns; row 0 is the row whose id is
	 * RES_DITUDIBANSHUJU_SHENDU (0x06000000).
	 */
	public final static int TABLE_DITUDIBANSHUJU = 6;
	public final static int TABLE_DITUDIBANSHUJU_COLUM_JINGLINGWENJIAN = 1;
	public final static int TABLE_DITUDIBANSHUJU_COLUM_SUIPIANTU = 0;
	public final static int TABLE_DITUDIBANSHUJU_MAX_COLUM = 2;
	public final static int TABLE_DITUDIBANSHUJU_MAX_ROW = 1;
	/**
	 * DITUSPX (3) has 25 rows in the two-column layout with SUIPIANTU at 0 and JINGLINGWENJIAN at
	 * 1.
	 */
	public final static int TABLE_DITUSPX = 3;
	public final static int TABLE_DITUSPX_COLUM_JINGLINGWENJIAN = 1;
	public final static int TABLE_DITUSPX_COLUM_SUIPIANTU = 0;
	public final static int TABLE_DITUSPX_MAX_COLUM = 2;
	public final static int TABLE_DITUSPX_MAX_ROW = 25;
	/**
	 * Table 19 has 48 columns with every offset 0 to 47 named. The base values at 3 to 7 and their
	 * DENGJIJIACHENG columns at 42 to 46 follow different orders. SHENGMINGSHANGXIAN 3 pairs with
	 * 42, WAIGONG 4 with 43, FANGYU 6 with 44, XIANGONG 5 with 45 and SU 7 with 46. So the level
	 * column cannot be found by adding a fixed amount to the base column. QI at 47 has no level
	 * column.
	 */
	public final static int TABLE_GUAIWUSHUXING = 19;
	public final static int TABLE_GUAIWUSHUXING_COLUM_BAOJILV = 9;
	public final static int TABLE_GUAIWUSHUXING_COLUM_DAOJU1 = 24;
	public final static int TABLE_GUAIWUSHUXING_COLUM_DAOJU2 = 25;
	public final static int TABLE_GUAIWUSHUXING_COLUM_DAOJU3 = 26;
	public final static int TABLE_GUAIWUSHUXING_COLUM_DAOJU4 = 27;
	public final static int TABLE_GUAIWUSHUXING_COLUM_DAOJU5 = 28;
	public final static int TABLE_GUAIWUSHUXING_COLUM_FANGYU = 6;
	public final static int TABLE_GUAIWUSHUXING_COLUM_FANGYUDENGJIJIACHENG = 44;
	public final static int TABLE_GUAIWUSHUXING_COLUM_FENGKANG = 12;
	public final static int TABLE_GUAIWUSHUXING_COLUM_FUHUODAOJU = 23;
	public final static int TABLE_GUAIWUSHUXING_COLUM_HUOKANG = 11;
	public final static int TABLE_GUAIWUSHUXING_COLUM_HUSHIFANGYUJILV = 15;
	public final static int TABLE_GUAIWUSHUXING_COLUM_IDQISHIHAO = 32;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINENG1 = 19;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINENG1CHUFAJILV = 20;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINENG2 = 21;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINENG2CHUFAJILV = 22;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINGLING = 31;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINGYINGGUAIJILV = 2;
	public final static int TABLE_GUAIWUSHUXING_COLUM_JINGYINGGUAIXINZENGDIAOLUOZU = 30;
	public final static int TABLE_GUAIWUSHUXING_COLUM_LEIKANG = 13;
	public final static int TABLE_GUAIWUSHUXING_COLUM_LEIXING = 1;
	public final static int TABLE_GUAIWUSHUXING_COLUM_PUTONGGONGJISUOYIN = 18;
	public final static int TABLE_GUAIWUSHUXING_COLUM_PUTONGGUAIDIAOLUOZU = 29;
	public final static int TABLE_GUAIWUSHUXING_COLUM_QI = 47;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SHAN = 8;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SHANGHAIHUOMIANBILI = 17;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SHANGHAIHUOMIANJILV = 16;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SHENGMINGSHANGXIAN = 3;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SHENGMINGSHANGXIANDENGJIJIACHENG = 42;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SHUIKANG = 10;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SU = 7;
	public final static int TABLE_GUAIWUSHUXING_COLUM_SUDENGJIJIACHENG = 46;
	public final static int TABLE_GUAIWUSHUXING_COLUM_TUKANG = 14;
	public final static int TABLE_GUAIWUSHUXING_COLUM_WAIGONG = 4;
	public final static int TABLE_GUAIWUSHUXING_COLUM_WAIGONGDENGJIJIACHENG = 43;
	public final static int TABLE_GUAIWUSHUXING_COLUM_XIANGONG = 5;
	public final static int TABLE_GUAIWUSHUXING_COLUM_XIANGONGDENGJIJIACHENG = 45;
	public final static int TABLE_GUAIWUSHUXING_COLUM_XINGDONGTIAOTOUXIANGJINGLINGID = 33;
	public final static int TABLE_GUAIWUSHUXING_COLUM_XINGMING = 0;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINGYANA = 38;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINGYANB = 39;
	/**
	 * The A/B order flips here: ZUIDAJINQIANA is 41 and ZUIDAJINQIANB is 40. The other three
	 * pairs, ZUIXIAOJINGYAN 34/35, ZUIXIAOJINQIAN 36/37 and ZUIDAJINGYAN 38/39, put A first.
	 * Taking B as A + 1 for this pair would give 42, which is SHENGMINGSHANGXIANDENGJIJIACHENG.
	 */
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINQIANA = 41;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINQIANB = 40;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIXIAOJINGYANA = 34;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIXIAOJINGYANB = 35;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIXIAOJINQIANA = 36;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIXIAOJINQIANB = 37;
	public final static int TABLE_GUAIWUSHUXING_MAX_COLUM = 48;
	public final static int TABLE_GUAIWUSHUXING_MAX_ROW = 36;
	public final static int TABLE_GUFENGXUEXIJINENGBIAO = 37;
	public final static int TABLE_GUFENGXUEXIJINENGBIAO_COLUM_DENGJI = 0;
	public final static int TABLE_GUFENGXUEXIJINENGBIAO_COLUM_JINENG = 1;
	public final static int TABLE_GUFENGXUEXIJINENGBIAO_MAX_COLUM = 2;
	public final static int TABLE_GUFENGXUEXIJINENGBIAO_MAX_ROW = 5;
	public final static int TABLE_JIANGNINGCHENGDAOJUDIAN = 47;
	public final static int TABLE_JIANGNINGCHENGDAOJUDIAN_COLUM_WUPIN = 0;
	public final static int TABLE_JIANGNINGCHENGDAOJUDIAN_MAX_COLUM = 1;
	public final static int TABLE_JIANGNINGCHENGDAOJUDIAN_MAX_ROW = 47;
	/**
	 * TABLE_JIFEIDIAN (58) has 6 columns and 11 rows, and the 11 rows match the RES_JIFEIDIAN_ ids
	 * 0x3A000000 to 0x3A00000A. The column offsets are declared by name, so GOUMAIDAOJU (3)
	 * precedes JIFEIDIANJIAGE (2).
	 */
	public final static int TABLE_JIFEIDIAN = 58;
	public final static int TABLE_JIFEIDIAN_COLUM_GOUMAIDAOJU = 3;
	public final static int TABLE_JIFEIDIAN_COLUM_JIFEIDIANJIAGE = 2;
	public final static int TABLE_JIFEIDIAN_COLUM_JIFEIDIANMAIMAIWENZI = 1;
	public final static int TABLE_JIFEIDIAN_COLUM_JIFEIDIANMIAOSHUWENZI = 0;
	public final static int TABLE_JIFEIDIAN_COLUM_XIANSHIMINGCHENG = 4;
	public final static int TABLE_JIFEIDIAN_COLUM_YUANBAO = 5;
	public final static int TABLE_JIFEIDIAN_MAX_COLUM = 6;
	public final static int TABLE_JIFEIDIAN_MAX_ROW = 11;
	/**
	 * TABLE_JINENG is 8, the top byte of the RES_JINENG_ ids. Its column offsets and sizes are
	 * declared much further down, not beside it.
	 */
	public final static int TABLE_JINENG = 8;
	/**
	 * Table 12 has 25 columns, every offset 0 to 24 named, and 115 rows. The five GONGJIZHENG
	 * columns are consecutive, 10 to 14, so GONGJIZHENGn is at 9 + n. The start/end pairs come in
	 * twos: CHIXUZHENDONGKAISHI 21 before JIESHU 22, and XIAOSHIKAISHISHIJIAN 23 before
	 * XIAOSHIJIESHUSHIJIAN 24.
	 */
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN = 12;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_CHIXUZHENDONGJIESHU = 22;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_CHIXUZHENDONGKAISHI = 21;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIFANGBOFANGDONGHUAID = 16;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIFANGDONGZUO = 0;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIZHENG1 = 10;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIZHENG2 = 11;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIZHENG3 = 12;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIZHENG4 = 13;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_GONGJIZHENG5 = 14;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_HEIPINGKAIGUAN = 18;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_JINENGBIAOXIANLEI = 2;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_JINENGFACHUZHENG = 1;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_JINENGHOUFANGDONGZUOID = 7;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_JINENGQIANDONGZUOID = 6;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_JINENGTEXIAOCHUXIANSHIJIANPIANYI = 8;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_JINENGZHUJINGLING = 5;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_PAIXU = 15;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_SHOUSHANGZHENDONGKAIGUAN = 20;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_TESHUXIAOGUOCHIXUSHIJIAN = 3;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_TEXIAOYIDONGFANGSHI = 9;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_WOFANGDIFANGJIANGEDONGHUAZHENG = 17;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_XIAOSHIJIESHUSHIJIAN = 24;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_XIAOSHIKAISHISHIJIAN = 23;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_YIDONGFANGSHI = 4;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_COLUM_ZHENFAID = 19;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_MAX_COLUM = 25;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN_MAX_ROW = 115;
	public final static int TABLE_JINENGJINGLING = 13;
	public final static int TABLE_JINENGJINGLING_COLUM_JINGLINGWENJIAN = 1;
	public final static int TABLE_JINENGJINGLING_COLUM_SUITUPIAN = 0;
	public final static int TABLE_JINENGJINGLING_MAX_COLUM = 2;
	public final static int TABLE_JINENGJINGLING_MAX_ROW = 25;
	/**
	 * Table 22; its column offsets and sizes are declared further down with the skill table's
	 * columns.
	 */
	public final static int TABLE_JINENGSHENGJIBIAO = 22;

/**
 * Integer and byte constants: table ids, column and size indexes, plus type and effect codes.
 */
	byte TYPE_STRING = 0;
	/**
	 * The TYPE_ codes are byte, unlike the int constants around them, and run 0 to 3. In a
	 * comparison with an int the byte is widened, so TYPE_LINK == 2 holds, and each value fits a
	 * byte with room to spare.
	 */
	byte TYPE_DATA = 1;
	byte TYPE_LINK = 2;
	byte TYPE_ENUM = 3;
	
	/**
	 * The item function codes are split between two places. This block holds 1, 3, 7, 12, 18, 22,
	 * 27, 28, 31 and 34. The public final block later holds 0, 2, 4 to 6, 8 to 11, 13 to 17, 19 to
	 * 21, 23 to 26, 29, 30, 32 and 33. Together they cover 0 to 34 with no number used twice, so
	 * the next free code is 35 and a lookup has to check both blocks.
	 */
	int WUPINGONGNENG_GONGJI = 1;//攻击
	
	int WUPINGONGNENG_FANGYU = 3;//防御
	

	int WUPINGONGNENG_BAOJILV = 7;//暴击率
	
	int WUPINGONGNENG_GONGJISHANGHAIJIACHENG = 12;//攻击伤害加成
	
	int WUPINGONGNENG_CHENGGONGLV = 18;//成功率
	
	/**
	 * FENGKANGXING (22) falls between LEIKANGXING (21) and SHUIKANGXING (23) in the later block.
	 * The resistance codes 21 to 26 are therefore split across both blocks, and BUYUDI (31) is
	 * written ahead of this one.
	 */
	int WUPINGONGNENG_BUYUDI = 31;//不遇敌
	int WUPINGONGNENG_FENGKANGXING = 22;//风抗性
	
	int WUPINGONGNENG_FUHUO = 27;//复活
	
	int WUPINGONGNENG_FUHUOSHUANGTI = 28;
	
	/**
	 * DALIBAO, at 34, is the highest item function code in either block. It is unrelated to
	 * TABLE_DAOJU_COLUM_DALIBAO, which is the column offset 32.
	 */
	int WUPINGONGNENG_DALIBAO = 34;//大礼包
	
	 /**
	  * Ten weather effects, 0 to 9, contiguous. XUE is 0, so an unset int reads as XUE. JIANYU (3)
	  * and JIANXIANGSHANG (6) have no note but keep their numbers.
	  */
	 int TIANQIXIAOGUO_XUE = 0;//雪
	int TIANQIXIAOGUO_YU = 1;//雨
	int TIANQIXIAOGUO_WU = 2;//雾
	int TIANQIXIAOGUO_JIANYU = 3;
	int TIANQIXIAOGUO_XUEDONGHUA = 4;//雪动画
	int TIANQIXIAOGUO_HUABANDONGHUA = 5;//花瓣动画
	int TIANQIXIAOGUO_JIANXIANGSHANG = 6;
	int TIANQIXIAOGUO_HUOYANXIANGSHANG = 7;//火焰向上
	int TIANQIXIAOGUO_PIAOPUGONGYING = 8;//飘蒲公英
	int TIANQIXIAOGUO_PIAOGUIHUN = 9;//飘鬼魂
	
	/**
	 * Three positions, 0 to 2, in the order SHANG, ZHONG, XIA. ZHANDOUZHONGJIAOSEWEIZHIMEIJU
	 * numbers the same three names the other way round, SHANG 2 and XIA 0, so values from the two
	 * sets do not match.
	 */
	int TISHIKUANGWEIZHI_SHANG = 0;
	int TISHIKUANGWEIZHI_ZHONG = 1;
	int TISHIKUANGWEIZHI_XIA = 2;
	
	/**
	 * ZUO is 0 and YOU is 1. FANGXIANG gives ZUO 2 and YOU 3, so the two sets do not share
	 * numbers.
	 */
	int TOUXIANGWEIZHI_ZUO = 0;
	int TOUXIANGWEIZHI_YOU  = 1;
	
	/**
	 * 技能表
	 */
	int TABLE_JINENG_COLUM_MINGCHENG = 0;
	/**
	 * The skill table has 36 columns, 0 to 35, declared in order. The learning conditions come in
	 * three triples: XUEXITIAOJIAN, XUEHUIJINENG and JINENGXUEXIDENGJI at 22 to 24; the same with
	 * suffix 2 at 27 to 29; and the third at 30 to 32, where the middle column is named
	 * XUEXIJINENG3 rather than XUEHUIJINENG3. A second CHUFABUFF pair sits at 20 and 21, apart
	 * from the first at 16 and 17.
	 */
	int TABLE_JINENG_COLUM_JINENGID = 1;
	int TABLE_JINENG_COLUM_MINGZI = 2;
	int TABLE_JINENG_COLUM_SHUOMING = 3;
	int TABLE_JINENG_COLUM_LEIXING = 4;
	int TABLE_JINENG_COLUM_GONGJIDUIXIANG =5;
	int TABLE_JINENG_COLUM_GONGNENG= 6;
	int TABLE_JINENG_COLUM_GONGNENGSHIFANGJILV= 7;
	int TABLE_JINENG_COLUM_GONGNENGSHUZHI= 8;
	int TABLE_JINENG_COLUM_GONGNENGSHUZHIBAIFENBI= 9;
	int TABLE_JINENG_COLUM_GONGNENGSHUZHIDENGJITIGAO= 10;
	int TABLE_JINENG_COLUM_GONGJISHUXING= 11;
	int TABLE_JINENG_COLUM_GONGJIXISHUA100= 12;
	int TABLE_JINENG_COLUM_GONGJIXISHUB100= 13;
	int TABLE_JINENG_COLUM_XIAOHAOLEI= 14;
	int TABLE_JINENG_COLUM_XIAOHAOSHUZHI= 15;
	int TABLE_JINENG_COLUM_CHUFABUFF1= 16;
	int TABLE_JINENG_COLUM_CHUFABUFFJILV1= 17;
	int TABLE_JINENG_COLUM_JINENGBIAOXIAN= 18;
	int TABLE_JINENG_COLUM_QIZHIHUODEBILI= 19;
	int TABLE_JINENG_COLUM_CHUFABUFF2= 20;
	int TABLE_JINENG_COLUM_CHUFABUFFJILV2= 21;
	/**
	 * The condition values for this column are the JINENGXUEXITIAOJIAN_ codes. There, 0 is
	 * YOUYIGEQIANZHIJINENG, 1 is YOULIANGGEQIANZHIJINENG and 2 is WU. A zero in a condition column
	 * therefore means the one-prerequisite case, not WU.
	 */
	int TABLE_JINENG_COLUM_XUEXITIAOJIAN= 22;
	int TABLE_JINENG_COLUM_XUEHUIJINENG= 23;
	int TABLE_JINENG_COLUM_JINENGXUEXIDENGJI= 24;
	int TABLE_JINENG_COLUM_SHIFOUSHENGJI= 25;
	int TABLE_JINENG_COLUM_SHENGJIBIAO= 26;
	int TABLE_JINENG_COLUM_XUEXITIAOJIAN2= 27;
	int TABLE_JINENG_COLUM_XUEHUIJINENG2= 28;
	int TABLE_JINENG_COLUM_JINENGXUEXIDENGJI2= 29;
	int TABLE_JINENG_COLUM_XUEXITIAOJIAN3= 30;
	int TABLE_JINENG_COLUM_XUEXIJINENG3= 31;
	int TABLE_JINENG_COLUM_JINENGXUEXIDENGJI3= 32;
	int TABLE_JINENG_COLUM_JIFEIDIANXUEXIDUIXIANG= 33;
	int TABLE_JINENG_COLUM_JINENGZIKUJINGLING= 34;
	int TABLE_JINENG_COLUM_JINENGZIKUJINGLINGID= 35;
	
	/**
	 * 97 rows, matching the RES_JINENG_ ids 0x08000000 to 0x08000060, and 36 columns, one past the
	 * last offset 35.
	 */
	int TABLE_JINENG_MAX_COLUM = 36;
	int TABLE_JINENG_MAX_ROW = 97;
	
	
	
	/**
	 * 技能升级表
	 */
	int TABLE_JINENGSHENGJIBIAO_COLUM_DENGJISHANGXIAN = 0;
	/**
	 * The skill-level table (22) has DENGJISHANGXIAN at 0 and DENGJInSHULIANDU at n for n = 1 to
	 * 5, so level n's column is n itself. It has 19 rows and 6 columns.
	 */
	int TABLE_JINENGSHENGJIBIAO_COLUM_DENGJI1SHULIANDU = 1;
	int TABLE_JINENGSHENGJIBIAO_COLUM_DENGJI2SHULIANDU = 2;
	int TABLE_JINENGSHENGJIBIAO_COLUM_DENGJI3SHULIANDU= 3;
	int TABLE_JINENGSHENGJIBIAO_COLUM_DENGJI4SHULIANDU = 4;
	int TABLE_JINENGSHENGJIBIAO_COLUM_DENGJI5SHULIANDU= 5;

	int TABLE_JINENGSHENGJIBIAO_MAX_COLUM = 6;
	int TABLE_JINENGSHENGJIBIAO_MAX_ROW = 19;
	
	/**
	 * 人物的基本属性表
	 */
	int TABLE_RENWUSHUXING_COLUM_XINGMING = 0;

	int TABLE_RENWUSHUXING_COLUM_LILIANG = 1;
	int TABLE_RENWUSHUXING_COLUM_LILIANGZHUANGONGJIXISHU= 2;
	
	int TABLE_RENWUSHUXING_COLUM_WUGONG= 3;
	int TABLE_RENWUSHUXING_COLUM_TIZHI= 4;
	int TABLE_RENWUSHUXING_COLUM_TIZHIZHUANJINGXISHU= 5;
	
	int TABLE_RENWUSHUXING_COLUM_JING= 7;
	/**
	 * ZHIHUIZHUANSHENZHIXISHU is 6 and JING is 7, declared in the opposite order. Column 6 lies
	 * between TIZHIZHUANJINGXISHU (5) and JING, away from ZHIHUI (9), so the name gives no clue to
	 * its offset.
	 */
	int TABLE_RENWUSHUXING_COLUM_ZHIHUIZHUANSHENZHIXISHU= 6;
	int TABLE_RENWUSHUXING_COLUM_SHEN= 8;
	int TABLE_RENWUSHUXING_COLUM_ZHIHUI= 9;
	int TABLE_RENWUSHUXING_COLUM_ZHIHUIZHUANXIANGONGXISHU= 10;
	int TABLE_RENWUSHUXING_COLUM_XIANGONG= 11;
	int TABLE_RENWUSHUXING_COLUM_NAILI= 12;
	int TABLE_RENWUSHUXING_COLUM_NAILIZHUANFANGYUXISHU= 13;
	int TABLE_RENWUSHUXING_COLUM_FANGYU= 14;
	int TABLE_RENWUSHUXING_COLUM_QI= 15;
	int TABLE_RENWUSHUXING_COLUM_SU= 16;
	int TABLE_RENWUSHUXING_COLUM_YUN= 17;
	int TABLE_RENWUSHUXING_COLUM_SHANBI= 18;
	int TABLE_RENWUSHUXING_COLUM_BAOJI= 19;
	
	int TABLE_RENWUSHUXING_COLUM_SHUIKANGXING= 20;
	int TABLE_RENWUSHUXING_COLUM_HUOKANGXING= 21;
	int TABLE_RENWUSHUXING_COLUM_FENGKANGXING= 22;
	int TABLE_RENWUSHUXING_COLUM_LEIKANGXING= 23;
	int TABLE_RENWUSHUXING_COLUM_TUKANGXING= 24;
	int TABLE_RENWUSHUXING_COLUM_PUTONGGONGJIBIAOXIAN= 25;
	int TABLE_RENWUSHUXING_COLUM_RENWUJINGLING= 26;
	int TABLE_RENWUSHUXING_COLUM_JINGYANXISHUA= 27;
	int TABLE_RENWUSHUXING_COLUM_JINGYANXISHUB= 28;
	
	int TABLE_RENWUSHUXING_COLUM_ZHUANSHUZHI= 29;
	int TABLE_RENWUSHUXING_COLUM_ZHUJIAOMIAOSHU= 30;
	int TABLE_RENWUSHUXING_COLUM_XUEXIJINENGBIAO= 31;
	int TABLE_RENWUSHUXING_COLUM_LILIANGTISHENGXISHU= 32;
	int TABLE_RENWUSHUXING_COLUM_ZHIHUITISHENGXISHU= 33;
	int TABLE_RENWUSHUXING_COLUM_TIZHITISHENGXISHU= 34;
	int TABLE_RENWUSHUXING_COLUM_NAILITISHENGXISHU= 35;
	int TABLE_RENWUSHUXING_COLUM_EWAIJIADIANGAILV= 36;
	int TABLE_RENWUSHUXING_COLUM_DANTIHUOZHEQUANTI= 37;
	
	/**
	 * 5 rows, one per RES_RENWUSHUXING_ id 0x09000000 to 0x09000004, and 38 columns, 0 to 37 with
	 * no gap. TABLE_RENWUSHUXING (9) follows the sizes rather than preceding them.
	 */
	int TABLE_RENWUSHUXING_MAX_ROW = 5;
	int TABLE_RENWUSHUXING_MAX_COLUM = 38;

	int TABLE_RENWUSHUXING = 9;
	
	
	/**
	 * 人物精灵表
	 */
	int TABLE_RENWUJINGLING_COLUM_SUIPIANTU = 0;
	/**
	 * Built as SUIPIANTU + 1, so it is 1. An expression made only of constants is still a
	 * compile-time constant and is inlined into callers like a literal.
	 */
	int TABLE_RENWUJINGLING_COLUM_JINGLINGWENJIAN = TABLE_RENWUJINGLING_COLUM_SUIPIANTU+1;
	int TABLE_RENWUJINGLING_MAX_COLUM = 2;
	/**
	 * 91 rows, one per RES_RENWUJINGLING_ id 0 to 90. TABLE_RENWUJINGLING is 0, the top byte those
	 * ids share.
	 */
	int TABLE_RENWUJINGLING_MAX_ROW = 91;

	int TABLE_RENWUJINGLING = 0;
	/**
	 * 属性描述表
	 */
	public static final int TABLE_SHUXINGMIAOSHU = 30;
	/**
	 * One MIAOSHU column over 12 rows, matching the 12 RES_SHUXINGMIAOSHU_ ids 0x1E000000 to
	 * 0x1E00000B.
	 */
	int TABLE_SHUXINGMIAOSHU_COLUM_MIAOSHU = 0;
	int TABLE_SHUXINGMIAOSHU_MAX_COLUM = 1;
	int TABLE_SHUXINGMIAOSHU_MAX_ROW = 12;

	/**
	 * 加载提示语
	 */
	int TABLE_LOADINGTISHIYU = 51;
	/**
	 * Table 51, one TISHIYU column over 11 rows.
	 */
	int TABLE_LOADINGTISHIYU_COLUM_TISHIYU=0;
	int TABLE_LOADINGTISHIYU_MAX_COLUM = 1;
	int TABLE_LOADINGTISHIYU_MAX_ROW = 11;
	/**
	 * 遇敌表
	 */

	int TABLE_YUDIBIAO_COLUM_DITU = 0;
	/**
	 * Table 23 has 21 columns, 0 to 20. Columns 5 to 16 are three groups of four GUAIWUZHONGLEI
	 * columns for SHANG, ZHONG and XIA in that order, so kind k of group g (SHANG = 0) is at 5 + 4
	 * * g + k - 1. ZHONG kind 3 is therefore 11. ZHANDOUZHONGJIAOSEWEIZHIMEIJU numbers these
	 * positions the other way round (SHANG 2, XIA 0), so its value cannot serve as g directly.
	 */
	int TABLE_YUDIBIAO_COLUM_SHIJIANPANDUAN= 1;
	int TABLE_YUDIBIAO_COLUM_SHIJIANCHENGLIDENGJIFANWEI = 2;
	int TABLE_YUDIBIAO_COLUM_SHIJIANWEIDENGJIFANWEI = 3;
	int TABLE_YUDIBIAO_COLUM_ZHANDOUCHANGJING = 4;
	int TABLE_YUDIBIAO_COLUM_WEIZHISHANGGUAIWUZHONGLEI1 = 5;
	int TABLE_YUDIBIAO_COLUM_WEIZHISHANGGUAIWUZHONGLEI2 = 6;
	int TABLE_YUDIBIAO_COLUM_WEIZHISHANGGUAIWUZHONGLEI3 = 7;
	int TABLE_YUDIBIAO_COLUM_WEIZHISHANGGUAIWUZHONGLEI4 = 8;
	int TABLE_YUDIBIAO_COLUM_WEIZHIZHONGGUAIWUZHONGLEI1 = 9;
	int TABLE_YUDIBIAO_COLUM_WEIZHIZHONGGUAIWUZHONGLEI2 = 10;
	int TABLE_YUDIBIAO_COLUM_WEIZHIZHONGGUAIWUZHONGLEI3 = 11;
	int TABLE_YUDIBIAO_COLUM_WEIZHIZHONGGUAIWUZHONGLEI4 = 12;
	int TABLE_YUDIBIAO_COLUM_WEIZHIXIAGUAIWUZHONGLEI1 = 13;
	int TABLE_YUDIBIAO_COLUM_WEIZHIXIAGUAIWUZHONGLEI2 = 14;
	int TABLE_YUDIBIAO_COLUM_WEIZHIXIAGUAIWUZHONGLEI3 = 15;
	int TABLE_YUDIBIAO_COLUM_WEIZHIXIAGUAIWUZHONGLEI4 = 16;
	int TABLE_YUDIBIAO_COLUM_ZHANDOUYINLE = 17;
	int TABLE_YUDIBIAO_COLUM_CHANGJINGYINLE = 18;
	int TABLE_YUDIBIAO_COLUM_DITUMINGCHENG = 19;
	int TABLE_YUDIBIAO_COLUM_DITUZUOBIAO = 20;
	int TABLE_YUDIBIAO_MAX_COLUM = 21;
	int TABLE_YUDIBIAO_MAX_ROW = 97;
	int TABLE_YUDIBIAO = 23;
	
	int TABLE_TOUXIANGGUANLI_COLUM_TOUXIANGDUIYINGDEMINGZI = 0;
	int TABLE_TOUXIANGGUANLI_COLUM_SPX = 1;
	int TABLE_TOUXIANGGUANLI_COLUM_TUPIAN = 2;
	int TABLE_TOUXIANGGUANLI_MAX_ROW = 10;
	int TABLE_TOUXIANGGUANLI_MAX_COLUM = 3;

	int TABLE_TOUXIANGGUANLI = 44;
	
	
	/**
	 * Table 39 has 52 rows of three columns, with RENWUID last at 2.
	 */
	int TABLE_RENWULIEBIAO_COLUM_RENWUMINGCHENG= 0;
	int TABLE_RENWULIEBIAO_COLUM_MIAOSHU= 1;
	int TABLE_RENWULIEBIAO_COLUM_RENWUID= 2;
	int TABLE_RENWULIEBIAO_MAX_ROW = 52;
	int TABLE_RENWULIEBIAO_MAX_COLUM = 3;
	
	int TABLE_RENWULIEBIAO = 39;
	
	
	
	
	


	
	
	/**
	 * Table 11 has 59 rows and 11 columns. Three material slots take two columns each, starting at
	 * 2: TILIANCAILIAOn at 2 * n and its SHULIANG at 2 * n + 1. Material 3 is therefore 6 and 7,
	 * and CHENGGONGLV follows at 8.
	 */
	int TABLE_ZUOQU_COLUM_MINGCHENG = 0;
	int TABLE_ZUOQU_COLUM_ZUOQUID =1;
	int TABLE_ZUOQU_COLUM_TILIANCAILIAO1 = 2;
	int TABLE_ZUOQU_COLUM_TILIANCAILIAO1SHULIANG = 3;
	int TABLE_ZUOQU_COLUM_TILIANCAILIAO2 = 4;
	int TABLE_ZUOQU_COLUM_TILIANCAILIAO2SHULIANG = 5;
	int TABLE_ZUOQU_COLUM_TILIANCAILIAO3 = 6;
	int TABLE_ZUOQU_COLUM_TILIANCAILIAO3SHULIANG = 7;
	int TABLE_ZUOQU_COLUM_CHENGGONGLV= 8;
	int TABLE_ZUOQU_COLUM_SHENGCHENGYUANLIAO= 9;
	int TABLE_ZUOQU_COLUM_YUANLIAOSHIFOUXIAOHAO= 10;
	
	int TABLE_ZUOQU_MAX_ROW = 59;
	int TABLE_ZUOQU_MAX_COLUM = 11;

	int TABLE_ZUOQU = 11;
	
	/**
	 * 战斗系统配置表
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_HEROXIAXZUOBIAO= 0;
	/**
	 * Table 38 has 24 columns, all of 0 to 23 named, though columns 8, 10, 12, 13 and 21 to 23 are
	 * declared apart from the rest. Hero x/y pairs fill 0 to 5 and monster pairs fill 6 to 11,
	 * each in the order XIA, ZHONG, SHANG. So for a position p from ZHANDOUZHONGJIAOSEWEIZHIMEIJU
	 * the hero x column is 2 * p and the monster x column is 6 + 2 * p, with y one higher. ZHONG
	 * (1) gives hero x 2 and monster x 8.
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_HEROXIAYZUOBIAO= 1;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_HEROZHONGXZUOBIAO= 2;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_HEROZHONGYZUOBIAO= 3;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_HEROSHANGXZUOBIAO=4;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_HEROSHANGYZUOBIAO=5;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUXIAXZUOBIAO=6;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUXIAYZUOBIAO= 7;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUZHONGYZUOBIAO= 9;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUSHANGYZUOBIAO=11;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUYIDONGXIANGDUIJULIX= 14;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUYIDONGXIANGDUIJULIY= 15;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_TAOPAOJILV= 16;
	/**
	 * JINENGTEXIAOZAIZHONGJIANZUOBIAOX and Y are 19 and 20, and ZHONGJIANFAJINENGZUOBIAOX and Y
	 * are 17 and 18. They are declared in the reverse of their numeric order.
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_JINENGTEXIAOZAIZHONGJIANZUOBIAOX = 19;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_JINENGTEXIAOZAIZHONGJIANZUOBIAOY = 20;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_ZHONGJIANFAJINENGZUOBIAOX = 17;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_ZHONGJIANFAJINENGZUOBIAOY = 18;
	

	int TABLE_ZHANDOUXITONGPEIZHI_MAX_ROW = 3;
	int TABLE_ZHANDOUXITONGPEIZHI_MAX_COLUM = 24;
	
	int TABLE_ZHANDOUXITONGPEIZHI = 38;
	
	/**
	 * Column 8, GUAIWUZHONGXZUOBIAO, is declared after the table number. It fills the gap between
	 * GUAIWUXIAYZUOBIAO (7) and GUAIWUZHONGYZUOBIAO (9).
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUZHONGXZUOBIAO= 8;
	
	
	/**
	 * Column 10, GUAIWUSHANGXZUOBIAO, fills the gap between 9 and 11 in the same way.
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_GUAIWUSHANGXZUOBIAO=10;
	
	
	
	
	/**
	 * 12 and 13 are the hero counterparts of GUAIWUYIDONGXIANGDUIJULIX/Y at 14 and 15, so the four
	 * move-distance columns are consecutive.
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_ZHUJIAOYIDONGXIANGDUIJULIX= 12;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_ZHUJIAOYIDONGXIANGDUIJULIY= 13;
	
	/**
	 * 21 to 23 are the last three columns, ending one below MAX_COLUM 24.
	 */
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_ZHENFATUBIAOWEIZHIX=21;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_ZHENFATUBIAOWEIZHIY=22;
	int TABLE_ZHANDOUXITONGPEIZHI_COLUM_BEIGONGJIJIAQILIANG=23;
	

	
	
	
	
	/**
	 * Table 46 has 10 rows with the same DENGJI 0 and JINENG 1 columns as the other learning
	 * tables, twice the 5 rows of ANZUOTINGLAN, GUFENG and SHILOU.
	 */
	int TABLE_TIANZUOXUEXIJINENGBIAO_COLUM_DENGJI = 0;
	int TABLE_TIANZUOXUEXIJINENGBIAO_COLUM_JINENG = 1;
	int TABLE_TIANZUOXUEXIJINENGBIAO_MAX_ROW = 10;
	int TABLE_TIANZUOXUEXIJINENGBIAO_MAX_COLUM = 2;


	 int TABLE_TIANZUOXUEXIJINENGBIAO = 46;
	
	/**
	 * 学习技能表
	 */
	int TABLE_SHILOUXUEXIJINENGBIAO_COLUM_DENGJI = 0;
	int TABLE_SHILOUXUEXIJINENGBIAO_COLUM_JINENG = 1;
	int TABLE_SHILOUXUEXIJINENGBIAO_MAX_ROW = 5;
	int TABLE_SHILOUXUEXIJINENGBIAO_MAX_COLUM = 2;

	int TABLE_SHILOUXUEXIJINENGBIAO = 35;
	
	
	/**
	 * 学习技能表
	 */
	int TABLE_SUBUMINGXUEXIJINENGBIAO_COLUM_DENGJI = 0;
	/**
	 * SUBUMING's second column is named XUEXIJINENG rather than JINENG but has the same offset 1.
	 * Its table has 4 rows, one fewer than ANZUOTINGLAN, GUFENG and SHILOU.
	 */
	int TABLE_SUBUMINGXUEXIJINENGBIAO_COLUM_XUEXIJINENG = 1;
	int TABLE_SUBUMINGXUEXIJINENGBIAO_MAX_COLUM = 2;
	int TABLE_SUBUMINGXUEXIJINENGBIAO_MAX_ROW = 4;
	int TABLE_SUBUMINGXUEXIJINENGBIAO = 34;
	/**
	 * 道具店
	 */
	int TABLE_SHUSHANDAOJUDIAN_COLUM_WUPIN = 0;
	int TABLE_SHUSHANDAOJUDIAN_MAX_ROW = 209;
	int TABLE_SHUSHANDAOJUDIAN_MAX_COLUM = 1;

	int TABLE_SHUSHANDAOJUDIAN = 50;

	/**
	 * 道具店
	 */
	int TABLE_SHOUZHOUDAOJUDIAN_COLUM_WUPIN = 0;
	int TABLE_SHOUZHOUDAOJUDIAN_MAX_ROW = 87;
	int TABLE_SHOUZHOUDAOJUDIAN_MAX_COLUM = 1;

	int TABLE_SHOUZHOUDAOJUDIAN = 48;

	
	
	
	/**
	 * Table 56 holds WUPIN at 0 and YUANBAOJIAGE at 1 over 34 rows, the same count as the
	 * RES_YUANBAOSHANGDIAN_ ids 0x38000000 to 0x38000021.
	 */
	int TABLE_YUANBAOSHANGDIAN_COLUM_WUPIN = 0;
	int TABLE_YUANBAOSHANGDIAN_COLUM_YUANBAOJIAGE = 1;
	int TABLE_YUANBAOSHANGDIAN_MAX_ROW = 34;
	int TABLE_YUANBAOSHANGDIAN_MAX_COLUM = 2;

	int TABLE_YUANBAOSHANGDIAN = 56;





	

/**
 * Integer constants for item, combat, character and scripting enumerations,
 * plus a table of Chinese display names for script commands.
 */
	// 物品类型
	public final int WUPINLEIXING_WUQI = 0;

	/**
	 * public final on an interface field still produces a public static final constant, so these
	 * behave exactly like the plain int declarations elsewhere. WUPINLEIXING covers 0 to 15 with
	 * no gap.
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
	 * Two value types, SHUZHI 0 and BAIFENBI 1, so an unset int reads as SHUZHI.
	 */
	public final int ZHILEIXING_BAIFENBI = 1;

	// 振动对象
	public final int ZHENDONGDUIXIANG_NPC = 0;

	/**
	 * ZHENDONGDUIXIANG runs 0 to 2, and ZHENDONGMOSHI just below runs 0 to 1; each set starts at
	 * 0.
	 */
	public final int ZHENDONGDUIXIANG_DITU = 1;

	public final int ZHENDONGDUIXIANG_QUANTI = 2;

	// 振动模式
	public final int ZHENDONGMOSHI_SUIJI = 0;

	public final int ZHENDONGMOSHI_SHUNSHIZHENZHENDONG = 1;

	// 阵营类型
	public final int ZHENYINGLEIXING_WOFANG = 0;

	/**
	 * WOFANG is 0 and DIREN is 1, so an unset int reads as WOFANG.
	 */
	public final int ZHENYINGLEIXING_DIREN = 1;

	// 物品功能
	public final int WUPINGONGNENG_WU = 0;

	/**
	 * This is the second half of the item function codes. SHANBILV (6) is written after YUN (9),
	 * so the numbers, not the order, define the code. Values here fill the gaps between the codes
	 * in the first block.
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

	/**
	 * Three scene codes, 0 to 2. The last one's name joins the first two, CHANGJING and ZHANDOU.
	 */
	public final int WUPINSHIYONGCHANGJING_ZHANDOU = 1;

	public final int WUPINSHIYONGCHANGJING_CHANGJINGHUOZHANDOU = 2;

	// 主角动作类型
	public final int ZHUJIAODONGZUO_XIANGSHANGZHANLI = 0;

	/**
	 * These are the same 25 numbers as DONGZUOXULIE, 0 to 24, under ZHUJIAODONGZUO names;
	 * ZHUJIAODONGZUO_FANGYU and DONGZUOXULIE_FANGYU are both 17. The walking names drop XIANG
	 * (SHANGXINGZOU against XIANGSHANGXINGZOU), but both are 4.
	 */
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

	/**
	 * Seven battle menu options, 0 to 6. WULIGONGJI is 0 and QUEDING is 6.
	 */
	public final int ZHANDOUZHUJIEMIANXUANXIANG_DAOJU = 1;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_HUANREN = 2;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_TAOPAO = 3;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_FANGYU = 4;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_ZHAOSHI = 5;

	public final int ZHANDOUZHUJIEMIANXUANXIANG_QUEDING = 6;

	// 战斗键位类型
	public final int ZHANDOUJIANWEILEIXING_SHANG = 0;

	/**
	 * Battle keys run 0 to 6, and the first four follow FANGXIANG's order SHANG, XIA, ZUO, YOU.
	 * JIANWEI uses -1 to -4 for the same four names, so for them JIANWEI equals -(this value + 1):
	 * ZUO is 2 here and -3 there.
	 */
	public final int ZHANDOUJIANWEILEIXING_XIA = 1;

	public final int ZHANDOUJIANWEILEIXING_ZUO = 2;

	public final int ZHANDOUJIANWEILEIXING_YOU = 3;

	public final int ZHANDOUJIANWEILEIXING_QUEDING = 4;

	public final int ZHANDOUJIANWEILEIXING_ZUORUANJIAN = 5;

	public final int ZHANDOUJIANWEILEIXING_YOURUANJIAN = 6;

	// 战斗结束状态
	public final int ZHANDOUJIESHUZHUANGTAI_YUNXING = 0;

	/**
	 * Three end states, 0 to 2. YUNXING is 0, so an unset int reads as that state.
	 */
	public final int ZHANDOUJIESHUZHUANGTAI_WANJIASHENGLI = 1;

	public final int ZHANDOUJIESHUZHUANGTAI_DIRENSHENGLI = 2;

	// 战斗中的移动类型
	public final int ZHANDOUZHONGDEYIDONGLEIXING_ZHANLI = 0;

	/**
	 * Five movement types, 0 to 4, with ZHANLI at 0.
	 */
	public final int ZHANDOUZHONGDEYIDONGLEIXING_YIDONG = 1;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_SHANDONG = 2;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_ZHONGJIANFACHU = 3;

	public final int ZHANDOUZHONGDEYIDONGLEIXING_ZHONGJIANFACHUXIAOSHI = 4;

	// 战斗中角色位置枚举类型
	public final int ZHANDOUZHONGJIAOSEWEIZHIMEIJU_SHANG = 2;

	/**
	 * SHANG is 2, ZHONG 1 and XIA 0, the reverse of both the declaration order and
	 * TISHIKUANGWEIZHI. This order matches ZHANDOUXITONGPEIZHI, whose coordinate columns list XIA
	 * first, while YUDIBIAO lists SHANG first.
	 */
	public final int ZHANDOUZHONGJIAOSEWEIZHIMEIJU_ZHONG = 1;

	public final int ZHANDOUZHONGJIAOSEWEIZHIMEIJU_XIA = 0;

	// 战斗中特效移动方式
	public final int ZHANDOUZHONGTEXIAOYIDONGFANGSHI_DIRENCHU = 0;

	/**
	 * Three effect movement modes, 0 to 2, with DIRENCHU at 0.
	 */
	public final int ZHANDOUZHONGTEXIAOYIDONGFANGSHI_HUAMIANZHENGZHONG = 1;

	public final int ZHANDOUZHONGTEXIAOYIDONGFANGSHI_ZHONGJIANDIRENCHU = 2;

	// 主角组合，按位组合
	public final int ZHUJIAO_SHILOU = 2;

	/**
	 * Single characters are powers of two: SUBUMING 1, SHILOU 2, ANZUOTINGLAN 4, GUFENG 8 and
	 * GUXUAN 16. The named groups are bitwise ORs of them: SHI_AN is 2 | 4 = 6, and SU_SHI_GU is 1
	 * | 2 | 8 = 11. Membership is a mask test such as (group & ZHUJIAO_SHILOU) != 0, which holds
	 * for 6 and fails for 9. The declarations are not in value order.
	 */
	public final int ZHUJIAO_SUBUMING = 1;

	public final int ZHUJIAO_GUFENG = 8;

	/**
	 * 17 is 16 | 1, the GUXUAN bit together with the SUBUMING bit.
	 */
	public final int ZHUJIAO_ = 17;

	public final int ZHUJIAO_ANZUOTINGLAN = 4;

	public final int ZHUJIAO_SHI_AN = 6;

	public final int ZHUJIAO_SHI_GU = 10;

	public final int ZHUJIAO_SU_SHI = 3;

	public final int ZHUJIAO_SU_GU = 9;

	public final int ZHUJIAO_AN_GU = 12;

	public final int ZHUJIAO_SU_AN = 5;

	public final int ZHUJIAO_SU_AN_GU = 13;

	public final int ZHUJIAO_SHI_AN_GU = 14;

	/**
	 * QUANTI is 15, that is 1 | 2 | 4 | 8. GUXUAN's bit 16 is not in it, so QUANTI &
	 * ZHUJIAO_GUXUAN is 0.
	 */
	public final int ZHUJIAO_QUANTI = 15;

	public final int ZHUJIAO_SU_SHI_AN = 7;

	public final int ZHUJIAO_SU_SHI_GU = 11;

	public final int ZHUJIAO_GUXUAN = 16;

	// 学习技能对象
	public final int XUEXIJINENGDUIXIANG_SUBUMING = 0;

	/**
	 * These are positions 0 to 4: SUBUMING, SHILOU, ANZUOTINGLAN and GUFENG at 0 to 3, then GUAIWU
	 * at 4. They are not the ZHUJIAO bit values: SHILOU is 1 here but 2 there.
	 */
	public final int XUEXIJINENGDUIXIANG_SHILOU = 1;

	public final int XUEXIJINENGDUIXIANG_ANZUOTINGLAN = 2;

	public final int XUEXIJINENGDUIXIANG_GUFENG = 3;

	public final int XUEXIJINENGDUIXIANG_GUAIWU = 4;

	// 显示模式
	public final int XIANSHIMOSHI_ZHUZI = 0;

	/**
	 * Two display modes, ZHUZI 0 and ZHUXING 1.
	 */
	public final int XIANSHIMOSHI_ZHUXING = 1;

	// 五行类型
	public final int WUXING_WU = 0;

	/**
	 * WUXING runs 0 to 5 with WU at 0. These are not the JINENGGONGJISHUXING numbers: there SHUI
	 * is 4, HUO 5 and TU 6, while here SHUI is 3, HUO 4 and TU 5.
	 */
	public final int WUXING_JIN = 1;

	public final int WUXING_MU = 2;

	public final int WUXING_SHUI = 3;

	public final int WUXING_HUO = 4;

	public final int WUXING_TU = 5;

	// 主角队列类型
	public final int ZHUJIAODUILIE_SUBUMING = 0;

	/**
	 * ZHUJIAODUILIE shares 0 to 3 with XUEXIJINENGDUIXIANG for the same four names. It puts
	 * TIANZUO at 4, where that set has GUAIWU.
	 */
	public final int ZHUJIAODUILIE_SHILOU = 1;

	public final int ZHUJIAODUILIE_ANZUOTINGLAN = 2;

	public final int ZHUJIAODUILIE_GUFENG = 3;

	public final int ZHUJIAODUILIE_TIANZUO = 4;

	// 战斗动作序列
	public final int ZHANDOUDONGZUOXULIE_ZHANDOUZHANLI = 0;

	/**
	 * This set renumbers the combat actions from 0. Each value from ZHANDOUZHANLI to ANQIJIEDU
	 * here is the DONGZUOXULIE value minus 12; for example SIWANG is 21 there and 9 here.
	 */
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
	 * TANNANGQUWU (13) has no DONGZUOXULIE counterpart; the DONGZUOXULIE range ends at 24, which
	 * corresponds to 12 here.
	 */
	public final int ZHANDOUDONGZUOXULIE_TANNANGQUWU = 13;

	// 角色装备类型
	public final int ZHUANGBEILEIXING_WU = 0;

	/**
	 * Equipment types start with WU at 0, so WUQI is 1 here but WUPINLEIXING_WUQI is 0, and TOUKUI
	 * is 2 here but 1 there. Converting between the two sets needs a mapping, not an offset,
	 * because WUPINLEIXING has SHOUSHI at 2 and YIFU at 5 while this set has YIFU at 3.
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
