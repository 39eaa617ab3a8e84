/*
 * Feeds the violation result list from a JSONArray, with one row per JSON object. getView reuses a
 * recycled row when it can and keeps the row's TextView in the view tag, so lookup happens only on
 * inflation. It reads five fields from the row's object and shows them as labelled lines. A
 * missing row or field shows as blank text instead of failing.
 */
package com.welvitor.yct.violation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过json方式初始化信息
 */
public class ViolationDetailAdapter extends BaseAdapter {
  private Context context;
  private JSONArray data;

  @Override
  public Object getItem(int position) {
    return getItemJson(position);
  }

  public ViolationDetailAdapter(Context context){
    this.context=context;
    data=new JSONArray();
  }


  public ViolationDetailAdapter(Context context,JSONArray data){
    this.context=context;
    // A null array is replaced by an empty one, so a new adapter starts with zero rows.
    if(data!=null){
      this.data=data;
    }else{
      this.data=new JSONArray();
    }
  }

  @Override
  public int getCount() {
    // setData can store null, and this check then reports zero rows.
    return data!=null?data.length():0;

  }

  public JSONObject getItemJson(int position){
    if(data!=null){
      try {
        // getJSONObject throws when the position is out of range or the entry is not an object;
        // that is logged and null is returned.
        return data.getJSONObject(position);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, final View convertView, final ViewGroup parent) {
    View itemView;
    TextView textView;
    if(convertView==null){
      itemView=LayoutInflater.
          from(context).
          inflate(R.layout.activity_violation_detail_items, null);
      textView=(TextView)itemView.findViewById(R.id.violation_detail_items_text);

      // Keeping the TextView in the tag lets a recycled row skip findViewById.
      itemView.setTag(textView);
    }else{
      itemView=convertView;
    }

    JSONObject item=getItemJson(position);
    textView=(TextView)itemView.getTag();

    String WFDZ = "";
    String WFSJ = "";
    String WFNR = "";
    String FKJE = "";
    String WFJFS = "";

    try {
      if(item==null){
        // Throwing here skips all reads, so the row shows every label with empty values.
        throw new JSONException("no item at "+position);
      }
      // The reads stop at the first missing key. If WFDZ is missing, WFSJ keeps its value but
      // WFDZ, WFNR, FKJE and WFJFS stay empty.
      WFSJ = item.getString("WFSJ");
      WFDZ = item.getString("WFDZ");
      WFNR = item.getString("WFNR");
      FKJE = item.getString("FKJE_DUT");
      WFJFS = item.getString("WFJFS");
    } catch (JSONException e1) {
      e1.printStackTrace();
    }

    StringBuffer text = new StringBuffer();
    // A trailing ".0" is cut from the time text, so "08:30:00.0" shows as "08:30:00".
    if(WFSJ.endsWith(".0")){
      WFSJ=WFSJ.substring(0, WFSJ.length()-2);
    }


    text.append("时间：").append(WFSJ).append("\n");
    text.append("地点：").append(WFDZ).append("\n");
    text.append("行为：").append(WFNR).append("\n");
    text.append("罚款：").append(FKJE).append("\n");
    text.append("扣分：").append(WFJFS).append("\n");

    textView.setText(text.toString());

    return itemView;
  }

  public JSONArray getData() {
    return data;
  }

  public void setData(JSONArray data) {
    this.data = data;
  }
}
