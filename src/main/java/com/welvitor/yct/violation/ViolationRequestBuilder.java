/*
 * Builds the form parameters for the violation query. Plate number, plate type, vehicle code, date
 * range and paging are packed into one JSON object along with fixed service and method names. That
 * object is sent as the single PG_Data pair. The builder is a lazily created singleton reached
 * through synchronized getInstance.
 */
package com.welvitor.yct.violation;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ViolationRequestBuilder {
  private ViolationRequestBuilder(){}
  public static ViolationRequestBuilder INSTANCE=null;
  /**
   * 单例模式，线程安全
   */
  public synchronized static ViolationRequestBuilder getInstance(){
    if(INSTANCE==null){
      INSTANCE=new ViolationRequestBuilder();
    }
    return INSTANCE;
  }


  private final String keyPageSize = "PAGE_SIZE";
  private final String keyPageIndex = "PAGE_INDEX";
  private final String keyRowSetFormatter = "ROW_SET_FORMATTER";
  private final String keySectionCode = "SECTION_CODE";
  private final String keyServiceName = "SERVICE_NAME";
  private final String keyMethod = "method";

  /**
   * 构建违章请求，idCard 不会放入请求中
   */
  public List<NameValuePair> buildRequest(final String hphm,
      final String hpzl,
      final String idCard,
      final String clsbdm,
      final String dateStart,
      final String dateEnd,
      final int pageNumber,
      final int pageSize
      ){
    List<NameValuePair> nvp  = new ArrayList<NameValuePair>();
    JSONObject jObjectData = new JSONObject();
    try {
      // org.json's put removes the key when the value is null, so a null argument leaves that
      // field out of PG_Data.
      jObjectData.put("HPHM", hphm);
      jObjectData.put("HPZL", hpzl);

      jObjectData.put("CLSBDM", clsbdm);
      jObjectData.put("DATE_START", dateStart);
      jObjectData.put("DATE_END", dateEnd);
      // Paging values are sent as strings, so page 1 with size 20 becomes "1" and "20".
      jObjectData.put("PAGE_INDEX", pageNumber+"");
      jObjectData.put("PAGE_SIZE", pageSize+"");
      jObjectData.put("SERVICE_NAME", "RoadtrafficlawinfoService");
      jObjectData.put("method", "RoadTrafficOffenseQry");

      nvp.add(new BasicNameValuePair("PG_Data", jObjectData.toString()));

    } catch (JSONException e) {
      // If any put fails, an empty list is returned and the caller sends no parameters.
      nvp.clear();
    }
    return nvp;
  }

}
