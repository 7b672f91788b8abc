/*
 * Keeps a selectable menu laid out vertically, horizontally or as a table. The constructor used
 * decides what is drawn: PaintMode 0 draws skill names with costs, 1 draws slices of a strip
 * image, 2 draws sprite actions, and 3 draws plain strings; the table constructor leaves PaintMode
 * at 0 and draws Item objects through drawTableItem. Input (key codes -1 to -4) and pointerPressed
 * move selectid and num_page, the first visible item or, in table mode, the first visible row.
 * draw paints the visible window and then recomputes tempSelectid, the selection's slot inside
 * that window, which drawItem, Control and the next draw compare against. free drops references
 * and releases cached images.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import terry.BasicSprite;

public class List {

    // 上下模式
    public static final int UPRIGHT_MODE = 0;
    // 左右模式
    public static final int HORIZONTAL_NODE = 1;
    // 表格模式
    public static final int TABLE_MODE = 2;

    /**
     * act and act_index are given by setAct; in table mode, draw uses act_index to pick the
     * collision box that the scroll thumb slides along.
     */
    private int act;
    private int act_index;
    /**
     * fspx_x and fspx_y are recomputed by draw in vertical and table modes, and read through
     * getFspx_x and getFspx_y.
     */
    private int fspx_x;
    private int fspx_y;
    // 当前选择的项
    private int selectid;
    // 计算后上下翻页后的选择项
    private int tempSelectid;
    // 表格模式下的总列数
    private int total_col;
    // 表格模式下的总行数
    private int total_row;
    /**
     * In table mode select_row is an absolute row over all items, not a row on screen, and
     * num_page counts rows.
     */
    private int select_row = 0;

    private int select_col = 0;
    /**
     * Height taken off the track length in every scroll-thumb formula, so the thumb stops at the
     * track's lower end instead of running past it.
     */
    private int scoll_kh = 14;
    // 字体数字的宽度
    private int font_num_w = 10;
    // 字体数字的高度
    private int font_num_h = 14;

    // 列表模式
    private int mode;
    // 背景图片对象
    private Image BGImage;
    private Image sBGImage;
    // 列表x,y,每一项之间的间隔,页面可显示多少项
    private int List_x, List_y, item_space, num_screen;
    /**
     * The image constructors take these from the background image's size; the string constructors
     * set item_height to the font height and leave item_width at 0.
     */
    private int item_width, item_height;
    private IPoint p;

    // 菜单项总数,在Item模式下等于item.length
    private int total_item;
    // 字符串背景图片
    private Image BGStringImage;
    // list画笔模式
    private int PaintMode;
    // 是否显示滚动
    private boolean isScroll;
    // 滚动条的高度
    private int scroll_height;
    // 滚动条每一项的高度
    private int eve_height;
    // 滚动条丢失的高度
    private int eve_loss;
    // 表格模式下每个Item背景边框
    private BasicSprite b_frame_spx;
    // 表格的行数
    private int table_row;
    // 表格的列数
    private int table_col;
    // Item[]
    private Item[] item;
    // Item数量
    private int[] itemnum;
    // 翻到第几页
    private int num_page;
    // 是否获得焦点
    private boolean focus;
    // 数字字库
    ImgFont imgfont;
    // 技能列表
    private Skill[] skill;
    // 菜单的名字
    private String[] item_name;
    // 列表的宽度
    private int List_width;
    // 列表的高度
    private int List_height;
    // 字体颜色
    private int fontColor;
    // 图片对象
    private SpriteX spx;
    // 每一项的动作
    private int[] SpxAction;

    // 字符串的构造函数
    public List(int bgId, int sBgId, int x, int y, int item_space,
            int num_screen, int mode) {
        this.mode = mode;
        BGImage = can.loadImageCach("/pngL/" + can.getName(bgId) + ".png");
        sBGImage = can.loadImageCach("/pngL/" + can.getName(sBgId)
                + ".png");
        List_x = x;
        List_y = y;
        this.item_space = item_space;
        this.num_screen = num_screen;
        // Item size comes from the background image, so every position offset in draw follows that
        // image's dimensions.
        item_width = BGImage.getWidth();
        item_height = BGImage.getHeight();
    }

    // 图片的构造函数
    public List(int bgId, int sBgId, int x, int y, int item_space,
            int num_screen, int stringBgId, int total_item, int mode, IPoint p) {
        this(bgId, sBgId, x, y, item_space, num_screen, mode);
        this.p = p;
        this.total_item = total_item;
        BGStringImage = can.loadImageCach("/pngL/"
                + can.getName(stringBgId) + ".png");
        // PaintMode 1 makes drawItem cut each entry out of BGStringImage.
        PaintMode = 1;
        // Scroll values are computed only when there are more items than slots. For example,
        // item_height 40, item_space 10 and num_screen 4 give scroll_height 50*4-10 = 190; with 6
        // items that gives eve_height 31 and eve_loss 4.
        if (this.total_item > num_screen) {
            isScroll = true;
            scroll_height = (item_height + item_space) * num_screen
                    - item_space;
            eve_height = scroll_height / this.total_item;
            eve_loss = scroll_height % this.total_item;
        }
    }

    // Item的构造函数
    public List(int bgId, BasicSprite b_frame_spx, int unused, int x, int y,
            int item_space, int table_row, int table_col, int mode, Item[] item,
            int[] itemnum, IPoint p) {
        this.p = p;
        BGImage = can.loadImageCach("/pngL/" + can.getName(bgId) + ".png");
        this.b_frame_spx = b_frame_spx;
        // Sets action 30 on the shared frame sprite; Control plays it and draw positions it around
        // the selected cell.
        this.b_frame_spx.setActionId(30);
        List_x = x;
        List_y = y;
        this.item_space = item_space;
        this.table_row = table_row;
        this.table_col = table_col;
        this.mode = mode;
        this.item = item;
        this.itemnum = itemnum;
        num_page = 0;
        focus = true;
        item_width = BGImage.getWidth();
        item_height = BGImage.getHeight();
        // Must come after item, the item size and the table size are assigned, because initScroll
        // reads them all to derive total_item and total_row.
        this.initScroll();
        // Digit font, font_num_w by font_num_h per glyph, that drawTableItem uses to print item
        // counts.
        imgfont = new ImgFont(("0123456789").toCharArray(), font_num_w,
                font_num_h, "/pngL/" + can.getName(301989893) + ".png");
    }

    // 按string[]显示菜单
    public List(SpriteX spx, int x, int y, int width, int height,
            int item_space, int unused, Skill[] skill, int fontColor, int mode, IPoint p) {
        this.p = p;
        this.skill = skill;
        this.mode = mode;
        PaintMode = 0;
        // With a null skill array, only p, mode and PaintMode are set; position and size fields
        // stay 0.
        if (this.skill != null) {
            List_x = x;
            List_y = y;
            this.item_space = item_space;
            // Each row is one font line high; the skill names are copied into item_name so
            // drawItem can index both arrays with the same value.
            item_height = can.getFontHeight();
            this.item_name = new String[skill.length];
            for (int i = 0; i < this.skill.length; i++) {
                this.item_name[i] = this.skill[i].getName();
            }
            List_width = width;
            List_height = height;
            this.total_item = item_name.length;
            // Visible rows are as many as fit in List_height, but never more than there are
            // skills. For example, a height of 200 with font height 24 and space 6 fits 200/30 = 6
            // rows: 10 skills give num_screen 6, while 4 skills give 4.
            if (total_item > List_height / (item_height + item_space)) {
                num_screen = List_height / (item_height + item_space);
            } else {
                num_screen = total_item;
            }
            this.fontColor = fontColor;
            this.spx = spx;
        }
    }

    // 按string[]显示菜单,字体居中
    public List(SpriteX spx, int x, int y, int width, int height,
            int item_space, String[] item_name, int mode, IPoint p) {
        this.p = p;
        this.item_name = item_name;
        this.mode = mode;
        // PaintMode 3 draws the strings themselves, white or in the selected colour, and never
        // reads fontColor.
        PaintMode = 3;
        if (this.item_name != null) {
            List_x = x;
            List_y = y;
            this.item_space = item_space;
            item_height = can.getFontHeight();
            List_width = width;
            List_height = height;
            this.total_item = item_name.length;
            // Same visible-row rule as the skill constructor.
            if (total_item > List_height / (item_height + item_space)) {
                num_screen = List_height / (item_height + item_space);
            } else {
                num_screen = total_item;
            }
            this.spx = spx;
        }
    }

    // 按spx显示菜单
    public List(SpriteX spx, int[] spx_retc, int x, int y, int item_width,
            int item_height, int item_space, int num_screen, int total_item,
            int mode, IPoint p) {
        this.p = p;
        // One action id per visible slot; drawItem indexes it with the slot number, not with
        // num_page plus the slot.
        SpxAction = spx_retc;
        this.spx = spx;
        List_x = x;
        List_y = y;
        this.item_width = item_width;
        this.item_height = item_height;
        this.item_space = item_space;
        this.num_screen = num_screen;
        this.total_item = total_item;
        this.mode = mode;
        // PaintMode 2 makes drawItem paint spx with one action per slot, and pointerPressed in
        // horizontal mode handles only this mode.
        PaintMode = 2;
    }

    /**
     * Plays the frame animation only in table mode with focus, and only when tempSelectid,
     * refreshed at the end of draw, matches the selection's slot in the current window.
     */
    public void Control() {
        if (mode == TABLE_MODE) {
            if (focus) {
                if (tempSelectid == (select_row - num_page) * table_col
                        + select_col) {
                    b_frame_spx.playAction();
                }
            }
        }
    }

    public void Input(int key) {
        switch (key) {
            case -1:// 上
                if (mode == UPRIGHT_MODE) {// 上下模式
                    // Moves one item up with a floor of 0. If the selection now sits above the
                    // window, the window scrolls up one: for example num_page 3 and selectid 3
                    // become selectid 2, and since 2-3 < 0, num_page becomes 2.
                    selectid--;
                    if (selectid <= 0) {
                        selectid = 0;
                    }
                    if ((selectid - num_page) < 0) {
                        num_page--;
                        if (num_page <= 0) {
                            num_page = 0;
                        }
                    }
                } else if (mode == TABLE_MODE) {// 表格模式
                    // Moves one whole row back. num_page is adjusted before the bounds check, so
                    // on row 0 select_row briefly becomes -1, num_page is clamped at 0, and then
                    // selectid and select_row are restored.
                    selectid -= table_col;
                    select_row--;
                    if ((select_row - num_page) < 0) {
                        num_page--;
                        if (num_page <= 0) {
                            num_page = 0;
                        }
                    }
                    if (selectid < 0) {
                        selectid += table_col;
                        select_row = 0;
                    }
                }
                break;
            case -2:// 下
                if (mode == UPRIGHT_MODE) {// 上下模式
                    // Moves one item down with a ceiling of total_item-1, then scrolls when the
                    // selection passes the last slot. For example, with 10 items, 4 slots,
                    // num_page 0 and selectid 3, the selection becomes 4, 4-0 > 3, so num_page
                    // becomes 1, capped at 10-4 = 6.
                    selectid++;
                    if (selectid >= total_item - 1) {
                        selectid = total_item - 1;
                    }
                    if ((selectid - num_page) > (num_screen - 1)) {
                        num_page++;
                        if (num_page >= (total_item - num_screen)) {
                            num_page = (total_item - num_screen);
                        }
                    }
                } else if (mode == TABLE_MODE) {// 表格模式
                    // Moves one row forward. The bound is the full grid, total_row*table_col-1,
                    // which can be larger than total_item-1 when the last row is partial; those
                    // cells show only the background and draw skips their title.
                    selectid += table_col;
                    select_row++;
                    // 超出最后一行时退回
                    if (selectid > ((table_col * total_row) - 1)) {
                        selectid -= table_col;
                        select_row = total_row - 1;
                    }
                    // For example, with 14 items and 4 columns (total_row 4), 2 visible rows and
                    // num_page 1: moving from selectid 9 to 13 puts select_row at 3, which is
                    // above 1+1, so num_page becomes 2, which is also its cap of 4-2.
                    if (select_row > ((table_row - 1) + num_page)) {
                        num_page++;
                        if (num_page >= (total_row - table_row)) {
                            num_page = (total_row - table_row);
                        }
                    }
                }
                break;
            case -3:// 左
                if (mode == TABLE_MODE) {// 表格模式
                    // Steps left only when the selection is not already in the first column of its
                    // row, so it never wraps to the previous row.
                    if ((selectid) > (select_row * table_col)) {
                        selectid--;
                        select_col--;
                    }
                    if (selectid < 0) {
                        selectid = 0;
                    }
                } else if (mode == HORIZONTAL_NODE) {// 左右模式
                    // Scrolls back one column whenever the selection is past the first screenful,
                    // before moving, whether or not the selection was at the window's left edge.
                    if ((selectid) > (num_screen - 1)) {
                        num_page--;
                        if (num_page <= 0) {
                            num_page = 0;
                        }
                    }
                    selectid--;
                    if (selectid <= 0) {
                        selectid = 0;
                    }
                }
                break;
            case -4:// 右
                if (mode == TABLE_MODE) {// 表格模式
                    // Steps right only while the selection is short of its row's last column, and
                    // then clamps to the last cell of the grid.
                    if ((selectid) < (select_row * table_col + (table_col - 1))) {
                        selectid++;
                        select_col++;
                    }
                    if (selectid > ((table_col * total_row) - 1)) {
                        selectid = (table_col * total_row) - 1;
                    }
                } else if (mode == HORIZONTAL_NODE) {// 左右模式
                    // Advances with a ceiling of total_item-1, and scrolls forward on every step
                    // once the selection is beyond the first screenful; num_page is capped at
                    // total_item-num_screen.
                    selectid++;
                    if (selectid >= total_item - 1) {
                        selectid = total_item - 1;
                    }
                    if (selectid > (num_screen - 1)) {
                        num_page++;
                        if (num_page >= (total_item - num_screen)) {
                            num_page = (total_item - num_screen);
                        }
                    }
                }
                break;
        }
    }

    public void draw(Graphics g) {
        if (mode == UPRIGHT_MODE) {// 上下模式
            // Draws each visible slot; drawItem adds num_page itself to find which entry to show.
            for (int num = 0; num < num_screen; num++) {
                drawItem(g, num, List_x, List_y + num
                        * (item_height + item_space));

            }
            fspx_x = List_x;
            // When scrolled, the focus marker sits at the selection's position among the visible
            // items.
            if (num_page > 0) {
                fspx_y = List_y + (selectid - num_page) * (item_height + item_space);
            } else {
                fspx_y = List_y + selectid * (item_height + item_space);
            }
        } else if (mode == HORIZONTAL_NODE) {// 左右模式
            for (int num = 0; num < num_screen; num++) {
                drawItem(g, num, List_x + num * (item_width + item_space),
                        List_y);

            }

        } else if (mode == TABLE_MODE) {// 表格模式
            for (int row = 0; row < table_row; row++) {
                for (int col = 0; col < table_col; col++) {
                    // Cell index over all items: for example, with table_col 4 and num_page 1, the
                    // cell at row 0, column 2 shows item 6.
                    drawTableItem(g, (row + num_page) * table_col + col, List_x
                            + col * (item_width + item_space), List_y + row
                            * (item_height + item_space));
                }
            }
            if (focus) {
                if (tempSelectid == (select_row - num_page) * table_col
                        + select_col) {
                    // The focus point is the selected cell's bottom-right corner pulled back 8 px,
                    // and the frame sprite starts 8 px above and to the left of the cell.
                    fspx_x = List_x + select_col * (item_width + item_space)
                            - 8 + item_width;
                    fspx_y = List_y + (select_row - num_page)
                            * (item_height + item_space) - 8 + item_height;
                    b_frame_spx.setXY(List_x - 8 + select_col
                            * (item_width + item_space),
                            List_y - 8 + (select_row - num_page)
                                    * (item_height + item_space));
                    b_frame_spx.draw(g);
                }
                if (spx != null) {
                    spx.setAction(act, true);
                    // The thumb's y is a share of the act_index box height minus scoll_kh, set by
                    // select_row/(total_row-1), with the multiply done before the integer divide.
                    // For example, a box 114 high gives a range of 100, so row 2 of 5 gives
                    // 100*2/4 = 50.
                    spx.setPosition(spx.getCollidesX(act_index) - 4,
                            spx.getCollidesY(act_index) + (spx
                                    .getCollidesHeight(act_index) - scoll_kh)
                                    * select_row / (total_row - 1));
                    // The position comes from act's collision box, but the sprite is painted with
                    // action 60; it is then moved back to 0,0 so the shared sprite is not left
                    // offset.
                    spx.setAction(60, true);
                    spx.paint(g);
                    spx.setPosition(0, 0);
                }
                // The title is drawn only when the selected cell holds a real item, which matters
                // on a partial last row.
                if ((select_row * table_col + select_col) < total_item) {
                    if (item != null) {
                        drawTitle(g, select_row * table_col + select_col, List_x
                                + select_col * (item_width + item_space),
                                List_y + (select_row - num_page)
                                        * (item_height + item_space));
                    }
                }
            }
        }
        // Runs after painting, so changes made by Input show up in tempSelectid only from the next
        // draw. For example, in table mode selectid 6 with num_page 1 and table_col 4 gives slot
        // 2.
        if (mode == TABLE_MODE) {
            tempSelectid = selectid - (num_page * table_col);
        } else {
            tempSelectid = selectid - num_page;
        }
    }

    // 显示选择的效果
    public void drawItem(Graphics g, int nItem, int x, int y) {
        // 选中效果
        if (PaintMode != TABLE_MODE) {
            if (nItem == tempSelectid) {
                if (focus) {
                    g.setColor(0xFFCC42);
                    g.fillRect(x, y, List_width, can.getFontHeight());
                }
            }
        }
        // PaintMode 0 is the skill list, and item_name[k] and skill[k] describe the same skill.
        if (PaintMode == UPRIGHT_MODE) {// 为字符串的列表
            if (item_name != null) {
                if ((nItem == tempSelectid) && focus) {
                    g.setColor(0x0A3241);
                } else {
                    g.setColor(fontColor);
                }
                if (mode == UPRIGHT_MODE) {// 上下模式绘制
                    g.drawString(item_name[num_page + nItem], x, y, 0);
                    // The cost is right-aligned but ends one unit glyph short of the right edge,
                    // leaving room for the unit drawn below. For consume types other than 1, 3 and
                    // 4, no unit is drawn, but the gap remains.
                    g.drawString(
                            String.valueOf(skill[num_page + nItem]
                                    .getConsumeValue()),
                            List_width
                                    + x
                                    - can.bigFont
                                            .stringWidth(String
                                                    .valueOf(skill[num_page
                                                            + nItem]
                                                            .getConsumeValue()))
                                    - can.bigFont.stringWidth("神"), y, 0);
                    if (skill[num_page + nItem].getConsumeType() == 1) {
                        g.drawString("神", List_width + x
                                - can.bigFont.stringWidth("神"), y, 0);
                    } else if (skill[num_page + nItem].getConsumeType() == 3) {
                        g.drawString("气", List_width + x
                                - can.bigFont.stringWidth("气"), y, 0);
                    } else if (skill[num_page + nItem].getConsumeType() == 4) {
                        g.drawString("钱", List_width + x
                                - can.bigFont.stringWidth("钱"), y, 0);
                    }
                } else if (mode == HORIZONTAL_NODE) {// 左右模式绘制
                    // Horizontal layout stacks the characters top to bottom, centred using a wide
                    // glyph's width. For example, item_height 100, font height 20 and 3 characters
                    // put the characters at y+20, y+40 and y+60.
                    char[] arr = item_name[num_page + nItem].toCharArray();
                    for (int i = 0; i <= arr.length - 1; i++) {
                        g.drawString("" + arr[i],
                                x + (item_width - can.bigFont.charWidth('一'))
                                        / 2,
                                y
                                        + (item_height - can.bigFont.getHeight()
                                                * arr.length) / 2
                                        + can.bigFont.getHeight() * i, 0);
                    }
                }
                // 显示滚动条
                if (total_item > 1) {
                    spx.setAction(41, true);
                    spx.setPosition(
                            spx.getCollidesX(10) - 2,
                            spx.getCollidesY(10)
                                    + (spx.getCollidesHeight(10) - scoll_kh)
                                    * selectid / (total_item - 1));
                    spx.setAction(60, true);
                    spx.paint(g);
                    spx.setPosition(0, 0);
                }
            }
        } else if (PaintMode == HORIZONTAL_NODE) {// 为图片的列表
            if (mode == UPRIGHT_MODE) {// 上下模式绘制
                // Crops the strip image to the item's own slice, one total_item-th of its height.
                g.drawRegion(BGStringImage, 0, (num_page + nItem)
                        * BGStringImage.getHeight() / total_item,
                        BGStringImage.getWidth(),
                        BGStringImage.getHeight() / total_item, 0, x
                                + (item_width - BGStringImage.getWidth()) / 2, y
                                + (item_height - BGStringImage.getHeight()
                                        / total_item) / 2,
                        0);
            } else if (mode == HORIZONTAL_NODE) {// 左右模式绘制
                // Column slice of the strip image: for example, a 300 px wide strip with 5 items
                // gives item 2 the slice starting at x 120, 60 px wide, centred in the slot.
                g.drawRegion(BGStringImage, (num_page + nItem)
                        * BGStringImage.getWidth() / total_item, 0,
                        BGStringImage.getWidth() / total_item,
                        BGStringImage.getHeight(), 0, x
                                + (item_width - BGStringImage.getWidth()
                                        / total_item) / 2,
                        y + (item_height - BGStringImage.getHeight()) / 2, 0);
            }
        } else if (PaintMode == TABLE_MODE) {// 为图片的列表
            if (mode == UPRIGHT_MODE) {// 上下模式绘制
                // Frame 0 is unselected, frame 1 is selected with focus, and frame 2 is selected
                // without focus; the position is reset to 0,0 after painting.
                spx.setAction(SpxAction[nItem], true);
                if ((nItem == tempSelectid)) {
                    if (!focus) {
                        spx.setFrame(2);
                    } else {
                        spx.setFrame(1);
                    }
                } else {
                    spx.setFrame(0);
                }
                spx.setPosition(x, y);
                spx.paint(g);
                spx.setPosition(0, 0);
            } else if (mode == HORIZONTAL_NODE) {// 左右模式绘制
                spx.setAction(SpxAction[nItem], true);
                spx.setPosition(x, y);
                if ((nItem == tempSelectid)) {
                    if (!focus) {
                        spx.setFrame(2);
                    } else {
                        spx.setFrame(1);
                    }
                } else {
                    spx.setFrame(0);
                }
                spx.paint(g);
                spx.setPosition(0, 0);
            }
        } else if (PaintMode == 3) {// 为字符串的列表,直接选中替换字
            if ((nItem == tempSelectid) && focus) {
                g.setColor(0x0A3241);
            } else {
                g.setColor(0xffffff);
            }
            if (mode == UPRIGHT_MODE) {// 上下模式绘制
                g.drawString(item_name[num_page + nItem], x, y, 0);
            } else if (mode == HORIZONTAL_NODE) {// 左右模式绘制
                char[] arr = item_name[num_page + nItem].toCharArray();// 一次取出字符串中的所有字符
                for (int i = 0; i <= arr.length - 1; i++) {
                    g.drawString("" + arr[i],
                            x + (item_width - can.bigFont.charWidth('一')) / 2,
                            y
                                    + (item_height - can.bigFont.getHeight()
                                            * arr.length) / 2
                                    + can.bigFont.getHeight() * i, 0);
                }
            }
            // 显示滚动条
            if (total_item > 1) {
                // Same thumb formula as PaintMode 0, but using action 59 and collision box 1.
                spx.setAction(59, true);
                spx.setPosition(
                        spx.getCollidesX(1) - 2,
                        spx.getCollidesY(1)
                                + (spx.getCollidesHeight(1) - scoll_kh)
                                * selectid / (total_item - 1));
                spx.setAction(60, true);
                spx.paint(g);
                spx.setPosition(0, 0);
            }
        }
    }

    // 表格模式绘制Item
    public void drawTableItem(Graphics g, int nItem, int x, int y) {
        // Cells past the last item, or any cell when there is no item array, show only the empty
        // background.
        if (nItem < total_item && item != null) {
            // The shared background is drawn first only when the item's getIconBgId returns -1;
            // otherwise only item.paint draws the cell.
            if (item[nItem].getIconBgId() == -1) {
                g.drawImage(BGImage, x, y, Graphics.TOP | Graphics.LEFT);
            }
            item[nItem].paint(g, x, y);
            // 如果有数字,画出数字
            if (itemnum != null) {
                // Counts sit against the cell's bottom-right corner and reserve two digit widths
                // above 9, one otherwise. For example, with x 100, item_width 50 and font_num_w
                // 10, two digits start at x 129 and a single digit at 139.
                if (itemnum[nItem] > 9) {
                    imgfont.drawYellowString(g, String.valueOf(itemnum[nItem]),
                            item_width + x - font_num_w * 2 - 1, item_height
                                    + y - font_num_h - 1, 16, 4);
                } else {
                    imgfont.drawYellowString(g, String.valueOf(itemnum[nItem]),
                            item_width + x - font_num_w - 1, item_height + y
                                    - font_num_h - 1, 16, 4);
                }
            }
        } else {
            g.drawImage(BGImage, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    // 绘制物品标题
    public void drawTitle(Graphics g, int nItem, int x, int y) {// 设置标题，如果名字长度超出显示边框，从右向左输出
        // The name goes just below the cell. If starting at the cell's right edge would carry it
        // past x 480, it ends at that edge instead; it is drawn over a black box of the text's
        // size, yellow when the refine count is above 0, otherwise white.
        if (item_width + x + can.bigFont.stringWidth(item[nItem].getName()) > 480) {

            g.setColor(0);
            g.fillRect(item_width + x
                    - can.bigFont.stringWidth(item[nItem].getName()), item_height
                    + y, can.bigFont.stringWidth(item[nItem].getName()),
                    can.bigFont.getHeight());
            if (item[nItem].getEquipRefineNum() > 0) {
                g.setColor(0xe3eb00);
            } else {
                g.setColor(0xffffff);
            }
            g.drawString(
                    item[nItem].getName(),
                    item_width
                            + x
                            - can.bigFont
                                    .stringWidth(item[nItem].getName()),
                    item_height + y, 0);
        } else {
            g.setColor(0);
            g.fillRect(item_width + x, item_height + y,
                    can.bigFont.stringWidth(item[nItem].getName()),
                    can.bigFont.getHeight());
            if (item[nItem].getEquipRefineNum() > 0) {
                g.setColor(0xe3eb00);
            } else {
                g.setColor(0xffffff);
            }
            g.drawString(item[nItem].getName(), item_width + x, item_height + y,
                    0);
        }

    }

    /**
     * Drops every reference. Only BGStringImage, when PaintMode is 1, and BGImage, in table mode,
     * are released from the image cache.
     */
    public void free() {
        spx = null;
        item_name = null;
        SpxAction = null;
        b_frame_spx = null;
        item = null;
        itemnum = null;
        skill = null;
        if (PaintMode == HORIZONTAL_NODE) {
            can.freeImageCach(BGStringImage, true);
        }
        if (mode == TABLE_MODE) {
            can.freeImageCach(BGImage, true);
        }
    }

    public boolean getFoucs() {
        return focus;
    }

    public int getFspx_x() {
        return fspx_x;
    }

    public int getFspx_y() {
        return fspx_y;
    }

    public int getSelectid() {
        return selectid;
    }

    // 初始化选择项
    public void initItem() {
        // Resets the selection and window to the first item; focus and the item data are left as
        // they are.
        selectid = 0;// 当前选中项
        tempSelectid = 0;
        select_row = 0;
        select_col = 0;
        num_page = 0;
    }

    // 初始化滚动条
    public void initScroll() {
        // Counts the items and then decides whether the grid needs rows beyond the visible ones.
        if (item == null) {
            total_item = 0;
        } else {
            total_item = item.length;
        }
        if (total_item > table_row * table_col) {
            // total_row is total_item/table_col rounded up: for example, 14 items in 4 columns
            // give 4 rows.
            if (total_item % table_col == 0) {
                total_row = total_item / table_col;
            } else {
                total_row = total_item / table_col + 1;
            }
            isScroll = true;
            // Track length for table mode, the same formula as the strip-image constructor but
            // using table_row.
            scroll_height = (item_height + item_space) * table_row - item_space;
            eve_height = scroll_height / total_item;
            eve_loss = scroll_height % total_item;
        } else {
            // When everything fits, a selection past the grid moves to its last cell: for example,
            // with 2 rows and 4 columns, selectid 9 becomes 7 at row 1, column 3, with num_page
            // reset.
            if (selectid >= table_row * table_col) {
                selectid = (table_row * table_col) - 1;
                select_col = table_col - 1;
                select_row = table_row - 1;
                num_page = 0;
            }
            total_row = table_row;
            isScroll = false;
        }
    }

    public void pointerPressed() {
        // The code treats an index of -1 as no hit, so nothing changes unless a press hit a slot.
        int index = -1;
        switch (mode) {
        case UPRIGHT_MODE:// 上下模式
            switch (PaintMode) {
            case 0:// 为字符串的列表
            case 2:// 为图片的列表
            case 3:// 为字符串的列表,直接选中替换字
                if (can.s_touchPressed) {
                    // PaintMode is compared with the constant whose value is 2, so sprite lists
                    // use the sprite's frame width as the hit width.
                    if (PaintMode == TABLE_MODE) {// 为图片的列表
                        if (spx != null) {
                            index = can.touchChangeSelectRect(List_x, List_y,
                                    spx.getFrameWidth(), item_height, 0,
                                    item_height, num_screen);
                        }
                    } else {
                        index = can.touchChangeSelectRect(List_x, List_y,
                                List_width, item_height, 0, item_height,
                                num_screen);
                    }
                }
                if (index != -1) {
                    // The slot number becomes an absolute index. Tapping the selected item calls
                    // keyok on p; any other tap replays key steps so paging and clamping follow
                    // Input. For example, selectid 2 and a tap on index 5 send Input(-2) three
                    // times.
                    index += num_page;
                    if (index == selectid) {
                        p.keyok(this);
                    } else {
                        if (index > selectid) {
                            int t = index - selectid;
                            while (t > 0) {
                                t--;
                                Input(-2);
                            }
                        } else {
                            int t = selectid - index;
                            while (t > 0) {
                                t--;
                                Input(-1);
                            }
                        }
                    }
                }
                break;

            default:
                break;
            }
            break;
        case HORIZONTAL_NODE:// 左右模式
            switch (PaintMode) {
            // Only sprite lists respond here, and tapping the item that is already selected does
            // nothing.
            case 2:// 为图片的列表
                if (can.s_touchPressed) {// 为图片的列表
                    if (spx != null) {
                        index = can.touchChangeSelectRect(List_x, List_y,
                                item_width, item_height, item_width, 0,
                                num_screen);
                    }
                }
                if (index != -1) {
                    index += num_page;
                    if (index != selectid) {
                        if (index > selectid) {
                            int t = index - selectid;
                            while (t > 0) {
                                t--;
                                Input(-4);
                            }
                        } else {
                            int t = selectid - index;
                            while (t > 0) {
                                t--;
                                Input(-3);
                            }
                        }
                    }
                }
                break;

            default:
                break;
            }
            break;
        case TABLE_MODE:// 表格模式
            if (can.s_touchPressed) {
                // Hit test over a table_col by table_row grid whose steps include item_space.
                index = can.touchChangeSelectRect(List_x, List_y, item_width,
                        item_height, item_width + item_space, item_height
                                + item_space, table_col, table_row);
            }
            if (index != -1) {
                // The tapped cell jumps there directly: for example, with table_col 4 and num_page
                // 1, a tap on visible cell 6 gives index 10, row 2, column 2. The index is not
                // checked against total_item.
                index += num_page * table_col;
                if (index == selectid) {
                    p.keyok(this);
                } else {
                    selectid = index;
                    select_col = index % table_col;
                    select_row = index / table_col;
                }
            }
            break;
        default:
            break;
        }
    }

    /**
     * Supplies the sprite and the action and box index that draw uses for the table-mode scroll
     * thumb.
     */
    public void setAct(SpriteX spx, int act, int act_index) {
        this.spx = spx;
        this.act = act;
        this.act_index = act_index;
    }

    public void setFocus(boolean foucs) {
        this.focus = foucs;
    }

    /**
     * Replaces the items and recomputes total_item and total_row; the selection is kept unless it
     * lies past the grid, in which case initScroll clamps it.
     */
    public void setItem(Item[] item, int[] itemnum) {
        this.item = null;
        this.item = item;
        this.itemnum = itemnum;
        initScroll();
    }

    public void setListPos(int x, int y) {
        List_x = x;
        List_y = y;
    }
}
