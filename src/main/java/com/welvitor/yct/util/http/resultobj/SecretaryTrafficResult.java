/*
 * Holds the road traffic records under the field name QUERY_TRAFFICRESULT_FLAG, read through the
 * getter of the same name.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 行秘书道路路况列表
 */
public class SecretaryTrafficResult {
	private ArrayList<SecretaryTrafficInfo> QUERY_TRAFFICRESULT_FLAG;

	public ArrayList<SecretaryTrafficInfo> getQUERY_TRAFFICRESULT_FLAG() {
		return QUERY_TRAFFICRESULT_FLAG;
	}
}
