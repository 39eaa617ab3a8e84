package com.welvitor.yct.util.http.resultobj;

/**
 * 路况视频列表（无调用方读取其内容）
 */
public class TrafficVideoInfoResult {
}
