package com.telrorex;

/**
 * Shared numeric keys for the data tables. A TABLE_X constant is a table number, TABLE_X_COLUM_Y
 * is a zero-based column offset within that table, and TABLE_X_MAX_COLUM and TABLE_X_MAX_ROW give
 * its width and row count. Any class that implements this interface sees these names without
 * qualification, so a rename reaches every implementor at once.
 */
public interface Index {

	/**
	 * Columns here start at 1, not 0, unlike the other tables in this file. WUPIN6 is 6 while
	 * MAX_COLUM is 8, so offsets 0 and 7 exist but have no name here.
	 */
	public final static int TABLE_CAIKUANG_COLUM_WUPIN1 = 1;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN2 = 2;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN3 = 3;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN4 = 4;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN5 = 5;
	public final static int TABLE_CAIKUANG_COLUM_WUPIN6 = 6;
	/**
	 * The width must stay above the largest column offset in use. With 8 columns the valid offsets
	 * are 0 to 7.
	 */
	public final static int TABLE_CAIKUANG_MAX_COLUM = 8;
	/**
	 * This row count of 49 is the same number as TABLE_DAMINGFUDAOJUDIAN. It is a size, not a
	 * table number, so the two must not be confused.
	 */
	public final static int TABLE_CAIKUANG_MAX_ROW = 49;
	/**
	 * Table numbers are not in declaration order and are not contiguous. Each one must stay
	 * distinct from every other TABLE_ value, or two tables resolve to the same data.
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
	public final static int TABLE_DAMINGFUDAOJUDIAN = 49;
	public final static int TABLE_DAMINGFUDAOJUDIAN_COLUM_WUPIN = 0;
	public final static int TABLE_DAMINGFUDAOJUDIAN_MAX_COLUM = 1;
	public final static int TABLE_DAMINGFUDAOJUDIAN_MAX_ROW = 154;
	public final static int TABLE_DAOJU = 10;
	/**
	 * The DAOJU columns are declared alphabetically, not by position. The offsets run 0 to 32 with
	 * none skipped, so MAX_COLUM of 33 is exactly the highest offset plus one. A new column must
	 * take offset 33, and the width must rise with it.
	 */
	public final static int TABLE_DAOJU_COLUM_BUFFLEIBIE = 24;
	public final static int TABLE_DAOJU_COLUM_BUFFLIANJIE = 23;
	public final static int TABLE_DAOJU_COLUM_DALIBAO = 32;
	public final static int TABLE_DAOJU_COLUM_DAOJUBIAOXIAN = 29;
	/**
	 * Each GONGNENG slot is a run of three columns: the function, its value, and the value type.
	 * Slot n starts at 11 + 3*(n-1), so slot 4 starts at 20 and ends at 22.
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
	/**
	 * This must equal the highest DAOJU column offset (32) plus one.
	 */
	public final static int TABLE_DAOJU_MAX_COLUM = 33;
	public final static int TABLE_DAOJU_MAX_ROW = 477;
	public final static int TABLE_DIAOLUOBIAO = 14;
	/**
	 * Drop entries pair up. DIAOLUOZU n is at 2*(n-1) and its DIAOLV is at 2*(n-1)+1, so pair 10
	 * lands at 18 and 19. Declaration order puts 10 right after 1, but the numbers follow the
	 * pairing.
	 */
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
	/**
	 * Ten pairs of two columns give 20 columns. Adding a pair means adding 2 here.
	 */
	public final static int TABLE_DIAOLUOBIAO_MAX_COLUM = 20;
	public final static int TABLE_DIAOLUOBIAO_MAX_ROW = 5;
	public final static int TABLE_DIAOLUOLEIBIAO = 16;
	public final static int TABLE_DIAOLUOLEIBIAO_COLUM_DIAOLUOLEIXING = 0;
	public final static int TABLE_DIAOLUOLEIBIAO_COLUM_WUPIN = 1;
	public final static int TABLE_DIAOLUOLEIBIAO_MAX_COLUM = 2;
	public final static int TABLE_DIAOLUOLEIBIAO_MAX_ROW = 14;
	public final static int TABLE_DIAOLUOZUBIAO = 15;
	/**
	 * Entries come in groups of four columns: DIAOLUOLEI, MIN, MAX and DIAOLV. Group n starts at
	 * 4*(n-1), so group 3 covers 8 to 11.
	 */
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
	/**
	 * Five groups of four columns give 20 columns.
	 */
	public final static int TABLE_DIAOLUOZUBIAO_MAX_COLUM = 20;
	public final static int TABLE_DIAOLUOZUBIAO_MAX_ROW = 13;
	/**
	 * DITUDIBANSHUJU, DITUSPX and JINENGJINGLING share a two-column layout. SUIPIANTU or SUITUPIAN
	 * is at 0 and JINGLINGWENJIAN is at 1, so code that reads one of these tables by offset fits
	 * the others.
	 */
	public final static int TABLE_DITUDIBANSHUJU = 6;
	public final static int TABLE_DITUDIBANSHUJU_COLUM_JINGLINGWENJIAN = 1;
	public final static int TABLE_DITUDIBANSHUJU_COLUM_SUIPIANTU = 0;
	public final static int TABLE_DITUDIBANSHUJU_MAX_COLUM = 2;
	/**
	 * This table has a single row, so only row index 0 is valid.
	 */
	public final static int TABLE_DITUDIBANSHUJU_MAX_ROW = 1;
	public final static int TABLE_DITUSPX = 3;
	public final static int TABLE_DITUSPX_COLUM_JINGLINGWENJIAN = 1;
	public final static int TABLE_DITUSPX_COLUM_SUIPIANTU = 0;
	public final static int TABLE_DITUSPX_MAX_COLUM = 2;
	public final static int TABLE_DITUSPX_MAX_ROW = 25;
	public final static int TABLE_GUAIWUSHUXING = 19;
	/**
	 * The GUAIWUSHUXING offsets run 0 to 47 with none skipped, so the width is 48.
	 */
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
	/**
	 * QI sits at 47, after the DENGJIJIACHENG columns at 42 to 46, and it is the last column.
	 */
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
	/**
	 * The A and B pairs are not in a uniform order. For JINGYAN, A comes before B (38 and 39), but
	 * for ZUIDAJINQIAN, B is at 40 and A is at 41. Code that assumes A is always the lower offset
	 * reads the wrong column.
	 */
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINGYANA = 38;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINGYANB = 39;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINQIANA = 41;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIDAJINQIANB = 40;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIXIAOJINGYANA = 34;
	public final static int TABLE_GUAIWUSHUXING_COLUM_ZUIXIAOJINGYANB = 35;
	/**
	 * The ZUIXIAO pairs keep A before B: JINGYAN is at 34 and 35, JINQIAN at 36 and 37.
	 */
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
	public final static int TABLE_JIFEIDIAN = 58;
	public final static int TABLE_JIFEIDIAN_COLUM_GOUMAIDAOJU = 3;
	public final static int TABLE_JIFEIDIAN_COLUM_JIFEIDIANJIAGE = 2;
	public final static int TABLE_JIFEIDIAN_COLUM_JIFEIDIANMAIMAIWENZI = 1;
	public final static int TABLE_JIFEIDIAN_COLUM_JIFEIDIANMIAOSHUWENZI = 0;
	public final static int TABLE_JIFEIDIAN_COLUM_XIANSHIMINGCHENG = 4;
	public final static int TABLE_JIFEIDIAN_COLUM_YUANBAO = 5;
	public final static int TABLE_JIFEIDIAN_MAX_COLUM = 6;
	public final static int TABLE_JIFEIDIAN_MAX_ROW = 11;
	public final static int TABLE_JINENG = 8;
	public final static int TABLE_JINENGDAOJUZHANDOUBIAOXIAN = 12;
	/**
	 * The JINENGDAOJUZHANDOUBIAOXIAN offsets run 0 to 24 with none skipped, so the width is 25.
	 * GONGJIZHENG1 to 5 take 10 to 14 in a row.
	 */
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
	 * Only a table number is given for JINENGSHENGJIBIAO, with no columns or sizes. The same goes
	 * for TABLE_JINENG at 8.
	 */
	public final static int TABLE_JINENGSHENGJIBIAO = 22;
}
