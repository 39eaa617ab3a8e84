package com.welvitor.yct.util.http.resultobj;

/**
 * 实时公交提示广告
 */
public class RealTimeBusTipAdvInfo {
}
