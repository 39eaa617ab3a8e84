package com.welvitor.yct.util.http.resultobj;

/**
 * LBS云图表（无调用方读取其内容）
 */
public class LbsAkId {
}
