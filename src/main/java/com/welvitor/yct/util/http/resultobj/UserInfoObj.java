package com.welvitor.yct.util.http.resultobj;

/**
 * 登录用户信息（无调用方读取其内容）
 */
public class UserInfoObj {
}
