/*
 * Picker dialog for one bus notification setting, chosen by type: 0 is the refresh interval, 1 the
 * notify method, 2 how many stations ahead to alert. The constructor builds the option rows and
 * writes the current choice's label into valueText. showDialog marks the saved position with a
 * checked icon and shows the list. OptionItemClickListener then saves the picked value and
 * position into BusNotifyConfig, updates valueText and dismisses the dialog. Rows are maps with
 * msg, img and value keys, and their order must match the positions stored in the settings.
 */
package com.welvitor.yct.bus;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * 公交提醒设置选项弹出框<br/>
 */
public class BusQueryOptionDialog {
	/**选择框容器引用*/
	AlertDialog optionDialog;
	/**类型标识*/
	int type;
	/**公交动态数据接收配置管理器*/
	BusNotifyConfig settings=BusNotifyConfig.getInstance();
	/**选项显示文本*/
	TextView valueText ;
	/**activity引用*/
	private Activity activity;
	/**选择框单条记录容器*/
	public ArrayList<Map<String, Object>> items;
	/**选择框内容加载适配器*/
	private SimpleAdapter adapter;
	/**选择框展示容器引用*/
	private View contentView;
	/**选择框显示列表引用*/
	private ListView listView;

	/** 
	 * 构造方法<br/>
	 * @param activity 加载层上下文
	 * @param valueText 选项显示容器
	 * @param type 选项类型
	 */
	@SuppressWarnings("deprecation")
	public BusQueryOptionDialog(Activity activity,TextView valueText,int type){
		this.activity=activity;
		this.valueText = valueText;
		this.type=type;
		items = new ArrayList<Map<String, Object>>();
		// A type other than 0, 1 or 2 leaves items empty and valueText unchanged.
		switch(type){
			case 0://刷新时间列表
				Map<String,Object> item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_five_second));
				item.put("img", R.drawable.icon_master_0003);
				// Refresh values are in milliseconds: 5000, 10000 and 30000 for positions 0, 1 and
				// 2.
				item.put("value",5*1000);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_ten_second));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value",10*1000);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_thirty_second));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value",30*1000);
				items.add(item);
				// The saved position selects the label; a position outside the listed cases leaves
				// the text as it was.
				switch(settings.getRefreshTimePosition()){
					case 0:
						valueText.setText(activity.getString(R.string.busquery_five_second));
						break;
					case 1:
						valueText.setText(activity.getString(R.string.busquery_ten_second));
						break;
					case 2:
						valueText.setText(activity.getString(R.string.busquery_thirty_second));
						break;
				}
				break;
			case 1://应手机提醒方式
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_bell));
				item.put("img", R.drawable.icon_master_0003);
				// BusArrivalReminder assigns these values to notification.defaults: 1 is sound, 2
				// is vibration, 3 is both, and -1 skips the assignment so no default sound or
				// vibration plays.
				item.put("value", 1);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_vibration));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value", 2);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_bell_v));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value", 3);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_no_prompt));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value", -1);
				items.add(item);
				switch(settings.getNotifyMethodPosition()){
					case 0:
						valueText.setText(activity.getString(R.string.busquery_bell));
						break;
					case 1:
						valueText.setText(activity.getString(R.string.busquery_vibration));
						break;
					case 2:
						valueText.setText(activity.getString(R.string.busquery_bell_v));
						break;
					case 3:
						valueText.setText(activity.getString(R.string.busquery_no_prompt));
						break;
				}
				break;
			case 2://提前提醒站数
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_one));
				item.put("img", R.drawable.icon_master_0003);
				// The value is a station count from 1 to 3, at positions 0 to 2.
				item.put("value", 1);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_two));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value",2);
				items.add(item);
				item = new HashMap<String,Object>();
				item.put("msg",activity.getString(R.string.busquery_three));
				item.put("img", R.drawable.icon_master_0003);
				item.put("value",3);
				items.add(item);
				switch(settings.getStationCountPosition()){
					case 0:
						valueText.setText(activity.getString(R.string.busquery_one));
						break;
					case 1:
						valueText.setText(activity.getString(R.string.busquery_two));
						break;
					case 2:
						valueText.setText(activity.getString(R.string.busquery_three));
						break;
				}
				break;
		}
		// Only msg and img are bound, to the text and image views, because there are three keys
		// but two view ids; value stays in the row map for the click handler.
		adapter = new SimpleAdapter(activity, items, R.layout.drop_list_item,
				new String[]{ "msg","img","value"}, 
				new int[]{R.id.drop_list_item_text,R.id.drop_list_item_image});
	}

	/**
	 * 显示选择项弹出框
	 */
	public void showDialog(){
		// With an unknown type the position stays 0, so the first row, if any, is marked.
		int tempPosition = 0;
		// A fresh content view and ListView are inflated on each call, while the adapter and its
		// rows are reused.
		contentView = activity.getLayoutInflater().inflate(R.layout.drop_list, null);
		listView = (ListView) contentView.findViewById(R.id.drop_list);
		switch(type){
			case 0:
				tempPosition = settings.getRefreshTimePosition();
				break;
			case 1:
				tempPosition = settings.getNotifyMethodPosition();
				break;
			case 2:
				tempPosition = settings.getStationCountPosition();
				break;
		}
		// Every row's icon is reset, so only the saved position shows the checked icon even after
		// earlier openings changed the marks.
		for(int i = 0 ; i < items.size() ; i++){
			if (i == tempPosition){
				Map<String,Object> item = items.get(i);
				item.remove("img");
				item.put("img", R.drawable.icon_information_ture);
			}else{
				Map<String,Object> item = items.get(i);
				item.remove("img");
				item.put("img", R.drawable.icon_master_0003);
			}
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OptionItemClickListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		switch(type){
			case 0:
				builder.setTitle(activity.getString(R.string.busquery_setting_fresh_time));
				break;
			case 1:
				builder.setTitle(activity.getString(R.string.busquery_setting_notify_mothod));
				break;
			case 2:
				builder.setTitle(activity.getString(R.string.busquery_setting_station_count));
				break;
		}
		
		builder.setView(contentView);   			
		// The dialog is kept in optionDialog so OptionItemClickListener can dismiss it after a
		// pick.
		optionDialog = builder.create();   	
		optionDialog.show();  
	}
	
}
