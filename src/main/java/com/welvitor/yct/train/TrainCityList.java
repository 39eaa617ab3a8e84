/*
 * City picker screen that shows recent, hot and all cities from the shared CityManager in one
 * sectioned list, offers a search list of names, and returns the chosen city to the caller.
 * onCreate joins the three lists in that order, builds the search names from them and hands the
 * joined list to CityListAdapter. The adapter's constructor records the first row of each section
 * in alphaPositions, so the side letter view can jump there. Picking a city moves it to the front
 * of a recent list capped at five, saves that list and finishes with the city's name and code as
 * the result.
 */
package com.welvitor.yct.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.database.CityManager;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.model.City;
import com.welvitor.yct.util.view.MyLetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainCityList extends BaseActivity {

	private ListView cityList; // city list view
	private BaseAdapter cityAdapter; // city list view adapter
	private EditText searchEditText = null; // search edit text
	ListView searchList;

	private TextWatcher searchWatcher = new SearchTextWatcher(this); // search
																		// edittext
																		// text
																		// changed
																		// listener

	CityManager cityManager; // provides and stores the city lists
	private MyLetterListView letterView; // the side letter view
	/**
	 * Maps a section letter to the first list row that carries it; each CityListAdapter rebuilds
	 * it.
	 */
	private HashMap<String, Integer> alphaPositions;
	private String[] sectionTitles;
	ArrayList<City> allCities; // all cities displayed in the city list
	ArrayList<City> recentCities; // the recently selected cities

	TextView alphaHint;
	int lastIndex;

	ArrayList<String> searchNames; // the names of city displayed in the search
									// list view
	ArrayAdapter<String> searchAdapter; // search list view adapter

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_list);

		cityManager = DatabaseManager.getInstance().getCityManager();
		// Set before any CityManager read below, so the flag is in place when the recent, hot and
		// all cities are fetched; it is true when the running instance is a FlightQueryCityList.
		cityManager.flightTables = this instanceof com.welvitor.yct.flightQuery.FlightQueryCityList;

		searchEditText = (EditText) findViewById(R.id.city_editText);
		searchEditText.addTextChangedListener(searchWatcher);

		TextView backButton = (TextView) findViewById(R.id.app_left_textview);

		TextView titleText = (TextView) findViewById(R.id.app_title_textview);
		titleText.setText(getString(R.string.title6));
		alphaHint = (TextView) findViewById(R.id.city_alpha);
		searchList = (ListView) findViewById(R.id.cityList_searchlist);
		backButton.setOnClickListener(new CityListBackListener(this));

		cityList = (ListView) findViewById(R.id.city_list);
		letterView = (MyLetterListView) findViewById(R.id.cityLetterListView);
		letterView
				.setOnTouchingLetterChangedListener(new LetterChangedListener());
		alphaPositions = new HashMap<String, Integer>();
		cityList.setOnItemClickListener(new CityItemClickListener());

		recentCities = cityManager.getRecentCities();
		allCities = new ArrayList<City>();

		// A null recent list is replaced by an empty one, so returnCity and the back key can use
		// recentCities without a null check.
		if (recentCities != null) {
			allCities.addAll(recentCities);
		} else {
			recentCities = new ArrayList<City>();
		}
		cityManager.loadCities();
		allCities.addAll(cityManager.getHotCities());
		allCities.addAll(cityManager.getAllCities());

		showCityList(allCities);

		searchNames = new ArrayList<String>();
		// The same city can appear in the recent, hot and all sections, so each name is added
		// once, in the order of its first occurrence.
		for (City city : allCities) {
			if (!searchNames.contains(city.getName()))
				searchNames.add(city.getName());
		}
		searchAdapter = new ArrayAdapter<String>(this,
				R.layout.activity_city_search_list_item, searchNames);
		searchList.setAdapter(searchAdapter);
		searchList.setOnItemClickListener(new SearchItemClickListener(this));

		cityList.setOnScrollListener(new CityListScrollListener(this));
	}

	private void showCityList(List<City> cities) {
		if (cities != null) {
			cityAdapter = new CityListAdapter(this, cities);
			cityList.setAdapter(cityAdapter);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The recent list is saved before finishing, so leaving without a pick still stores its
		// current order. The key event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (TrainCityList.this.recentCities != null) {
				TrainCityList.this.cityManager.saveRecentCities(TrainCityList.this.recentCities);
			}
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	private class LetterChangedListener implements
			MyLetterListView.OnTouchingLetterChangedListener {
		@Override
		public void onTouchingLetterChanged(String s) {
			// Letters with no section in the current list are ignored, so touching them leaves the
			// scroll position unchanged.
			if (alphaPositions.get(s) != null) {
				int position = alphaPositions.get(s);
				TrainCityList.this.cityList.setSelection(position);
			}
		}
	}

	private boolean isLatin1(char c) {
		return c >= 0 && c <= 255;
	}

	/*
	 * city list view adapter
	 */
	private class CityListAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<City> cities;

		public CityListAdapter(Context context, List<City> list) {
			inflater = LayoutInflater.from(context);
			this.cities = list;
			// Replaces the map made in onCreate, so the letter view jumps within the list this
			// adapter shows.
			alphaPositions = new HashMap<String, Integer>();
			sectionTitles = new String[list.size()];
			// Records each row whose alpha differs from the row before it, and only those indexes
			// of sectionTitles are set. For example, alphas A,A,B,C,C,D give A→0, B→2, C→3, D→5.
			// If a letter returns after another section, its later start overwrites the earlier
			// one.
			for (int i = 0; i < list.size(); i++) {
				String temp = list.get(i).getAlpha();
				String tempLast = i - 1 >= 0 ? list.get(i - 1).getAlpha() : " ";
				if (!tempLast.equals(temp)) {
					String name = list.get(i).getAlpha();
					alphaPositions.put(name, i);
					sectionTitles[i] = name;
				}
			}
		}

		public int getCount() {
			return cities.size();
		}

		public Object getItem(int position) {
			return cities.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.activity_city_list_item, null);
				holder = new ViewHolder();
				holder.alphaText = (TextView) convertView
						.findViewById(R.id.alpha);
				holder.nameText = (TextView) convertView.findViewById(R.id.name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.nameText.setText(cities.get(position).getName());

			// The first row is compared against a single space, so it always shows a header. Later
			// rows show one only where their alpha changes, matching the section starts recorded
			// in the constructor.
			String currentStr = cities.get(position).getAlpha();
			String previewStr = (position - 1) >= 0 ? cities.get(position - 1)
					.getAlpha() : " ";
			if (!previewStr.equals(currentStr)) {
				holder.alphaText.setVisibility(View.VISIBLE);
				// The 热 and 历 markers are displayed through the hot_city and train_history_record
				// string resources; any other alpha is displayed as it is.
				if ("热".equals(currentStr))
					holder.alphaText.setText(getString(R.string.hot_city));
				else if ("历".equals(currentStr))
					holder.alphaText.setText(getString(R.string.train_history_record));
				else
					holder.alphaText.setText(currentStr);
			} else {
				holder.alphaText.setVisibility(View.GONE);
			}

			return convertView;
		}

		private class ViewHolder {
			TextView alphaText;
			TextView nameText;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Keeps recentCities at no more than five cities, newest first, matched by name. With
	 * A,B,C,D,E, picking F drops E and gives F,A,B,C,D, while picking C moves it to the front and
	 * gives C,A,B,D,E.
	 */
	void returnCity(City city) {
		boolean isAlreadySelected = false;
		int position = 0;
		for (int i = 0; i < recentCities.size(); i++) {
			City temp = recentCities.get(i);
			if (temp.getName().equals(city.getName())) {
				isAlreadySelected = true;
				position = i;
				break;
			}
		}
		if (recentCities.size() < 5) {
			if (isAlreadySelected) {
				recentCities.remove(position);
				recentCities.add(0, city);
			} else {
				recentCities.add(0, city);
			}
		} else {
			if (isAlreadySelected) {
				recentCities.remove(position);
				recentCities.add(0, city);
			} else {
				recentCities.remove(4);
				recentCities.add(0, city);
			}
		}
		// The list is saved before the result is set. The caller receives the city in the
		// city_name and city_code extras with RESULT_OK.
		cityManager.saveRecentCities(recentCities);
		Intent intent = new Intent();
		intent.putExtra("city_name", city.getName());
		intent.putExtra("city_code", city.getCode());
		setResult(RESULT_OK, intent);
		finish();
	}

	class CityItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Reads the City from the adapter instead of allCities, so the row always matches the
			// list the adapter was built from.
			City city = (City) TrainCityList.this.cityList.getAdapter()
					.getItem(position);
			returnCity(city);
		}

	}

	/**
	 * The BaseActivity hooks stay empty; all setup happens in onCreate.
	 */
	@Override
	public void loadData() {

	}

	@Override
	public void initViews() {

	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void setListeners() {

	}

	@Override
	public void initLayout() {

	}

	@Override
	public void registerReceivers() {

	}
}
