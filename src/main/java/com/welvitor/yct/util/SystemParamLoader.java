/*
 * Requests the DES_KEY system parameter, whose handler stores the key. decryptResponse decrypts
 * responses that carry a Base64 "cryptograph" field with that key, so it relies on
 * loadSystemParams having finished first. Every failure is printed and yields null.
 */
package com.welvitor.yct.util;

import android.util.Base64;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.SystemRequestParameters;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统参数加载器
 */
public class SystemParamLoader {

	public static void loadSystemParams(){
		SystemRequestParameters parameters = new SystemRequestParameters(
				"api/systemParam.json", "DES_KEY");
		HttpUtil.requestSystemInfo(parameters, new SystemParamHandler());
	}

	public static String decryptResponse(String paramsResult) {
		String result = null;
		try {
			if (paramsResult != null) {
				JSONObject jsonObject = new JSONObject(paramsResult);
				String cryptograph = jsonObject.getString("cryptograph");

				// 解密
				byte[] decode = Base64.decode(
						cryptograph.getBytes("utf-8"), Base64.DEFAULT);
				byte[] bts = DesCipher.decrypt(decode,
						AppConfig.getDesKey());
				result = new String(bts, "utf-8");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
