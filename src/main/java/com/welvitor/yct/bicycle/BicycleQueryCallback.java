package com.welvitor.yct.bicycle;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.BicycleResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * 
* 功 能：查询车站返回回调方法
* 类 名：BicycleQueryCallback
 */
class BicycleQueryCallback extends BaseJsonHttpResponseHandler
{

	final BicycleActivity activity;

	/**
	* 功 能：构造函数
	* 参 数：[BicycleActivity bicycleActivity]
	* 返回值：
	* 异 常：
	 */
	BicycleQueryCallback(BicycleActivity bicycleActivity)
	{
		super();
		activity = bicycleActivity;
	}

	@Override
	protected Object parseResponse(String stringresponse, boolean isFailure) throws Throwable
	{
		return parseBicycleResult(stringresponse, isFailure);
	}

	/**
	* 功 能：接口加载失败回调方法.
	* 参 数：[int statusCode, Header[] headers, Throwable throwable, String responseString, Object obj]
	* 返回值：void
	* 异 常：
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString,
			Object obj)
	{
		// searching is reset on failure, just as on success.
		DialogUtil.showMessage(activity, activity.getString(R.string.travel_prompt16));
		activity.searching=false;
		activity.hideProgressDialog();
	}

	/**
	* 功 能：接口加载成功回调方法.
	* 参 数：[int statusCode, Header[] headers, String stringresponse, Object obj]
	* 返回值：void
	* 异 常：
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String stringresponse, Object obj)
	{
		activity.searching=false;
		activity.resultInfo = (BicycleResultInfo)obj;
		// Null and empty station lists are handled alike: markers are cleared and a prompt is
		// shown.
		if(activity.resultInfo.getdatas() == null || activity.resultInfo.getdatas().size()<=0){
			activity.hideProgressDialog();
			activity.bicycleOverlay.clearMarkers();
			Toast.makeText(activity, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
		}else{
			// Codes are joined with a trailing comma, so stations A1 and B2 give "A1,B2,".
			StringBuilder bikeSiteCodes = new StringBuilder();
			for(BicycleObj station : activity.resultInfo.getdatas()){
				bikeSiteCodes.append(station.getbike_site_code()+",");
				// Every station starts at -1 until pile data replaces the value. The progress
				// dialog stays up on this path.
				station.settotalPiles(-1);
			}
			activity.loadBicycles(bikeSiteCodes.toString());
		}
	}

	/**
	* 功 能：解析加载数据.
	* 参 数：[String stringresponse, boolean isFailure]
	* 返回值：com.welvitor.yct.util.http.resultobj.BicycleResultInfo
	* 异 常：
	 */
	protected BicycleResultInfo parseBicycleResult(String stringresponse, boolean isFailure)
			throws Throwable
	{
		BicycleResultInfo result;
		result =
				JsonUtils.fromJson(stringresponse, BicycleResultInfo.class);
		return result;
	}

}
