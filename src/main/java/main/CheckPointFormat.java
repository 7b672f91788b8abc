/*
 * Parses a binary level-configuration blob in one pass in the constructor and keeps the result in
 * parallel arrays indexed by type position, read back through getters. After an 8-byte header come
 * a version byte, a table of types with flags, parent IDs, attributes, variable values, constants
 * and triggers, then a UTF-8 string pool and a pool of raw script byte arrays. Type IDs are
 * resolved to positions during the pass, so the getters take positions, not IDs. Counts and
 * offsets come straight from the data, so a blob shorter than they claim makes System.arraycopy
 * throw.
 */
package main;

import java.io.UnsupportedEncodingException;

public class CheckPointFormat {

    /**
     * Type IDs in file order; a type's position in this array is the index that every other array
     * and getter uses.
     */
    private int[] Type_ID;
    private int Type_number;
    /**
     * One flag byte per type, tested one bit at a time by the getFunction... methods.
     */
    private byte[] Function;
    /**
     * Position of each type's parent in Type_ID, or -1 when the file stores a parent ID of -1.
     */
    private int[] Father_index;
    private byte[] Attribute_number;
    private byte[] Variable_number;
    private byte[][] Attribute_function;
    /**
     * Per attribute either 0 or (byte)0x80, which reads back as -128, so callers test for
     * non-zero.
     */
    private byte[][] Attribute_jiben;
    private int[][] Attribute_mapping;
    /**
     * Holds Attribute_number - Variable_number values per type; for example, 5 attributes with 2
     * variables give 3 constants.
     */
    private int[][] Attribute_constant;
    /**
     * Trigger[t][j] holds one value per attribute of the target type of trigger j; null when type
     * t has no triggers.
     */
    private int[][][] Trigger;
    private int[][] TriggerType;//这是记录的触发器的索引
    /**
     * Counts are read from one signed byte, so a type can list at most 127 triggers.
     */
    private int[] TriggerNumber;
    private int[][] Variable_Value;
    private String[] Cons;
    private byte[][] Script;
    private int Mversion;//Mversion表示大版本
    private int Sversion;//Sversion表示小版本

    public CheckPointFormat(byte[] tempCmpx) {
        byte[] temp1 = new byte[1];
        // The first 8 bytes are skipped unread; the version byte follows them.
        int index = 8;
        System.arraycopy(tempCmpx, index, temp1, 0, temp1.length);
        index += temp1.length;
        // The high nibble is the major version and the low nibble the minor one: a byte 0x12 gives
        // Mversion 1 and Sversion 2.
        Mversion = (temp1[0] >> 4) & 0x00F;
        Sversion = temp1[0] & 0x0000F;
        byte[] temp = new byte[4];
        System.arraycopy(tempCmpx, index, temp, 0, temp.length);
        index += temp.length;
        // The 4-byte type count sizes every per-type array below.
        Type_number = can.bytetoint(temp);

        Type_ID = new int[Type_number];
        Function = new byte[Type_number];
        int[] Father_ID = new int[Type_number];
        Father_index = new int[Type_number];
        Attribute_number = new byte[Type_number];
        Variable_number = new byte[Type_number];
        Attribute_function = new byte[Type_number][];
        Attribute_jiben = new byte[Type_number][];
        Attribute_mapping = new int[Type_number][];
        Attribute_constant = new int[Type_number][];
        Trigger = new int[Type_number][][];
        TriggerType = new int[Type_number][];
        TriggerNumber = new int[Type_number];
        Variable_Value = new int[Type_number][];
        // Each type record holds a 4-byte ID, a flag byte, a 4-byte parent ID, an attribute count
        // byte and a variable count byte, followed by its attribute tables and triggers.
        for (int i = 0; i < Type_number; i++) {
            temp = new byte[4];
            System.arraycopy(tempCmpx, index, temp, 0, temp.length);
            index += temp.length;
            Type_ID[i] = can.bytetoint(temp);
            temp = new byte[1];
            System.arraycopy(tempCmpx, index, temp, 0, temp.length);
            index += temp.length;
            Function[i] = temp[0];
            temp = new byte[4];
            System.arraycopy(tempCmpx, index, temp, 0, temp.length);
            index += temp.length;
            Father_ID[i] = can.bytetoint(temp);
            temp = new byte[1];
            System.arraycopy(tempCmpx, index, temp, 0, temp.length);
            index += temp.length;
            Attribute_number[i] = temp[0];
            // Counts are signed bytes, so more than 127 attributes reads as negative and the array
            // allocation throws.
            Attribute_function[i] = new byte[Attribute_number[i]];
            Attribute_jiben[i] = new byte[Attribute_number[i]];
            Attribute_mapping[i] = new int[Attribute_number[i]];
            temp = new byte[1];
            System.arraycopy(tempCmpx, index, temp, 0, temp.length);
            index += temp.length;
            Variable_number[i] = temp[0];
            // Needs Variable_number no greater than Attribute_number, or this array gets a
            // negative size and throws.
            Attribute_constant[i] = new int[Attribute_number[i] - Variable_number[i]];
            Variable_Value[i] = new int[Variable_number[i]];
            for (int j = 0; j < Attribute_number[i]; j++) {//低7位为属性功能，最高位标记基本数据
                temp = new byte[1];
                System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                index += temp.length;
                // For example, a byte 0x85 gives function 5 with the high flag set.
                Attribute_function[i][j] = (byte) (temp[0] & 0x07f);
                Attribute_jiben[i][j] = (byte) (temp[0] & 0x080);
            }
            // Mappings, variable values and constants follow in that order, each value taking 4
            // bytes.
            for (int j = 0; j < Attribute_number[i]; j++) {
                temp = new byte[4];
                System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                index += temp.length;
                Attribute_mapping[i][j] = can.bytetoint(temp);
            }
            for (int j = 0; j < Variable_number[i]; j++) {
                temp = new byte[4];
                System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                index += temp.length;
                Variable_Value[i][j] = can.bytetoint(temp);
            }
            for (int j = 0; j < Attribute_constant[i].length; j++) {
                temp = new byte[4];
                System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                index += temp.length;
                Attribute_constant[i][j] = can.bytetoint(temp);
            }
            temp = new byte[1];
            System.arraycopy(tempCmpx, index, temp, 0, temp.length);
            index += temp.length;
            TriggerNumber[i] = temp[0];
            byte triggerCount = temp[0];
            // With zero triggers Trigger[i] and TriggerType[i] remain null, so getTriggerIndex and
            // getTriggerValue must not be called for that type.
            if (temp[0] != 0) {
                Trigger[i] = new int[temp[0]][];
                TriggerType[i] = new int[temp[0]];
                for (int j = 0; j < triggerCount; j++) {
                    temp = new byte[4];
                    System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                    index += temp.length;
                    int TTT = can.bytetoint(temp);
                    // Linear search over Type_ID; only types read so far have their IDs set, and
                    // the later entries are still 0.
                    for (int k = 0; k < Type_number; k++) {
                        if (TTT == Type_ID[k]) {
                            TriggerType[i][j] = k;
                            break;
                        }
                    }
                    // A trigger carries one 4-byte value per attribute of its target type, so the
                    // target's Attribute_number decides how far to read.
                    Trigger[i][j] = new int[Attribute_number[TriggerType[i][j]]];
                    for (int k = 0; k < Attribute_number[TriggerType[i][j]]; k++) {
                        temp = new byte[4];
                        System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                        index += temp.length;
                        Trigger[i][j][k] = can.bytetoint(temp);
                    }
                }
            }
        }
        temp = new byte[4];
        System.arraycopy(tempCmpx, index, temp, 0, temp.length);
        index += temp.length;
        // cons_off is the position just after the length field; string offsets and cons_len are
        // both measured from there.
        int cons_off = index;
        int cons_len = can.bytetoint(temp);
        index += 4;//跳过4字节
        temp = new byte[4];
        System.arraycopy(tempCmpx, index, temp, 0, temp.length);
        index += temp.length;
        int im = can.bytetoint(temp);
        // With a count of 0, Cons stays null and getString must not be called.
        if (im != 0) {
            int[] cons_index = new int[im];
            Cons = new String[im];
            for (int i = 0; i < im; i++) {
                temp = new byte[4];
                System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                index += temp.length;
                cons_index[i] = can.bytetoint(temp);
            }
            // Each string runs from its offset to the next one, and the last one runs to cons_len;
            // offsets 16 and 20 with cons_len 26 give strings of 4 and 6 bytes.
            for (int i = 0; i < im - 1; i++) {
                temp = new byte[cons_index[i + 1] - cons_index[i]];
                System.arraycopy(tempCmpx, cons_index[i] + cons_off, temp, 0, temp.length);
                try {
                    Cons[i] = new String(temp, "utf-8");
                } catch (UnsupportedEncodingException ex) {
                }
            }
            temp = new byte[cons_len - cons_index[im - 1]];
            System.arraycopy(tempCmpx, cons_index[im - 1] + cons_off, temp, 0, temp.length);
            try {
                Cons[im - 1] = new String(temp, "utf-8");
            } catch (UnsupportedEncodingException ex) {
            }
        }
        // The script block starts right after the string block, at cons_off + cons_len, wherever
        // the offset table reading left index.
        cons_off = cons_off + cons_len;
        temp = new byte[4];
        System.arraycopy(tempCmpx, cons_off, temp, 0, temp.length);
        index = cons_off + temp.length;
        // Script offsets and script_len are measured from just after the script length field, in
        // the same way as the strings.
        int script_off = index;
        int script_len = can.bytetoint(temp);
        index += 4;//跳过4字节
        temp = new byte[4];
        System.arraycopy(tempCmpx, index, temp, 0, temp.length);
        index += temp.length;
        int sNum = can.bytetoint(temp);
        if (sNum > 0) {
            int[] script_index = new int[sNum];
            Script = new byte[sNum][];
            for (int i = 0; i < sNum; i++) {
                temp = new byte[4];
                System.arraycopy(tempCmpx, index, temp, 0, temp.length);
                index += temp.length;
                script_index[i] = can.bytetoint(temp);
            }
            for (int i = 0; i < sNum - 1; i++) {
                Script[i] = new byte[script_index[i + 1] - script_index[i]];
                System.arraycopy(tempCmpx, script_index[i] + script_off, Script[i], 0, Script[i].length);
            }
            // The last script runs from its offset to script_len.
            Script[sNum - 1] = new byte[script_len - script_index[sNum - 1]];
            System.arraycopy(tempCmpx, script_index[sNum - 1] + script_off, Script[sNum - 1], 0, Script[sNum - 1].length);
        }
        // Parents are resolved only after all types are read, so a parent may come later in the
        // file than its child.
        for (int j = 0; j < Father_ID.length; j++) {
            if (Father_ID[j] != -1) {
                for (int i = 0; i < Father_ID.length; i++) {
                    if (Father_ID[j] == Type_ID[i]) {
                        Father_index[j] = i;
                        break;
                    }
                }
            } else {
                Father_index[j] = -1;
            }
        }
    }

    /**
     * home_index runs from 0 to Attribute_number - Variable_number - 1 for that type.
     */
    public int getAttributeConstant(int type_index, int home_index) {
        return Attribute_constant[type_index][home_index];
    }

    public int getAttributeFunction(int type_index, int home_index) {
        return Attribute_function[type_index][home_index];
    }

    public int getAttributeMapping(int type_index, int home_index) {
        return Attribute_mapping[type_index][home_index];
    }

    public byte getAttributeNumber(int type_index) {
        return Attribute_number[type_index];
    }

    /**
     * Returns 0 or -128, the stored byte sign-extended to int.
     */
    public int getAttribute_jiben(int type_index, int home_index) {
        return Attribute_jiben[type_index][home_index];
    }

    public int getFatherIndex(int type_index) {
        return Father_index[type_index];
    }

    public int getFunction(int index) {
        return Function[index];
    }

    public boolean getFunctionAll(int index) {
        // Bit 0x20; each getFunction... method tests a single bit, so a flag byte 0x19 makes Spx,
        // Collides and CanSee true.
        return (Function[index] & 0x20) == 0x20 ? true : false;
    }

    public boolean getFunctionCanSee(int index) {
        return (Function[index] & 0x10) == 0x10 ? true : false;
    }

    public boolean getFunctionCollides(int index) {
        return (Function[index] & 0x08) == 8 ? true : false;
    }

    public boolean getFunctionRect(int index) {
        return (Function[index] & 0x02) == 2 ? true : false;
    }

    public boolean getFunctionSpx(int index) {
        return (Function[index] & 0x01) == 1 ? true : false;
    }

    public boolean getFunctionTrigger(int index) {
        return (Function[index] & 0x04) == 4 ? true : false;
    }

    public byte[] getScript(int id) {
        return Script[id];
    }

    public String getString(int id) {
        return Cons[id];
    }

    /**
     * Returns the position of the trigger's target type, which can be passed to the other getters.
     */
    public int getTriggerIndex(int Type_index, int index) {
        return TriggerType[Type_index][index];
    }

    public int getTriggerNumber(int type_index) {
        return TriggerNumber[type_index];
    }

    /**
     * The same target as getTriggerIndex, converted back to its type ID.
     */
    public int getTriggerType(int Type_index, int index) {
        return Type_ID[TriggerType[Type_index][index]];
    }

    public int getTriggerValue(int Type_index, int index, int trigger_index) {
        return Trigger[Type_index][index][trigger_index];
    }

    /**
     * Returns the internal array itself, so a caller writing to it changes this object's IDs.
     */
    public int[] getTypeID() {
        return Type_ID;
    }

    public int getTypeNumber() {
        return Type_number;
    }

    public int getVariableNumber(int type_index) {
        return Variable_number[type_index];
    }
}
