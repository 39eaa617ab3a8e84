package com.welvitor.yct.util.http.resultobj;

/**
 * A service point picked in a list (its type).
 */
public class ServPosObj {
	String type;
}
