package com.telrorex;

// Resource ID constants for items, skills, attributes and related game data.
public interface Index {

	/**
	 * Each ID here packs a group tag in the top byte and an index in the low bits. For example,
	 * 0x09000003 is group 0x09, index 3. Extract the index with (id & 0x00FFFFFF) and the group
	 * with (id >>> 24).
	 */
	public static final int RES_RENWUSHUXING_FANGLANG=0x09000000;
	public static final int RES_RENWUSHUXING_ANZUOTINGLAN=0x09000001;
	public static final int RES_RENWUSHUXING_SHILOU=0x09000002;
	public static final int RES_RENWUSHUXING_ZIZHOU=0x09000003;
	public static final int RES_RENWUSHUXING_TIANZUO=0x09000004;
	
	/**
	 * This group starts at index 1 here, but index 0 (0x08000000) is declared further down as
	 * RES_JINENG_ZHANFENGREN. The list is not in index order, so check the whole block for a
	 * collision before adding an ID.
	 */
	public static final int RES_JINENG_TANNANGQUWU=0x08000001;
	public static final int RES_JINENG_ZHANLONGJUE=0x08000002;
	public static final int RES_JINENG_QIANKUNYIZHI=0x08000003;
	public static final int RES_JINENG_JIANMINGCHONGTIAN=0x08000006;
	public static final int RES_JINENG_DUANQIUSHUI=0x08000007;
	public static final int RES_JINENG_YUZUOZHAN=0x08000008;
	public static final int RES_JINENG_ZUOZIHUAKAI=0x0800000A;
	public static final int RES_JINENG_QIHUANUFANG=0x0800000C;
	/**
	 * This entry and several after it are out of numeric order. Here 0x08000009 comes after
	 * 0x0800000C, and 0x08000005 and 0x08000004 follow below. Order in the file carries no
	 * meaning. Only the value matters.
	 */
	public static final int RES_JINENG_CHONGYUNPO=0x08000009;
	/**
	 * 0x26 is index 38 within group 0x08.
	 */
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
	/**
	 * From here the indices run downward from 0x5C to 0x38, with 0x5D to 0x60 jumbled in. The
	 * values are still distinct from those above.
	 */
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
	/**
	 * The remaining entries fill the gaps left above, such as 0x00, 0x0B, 0x0D and 0x0E. Together
	 * with the lines above, this group covers every index from 0x00 to 0x60 exactly once.
	 */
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
	 * This group runs from 0x0D000000 to 0x0D000018. That is all 25 indices with no gaps, though
	 * they are listed out of order. RES_JINENGJINGLING_YANYUHUANHUN (index 5) appears near the
	 * end.
	 */
	public static final int RES_JINENGJINGLING_HUOQIU =0x0D000000;
	public static final int RES_JINENGJINGLING_CESHI =0x0D000001;
	public static final int RES_JINENGJINGLING_JIAXUE =0x0D000002;
	public static final int RES_JINENGJINGLING_FUHUO =0x0D000003;
	public static final int RES_JINENGJINGLING_FENGXIJINENG =0x0D000004;
	public static final int RES_JINENGJINGLING_GUFENGZHIYEJINENG =0x0D000006;
	public static final int RES_JINENGJINGLING_SUBUMINGZHIYEJINENG =0x0D000007;
	public static final int RES_JINENGJINGLING_LEIXIJINENG =0x0D000008;
	/**
	 * This name matches RES_JINENG_QIHUANUFANG, but the value differs because it sits in group
	 * 0x0D rather than 0x08. The two constants cannot be swapped for each other.
	 */
	public static final int RES_JINENGJINGLING_QIHUANUFANG=0x0D000009;
	/**
	 * RES_JINENG_QIANKUNYIZHI shares this name, but it is 0x08000003, not this value.
	 */
	public static final int RES_JINENGJINGLING_QIANKUNYIZHI=0x0D00000A;
	public static final int RES_JINENGJINGLING_TUXIJINENG =0x0D00000B;
	public static final int RES_JINENGJINGLING_BINGXIJINENG =0x0D00000C;
	public static final int RES_JINENGJINGLING_HUOXIJINENG =0x0D00000D;
	public static final int RES_JINENGJINGLING_SHILOUZHIYEJINENG =0x0D00000E;
	public static final int RES_JINENGJINGLING_JIALAN =0x0D00000F;
	public static final int RES_JINENGJINGLING_QUANJIA =0x0D000010;
	public static final int RES_JINENGJINGLING_ZHANFENGDAO =0x0D000011;
	/**
	 * This entry shares its name with RES_JINENG_JIANMINGCHONGTIAN (0x08000006) but belongs to
	 * group 0x0D.
	 */
	public static final int RES_JINENGJINGLING_JIANMINGCHONGTIAN =0x0D000012;
	public static final int RES_JINENGJINGLING_GUXUANFASHU =0x0D000013;
	public static final int RES_JINENGJINGLING_BISHA =0x0D000017;
	public static final int RES_JINENGJINGLING_MOZUFASHU =0x0D000015;
	/**
	 * The trailing 1 only tells this name apart from RES_JINENGJINGLING_SHILOUZHIYEJINENG
	 * (0x0D00000E). The two are distinct IDs.
	 */
	public static final int RES_JINENGJINGLING_SHILOUZHIYEJINENG1 =0x0D000014;
	public static final int RES_JINENGJINGLING_JINENGZIKU =0x0D000018;
	public static final int RES_JINENGJINGLING_YANYUHUANHUN =0x0D000005;
	public static final int RES_JINENGJINGLING_DINGSHENSHU =0x0D000016;
	
	/**
	 * Group 0x0A IDs are sparse. Indices range from 0x0F up to 0x1C8, so the low bits exceed one
	 * byte. For example, 0x0A0001BB is index 443. Treat the low 24 bits as the index, not the low
	 * 8.
	 */
	public static final int RES_DAOJU_ZUOTIANGUAN=0x0A000057;
	public static final int RES_DAOJU_ZUOFENGZUO=0x0A000076;
	public static final int RES_DAOJU_ZUOYAOJIN=0x0A00005F;
	public static final int RES_DAOJU_ZIZUOGUAN=0x0A000067;
	public static final int RES_DAOJU_ZUOLUOMIANZHAO=0x0A000084;
	public static final int RES_DAOJU_ZUIYINGFENGLING=0x0A000093;
	public static final int RES_DAOJU_ZIXING_HUANLINGZHU=0x0A0001BB;
	public static final int RES_DAOJU_ZIMUZUOGUANGZUO=0x0A000094;
	
	/**
	 * Blank lines split this group into clusters. All clusters share the 0x0A tag, so the grouping
	 * is visual only.
	 */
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
	 * This group holds a single entry at index 0 in group 0x06.
	 */
	public static final int RES_DITUDIBANSHUJU_SHENDU=0x06000000;
	
	/**
	 * Group 0x3A covers indices 0 to 0x0A with no gaps. Indices 5 and 6 are listed in reverse
	 * order.
	 */
	public static final int RES_JIFEIDIAN_YIJIBISHA=0x3A000000;
	public static final int RES_JIFEIDIAN_YUANDIFUHUO=0x3A000001;
	public static final int RES_JIFEIDIAN_KAIQIGUANKA=0x3A000002;
	public static final int RES_JIFEIDIAN_SHUANGBEIJINGYAN=0x3A000003;
	public static final int RES_JIFEIDIAN_DITUBUYUDI=0x3A000004;
	public static final int RES_JIFEIDIAN_SHILOUTAOZHUANG=0x3A000006;
	/**
	 * This constant and RES_JIFEIDIAN_SHILOUTAOZHUANG above it swap the order their values would
	 * suggest. Do not renumber them by position.
	 */
	public static final int RES_JIFEIDIAN_SUBUMINGTAOZHUANG=0x3A000005;
	public static final int RES_JIFEIDIAN_GUXUANTAOZHUANG=0x3A000007;
	public static final int RES_JIFEIDIAN_JINENGQUANMAN=0x3A000008;
	/**
	 * This name also exists as RES_RENWUSHUXING_ANZUOTINGLAN (0x09000001). The two IDs stay
	 * separate because their group tags differ.
	 */
	public static final int RES_JIFEIDIAN_ANZUOTINGLAN=0x3A000009;
	public static final int RES_JIFEIDIAN_YUANBAOGOUMAI=0x3A00000A;
	
	/**
	 * Unlike the groups above, these are plain small integers with no group tag in the top byte.
	 * Passing one where a tagged ID is expected would read as group 0x00.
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
	/**
	 * 14 belongs here, out of sequence with the neighbouring 9 and 15. Indices 10 to 13 appear a
	 * few lines below.
	 */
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
	/**
	 * From here the block lists 89 down to 41 in descending clusters. Any value added later must
	 * avoid every number in 0 to 90 already used.
	 */
	public static final int RES_RENWUJINGLING_YUNFEIDEHUO=89;
	public static final int RES_RENWUJINGLING_YOUFENG=88;
	public static final int RES_RENWUJINGLING_SHUSHANSHILOU=87;
	public static final int RES_RENWUJINGLING_SHUSHANYONGZHUANGSHI=86;
	public static final int RES_RENWUJINGLING_MOZUFASHUA=85;
	/**
	 * At 90, this is the highest value in the block, so the next free number is 91 unless a gap
	 * below is reused.
	 */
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
	 * Group 0x18 covers indices 0 to 0x15 with no gaps, but in scrambled order. For example, DG2
	 * is 0x14 while DG3 is 0x09, so the numeric suffixes on the names do not follow index order.
	 */
	public static final int RES_DIYIHEDIERZHANG_SZCJ=0x18000000;
	/**
	 * YW2 is absent, so the suffixes skip from 1 to 3. The indices 0x0C, 0x0D and 0x0E are still
	 * consecutive.
	 */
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
	/**
	 * DG4 takes index 2, lower than DG1 to DG3. Do not derive one DG ID from another by
	 * arithmetic.
	 */
	public static final int RES_DIYIHEDIERZHANG_DG4=0x18000002;
	public static final int RES_DIYIHEDIERZHANG_SZJW1=0x18000005;
	public static final int RES_DIYIHEDIERZHANG_SZJW2=0x18000006;
	
	/**
	 * Group 0x1E is sparse. Indices 2, 3, 4 and 7 are unused here, while 8 to 0x0B form a
	 * consecutive run of four.
	 */
	public static final int RES_SHUXINGMIAOSHU_GONGJI=0x1E000000;
	public static final int RES_SHUXINGMIAOSHU_FANGYU=0x1E000001;
	public static final int RES_SHUXINGMIAOSHU_SHANBI=0x1E000005;
	public static final int RES_SHUXINGMIAOSHU_BAOJI=0x1E000006;
	/**
	 * These four entries are contiguous (0x1E000008 to 0x1E00000B). Code that loops over them
	 * would rely on that run staying unbroken.
	 */
	public static final int RES_SHUXINGMIAOSHU_SHUIKANG=0x1E000008;
	public static final int RES_SHUXINGMIAOSHU_FENGKANG=0x1E000009;
	public static final int RES_SHUXINGMIAOSHU_LEIKANG=0x1E00000A;
	public static final int RES_SHUXINGMIAOSHU_HUOKANG=0x1E00000B;
}
