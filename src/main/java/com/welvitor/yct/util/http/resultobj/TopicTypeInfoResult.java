package com.welvitor.yct.util.http.resultobj;

/**
 * 信息类型列表（无调用方读取其内容）
 */
public class TopicTypeInfoResult {
}
