/*
 * Feeds an expandable list with one group per driving path in an AMap DriveRouteResult. Each group
 * header shows the path's number, its duration and its distance. Each group has exactly one child,
 * which lists the start point, the numbered turn instructions and the end point. Expanding a group
 * records its index in selectedGroup as a side effect of drawing the header.
 */
package com.welvitor.yct.travelPlanning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.welvitor.yct.R;

import java.text.DecimalFormat;

public class DrivingRouteAdapter extends BaseExpandableListAdapter {

    private Context context;
    private String startName;
    private String endName;
    private DriveRouteResult routeResult;
    private DecimalFormat distanceFormat;
    /**
     * Written only in getGroupView when an expanded header is drawn, so it holds the last expanded
     * group that was rendered; it starts at 0.
     */
    private int selectedGroup;  //标识选中的item

    public DrivingRouteAdapter(Context context, DriveRouteResult routeResult, String startName, String endName) {
        this.context = context;
        this.routeResult = routeResult;
        // The pattern "#.0" keeps one decimal place, so 1.534 km formats as "1.5".
        this.distanceFormat = new DecimalFormat("#.0"); //保留一位小数
        this.startName = startName;
        this.endName = endName;
    }

    public DriveRouteResult getRouteResult() {
        return routeResult == null ? null : routeResult;
    }

    public int getSelectedGroup() {
        return selectedGroup;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Ignores childPosition and returns the whole DrivePath of the group, since each group's
        // single child renders that entire path.
        return routeResult == null || routeResult.getPaths() == null || routeResult.getPaths().isEmpty()
                ? null : routeResult.getPaths().get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, childPosition is always 0, so the ids are 0, 10, 20 and so on,
        // distinct per group as hasStableIds promises.
        return groupPosition * 10 + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.driving_route_plan_child_view, null);
        }
        DrivePath routePlan = (DrivePath) getChild(groupPosition, childPosition);
        LinearLayout rootLayout = (LinearLayout) convertView.findViewById(R.id.driving_route_linearLayout);
        // A recycled child view still holds the previous path's rows, so it is cleared before the
        // start row, the step rows and the end row are appended.
        rootLayout.removeAllViews();

        //处理起点
        View startLayout = LayoutInflater.from(context).inflate(R.layout.plan_detail_1, null);
        TextView startPointView = (TextView) startLayout.findViewById(R.id.siteInfo);
        startPointView.setText(startName);
        TextView startTypeView = (TextView) startLayout.findViewById(R.id.planDetailTextView);
        startTypeView.setBackgroundResource(R.drawable.icon_bus_010);
        startTypeView.setText(context.getString(R.string.start_point));
        rootLayout.addView(startLayout);

        int i = 0;
        for (DriveStep step : routePlan.getSteps()) {
            View layout = LayoutInflater.from(context).inflate(R.layout.plan_detail_3, null);
            TextView stepView = (TextView) layout.findViewById(R.id.driving_steps_Info);
            // Steps are numbered from 1, so the first instruction reads "1) ...".
            stepView.setText((i + 1) + ") " + step.getInstruction());
            rootLayout.addView(layout);
            i++;
        }

        //处理终点
        View endLayout = LayoutInflater.from(context).inflate(R.layout.plan_detail_1, null);
        TextView endPointView = (TextView) endLayout.findViewById(R.id.siteInfo);
        endPointView.setText(endName);
        TextView endPointTypeView = (TextView) endLayout.findViewById(R.id.planDetailTextView);
        endPointTypeView.setBackgroundResource(R.drawable.icon_bus_011);
        endPointTypeView.setText(context.getString(R.string.end_point));
        rootLayout.addView(endLayout);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each path is shown as a single child containing all of its steps.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return routeResult == null || routeResult.getPaths() == null || routeResult.getPaths().isEmpty() ? null : routeResult.getPaths().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return routeResult == null || routeResult.getPaths() == null || routeResult.getPaths().isEmpty() ? 0 : routeResult.getPaths().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.driving_route_plan_group_view, null);
        }
        TextView winNo = (TextView) convertView.findViewById(R.id.driving_route_plan_group_count);
        winNo.setText("方案" + (groupPosition + 1));

        TextView schemeTile = (TextView) convertView.findViewById(R.id.driving_route_plan_group_title);
        DrivePath path = (DrivePath) getGroup(groupPosition);
        // Distances over 1000 m are shown in kilometres with one decimal, followed by the
        // bus_custom_hint29_str string. For 2345 m that is "2.3". Shorter paths show the raw metre
        // value with the metre string.
        if (path.getDistance() / 1000.0 > 1) {
            double distance = Double.valueOf(path.getDistance()) / 1000.0;
            schemeTile.setText(formatDuration(path.getDuration()) + " , " + distanceFormat.format(distance) + context.getString(R.string.bus_custom_hint29_str));
        } else {
            schemeTile.setText(formatDuration(path.getDuration()) + " , " + path.getDistance() + context.getString(R.string.metre));
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.driving_route_plan_imageView);
        if (isExpanded) {
            // Expanded headers get the highlight colour and the up arrow, while collapsed ones are
            // reset to white, because recycled headers keep the last state set on them.
            selectedGroup = groupPosition;
            convertView.setBackgroundColor(Color.parseColor("#e3f0ff"));
            imageView.setBackgroundResource(R.drawable.arrow_up);
        } else {
            convertView.setBackgroundResource(R.color.white);
            imageView.setBackgroundResource(R.drawable.icon_bus_009);
        }
        return convertView;
    }

    /**
     * Treats duration as seconds and returns null when it is 0 or negative.
     */
    private String formatDuration(long duration) {
        String result = null;
        if (duration > 0) {
            // Example: 3725 s gives 62 minutes, and hour = 1, so the result is "1" + hours + "2" +
            // minute. 1500 s gives 25 minutes and no hours.
            int minutes = (int) (duration / 60);
            int hour = minutes / 60;
            if (hour > 0) {
                int min = minutes % 60;
                result = hour + context.getString(R.string.hours) + min + context.getString(R.string.minute);
            } else {
                result = minutes + context.getString(R.string.minute);
            }

        }

        return result;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
