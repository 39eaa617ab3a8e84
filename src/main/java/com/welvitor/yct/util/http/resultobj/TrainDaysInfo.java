package com.welvitor.yct.util.http.resultobj;

/**
 * 火车票可售日期（无调用方读取其内容）
 */
public class TrainDaysInfo {
}
