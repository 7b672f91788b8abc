package main;

/**
 * Byte tags for field kinds; each code from 0 to 3 is distinct.
 */
public interface DataType {
    final byte TYPE_STRING = 0; //字符串类型
    final byte TYPE_DATA = 1; //数据类型
    final byte TYPE_LINK = 2; //类型引用类型
    final byte TYPE_ENUM = 3; //枚举类型
}
