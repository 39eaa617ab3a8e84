/*
 * Builds the flight schedule search form. Two city rows and one date row are inflated into two
 * LinearLayouts, and their taps are routed through CityItemClickListener. City picks come back
 * through onActivityResult, and the search button bundles the chosen names, codes and dates into
 * an intent for FlightQueryContent. The rows are found again by position, so the order in which
 * initView adds them fixes which child is which: startLayout child 0 is departure, child 1 is
 * arrival, and endLayout child 0 is the date. City codes are kept in fields because the rows show
 * only names.
 */
package com.welvitor.yct.flightQuery.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.flightQuery.FlightQueryContent;
import com.welvitor.yct.util.view.date.DatePickerHelper;

public class TimeQueryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes of the departure and arrival city pickers that CityItemClickListener starts.
     */
    final int startRequestCode = 1;
    final int endRequestCode = 2;
    /**
     * Row tags read by CityItemClickListener; the three values only need to differ from one
     * another.
     */
    int startTag = 17;
    int endTag = 34;
    /**
     * Created in initData around the date row's TextView. CityItemClickListener opens it, and
     * onClick reads getNowDate from it.
     */
    DatePickerHelper datePicker;
    private LinearLayout startLayout;
    private LinearLayout endLayout;
    int dateTag = 51;
    /**
     * Paired with the departure row's preset text, so a search works without picking a departure
     * city; it is replaced whenever a departure city is returned.
     */
    private String departCode = "INC";
    /**
     * Stays null until an arrival city is picked. The arrival row also starts empty, so
     * validateInput blocks the search until then.
     */
    private String arrivalCode = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flightquery_time_fragment,
                container, false);
        // initView must come first, because it creates the date row that initData hands to
        // DatePickerHelper.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void refreshData() {

    }

    final TextView getDateView() {
        // The date row is the only child added to endLayout.
        TextView departDate = (TextView) endLayout
                .getChildAt(0).findViewById(R.id.item_textview2);
        return departDate;
    }

    /**
     * Position 0 is the departure row and 1 is the arrival row, in the order initView adds them.
     */
    private TextView getCityView(int position) {
        TextView cityName = (TextView) startLayout
                .getChildAt(position).findViewById(R.id.item_textview2);
        return cityName;
    }

    @Override
    public void initData() {
        this.datePicker = new DatePickerHelper(getActivity(),
                getDateView());
    }

    @Override
    public void releaseData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == startRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Name and code both come from the city list's result extras. A cancelled pick
                    // or missing data leaves the earlier values in place.
                    getCityView(0).setText(
                            data.getStringExtra("city_name"));
                    departCode = data.getStringExtra("city_code");
                }
            }
        } else if (requestCode == endRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    getCityView(1).setText(
                            data.getStringExtra("city_name"));
                    arrivalCode = data.getStringExtra("city_code");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean validateInput(String city1, String city2, String date) {
        boolean is_right = false;
        // Any empty field blocks the search with the same single toast, whichever field it is.
        if (("".equals(city1)) || ("".equals(city2)) || ("".equals(date))) {
            Toast.makeText(getActivity(), R.string.select_end_city,
                    Toast.LENGTH_SHORT).show();
        } else {
            is_right = true;
        }
        return is_right;
    }

    @Override
    public void initView(View parent) {
        parent.findViewById(R.id.flightquery_time_search_btn)
                .setOnClickListener(this);
        startLayout = (LinearLayout) parent
                .findViewById(R.id.flightquery_time_ll1);
        endLayout = (LinearLayout) parent
                .findViewById(R.id.flightquery_time_ll2);
        addItem(startLayout, R.drawable.icon_daily_005, R.string.start_city,
                "银川", R.string.click_select, startTag);
        addItem(startLayout, R.drawable.icon_daily_006, R.string.end_city,
                null, R.string.click_select, endTag);
        addItem(endLayout, R.drawable.icon_daily_009, R.string.start_date,
                null, 0, dateTag);
    }

    private void addItem(LinearLayout parent, int imgId, int txt1Id,
                         String txt2, int txt2HintId, int tag) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent, so the row's layout parameters come from parent.addView
        // rather than the XML root.
        View item = inflater.inflate(R.layout.one_item_style1, null);
        item.findViewById(R.id.item_lls).setVisibility(View.GONE);
        item.findViewById(R.id.item_img1).setBackgroundResource(imgId);
        ((TextView) item.findViewById(R.id.item_textview1)).setText(txt1Id);
        // A null value clears the text so the hint shows. A hint id of 0 means no hint, as for the
        // date row.
        if (txt2 != null) {
            ((TextView) item.findViewById(R.id.item_textview2)).setText(txt2);
        } else {
            ((TextView) item.findViewById(R.id.item_textview2))
                    .setText(null);
        }
        if (txt2HintId != 0) {
            ((TextView) item.findViewById(R.id.item_textview2))
                    .setHint(txt2HintId);
        } else {
            ((TextView) item.findViewById(R.id.item_textview2))
                    .setHint(null);
        }
        ((TextView) item.findViewById(R.id.item_textview2))
                .setTextColor(Color.BLACK);
        item.findViewById(R.id.item_guide_img).setVisibility(View.VISIBLE);

        // This tag is what CityItemClickListener compares against startTag, endTag and dateTag.
        item.setTag(tag);
        item.setOnClickListener(new CityItemClickListener(this));
        parent.addView(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flightquery_time_search_btn:
                String city1 = getCityView(0).getText().toString();
                String date = getDateView().getText().toString();
                String city2 = getCityView(1).getText().toString();
                if (validateInput(city1, city2, date)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("departcity", city1);
                    bundle.putString("arrivalcity", city2);
                    bundle.putString("departcode", departCode);
                    bundle.putString("arrivalcode", arrivalCode);
                    // Only the first ten characters of the date text are sent, so that text must
                    // hold at least ten characters.
                    bundle.putString("selected_date", getDateView()
                            .getText().toString().substring(0, 10));
                    bundle.putString("now_date", this.datePicker.getNowDate());
                    Intent in = new Intent(getActivity(),
                            FlightQueryContent.class);
                    in.putExtras(bundle);
                    startActivity(in);
                }
                break;
            default:
                break;
        }

    }
}
