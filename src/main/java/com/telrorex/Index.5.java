package com.telrorex;

/**
 * Holds the resource ids as compile-time int constants. Java copies such constants into every
 * class that reads them at compile time, so changing a value here means recompiling those classes
 * as well. Constants are listed alphabetically within each prefix, not by value. Place new entries
 * by name, and check the value by hand so it does not collide with an existing one.
 */
public interface Index {
	
	/**
	 * Every id is a group base times 2^24 plus a small offset. The RES_SHUXINGMIAOSHU_ base is 30
	 * * 16777216 = 503316480, so SUDU, at 503316483, has offset 3. The offsets in this group (2,
	 * 3, 4, 7) are not contiguous.
	 */
	public static final int RES_SHUXINGMIAOSHU_SUDU = 503316483;
	public static final int RES_SHUXINGMIAOSHU_TUKANG = 503316487;
	public static final int RES_SHUXINGMIAOSHU_XIANGONG = 503316482;
	public static final int RES_SHUXINGMIAOSHU_XINGYUN = 503316484;
	/**
	 * RES_SOUND_ ids use base 4 * 16777216 = 67108864. Their offsets run from 0 (YUANQIYUANMIE) to
	 * 9 (SOUND), and names and offsets follow different orders. An offset therefore cannot be
	 * inferred from where a name sits in this list.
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
	 * RES_SPXDATA_ ids use base 1 * 16777216 = 16777216, so ANZUO is offset 0 and ANZHUOFENGMIAN,
	 * at 16777383, is offset 167. The group's offsets are spread out rather than dense, so a free
	 * value has to be found by scanning the whole group, not by taking the last entry plus one.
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
	/**
	 * The SPXDATA and SPXPIC entries that share a name stem do not share an offset. BISHA is
	 * 16777389, offset 173, but BISHASUIPIANTU is 33554614, offset 182. One id cannot be derived
	 * from the other by swapping bases; each must be looked up by its own constant.
	 */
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
	/**
	 * The SPXDATA stem here is FOCHEN, while the matching SPXPIC names use FUCHEN. Search for both
	 * spellings when tracing these ids.
	 */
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
	/**
	 * XIAOHOUZITU is 16777221, offset 5, far below its siblings XIAOHOUZIHUO (offset 80) and
	 * XIAOHOUZISHUI (offset 81). Members of a family are not guaranteed to have consecutive
	 * offsets.
	 */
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
	 * RES_SPXPIC_ ids use base 2 * 16777216 = 33554432. ADDHPNUM, at 33554438, is offset 6, and
	 * ADDMPNUM is offset 7. The group's lowest offset in this list is JIAXUESUIPIANTU at 3.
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
	/**
	 * DIGONG_ZHANDOUBEIJING (offset 159) and DIGONGIMG (offset 14) sit far apart despite sharing a
	 * prefix. Look ids up by exact name.
	 */
	public static final int RES_SPXPIC_DIGONG_ZHANDOUBEIJING = 33554591;
	public static final int RES_SPXPIC_DINGSHENSUIPIANTU = 33554598;
	public static final int RES_SPXPIC_DUIHUAKUANG = 33554457;
	public static final int RES_SPXPIC_DUNHAO = 33554601;
	public static final int RES_SPXPIC_DUQUZHONG = 33554600;
	public static final int RES_SPXPIC_FANHUI = 33554599;
	public static final int RES_SPXPIC_FENGMIANBAIZUOSUIPIANTU = 33554498;
	/**
	 * FENGMIANFENCENG2 has a lower value than FENGMIANFENCENG (offsets 174 and 175). Numeric
	 * suffixes on names do not track the ids.
	 */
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
	/**
	 * HEYE exists in both groups: SPXDATA is 16777225, offset 9, and SPXPIC is 33554440, offset 8.
	 * The two groups are only told apart by their base, so code that stores the raw int must also
	 * keep the group implied by the value.
	 */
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
	/**
	 * LIZUOYAOHUI is an SPXPIC name with no SUIPIANTU suffix. Name suffixes do not decide which
	 * group an id belongs to; the base does.
	 */
	public static final int RES_SPXPIC_LIZUOYAOHUI = 33554541;
	public static final int RES_SPXPIC_LONGTAO_NAN1SUIPIANTU = 33554482;
	public static final int RES_SPXPIC_LONGTAO_NV1SUIPIANTU = 33554483;
	public static final int RES_SPXPIC_LONGTAO_XIAOHAISUIPIANTU = 33554484;
	public static final int RES_SPXPIC_LUBIAOSUIPIANTU = 33554564;
	public static final int RES_SPXPIC_MAPMENU = 33554459;
}
