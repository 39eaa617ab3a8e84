/*
 * Turns a pile-status HTTP reply into per-station counts on the station list held in
 * activity.resultInfo, then redraws the stations. parseResponse runs first and builds a
 * BicyclePilePositionResult. Its top-level fields come from the raw reply, but its bicycle list
 * comes from the reply after SystemParamLoader.decryptResponse. On success, onPilePositionLoaded
 * copies matching pile data onto each station, marks unmatched stations with totalPiles -1 and
 * calls activity.showBicycles. On failure, showNetworkError hides the progress dialog and shows a
 * message. activity.resultInfo must already hold the station list before a successful reply
 * arrives.
 */
package com.welvitor.yct.bicycle;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.SystemParamLoader;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.BicyclePilePositionInfo;
import com.welvitor.yct.util.http.resultobj.BicyclePilePositionResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * 
* 功 能：车桩信息callback
* 类 名：PilePositionCallback
 */
class PilePositionCallback extends BaseJsonHttpResponseHandler{

	final BicycleActivity activity;
	
	/**
	* 功 能：构造函数
	* 参 数：[BicycleActivity bicycleActivity]
	* 返回值：
	* 异 常：
	 */
	PilePositionCallback(BicycleActivity bicycleActivity)
	{
		super();
		activity=bicycleActivity;
	}

	@Override
	protected Object parseResponse(String content, boolean isFailure) throws Throwable {
		// Delegates so that the parsed object reaches onSuccess and onFailure as their obj
		// argument, where it is cast to BicyclePilePositionResult.
		return parsePilePositionResult(content, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String stringResponse, Object obj) {
		onPilePositionLoaded(statusCode, headers, stringResponse, (BicyclePilePositionResult) obj);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String stringResponse, Object obj) {
		showNetworkError(statusCode, headers, throwable, stringResponse, (BicyclePilePositionResult) obj);
	}
	
	/**
	* 功 能：接口加载成功回调方法.
	* 参 数：[int statusCode, Header[] headers, String stringResponse, BicyclePilePositionResult bicyclePilePositionResult]
	* 返回值：
	* 异 常：
	 */
	public void onPilePositionLoaded(int statusCode, Header[] headers, String stringResponse,
			BicyclePilePositionResult bicyclePilePositionResult) {
		activity.hideProgressDialog();
		if(bicyclePilePositionResult.getsuccess()){
			// Matching runs only when the pile list has entries and the station list exists;
			// otherwise stations keep whatever totalPiles they already had.
			if(bicyclePilePositionResult.getbicycleList()!=null&&!bicyclePilePositionResult.getbicycleList().isEmpty()&&activity.resultInfo.getdatas()!=null)
			{
				Boolean matched;
				// Each station is checked against the pile list in order and takes the first pile
				// whose servPosCode equals its bike_site_code. For stations A and B and a pile
				// list holding only A, A gets A's counts and B gets totalPiles -1.
				for(BicycleObj result: activity.resultInfo.getdatas()){
					matched=false;
					for(BicyclePilePositionInfo pileInfo: bicyclePilePositionResult.getbicycleList())
					{
						if(pileInfo.getservPosCode().equals(result.getbike_site_code()))
						{
							result.setbikeSiteCode(pileInfo.getservPosCode());
							result.setisExist(pileInfo.getisExist());
							result.setrealCount(pileInfo.getrealCount());
							result.settotalPiles(pileInfo.getberth());
							result.setvacancyCount(pileInfo.getvacancyCount());
							result.setstatusNo(pileInfo.getstatusNo());
							result.setcoltServPosId(pileInfo.getcoltServPosId());
							matched=true;
							break;
						}
					}
					if(!matched)
						result.settotalPiles(-1);
				}
			}
        }else{
        	Toast.makeText(activity.context, R.string.bicycle_prompt2, Toast.LENGTH_LONG).show();
        }
		// Runs on both branches, so the stations are redrawn even when the reply reports no
		// success.
		activity.showBicycles(activity.resultInfo);
	}
	
	/**
	* 功 能：接口加载失败回调方法.
	* 参 数：[int statusCode, Header[] headers, Throwable throwable, String responseString, BicyclePilePositionResult bicyclePilePositionResult]
	* 返回值：
	* 异 常：
	 */
	public void showNetworkError(int statusCode, Header[] headers, Throwable throwable, String responseString,
			BicyclePilePositionResult bicyclePilePositionResult) {
		activity.hideProgressDialog();
		DialogUtil
		.showMessage(activity.context, activity.getString(R.string.no_network_message2));
	}

	/**
	* 功 能：解析返回的结果内容.
	* 参 数：[String content, boolean isFailure]
	* 返回值：com.welvitor.yct.util.http.resultobj.BicyclePilePositionResult
	* 异 常：
	 */
	protected BicyclePilePositionResult parsePilePositionResult(String content, boolean isFailure)
			throws Throwable {
		BicyclePilePositionResult result;
		// Top-level fields such as the success flag come from the raw content; only bicycleList is
		// replaced below.
		result = JsonUtils.fromJson(content,
				BicyclePilePositionResult.class);
		// 车桩列表取自解密后的返回值
		String decryptresponse = SystemParamLoader.decryptResponse(content);//解密返回值
		result.setbicycleList(JsonUtils.fromJson(decryptresponse,
				BicyclePilePositionResult.class).getbicycleList());
		return result;
	}

}
