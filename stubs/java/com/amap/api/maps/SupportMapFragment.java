// Stand-in for the AMap SDK class SupportMapFragment: a support Fragment whose view is a plain FrameLayout
// (it holds the info window that is shown) and whose getMap() gives the stand-in AMap. Used only to let the app run here.
package com.amap.api.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private AMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout view = new FrameLayout(inflater.getContext());
		getMap().container = view;
		return view;
	}

	public AMap getMap() {
		if (map == null)
			map = new AMap();
		return map;
	}
}
