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
	* 参 数：[BicycleActivity bicycleActivity  activity]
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
		return parsePilePositionResult(content, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String stringResponse, Object obj) {
		// The cast needs obj to be a BicyclePilePositionResult or null. A null result then fails
		// on getsuccess().
		onPilePositionLoaded(statusCode, headers, stringResponse, (BicyclePilePositionResult) obj);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String stringResponse, Object obj) {
		showNetworkError(statusCode, headers, throwable, stringResponse, (BicyclePilePositionResult) obj);
	}
	
	/**
	* 功 能：接口加载成功回调方法.
	* 参 数：[int statusCode statusCode, Header[] headers headers, String stringResponse stringResponse, BicyclePilePositionResult bicyclePilePositionResult bicyclePilePositionResult]
	* 返回值：
	* 异 常：
	 */
	public void onPilePositionLoaded(int statusCode, Header[] headers, String stringResponse,
			BicyclePilePositionResult bicyclePilePositionResult) {
		activity.hideProgressDialog();
		// On failure a prompt shows, but the list is still drawn below with whatever pile values
		// the stations already hold.
		if(bicyclePilePositionResult.getsuccess()){
			// Pile data is merged only when both lists are present. An empty pile list leaves
			// every station unchanged.
			if(bicyclePilePositionResult.getbicycleList()!=null&&!bicyclePilePositionResult.getbicycleList().isEmpty()&&activity.resultInfo.getdatas()!=null)
			{
				Boolean IsFinish;
				for(BicycleObj result: activity.resultInfo.getdatas()){
					IsFinish=false;
					// Entries are matched on site code, and the first matching entry wins. The
					// cost is stations × entries: 20 stations and 20 entries take up to 400
					// comparisons.
					for(BicyclePilePositionInfo BicyclePilePositionInfo: bicyclePilePositionResult.getbicycleList())
					{
						if(BicyclePilePositionInfo.getservPosCode().equals(result.getbike_site_code()))
						{
							result.setbikeSiteCode(BicyclePilePositionInfo.getservPosCode());
							result.setisExist(BicyclePilePositionInfo.getisExist());
							result.setrealCount(BicyclePilePositionInfo.getrealCount());
							result.settotalPiles(BicyclePilePositionInfo.getberth());
							result.setvacancyCount(BicyclePilePositionInfo.getvacancyCount());
							result.setstatusNo(BicyclePilePositionInfo.getstatusNo());
							result.setcoltServPosId(BicyclePilePositionInfo.getcoltServPosId());
							IsFinish=true;
							break;
						}
					}
					// A totalPiles of -1 marks a station that no pile entry matched.
					if(!IsFinish)
						result.settotalPiles(-1);
				}
			}
        }else{
        	Toast.makeText(activity.context, R.string.bicycle_prompt2, Toast.LENGTH_LONG).show();
        }
		activity.showBicycles(activity.resultInfo);
	}
	
	/**
	* 功 能：接口加载失败回调方法.
	* 参 数：[int statusCode statusCode, Header[] headers headers, Throwable throwable throwable, String stringResponse stringResponse, BicyclePilePositionResult bicyclePilePositionResult bicyclePilePositionResult]
	* 返回值：
	* 异 常：
	 */
	public void showNetworkError(int i, Header[] aheader, Throwable throwable, String s,
			BicyclePilePositionResult bicyclePilePositionResult) {
		activity.hideProgressDialog();
		DialogUtil
		.showMessage(activity.context, activity.getString(R.string.no_network_message2));
	}

	/**
	* 功 能：解析返回的结果内容.
	* 参 数：[String content content, boolean isFailure isFailure]
	* 返回值：com.welvitor.yct.util.http.resultobj.BicyclePilePositionResult
	* 异 常：
	 */
	protected BicyclePilePositionResult parsePilePositionResult(String content, boolean isFailure)
			throws Throwable {
		BicyclePilePositionResult Result;
		// Top-level fields such as the success flag come from the raw content. Only the list is
		// replaced with the one from the decrypted content.
		Result = (BicyclePilePositionResult) JsonUtils.fromJson(content,
				BicyclePilePositionResult.class);
		// 车桩列表取自解密后的返回值
		String decryptresponse = SystemParamLoader.decryptResponse(content);//解密返回值
		Result.setbicycleList(((BicyclePilePositionResult) JsonUtils.fromJson(decryptresponse,
				BicyclePilePositionResult.class)).getbicycleList());
		return Result;
	}

}
