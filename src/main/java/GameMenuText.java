/**
 * Holds Vietnamese menu labels for a game client as public static fields, filled once when the
 * class is first initialized. The static block calls initIndexTable first. It then builds each
 * label array in a local variable, taking the array's length and the slot of every label from
 * entries of the private indexTable. Only after an array is fully filled is it assigned to its
 * public field.
 */
public final class GameMenuText {
public static String ruleTitle;
public static String[] throwItemOptions;
public static String addLabel;
public static String[] deleteItemOptions;
public static String[] pickUpItemOptions;
public static String deleteLabel;
public static String cannotSellUpgradedMessage;
public static String text08;
public static String text09;
public static String[] texts10;
public static String text11;
public static String text12;
public static String text13;
public static String text14;
public static String text15;
public static String[] texts16;
public static String text17;
public static String text18;
public static String text19;
public static String text20;
public static String[] texts21;
public static String[] texts22;
public static String[] texts23;
public static String text24;
/**
 * Twelve level labels, placed at the slots named by indexTable[1] through indexTable[12] in an
 * array whose length is indexTable[13].
 */
public static String[] levelNames;
/**
 * Tier labels, placed at the slots named by indexTable[1] through indexTable[9] in an array whose
 * length is indexTable[10].
 */
public static String[] levelTierNames;
public static String text27;
public static String text28;
public static String text29;
public static String text30;
/**
 * Automation option labels; each one sits at the position its indexTable entry names, so any code
 * indexing this array must follow indexTable and not the order the labels are written in.
 */
public static String[] autoFeatureOptions;
public static String text32;
public static String text33;
public static String text34;
public static String text35;
public static String text36;
/**
 * Array lengths and slot positions for every array the static block builds; it stays null until
 * initIndexTable runs.
 */
private static int[] indexTable;
public static String text38;
public static String text39;
public static String text40;
public static String text41;
public static String text42;
public static String text43;
public static String[] texts44;
public static String[] texts45;
public static String text46;
public static String[] texts47;
public static String text48;
public static String text49;
public static String text50;
public static String text51;
public static String text52;

    static {
        // Must stay first: every length and slot index below is read from indexTable, so reading
        // it earlier would throw NullPointerException and fail class initialization.
        initIndexTable();

        int indexTableLength = indexTable[10];

        // Xây dựng levelTierNames
        String[] tmpLevelTierNames = new String[indexTableLength];
        tmpLevelTierNames[indexTable[1]] = "Cấp 1";
        tmpLevelTierNames[indexTable[2]] = "Cấp 10";
        tmpLevelTierNames[indexTable[3]] = "Cấp 20";
        tmpLevelTierNames[indexTable[4]] = "Cấp 30";
        tmpLevelTierNames[indexTable[5]] = "Cấp 40";
        tmpLevelTierNames[indexTable[6]] = "Cấp 50";
        tmpLevelTierNames[indexTable[7]] = "Cấp 60";
        tmpLevelTierNames[indexTable[8]] = "Cấp 70";
        tmpLevelTierNames[indexTable[9]] = "Cấp 90";

        // The public field receives the array only after every slot is set, so it goes from
        // unassigned straight to fully populated.
        levelTierNames = tmpLevelTierNames;
        cannotSellUpgradedMessage = "Không thể bán trang bị đã nâng cấp";
        ruleTitle = "Quy định";
        deleteLabel = "Xóa";
        addLabel = "Thêm";

        // indexTable[3] is the length of a two-space string, which is 2, so each of these three
        // menus has two entries. The action label sits at slot indexTable[1], and the inventory
        // label sits at slot indexTable[2], which is 1.
        int optionIndexTableLength = indexTable[3];
        String[] tmpPickUpItemOptions = new String[optionIndexTableLength];
        tmpPickUpItemOptions[indexTable[1]] = "Nhặt đồ";
        tmpPickUpItemOptions[indexTable[2]] = "Hành trang";
        pickUpItemOptions = tmpPickUpItemOptions;

        int deleteOptionsLength = indexTable[3];
        String[] tmpDeleteItemOptions = new String[deleteOptionsLength];
        tmpDeleteItemOptions[indexTable[1]] = "Del Item";
        tmpDeleteItemOptions[indexTable[2]] = "Hành trang";
        deleteItemOptions = tmpDeleteItemOptions;

        int throwOptionsLength = indexTable[3];
        String[] tmpThrowItemOptions = new String[throwOptionsLength];
        tmpThrowItemOptions[indexTable[1]] = "Throw Item";
        tmpThrowItemOptions[indexTable[2]] = "Hành trang";
        throwItemOptions = tmpThrowItemOptions;

        // The array length is indexTable[13], while the labels use slots indexTable[1] to
        // indexTable[12], so the array size and the slot entries must be changed together.
        int levelNamesLength = indexTable[13];
        String[] tmpLevelNames = new String[levelNamesLength];
        tmpLevelNames[indexTable[1]] = "Cấp 1";
        tmpLevelNames[indexTable[2]] = "Cấp 2";
        tmpLevelNames[indexTable[3]] = "Cấp 3";
        tmpLevelNames[indexTable[4]] = "Cấp 4";
        tmpLevelNames[indexTable[5]] = "Cấp 5";
        tmpLevelNames[indexTable[6]] = "Cấp 6";
        tmpLevelNames[indexTable[7]] = "Cấp 7";
        tmpLevelNames[indexTable[8]] = "Cấp 8";
        tmpLevelNames[indexTable[9]] = "Cấp 9";
        tmpLevelNames[indexTable[10]] = "Cấp 10";
        tmpLevelNames[indexTable[11]] = "Cấp 11";
        tmpLevelNames[indexTable[12]] = "Cấp 12";

        levelNames = tmpLevelNames;

        // The array length comes from indexTable[29], and every label below is placed through a
        // separate table entry.
        int autoFeatureLen = indexTable[29];
        String[] tmpAutoFeatureOptions = new String[autoFeatureLen];

        // The labels are grouped by purpose, but their positions come only from the named entries,
        // which include [0], [15] and [21] out of written order. If two entries held the same
        // value, the later label would overwrite the earlier one.
        tmpAutoFeatureOptions[indexTable[1]] = "Dùng HP khi còn dưới: ";
        tmpAutoFeatureOptions[indexTable[2]] = "Dùng MP khi còn dưới:";
        tmpAutoFeatureOptions[indexTable[3]] = "Dùng thức ăn cấp: ";
        tmpAutoFeatureOptions[indexTable[4]] = "Dùng chiêu hỗ trợ";
        tmpAutoFeatureOptions[indexTable[5]] = "Dùng khiên mana";
        tmpAutoFeatureOptions[indexTable[6]] = "Dùng đốt quái & ẩn thân";
        tmpAutoFeatureOptions[indexTable[7]] = "Dùng phân thân";

        tmpAutoFeatureOptions[indexTable[8]] = "Nhặt yên";
        tmpAutoFeatureOptions[indexTable[9]] = "Nhặt HP, MP";
        tmpAutoFeatureOptions[indexTable[10]] = "Nhặt N.Liệu(Đá)";
        tmpAutoFeatureOptions[indexTable[11]] = "Luyện đá Max";
        tmpAutoFeatureOptions[indexTable[12]] = "Nhặt Trang Bị";
        tmpAutoFeatureOptions[indexTable[13]] = "Nhặt Trang Bị Lạ";
        tmpAutoFeatureOptions[indexTable[14]] = "Nhặt VP Nhiệm Vụ";
        // This label uses entry 0 in place of 15, and the ReMap label takes entry 15 below, so
        // swapping either entry moves both labels.
        tmpAutoFeatureOptions[indexTable[0]] = "Nhặt VP Sự Kiện";
        tmpAutoFeatureOptions[indexTable[16]] = "Nhặt All";
        tmpAutoFeatureOptions[indexTable[17]] = "Nhặt SVC";
        tmpAutoFeatureOptions[indexTable[18]] = "Không nhặt gì cả";

        tmpAutoFeatureOptions[indexTable[19]] = "Auto TTT";
        tmpAutoFeatureOptions[indexTable[20]] = "AutoTTC";
        tmpAutoFeatureOptions[indexTable[15]] = "ReMap";
        tmpAutoFeatureOptions[indexTable[22]] = "Tàn sát map trống";
        tmpAutoFeatureOptions[indexTable[23]] = "Auto Mua Thức Ăn";

        tmpAutoFeatureOptions[indexTable[24]] = "TS khi hết MP";
        tmpAutoFeatureOptions[indexTable[25]] = "Auto Reconnect";
        tmpAutoFeatureOptions[indexTable[26]] = "Chuyển Map Hết Boss";
        tmpAutoFeatureOptions[indexTable[27]] = "Săn TATL";
        tmpAutoFeatureOptions[indexTable[28]] = "Đánh Quái Thường";

        // Entry 21 is used here, well after the sequence passes it, while the slot sequence
        // continues with entry 30 on the next line.
        tmpAutoFeatureOptions[indexTable[21]] = "Đánh Tinh Anh";
        tmpAutoFeatureOptions[indexTable[30]] = "Đánh Thủ Lĩnh";
        tmpAutoFeatureOptions[indexTable[31]] = "Cộng tiềm năng";
        tmpAutoFeatureOptions[indexTable[32]] = "Cộng kĩ năng";

        tmpAutoFeatureOptions[indexTable[33]] = "Đánh theo nhóm";
        tmpAutoFeatureOptions[indexTable[34]] = "Né PK";

        tmpAutoFeatureOptions[indexTable[35]] = "Auto Cổ Lệnh";
        tmpAutoFeatureOptions[indexTable[36]] = "Auto Mua Cổ Lệnh";
        tmpAutoFeatureOptions[indexTable[37]] = "Auto Truyền Thuyết Lệnh";
        tmpAutoFeatureOptions[indexTable[38]] = "Auto Mua Truyền Thuyết Lệnh";

        autoFeatureOptions = tmpAutoFeatureOptions;

        // Built the same way as the menus above, with its length from indexTable[6] and its slots
        // from indexTable[1] through indexTable[5]; the array is a local of the static block.
        int goldPackIdsLen = indexTable[6];
        String[] goldPackIds = new String[goldPackIdsLen];
        goldPackIds[indexTable[1]] = "goldpack30";
        goldPackIds[indexTable[2]] = "goldpack70";
        goldPackIds[indexTable[3]] = "goldpack180";
        goldPackIds[indexTable[4]] = "goldpack380";
        goldPackIds[indexTable[5]] = "goldpack1000";
    }

  // Fills the table of array sizes and slot indexes the static block reads.
  private static void initIndexTable() {
    // Thirty-nine entries, indexes 0 to 38, each assigned once below. The static block reads
    // entries up to indexTable[38], so the table cannot be shortened without editing those reads.
    indexTable = new int[39];
    // Each entry is a constant int expression, stored once here. Changing one resizes or moves the
    // labels of every array that reads that entry, so check every use in the static block first.
    indexTable[0] = (0xaf ^ 0x89 ^ (0x74 ^ 0x5c));
    indexTable[1] = ((0xa7 ^ 0xb5) & ~(0x98 ^ 0x8a));
    // Entries 2 to 4 are the lengths of strings of one, two and three spaces, so they hold 1, 2
    // and 3.
    indexTable[2] = " ".length();
    indexTable[3] = "  ".length();
    indexTable[4] = "   ".length();
    indexTable[5] = (175 + 178 - 278 + 113 ^ 55 + 159 - 111 + 81);
    indexTable[6] = (0x49 ^ 0x4c);
    indexTable[7] = (0x60 ^ 0x66);
    indexTable[8] = (118 + 52 - 113 + 79 ^ 47 + 75 - 51 + 72);
    indexTable[9] = (0xb3 ^ 0xbb);
    indexTable[10] = (0x80 ^ 0x89);
    indexTable[11] = (0x33 ^ 0x27 ^ (0x60 ^ 0x7e));
    indexTable[12] = (0x35 ^ 0x3e);
    indexTable[13] = (0x22 ^ 0x2e);
    indexTable[14] = (0x2c ^ 0x21);
    indexTable[15] = (0x5e ^ 0x6d ^ (0x24 ^ 3));
    indexTable[16] = (0x5f ^ 0x50);
    indexTable[17] = (0x43 ^ 0x53);
    indexTable[18] = (0x39 ^ 0x61 ^ (0x18 ^ 0x51));
    indexTable[19] = (129 + 76 - 171 + 102 ^ 10 + 141 - 103 + 106);
    indexTable[20] = (0xfe ^ 0x96 ^ (0x57 ^ 0x2c));
    indexTable[21] = (0x56 ^ 0x47 ^ (0x2f ^ 0x22));
    indexTable[22] = (0xb1 ^ 0xa4);
    indexTable[23] = (7 ^ 0x16 ^ (0x88 ^ 0x8f));
    indexTable[24] = (0x35 ^ 0x22);
    indexTable[25] = (0x43 ^ 0x7c ^ (0x26 ^ 1));
    indexTable[26] = (0xd0 ^ 0xa4 ^ (0x22 ^ 0x4f));
    indexTable[27] = (0x13 ^ 9);
    indexTable[28] = (0x5a ^ 0x2b ^ (0x37 ^ 0x5d));
    indexTable[29] = (0x97 ^ 0xb1);
    indexTable[30] = (0x60 ^ 0x32 ^ (0xc4 ^ 0x8b));
    indexTable[31] = (3 + 75 - 11 + 85 ^ 30 + 26 - 49 + 127);
    indexTable[32] = (0x25 ^ 0x3a);
    indexTable[33] = (0x35 ^ 0x42 ^ (0xde ^ 0x89));
    indexTable[34] = (79 + 31 - 102 + 131 ^ 86 + 34 - 57 + 107);
    indexTable[35] = (0x17 ^ 0x35);
    indexTable[36] = (0xb8 ^ 0x9b);
    indexTable[37] = (0x7e ^ 0x21 ^ (0x5a ^ 0x21));
    indexTable[38] = (0x82 ^ 0xa7);
  }
}
