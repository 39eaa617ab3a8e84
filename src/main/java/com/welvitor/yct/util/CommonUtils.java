/*
 * Static helpers for input and device data: a click throttle, whitespace and punctuation
 * stripping, full-width to half-width conversion, email matching, a device ID with a random
 * fallback, coordinate parsing and two-decimal rounding. Only isRapidRepeat keeps state, one
 * timestamp shared by all callers.
 */
package com.welvitor.yct.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 普通公用工具类
 * 
 * 
 */
public class CommonUtils {

    /**
     * Time of the last accepted click; it starts at 0, so the first call passes.
     */
    private static long lastClickTime;

    /**
     * 防止按钮短时间内连续点击,如果连续点击时间间隔小于1.5秒，则忽略点击事件
     * 
     * @return
     */
    public static boolean isRapidRepeat() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;

        // Rejected clicks leave lastClickTime unchanged, so the 1500 ms window counts from the
        // last accepted click. For example, taps at 0, 1000 and 1600 ms accept the first and
        // third. A gap of zero or less is accepted.
        if ((0 < timeD) && (timeD < 1500)) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * 去除空白字符串
     * 
     * @param str
     */
    public static String removeWhitespace(String str) {
        // Removes every whitespace run; str must not be null.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }
    
    /**
     * 
     *全角字符转换为半角字符
     * @param str
     * @return
     */
    public static String toHalfWidth(String str){
        if(str == null){
            return null;
        }
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space, mapped to an ASCII space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            // Codes 65281 to 65374 shift down by 65248 onto ASCII 33 to 126; for example,
            // full-width 'A' (65313) becomes 65.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);                   
    }

    /**
     * 获取设备ID<br>
     * 如果能取到设备ID 返回设备IDIMEI<br>
     * 否则 返回随机生成的ID<br>
     * 
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {

        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        // A null or blank ID falls back to a fresh random ID, so on such devices the result
        // differs between calls.
        if (deviceId == null || deviceId.trim().equals("")) {
            deviceId = generateRandomId();
        }
        return deviceId;
    }

    /**
     * 生成随机ID：10位随机数字加当前时间毫秒数的末几位
     * 
     * @return
     */
    public static String generateRandomId() {
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The seed equals the suffix time, so two calls in the same millisecond return the same
        // ID.
        Random random = new Random(time);
        for (int i = 0; i < 10; i++) {
            long nextLong = random.nextInt(10);
            sb.append(nextLong);
        }
        // substring(8) drops the first eight digits of the millisecond count, so a 13-digit time
        // adds its last 5 digits, giving a 15-character ID.
        sb.append(String.valueOf(time).substring(8));
        return sb.toString();
    }

    /**
     * 判断邮箱格式是否正确
     * 
     * @param strEmail
     * @return
     */
    public static boolean isEmail(String strEmail) {
        // matches() requires the whole string to fit the pattern; strEmail must not be null.
        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * 过滤掉特殊字符
     * 
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String removePunctuation(String str)
            throws PatternSyntaxException {

        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
    
    /**
     * 解析以逗号分隔的经纬度
     * @param gps
     * @return 逗号前后的两个数值
     */
    public static double[] parseLatLng(String gps){
    	if(gps==null){
    		return new double[]{0,0};
    	}
    	String[] split = gps.split(",");
    	// split never yields a null element, so the first part is always parsed. An empty or
    	// non-numeric part throws NumberFormatException. For example, "12.5,30.1" gives {12.5,
    	// 30.1} and "12.5" gives {12.5, 0}.
    	return  new double[]{(split[0]!= null ? Double.valueOf(split[0]) : 0),(split.length > 1 ? Double.valueOf(split[1]) : 0)};
    }
    
    
    /**
     * 保留2位小数点数，四舍五入
     * @param value
     * @return
     */
    public static float roundToTwoDecimals(float value) {
    	float result = 0;
		if(Float.compare(value, 0) != 0){ 
			// Float.toString keeps the short decimal form, so 1.005f is read as 1.005 and rounds
			// half up to 1.01.
			BigDecimal b = new BigDecimal(Float.toString(value));
			result = b.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
		}
		
		return result;
		
    }
}
