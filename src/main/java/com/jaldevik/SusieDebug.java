package com.jaldevik;

/**
* 调试工具
 *
 */
public class SusieDebug{
}
