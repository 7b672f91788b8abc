package com.telrorex;

/**
 * Every field in this interface is implicitly public, static and final, so each is a compile-time
 * constant. Callers copy the value into their own class files, which means changing a number here
 * only takes effect in classes that are recompiled too.
 */
public interface Index {

//------------------------------------------------------------------------------------------------
//游戏开关，用于节点上的判断
//------------------------------------------------------------------------------------------------
	int GAMESWITCH_UNKNOW4=4;
	/**
	 * Switch ids 4 through 9 form one contiguous run. The next declared id jumps to 30, so no
	 * switch constant here uses the values 10 through 29.
	 */
	int GAMESWITCH_UNKNOW5=5;
	int GAMESWITCH_UNKNOW6=6;
	int GAMESWITCH_UNKNOW7=7;
	int GAMESWITCH_UNKNOW8=8;
	int GAMESWITCH_UNKNOW9=9;
	/**
	 * Switch ids resume at 30 and then run without gaps up to 89. Each constant's name suffix
	 * equals its value, so a new id should keep that pattern and avoid reusing a number.
	 */
	int GAMESWITCH_UNKNOW30=30;
	int GAMESWITCH_UNKNOW31=31;
	int GAMESWITCH_UNKNOW32=32;
	int GAMESWITCH_UNKNOW33=33;
	int GAMESWITCH_UNKNOW34=34;
	int GAMESWITCH_UNKNOW35=35;
	int GAMESWITCH_UNKNOW36=36;
	int GAMESWITCH_UNKNOW37=37;

	/**
	 * This line continues the same run as 37 above. The blank line above it does not start a new
	 * group.
	 */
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
	 * Values 1 and 2 sit between the "none" value 0 and the value 3 below. Every skill function
	 * value from 0 to 14 is taken, so a new function needs 15 or above.
	 */
	int JINENGGONGNENG_HUSHIQUANKANG       		 = 1;
	/**
	 * This value is 2, placed between the constants declared with 1 and 3.
	 */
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
	/**
	 * This value is 13, between the attack boost at 12 and the combined restore at 14.
	 */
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
	 * This value is 2, between refining at 1 and soul injection at 3. The four forge states use 0
	 * to 3 with no gaps.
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
	 * The direction keys all use negative values, while the key event types above use 256 to 258.
	 * So a negative input code can always be told apart from those event types and from any
	 * non-negative code.
	 */
	int JIANWEI_XIA									=-2;
	/**
	 * This is -2, one step below the constant above. The four directions run from -1 down to -4.
	 */
	int JIANWEI_ZUO									=-3;
	/**
	 * This is -4, the last of the four direction values.
	 */
	int JIANWEI_YOU									=-4;
//------------------------------------------------------------------------------------------------
	int KEZHANXUANZE_XIUXI=0;
	/**
	 * The inn choices use 0 and 1, so only two options are defined.
	 */
	int KEZHANXUANZE_LIKAI=1;
	
	//------------------------------------------------------------------------------------------------
//开关，游戏内事件
//------------------------------------------------------------------------------------------------
	int KAIGUAN_GUAN=0;
	/**
	 * Closed is 0 and open is 1, which lines up with the usual false/true reading of an int flag.
	 */
	int KAIGUAN_KAI=1;
//------------------------------------------------------------------------------------------------
//基本属性
//------------------------------------------------------------------------------------------------
	int JIBENSHUXING_ID=0;
	/**
	 * The basic attribute indices run from 0 to 14 with no gaps, fifteen entries in all. Anything
	 * sized or looped by these indices has to grow if a new attribute is added after 14.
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
	/**
	 * Speed has its own index, separate from the per-axis speeds at 9 and 10.
	 */
	int JIBENSHUXING_SUDU=12;
	int JIBENSHUXING_FANGXIANG=13;
	/**
	 * 14 is the highest basic attribute index declared.
	 */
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
	 * The comparison modes use 0 to 4 with no gaps, and equality is 0. A new mode should take 5 or
	 * above so the existing values keep their meaning.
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
     * Resource ids keep a family in the top byte and an item number in the low 24 bits. For
     * example, 0x39000001 splits into top byte 0x39 (value >>> 24) and item number 1 (value &
     * 0xFFFFFF). This family runs from 0x39000000 to 0x39000003.
     */
    int RES_DALIBAO_SHILOUTAOZHUANG = 0x39000001;
    int RES_DALIBAO_GUXUANTAOZHUANG = 0x39000002;
    /**
     * The same name suffix also appears in the 0x0a family further down, as 0xa0001db. These are
     * two separate ids, and code must pick the one for the family it means.
     */
    int RES_DALIBAO_ANZUOTINGLANTAOZHUANG = 0x39000003;
    /**
     * This id belongs to another family, with top byte 0x15.
     */
    int RES_BUFFJINGLING_BUFFJINGLING1 = 0x15000000;
    /**
     * Written with seven hex digits, this is 0x0a000000, so its top byte is 0x0a and its item
     * number is 0. Every constant with the RES_DAOJU_ prefix shares that top byte.
     */
    int RES_DAOJU_CHAIDAO = 0xa000000;
    /**
     * These ids are not listed in numeric order: 0, 4, 2, 1, 6 follow one another here. Nothing
     * should assume that declaration order matches numeric order.
     */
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
    /**
     * Item numbers in this family go above 0xFF; for example, 0xa000114 has item number 0x114,
     * which is 276. The low part is therefore wider than a single byte.
     */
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
    /**
     * This id shares its name suffix with the 0x39 family id near the top of the block, but the
     * two numbers differ.
     */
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
    /**
     * This id shares its name suffix with 0x39000002 in the other family, but the two numbers
     * differ.
     */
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
    /**
     * In the 0x0a family, every item number in this block is unique, so each name maps to one id.
     * Pick any new entry's number so it does not repeat one already listed.
     */
    int RES_DAOJU_JIUYIZHIJUAN = 0xa000185;
}
